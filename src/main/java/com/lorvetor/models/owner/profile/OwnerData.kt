/*
 * Holds an owner's profile, filled by Gson from either the owner_-prefixed or the plain JSON keys,
 * and exposes each field as a bindable property for data binding. Setting a public property
 * updates its backing field and then fires a change notification, so bound views re-read the
 * getter. The same five backing fields travel through a Parcel, written and read in one fixed
 * order.
 */
package com.lorvetor.models.owner.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

data class OwnerData(

    @SerializedName(value = "owner_age", alternate = ["age"])
    private var _ownerAge: String?,

    @SerializedName(value = "owner_bio", alternate = ["bio"])
    private var _ownerBio: String?,

    @SerializedName(value = "owner_gender", alternate = ["gender"])
    private var _ownerGender: String?,

    @SerializedName(value = "owner_name", alternate = ["name"])
    private var _ownerName: String?,

    @SerializedName(value = "owner_profile_pic", alternate = ["profile_pic"])
    private var _ownerProfilePic: String?

) : BaseObservable(), Parcelable {

    // Property ids passed to notifyPropertyChanged are the generated BR field values.

    var ownerAge: String?
        @Bindable get() = _ownerAge
        set(value) {
            _ownerAge = value
            // Notify after assigning, so an observer that reads ownerAge in its callback already
            // sees the new value.
            notifyPropertyChanged(32)
        }

    var ownerBio: String?
        @Bindable get() = _ownerBio
        set(value) {
            _ownerBio = value
            notifyPropertyChanged(33)
        }

    var ownerGender: String?
        @Bindable get() = _ownerGender
        set(value) {
            _ownerGender = value
            notifyPropertyChanged(35)
        }

    var ownerName: String?
        @Bindable get() = _ownerName
        set(value) {
            _ownerName = value
            notifyPropertyChanged(36)
        }

    var ownerProfilePic: String?
        @Bindable get() = _ownerProfilePic
        set(value) {
            _ownerProfilePic = value
            notifyPropertyChanged(37)
        }

    /** Parcelable implementation START */

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order of age, bio, gender, name and picture must match the constructor
        // argument order in createFromParcel, or fields would swap on restore.
        parcel.writeString(_ownerAge)
        parcel.writeString(_ownerBio)
        parcel.writeString(_ownerGender)
        parcel.writeString(_ownerName)
        parcel.writeString(_ownerProfilePic)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static Creator field when it unparcels OwnerData.
     */
    companion object CREATOR : Parcelable.Creator<OwnerData> {
        override fun createFromParcel(parcel: Parcel): OwnerData {
            return OwnerData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OwnerData?> {
            return arrayOfNulls(size)
        }
    }

    /** Parcelable implementation END */

}
