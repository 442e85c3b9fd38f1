/*
 * Turns pet profiles into display rows for an explore list, and turns breed data into category
 * chips. Each row's distance is measured from the caller's latitude and longitude to the pet's
 * stored coordinates. Raw profile fields are normalised on the way in: gender codes become labels,
 * and blank dates become empty strings. The constructor is private, so rows can only be built
 * through getExploreData.
 */
package com.lorvetor.models.explore

import com.lorvetor.models.completeprofile.pojo.PetInfoPojo
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.utilities.Utility

class ExploreEntity private constructor(
    val id: Int,
    val pet_name: String,
    val breed_type: String,
    val pet_pic: String,
    val miles: String,
    val gender: String,
    val date_of_birth: String,
    val latitude: Double,
    val longitude: Double,
    val userName: String,
    val petProfileId: Int,
    val petAge: String
) {
    companion object {
        /**
         * latitude and longitude are the viewer's position. Each profile keeps its list order, and
         * the index from mapIndexed is unused.
         */
        fun getExploreData(list: List<PetProfile>, latitude: Double, longitude: Double): List<ExploreEntity> {
            return list.mapIndexed { _, petProfile ->
                val dob = if (!petProfile.dateOfBirth.isNullOrBlank()) {
                    petProfile.dateOfBirth
                } else {
                    ""
                }

                val petAge = if (!petProfile.petAge.isNullOrBlank()) {
                    petProfile.petAge
                } else {
                    ""
                }

                ExploreEntity(
                    id = petProfile.petProfileId,
                    pet_name = petProfile.petName,
                    breed_type = petProfile.petBreed,
                    pet_pic = petProfile.profilePicturePath,
                    miles = Utility.getDistFromLatLng(
                        latitude, longitude,
                        petProfile.latitude, petProfile.longitude
                    ),
                    gender = if (petProfile.petGender.equals("1", ignoreCase = true)) {
                        "Female"
                    } else {
                        "Male"
                    },
                    date_of_birth = dob,
                    latitude = if (petProfile.latitude.isNotEmpty()) petProfile.latitude.toDouble() else 0.0,
                    longitude = if (petProfile.longitude.isNotEmpty()) petProfile.longitude.toDouble() else 0.0,
                    userName = petProfile.username!!,
                    petProfileId = petProfile.petProfileId,
                    petAge = petAge
                )
            }.toMutableList()
        }


        /**
         * Every category starts unselected, and the numeric breed id is kept as a String.
         */
        fun getDummyCategories(mList: List<PetInfoPojo.Data.PetBreed>): List<ExploreCategory> {
            return mList.map { breed ->
                ExploreCategory(
                    id = breed.id.toString(),
                    cat_name = breed.breedName,
                    is_selected = false,
                )
            }.toMutableList()
        }

    }
}
