/*
 * Holds the arguments a profile screen opens with, as five Parcelable variants that differ in
 * which of user index, room index and artist-profile save flag they carry; the computed properties
 * read these without matching on the variant.
 */
package com.tordanex.bubble.presentation.profile.ui.state

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
sealed class ProfileArgs : Parcelable {

    val profileUserIdx: String
        get() = when {
            this is Normal -> userIdx
            this is OpenChat -> userIdx
            this is OpenChatActivityInfo -> userIdx
            this is Bubble -> userIdx
            this is BubbleManage -> userIdx
            else -> ""
        }

    /**
     * Only OpenChat, OpenChatActivityInfo and Bubble pass their roomIdx through, null included;
     * other variants get the non-null else value instead.
     */
    val profileRoomIdx: String?
        get() = when {
            this is OpenChat -> roomIdx
            this is OpenChatActivityInfo -> roomIdx
            this is Bubble -> roomIdx
            else -> ""
        }

    /**
     * Only Normal and Bubble carry the flag, and a stored null stays null; other variants read
     * false.
     */
    val profileIsArtistProfileEnable: Boolean?
        get() = when {
            this is Normal -> isArtistProfileSaveEnable
            this is Bubble -> isArtistProfileSaveEnable
            else -> false
        }

    @Parcelize
    data class Normal(
        val userIdx: String,
        val isArtistProfileSaveEnable: Boolean? = false,
    ) : ProfileArgs()

    @Parcelize
    data class OpenChat(
        val userIdx: String,
        val roomIdx: String?,
    ) : ProfileArgs()

    @Parcelize
    data class OpenChatActivityInfo(
        val userIdx: String,
        val roomIdx: String?
    ) : ProfileArgs()

    @Parcelize
    data class Bubble(
        val userIdx: String,
        val roomIdx: String?,
        val isArtistProfileSaveEnable: Boolean? = false
    ) : ProfileArgs()

    @Parcelize
    data class BubbleManage(
        val userIdx: String,
    ) : ProfileArgs()
}
