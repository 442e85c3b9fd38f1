/*
 * Holds the edit-profile navigation arguments, an optional PetProfile and a from-feed flag, and
 * converts them to and from a Bundle. toBundle writes the profile under "profileData" and the flag
 * under "from_feed". fromBundle reads the same keys back, so the key strings must stay identical
 * in both directions.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.lorvetor.models.profiles.profile.PetProfile

import java.io.Serializable

data class EditProfileFragmentArgs(
    val profileData: PetProfile? = null,
    val fromFeed: Boolean = false

) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The profile is stored as Parcelable or Serializable, whichever PetProfile implements,
        // with Parcelable checked first.
        if (Parcelable::class.java.isAssignableFrom(PetProfile::class.java)) {
            result.putParcelable("profileData", this.profileData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PetProfile::class.java)) {
            result.putSerializable("profileData", this.profileData as Serializable?)
        }
        result.putBoolean("from_feed", this.fromFeed)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
            // Setting the class loader lets the bundle resolve the PetProfile class when it
            // unpacks the stored profile.
            bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
            val __profileData: PetProfile?
            if (bundle.containsKey("profileData")) {
                // A stored profile requires PetProfile to be Parcelable or Serializable, or an
                // UnsupportedOperationException is thrown.
                if (!Parcelable::class.java.isAssignableFrom(PetProfile::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PetProfile::class.java)
                ) {
                    throw UnsupportedOperationException(PetProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                __profileData = bundle["profileData"] as PetProfile?
            } else {
                __profileData = null
            }
            val __fromFeed: Boolean
            // A missing key falls back to false, the same default the constructor uses.
            if (bundle.containsKey("from_feed")) {
                __fromFeed = bundle.getBoolean("from_feed")
            } else {
                __fromFeed = false
            }
            return EditProfileFragmentArgs(__profileData, __fromFeed)
        }
    }
}
