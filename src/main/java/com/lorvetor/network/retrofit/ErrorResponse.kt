package com.lorvetor.network.retrofit

import com.google.gson.annotations.SerializedName

/**
 * The error body the server sends with a failed request, and the error the app reports itself.
 * The app's own codes: 900 unreadable JSON, 901 unknown failure, 902 no result, 903 no
 * connection; a cancelled call throws its cancellation instead.
 */
data class ErrorResponse(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String = "Something went wrong"
)
