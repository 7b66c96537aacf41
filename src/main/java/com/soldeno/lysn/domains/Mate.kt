/*
 * Describes a mate's send state, language and resources, and flattens them into a Parcel for
 * Android. The resource list is written as a presence flag, then a count, then each MateResource
 * in order. The parcel constructor reads back that same sequence.
 */
package com.soldeno.lysn.domains

import android.os.Parcel
import android.os.Parcelable

data class Mate(
    var sendStatus: Int = SEND_STATUS_COMPLETE,
    var lang: String? = null,
    val defaultResId: String? = null,
    val resList: List<MateResource>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        // a zero flag marks a null list
        if (parcel.readInt() != 0) {
            // The count is the one writeToParcel stored right after the flag; each element is then
            // rebuilt by MateResource's own creator.
            val size = parcel.readInt()
            val resources = ArrayList<MateResource>(size)
            for (i in 0 until size) {
                resources.add(i, MateResource.CREATOR.createFromParcel(parcel))
            }
            resources
        } else null
    )

    /**
     * Only status 1 counts as sending; any other value, including an unknown one, is not.
     */
    fun isSendingMessage(): Boolean = sendStatus == SEND_STATUS_SENDING

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sendStatus)
        parcel.writeString(lang)
        parcel.writeString(defaultResId)
        if (resList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resList.size)
            // Passes the same flags through, so each resource writes its four strings inline after
            // the count.
            resList.forEach { mateResource ->
                mateResource.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * sendStatus defaults to COMPLETE, so a Mate built without arguments is not sending.
         */
        const val SEND_STATUS_COMPLETE = 0
        const val SEND_STATUS_SENDING = 1


        @JvmField
        val CREATOR = object : Parcelable.Creator<Mate> {
            override fun createFromParcel(parcel: Parcel): Mate {
                return Mate(parcel)
            }

            override fun newArray(size: Int): Array<Mate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
