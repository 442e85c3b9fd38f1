package com.lorvetor.models.profiles.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A pet profile as the profile, explore, follower and blocked-profile calls return it. Every
 * field has a default, so Gson keeps it for a missing key. follow_status and block_status describe
 * the viewing profile's relation to this one. Parcelable so it can be handed to the edit profile
 * screen as a navigation argument.
 */
@Parcelize
data class PetProfile(
    @SerializedName("pet_profile_id")
    var petProfileId: Int = 0,
    @SerializedName("username")
    var username: String = "",
    @SerializedName("pet_name")
    var petName: String = "",
    @SerializedName("pet_type")
    var petType: String = "",
    @SerializedName("pet_breed")
    var petBreed: String = "",
    @SerializedName("pet_gender")
    var petGender: String = "",
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("pet_age")
    var petAge: String = "",
    @SerializedName("pet_info")
    var petInfo: String = "",
    @SerializedName("pet_color_name")
    var petColorName: String = "",
    @SerializedName("pet_color_code")
    var petColorCode: String = "",
    @SerializedName("permanent_address")
    var address: String = "",
    @SerializedName("latitude")
    var latitude: String = "0.0",
    @SerializedName("longitude")
    var longitude: String = "0.0",
    @SerializedName("profile_picture_base_path")
    var profilePictureBasePath: String = "",
    @SerializedName("profile_picture_path")
    var profilePicturePath: String = "",
    @SerializedName("followers")
    var followers: Int = 0,
    @SerializedName("following")
    var following: Int = 0,
    @SerializedName("number_of_posts")
    var numberOfPosts: Int = 0,
    @SerializedName("dog_sitting")
    var dogSitting: Boolean = false,
    @SerializedName("walk_request")
    var walkRequest: Boolean = false,
    @SerializedName("follow_status")
    var follow_status: String? = null,
    @SerializedName("block_status")
    var block_status: Boolean = false,
    @SerializedName("chat_room_id")
    var chatRoomId: String = ""
) : Parcelable
