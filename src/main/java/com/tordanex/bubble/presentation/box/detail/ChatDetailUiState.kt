/*
 * Defines the parcelable UI state for one item in a chat detail view, with one sealed subclass for
 * each kind of content: text, image, audio, video, combined text, vote, live, and audio with a
 * sender profile. Every subclass gives a common talkId from its own id field and a dataCopy that
 * returns a new instance through the data class copy(). @Parcelize generates the parcel code from
 * each primary constructor.
 */
package com.tordanex.bubble.presentation.box.detail

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Being sealed, a `when` over these states can be exhaustive, so adding a subclass makes such
 * checks fail to compile until the new case is handled.
 */
sealed class ChatDetailUiState: Parcelable{
    /**
     * Fields such as text and isTranslate are var, so a caller can reassign them on the copy
     * without changing the original. The copy is shallow, so a shared object such as the
     * SpannableString is the same instance in both.
     */
    abstract fun dataCopy(): ChatDetailUiState
    /**
     * Seven subclasses read this from talkIdx and one reads it from idx. It is a getter outside
     * the constructor, so it is not written to the parcel and is derived again after unparceling.
     */
    abstract val talkId: Long
    @Immutable
    @Parcelize
    @Stable
    data class TextChatDetailUiState(
        val talkIdx: Long,
        val bgColor: String?,
        var text: String,
        val sticon: String?,
        val anicon: String?,
        val emoticonId: String?,
        var isTranslate:Boolean
        ): ChatDetailUiState(){
        override fun dataCopy(): TextChatDetailUiState {
            return copy()
        }

        override val talkId: Long
            get() = talkIdx
    }

    @Immutable
    @Parcelize
    @Stable
    data class ImageChatDetailUiState(
        val talkIdx: Long,
        val bgColor: String?,
        val imageUrl: String?,
        val imageThumbUrl: String?
    ): ChatDetailUiState() {
        override fun dataCopy(): ImageChatDetailUiState {
            return copy()
        }

        override val talkId: Long
            get() = talkIdx
    }

    @Immutable
    @Stable
    @Parcelize
    data class AudioChatDetailUiState(
        val talkIdx: Long,
        val bgColor: String?,
        val audioUrl: String?,
        val totalAudioTime: Long
    ): ChatDetailUiState() {
        override fun dataCopy(): AudioChatDetailUiState {
            return copy()
        }

        override val talkId: Long
            get() = talkIdx
    }

    @Immutable
    @Parcelize
    @Stable
    data class VideoChatDetailUiState(
        val talkIdx: Long,
        val bgColor: String?,
        val videoUrl: String?,
        val videoThumbnailUrl: String?
    ): ChatDetailUiState() {
        override fun dataCopy(): VideoChatDetailUiState {
            return copy()
        }

        override val talkId: Long
            get() = talkIdx
    }

    @Immutable
    @Parcelize
    @Stable
    data class CombinationChatDetailUiState(
        val talkIdx: Long,
        val bgColor: String?,
        // Written with writeValue/readValue, since SpannableString is not Parcelable
        var text: @RawValue SpannableString?,
        var isTranslate:Boolean
    ): ChatDetailUiState() {
        override fun dataCopy(): CombinationChatDetailUiState {
            return copy()
        }

        override val talkId: Long
            get() = talkIdx
    }

    @Immutable
    @Parcelize
    @Stable
    data class BubbleVoteChatDetailUiState(
        val talkIdx: Long,
        val bgColor: String?,
        var text: String,
        var isTranslate:Boolean
    ): ChatDetailUiState() {
        override fun dataCopy(): BubbleVoteChatDetailUiState {
            return copy()
        }

        override val talkId: Long
            get() = talkIdx
    }

    @Immutable
    @Parcelize
    @Stable
    data class BubbleLiveChatDetailUiState(
        val talkIdx: Long,
        val bgColor: String?,
        val iconResource: Int,
        val liveText: String
    ): ChatDetailUiState() {
        override fun dataCopy(): BubbleLiveChatDetailUiState {
            return copy()
        }

        override val talkId: Long
            get() = talkIdx
    }

    /**
     * Unlike the other states, this one keys on idx and has no bgColor. It carries profile fields
     * and an audioUrlKey next to audioUrl.
     */
    @Parcelize
    @Stable
    @Immutable
    data class AudioChatDetailWithProfileUiState(
        val idx: Long,
        val profileImageUrl: String?,
        val profileName: String?,
        val audioUrlKey: String?,
        val audioUrl: String?,
        val totalAudioTime: Long
    ) : ChatDetailUiState() {
        override fun dataCopy(): AudioChatDetailWithProfileUiState {
            return copy()
        }

        override val talkId: Long
            get() = idx
    }
}
