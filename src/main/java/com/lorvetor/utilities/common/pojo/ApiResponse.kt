package com.lorvetor.utilities.common.pojo

import com.google.gson.annotations.SerializedName

/**
 * Body of the plain action calls (like, delete, report, follow actions, password requests). The
 * server sends code, message, valid and, for a like, like_status. position and feedId are set by
 * the repositories after the call so observers know which item in their list the result is for.
 */
data class ApiResponse(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("like_status")
    var like_status: Int = 0,
    var position: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("valid")
    var valid: Boolean = false,
    var feedId: Int = 0
)
