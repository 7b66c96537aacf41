/*
 * Holds font download details and an emoji list, built from a loosely typed map and passed between
 * Android components as a Parcelable. build reads each field with safe casts, so a value of the
 * wrong type becomes null instead of throwing, and only a missing download URL rejects the whole
 * map. The parcel constructor must read the fields in exactly the order writeToParcel writes them,
 * or every later value shifts.
 */
package com.soldeno.lysn.domains

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
data class FontData(
    var staruseridx: String? = null,
    var fontUpdateDT: String? = null,
    var fontDecryptKey: String? = null,
    var fontDownloadUrl: String? = null,
    var emojiList: List<String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(staruseridx)
        parcel.writeString(fontUpdateDT)
        parcel.writeString(fontDecryptKey)
        parcel.writeString(fontDownloadUrl)
        parcel.writeStringList(emojiList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val STAR_USERIDX = "staruseridx"
        private const val FONT_UPDATE_DT = "fontUpdateDT"
        private const val FONT_DECRYPT_KEY = "fontDecryptKey"
        private const val FONT_DOWNLOAD_URL = "fontDownloadUrl"
        private const val EMOJI_LIST = "emojiList"

        fun build(fontDataMap: Map<String, Any?>?): FontData? {
            return fontDataMap?.let { map ->
                val staruseridx = map[STAR_USERIDX] as? String
                val fontUpdateDT = map[FONT_UPDATE_DT] as? String
                val fontDecryptKey = map[FONT_DECRYPT_KEY] as? String
                // The download URL is the only required field; without a String under this key,
                // build returns null for the whole map.
                val fontDownloadUrl = map[FONT_DOWNLOAD_URL] as? String
                    ?: return null

                // Only the List type is checked at runtime, not the types of its elements; a value
                // that is not a list gives a null emojiList.
                val emojiList = runCatching {
                    map[EMOJI_LIST] as? List<String>
                }.getOrNull()

                FontData(
                    staruseridx,
                    fontUpdateDT,
                    fontDecryptKey,
                    fontDownloadUrl,
                    emojiList
                )
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FontData> {
            override fun createFromParcel(parcel: Parcel): FontData {
                return FontData(parcel)
            }

            override fun newArray(size: Int): Array<FontData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
