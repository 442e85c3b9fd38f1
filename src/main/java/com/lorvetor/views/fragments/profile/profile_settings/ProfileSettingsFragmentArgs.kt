/*
 * Moves the one required profileData argument of the profile settings screen between a Bundle and
 * a typed object. toBundle writes it under the "profileData" key as Parcelable or Serializable,
 * whichever UserNavData implements, and fromBundle reads that same key back, so both sides must
 * keep the key string identical.
 */
package com.lorvetor.views.fragments.profile.profile_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lorvetor.models.signin.UserNavData
import java.io.Serializable

data class ProfileSettingsFragmentArgs(
    val profileData: UserNavData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the branch is fixed for every
        // call; if UserNavData implements neither interface, writing fails with
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UserNavData::class.java)) {
            result.putParcelable("profileData", this.profileData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserNavData::class.java)) {
            result.putSerializable("profileData", this.profileData as Serializable)
        } else {
            throw UnsupportedOperationException(UserNavData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileSettingsFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel UserNavData with
            // the app's classes.
            bundle.classLoader = ProfileSettingsFragmentArgs::class.java.classLoader
            val __profileData :UserNavData?
            if (bundle.containsKey("profileData")) {
                if (Parcelable::class.java.isAssignableFrom(UserNavData::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserNavData::class.java)) {
                    __profileData = bundle.get("profileData") as UserNavData?
                } else {
                    throw UnsupportedOperationException(UserNavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because profileData is non-null.
                if (__profileData == null) {
                    throw IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profileData\" is missing and does not have an android:defaultValue")
            }
            return ProfileSettingsFragmentArgs(__profileData)
        }
    }
}
