/*
 * Carries a fragment's navigation arguments, an optional OwnerData and a required pet name, to and
 * from a Bundle under the keys "ownerData" and "petName". toBundle chooses Parcelable or
 * Serializable storage by checking the OwnerData class at run time. fromBundle reverses this and
 * throws when petName is missing or null.
 */
package com.lorvetor.views.fragments.ownerprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lorvetor.models.owner.profile.OwnerData
import java.io.Serializable

data class AddOwnerProfileFragmentArgs(
  val ownerData: OwnerData? = null,
  val petName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so a null ownerData is still written under the key
    // and later read back as null.
    if (Parcelable::class.java.isAssignableFrom(OwnerData::class.java)) {
      result.putParcelable("ownerData", this.ownerData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OwnerData::class.java)) {
      result.putSerializable("ownerData", this.ownerData as Serializable?)
    }
    result.putString("petName", this.petName)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddOwnerProfileFragmentArgs {
      // Gives the bundle this app's class loader so a stored OwnerData can be rebuilt when it is
      // read.
      bundle.classLoader = AddOwnerProfileFragmentArgs::class.java.classLoader
      val __ownerData : OwnerData?
      if (bundle.containsKey("ownerData")) {
        if (Parcelable::class.java.isAssignableFrom(OwnerData::class.java) ||
            Serializable::class.java.isAssignableFrom(OwnerData::class.java)) {
          __ownerData = bundle.get("ownerData") as OwnerData?
        } else {
          throw UnsupportedOperationException(OwnerData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is accepted and gives null, matching the constructor default.
        __ownerData = null
      }
      val __petName : String?
      if (bundle.containsKey("petName")) {
        __petName = bundle.getString("petName")
        if (__petName == null) {
          throw IllegalArgumentException("Argument \"petName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike ownerData, petName has no default, so a bundle without the key is rejected.
        throw IllegalArgumentException("Required argument \"petName\" is missing and does not have an android:defaultValue")
      }
      return AddOwnerProfileFragmentArgs(__ownerData, __petName)
    }
  }
}
