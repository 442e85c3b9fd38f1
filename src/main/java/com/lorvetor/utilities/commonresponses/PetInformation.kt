package com.lorvetor.utilities.commonresponses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The pet profile that owns a post. id is the pet profile id, compared with the selected
 * profile's id as a string.
 */
data class PetInformation(
    @SerializedName("pet_profile_id")
    var id: String = "",
    @SerializedName("pet_username")
    var userName: String = "",
    @SerializedName("pet_name")
    var petName: String = "",
    @SerializedName("profile_picture_base_path")
    var image: String = ""
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel must read back exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(petName)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetInformation> {
        override fun createFromParcel(parcel: Parcel): PetInformation {
            return PetInformation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PetInformation?> {
            return arrayOfNulls(size)
        }
    }
}
