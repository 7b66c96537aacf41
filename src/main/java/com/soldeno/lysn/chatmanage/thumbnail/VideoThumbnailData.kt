/*
 * Carries a video thumbnail's talk index, video key, timestamp and URL across Android Parcel
 * boundaries, writing the four fields in order and reading them back through the CREATOR companion
 * in that same order.
 */
package com.soldeno.lysn.chatmanage.thumbnail

import android.os.Parcel
import android.os.Parcelable

data class VideoThumbnailData(val talkIdx: Long, val videoKey: String, val thumbnailTimeStampInMillis: Int, val thumbnailUrl: String) : Parcelable {
    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<VideoThumbnailData> {
        override fun createFromParcel(parcel: Parcel): VideoThumbnailData {
            // Reads must follow writeToParcel's order exactly; a null string read here throws
            // NullPointerException.
            return VideoThumbnailData(parcel.readLong(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VideoThumbnailData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(talkIdx)
        parcel.writeString(videoKey)
        parcel.writeInt(thumbnailTimeStampInMillis)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
