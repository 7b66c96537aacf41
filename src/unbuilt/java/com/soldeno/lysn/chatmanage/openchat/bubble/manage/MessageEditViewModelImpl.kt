/*
 * Holds the state of a message-editing screen: the message text, its length, an optional bubble
 * font and several single-value streams (send enabled, send click, save enabled, toast resource,
 * validation result) that the view reads through the interface overrides. The initial message,
 * maximum length and font flag come from the saved state, and the Enter key mode comes from the
 * application. Enter key events either append a line break to the text or signal a send. The save
 * and validation paths first pass a shared guard, then post a toast resource, enable save or push
 * a validation pair.
 */
package com.soldeno.lysn.chatmanage.openchat.bubble.manage

import androidx.lifecycle.SavedStateHandle
import android.app.Application
import android.graphics.Typeface
import android.view.KeyEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.R
import com.soldeno.lysn.userobject.UserInfoManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.`$default$onDownstreamFormatChanged`
import o.`SubsamplingScaleImageView$DefaultOnAnimationEventListener`
import o.`XmlResponsesSaxParser$BucketLoggingConfigurationHandler`
import o.getMoimProfileThumbImg
import o.getSenderButtonText
import o.onDevicesAdded
import o.output
import o.setMinScale

class MessageEditViewModelImpl @`$default$onDownstreamFormatChanged` constructor(
    application: Application,
    fontRepository: setMinScale,
    savedState: SavedStateHandle
): ViewModel(), `SubsamplingScaleImageView$DefaultOnAnimationEventListener` {

    /**
     * Starts empty and only receives the saved message through the coroutine launched in init, so
     * an early collector can see "" first.
     */
    private val messageData: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Stays -1 until a line break is appended, because only the Enter paths below emit into it.
     * For example, "hi" becomes "hi\n" and 3 is emitted.
     */
    private val messageLength: MutableStateFlow<Int> = MutableStateFlow(-1)
    private val isSendEnabled = getSenderButtonText<Boolean>()
    private val sendClick = getSenderButtonText<Boolean>()
    private val isSaveEnabled = getSenderButtonText<Boolean>()
    private val toastResId = getSenderButtonText<Int>()
    private val validationState = getSenderButtonText<Pair<Boolean, String?>>()
    /**
     * Stays null unless the font flag is set and a user index exists.
     */
    private var bubbleFont: LiveData<Typeface>? = null

    private val maxLength: Int

    /**
     * Read once at construction, so this instance keeps whatever mode was set then.
     */
    private val enterKeyMode: Int
    private val message: String
    private val isBubbleFontApplied: Boolean

    init {
        getMoimProfileThumbImg.IconCompatParcelizer()
        enterKeyMode = getMoimProfileThumbImg.addOnMultiWindowModeChangedListener(application)
        // Missing or null keys fall back to the defaults, but a stored value of another type makes
        // the cast throw ClassCastException.
        message = savedState.RemoteActionCompatParcelizer_3["message"] as String? ?: ""
        maxLength = savedState.RemoteActionCompatParcelizer_3["maxLength"] as Int? ?: 0
        isBubbleFontApplied = savedState.RemoteActionCompatParcelizer_3["isBubbleFontApplied"] as Boolean? ?: false

        viewModelScope.launch { messageData.emit(message) }
        if(isBubbleFontApplied) {
            // When there is no user index, no font is read and the font getter returns null.
            UserInfoManager.inst().myUserIdx?.let {
                bubbleFont = onDevicesAdded.`MediaBrowserCompat$CustomActionResultReceiver`(fontRepository.read(it))
            }
        }
        // Send starts enabled whatever the message content is.
        viewModelScope.launch { isSendEnabled.`MediaBrowserCompat$CustomActionResultReceiver`(true) }
    }

    /**
     * True posts the maximum-message toast. False pushes (true, current text) as the validation
     * result.
     */
    override fun RemoteActionCompatParcelizer(hasError: Boolean) {
        if (hasError) {
            toastResId.`MediaBrowserCompat$CustomActionResultReceiver`(R.string.open_chat_user_maximum_message)
        } else {
            validationState.`MediaBrowserCompat$CustomActionResultReceiver`(Pair(true, messageData.value))
        }
    }

    // Alt+Enter sends, Ctrl+Enter or Shift+Enter adds a line break,
    // plain Enter follows the enter key mode (1: line break, 2: send).
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(event: KeyEvent) {
        // Only ACTION_UP is handled, so one press acts once rather than on both down and up.
        if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            val isAltPressed = event.isAltPressed
            val isCtrlPressed = event.isCtrlPressed
            val isShiftPressed = event.isShiftPressed

            if (isAltPressed && !isCtrlPressed && !isShiftPressed) {
                sendClick.`MediaBrowserCompat$CustomActionResultReceiver`(true)
            } else if (!isAltPressed && isCtrlPressed && !isShiftPressed) {
                viewModelScope.launch {
                    // Appends a newline to the current text and emits the new length, so "ab"
                    // becomes "ab\n" and 3 is emitted.
                    String.format("%s\n", messageData.value).also {
                        messageData.emit(it)
                        messageLength.emit(it.length)
                    }
                }
            } else if (!isAltPressed && !isCtrlPressed && isShiftPressed) {
                viewModelScope.launch {
                    String.format("%s\n", messageData.value).also {
                        messageData.emit(it)
                        messageLength.emit(it.length)
                    }
                }
            } else {
                if (enterKeyMode == 1) {
                    viewModelScope.launch {
                        String.format("%s\n", messageData.value).also {
                            messageData.emit(it)
                            messageLength.emit(it.length)
                        }
                    }
                } else if (enterKeyMode == 2) {
                    sendClick.`MediaBrowserCompat$CustomActionResultReceiver`(true)
                }
            }
        }
    }

    override fun `MediaBrowserCompat$ItemReceiver`(): Int = maxLength

    /**
     * Hands out the mutable flow itself, so the view can both observe and write the text.
     */
    override fun `MediaBrowserCompat$MediaItem`(): MutableStateFlow<String> = messageData

    override fun `MediaBrowserCompat$MediaItem$1`(): LiveData<Typeface>? = bubbleFont

    override fun read() {
        // When the guard fails, nothing is posted. Otherwise (false, null) replaces any earlier
        // validation result. write() behaves the same way.
        if (!`XmlResponsesSaxParser$BucketLoggingConfigurationHandler`.`MediaBrowserCompat$CustomActionResultReceiver`()) return
        validationState.`MediaBrowserCompat$CustomActionResultReceiver`(Pair(false, null))
    }

    override fun write() {
        if (!`XmlResponsesSaxParser$BucketLoggingConfigurationHandler`.`MediaBrowserCompat$CustomActionResultReceiver`()) return
        validationState.`MediaBrowserCompat$CustomActionResultReceiver`(Pair(false, null))
    }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`() {
        if (!`XmlResponsesSaxParser$BucketLoggingConfigurationHandler`.`MediaBrowserCompat$CustomActionResultReceiver`()) return
        // A true result posts the name toast, and save stays unchanged instead of being enabled.
        if (output.read(messageData.value)) {
            toastResId.`MediaBrowserCompat$CustomActionResultReceiver`(R.string.str_bubble_change_resource_enter_name)
        } else {
            isSaveEnabled.`MediaBrowserCompat$CustomActionResultReceiver`(true)
        }
    }

    override fun RemoteActionCompatParcelizer(): LiveData<Boolean> = isSaveEnabled

    override fun IconCompatParcelizer(): LiveData<Pair<Boolean, String?>> = validationState

    /**
     * Exposed read-only, so only the Enter paths in this class change the length.
     */
    override fun `MediaBrowserCompat$SearchResultReceiver`(): StateFlow<Int> = messageLength

    override fun MediaDescriptionCompat(): LiveData<Boolean> = sendClick

    override fun `RatingCompat$1`(): LiveData<Boolean> = isSendEnabled

    override fun MediaMetadataCompat(): LiveData<Int> = toastResId
}
