package com.lorvetor.models.appsetting

import com.google.gson.annotations.SerializedName

/**
 * Reply of account/app_settings/. Only force_update is read, to stop an outdated app at the splash.
 */
data class AppSettingResponse(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: Data = Data(),
    @SerializedName("message") var message: String = "",
    @SerializedName("valid") var valid: Boolean = false
) {
    data class Data(
        @SerializedName("force_update") var force_update: Boolean = false
    )
}
