/*
 * Describes one image by type, original and thumbnail keys, local paths and an optional definition
 * mode, and makes it Parcelable. Write and read must keep the same field order, since
 * BubbleVoteResultItem embeds these records in its parcel.
 */
package com.tordanex.bubble.domain.entity.bubblevote

import android.os.Parcel
import android.os.Parcelable

data class ImageFile (
    val type : String,
    var originalKey : String? = null,
    var thumbnailKey : String? = null,
    var originalLocalPath : String? = null,
    var definitionMode : Int? = null,
    var thumbnailLocalPath : String? = null,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(originalKey)
        parcel.writeString(thumbnailKey)
        parcel.writeString(originalLocalPath)
        // A leading 1 marks a present definitionMode, a lone 0 marks null
        parcel.writeInt(definitionMode?.let {
            parcel.writeInt(1)
            it
        } ?: 0 )
        parcel.writeString(thumbnailLocalPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageFile> {
        override fun createFromParcel(parcel: Parcel): ImageFile {
            return ImageFile(
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0 ) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageFile?> {
            return arrayOfNulls(size)
        }
    }
}
