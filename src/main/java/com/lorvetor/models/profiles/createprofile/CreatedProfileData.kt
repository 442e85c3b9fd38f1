/*
 * Holds the newly created pet profile together with the full list of profiles returned alongside
 * it.
 */
package com.lorvetor.models.profiles.createprofile

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.signin.PetProfilesItem

data class CreatedProfileData(

    @field:SerializedName("created_profile")
	val createdProfile: PetProfilesItem,

    @field:SerializedName("pet_profiles_list")

    val profileList: List<PetProfilesItem>
)
