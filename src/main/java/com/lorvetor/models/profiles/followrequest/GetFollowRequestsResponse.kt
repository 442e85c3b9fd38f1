/*
 * Gson fills these nested classes from a follow-requests reply: the outer status fields wrap an
 * optional payload, whose list holds each request's id, its status text and the requesting pet's
 * name, type, breed, username and picture path parts.
 */
package com.lorvetor.models.profiles.followrequest

import com.google.gson.annotations.SerializedName

data class GetFollowRequestsResponse(
        @SerializedName("code") var code: Int,
        @SerializedName("data") var data: Data?,
        @SerializedName("message") var message: String,
        @SerializedName("valid") var valid: Boolean) {

    data class Data(
            @SerializedName("follow_requests") var followRequests: List<FollowRequest>) {

        data class FollowRequest(
                @SerializedName("follow_request_by") var followRequestBy: FollowRequestBy,
                @SerializedName("id") var id: Int,
                @SerializedName("status") var status: String) {

            data class FollowRequestBy(
                    @SerializedName("pet_name") var petName: String,
                    @SerializedName("pet_type") var petType: String,
                    @SerializedName("pet_profile_id") var userId: Int,
                    @SerializedName("pet_username") var username: String,
                    @SerializedName("profile_picture_base_path") var profile_picture_base_path: String,
                    @SerializedName("profile_picture_path") var profile_picture_path: String,
                    @SerializedName("pet_breed") var pet_breed: String,
            )
        }
    }
}
