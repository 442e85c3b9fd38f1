/*
 * Carries the arguments of the schedule destination to and from a Bundle. toBundle always writes
 * dateSelected and stores profileData by whichever of Parcelable or Serializable UserNavData
 * implements. fromBundle reads the two back, using an empty date and a null profile when their
 * keys are absent.
 */
package com.lorvetor.views.fragments.my_schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lorvetor.models.signin.UserNavData
import java.io.Serializable

data class MyScheduleFragmentArgs(
  val dateSelected: String = "",
  val profileData: UserNavData? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dateSelected", this.dateSelected)
    // The test is on the UserNavData class, not the value, so a null profileData is still written
    // under its key.
    if (Parcelable::class.java.isAssignableFrom(UserNavData::class.java)) {
      result.putParcelable("profileData", this.profileData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserNavData::class.java)) {
      result.putSerializable("profileData", this.profileData as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyScheduleFragmentArgs {
      // Lets the Bundle find the UserNavData class when it unpacks the stored value.
      bundle.setClassLoader(MyScheduleFragmentArgs::class.java.classLoader)
      val __dateSelected : String
      if (bundle.containsKey("dateSelected")) {
        // A key that is present but holds null is rejected, not turned into the empty default.
        __dateSelected = bundle.getString("dateSelected") ?:
            throw IllegalArgumentException("Argument \"dateSelected\" is marked as non-null but was passed a null value.")
      } else {
        __dateSelected = ""
      }
      val __profileData : UserNavData?
      if (bundle.containsKey("profileData")) {
        if ((Parcelable::class.java.isAssignableFrom(UserNavData::class.java) ||
            Serializable::class.java.isAssignableFrom(UserNavData::class.java))) {
          __profileData = bundle.get("profileData") as UserNavData?
        } else {
          // Reached only when the key exists and UserNavData implements neither interface.
          throw UnsupportedOperationException(UserNavData::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key yields null.
        __profileData = null
      }
      return MyScheduleFragmentArgs(__dateSelected, __profileData)
    }
  }
}
