/*
 * Holds one media item for a post being built, covering its URLs, thumbnails, selection and
 * playback flags, compression progress, location and like status, and lets it be passed through an
 * Android Parcel. writeToParcel writes the fields in declaration order and
 * CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both sides together. Several fields are vars so callers can
 * update them in place.
 */
package com.lorvetor.models.createrpost.response

import android.os.Parcel
import android.os.Parcelable

data class CreatePost constructor(
    val media_id: String,
    var media_type: String,
    var media_url: String, // This can be updated
    val media_thumbnail: String = "",
    var isSelectd: Boolean = false,
    var media_name: String = "",
    var media_duration: String = "",
    var height: Int = 0,
    var video_id: String? = "",
    var isPlayAudio: Boolean? = false,
    var videoCompressed: Boolean = false,
    var inProgress: Boolean = false,
    var hls_url: String = "",
    val videoThumbnail: String = "",
    val lat: String = "",
    val longt: String = "",
    val location: String? = null,
    val likeStatus: Int = 0,
    var isMuted: Boolean = false,
    val launchType: String = ""
) : Parcelable {

    /**
     * Only the exact lowercase string "video" counts, so "Video" is treated as not a video.
     */
    fun isVideoType() = media_type == "video"

    // Alias getter for media_url
    fun getMediaUrl(): String = media_url

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(media_id)
            writeString(media_type)
            writeString(media_url)
            writeString(media_thumbnail)
            // Booleans travel as ints, with 1 for true and 0 for false, and reading treats any
            // nonzero value as true.
            writeInt(if (isSelectd) 1 else 0)
            writeString(media_name)
            writeString(media_duration)
            writeInt(height)
            // video_id and location may be null and are read back with a plain readString, so null
            // survives the round trip.
            writeString(video_id)
            // Presence flag followed by the value; a single 0 when null
            isPlayAudio?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeInt(if (videoCompressed) 1 else 0)
            writeInt(if (inProgress) 1 else 0)
            writeString(hls_url)
            writeString(videoThumbnail)
            writeString(lat)
            writeString(longt)
            writeString(location)
            writeInt(likeStatus)
            writeInt(if (isMuted) 1 else 0)
            writeString(launchType)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreatePost> {
        override fun createFromParcel(parcel: Parcel): CreatePost {
            // Non-null string fields use !!, so a null in those slots throws. For isPlayAudio, a
            // flag of 0 yields null without reading a second int.
            return CreatePost(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!, // media_url
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CreatePost?> {
            return arrayOfNulls(size)
        }
    }
}
