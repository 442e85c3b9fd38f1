/*
 * Gson model for a follow-request reply: a status envelope around a non-null payload.
 */
package com.lorvetor.models.profiles.profile

import com.google.gson.annotations.SerializedName

data class SendFollowRequestResponse(
    @SerializedName("code") var code : Int,
    @SerializedName("data" ) var data : Data,
    @SerializedName("message") var message  : String,
    @SerializedName("valid") var valid    : Boolean,
) {
    /**
     * followStatus is a var but chatRoom is a val, so only the status can be reassigned after
     * parsing.
     */
    data class Data (
        @SerializedName("follow_status") var followStatus  : String,
        @SerializedName("chat_room") val chatRoom : String
    )
}
