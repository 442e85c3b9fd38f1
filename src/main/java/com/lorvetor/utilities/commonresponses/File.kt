package com.lorvetor.utilities.commonresponses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One media file of a post. mediaUrl and mediaName may be missing from the JSON.
 */
data class File(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("media_type")
    var mediaType: String = "",
    @SerializedName("media_url")
    var mediaUrl: String? = "",
    @SerializedName("media_name")
    var mediaName: String? = "",
    @SerializedName("hls_url")
    var hlsUrl: String = "",
    @SerializedName("media_thumbnail")
    var thumbnail: String = "",
    @SerializedName("is_muted")
    var isMuted: Boolean = false
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel must read back exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(mediaType)
        parcel.writeString(mediaUrl)
        parcel.writeString(mediaName)
        parcel.writeString(hlsUrl)
        parcel.writeString(thumbnail)
        parcel.writeInt(if (isMuted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
            // Only mediaUrl and mediaName may come back null.
            return File(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }
}
