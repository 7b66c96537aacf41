/*
 * Makes one vote result item Parcelable so it can travel in an Android Parcel. createFromParcel
 * must read fields in exactly the order writeToParcel writes them, and each nested image is
 * written and read through ImageFile's own parcel format.
 */
package com.tordanex.bubble.domain.entity.bubblevote

import android.os.Parcel
import android.os.Parcelable

data class BubbleVoteResultItem (
    val name : String,
    val nameCHash : String?,
    val files : List<ImageFile>,
    val percentage : Float,
    val rank : Float
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(nameCHash)
        // The count comes first so the reader knows how many ImageFile records follow.
        parcel.writeInt(files.size)
        files.forEach { item ->  item.writeToParcel(parcel, flags) }
        parcel.writeFloat(percentage)
        parcel.writeFloat(rank)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BubbleVoteResultItem> {
        override fun createFromParcel(parcel: Parcel): BubbleVoteResultItem {
            return BubbleVoteResultItem(
                parcel.readString() as String,
                parcel.readString(),
                List(parcel.readInt()) { ImageFile.CREATOR.createFromParcel(parcel) },
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<BubbleVoteResultItem?> {
            return arrayOfNulls(size)
        }
    }


}
