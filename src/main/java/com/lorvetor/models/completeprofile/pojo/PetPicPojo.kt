/*
 * Models a JSON response envelope whose data payload carries only a profile picture path, read by
 * Gson through SerializedName keys.
 */
package com.lorvetor.models.completeprofile.pojo

import com.google.gson.annotations.SerializedName

data class PetPicPojo(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("valid")
    var valid: Boolean = false
) {
    data class Data(
        @SerializedName("profile_pic_path")
        var profilePicPath: String = ""
    )
}
