/*
 * Describes one mate resource by id, image URL, optional background URL and color, and parcels
 * them as four strings in field order. The companion also holds timing constants and ids for
 * client events.
 */
package com.soldeno.lysn.domains

import android.os.Parcel
import android.os.Parcelable

data class MateResource(
    var id: String,
    var url: String,
    var bgUrl: String? = null,
    var color: String? = null
) : Parcelable {
    /**
     * A null id or URL read from the parcel becomes an empty string, so both fields stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The no-argument form sets id and URL to empty strings and leaves the other two fields null.
     */
    constructor(): this("", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(bgUrl)
        parcel.writeString(color)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * 120_000 ms is two minutes, the same value as the D-2 interval.
         */
        const val SPECIAL_EVENT_COOL_DOWN_DURATION = 120_000L

        const val CLIENT_EVENT_MATE_RES_ID_D3 = "D-3"
        const val CLIENT_EVENT_MATE_RES_ID_D3_DELAY_MILLIS = 2000L
        const val CLIENT_EVENT_MATE_RES_ID_D4 = "D-4"
        const val CLIENT_EVENT_MATE_RES_ID_D4_DELAY_MILLIS = 2000L
        const val CLIENT_EVENT_MATE_RES_ID_D2 = "D-2"
        const val CLIENT_EVENT_MATE_RES_ID_D2_INTERVAL_MILLIS = 120000L

        @JvmField
        val CREATOR = object : Parcelable.Creator<MateResource> {
            override fun createFromParcel(parcel: Parcel): MateResource {
                return MateResource(parcel)
            }

            override fun newArray(size: Int): Array<MateResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
