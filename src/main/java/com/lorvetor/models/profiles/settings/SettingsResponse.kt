/*
 * Models a settings reply in which the SettingsBody sits two levels deep, under data and then
 * pet_profile_setting.
 */
package com.lorvetor.models.profiles.settings

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("valid")
    var valid: Boolean
) {
    /**
     * Holds only that nested pet_profile_setting key.
     */
    data class Data(
        @SerializedName("pet_profile_setting")
        var petProfileSetting: SettingsBody
    )
}
