/*
 * Backs the screen for setting a per-chat-room nickname. The starting nickname and room id come
 * from SavedStateHandle. The editable nickname LiveData drives the '#' validation message, the
 * length counter and the save-button state. A save click first checks for banned words, then runs
 * the change use case and turns each result into a toast and a dialog event. _isSaving is set true
 * when saving starts and reset by the ban-word path, a missing room id and each collected result.
 */
package com.soldeno.lysn.chatmanage.setting.nickname

import android.content.Context
import android.text.Editable
import android.util.Base64
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.R
import com.soldeno.lysn.domains.usecase.chatnickname.ChatRoomNicknameChangeUseCase
import o.BanWordHighlighter
import common.AppContextHolder
import common.DialogData
import common.LiveDataCombiner
import common.NicknameChangeResult
import common.NicknameDialogEvent
import common.NicknameSettingViewModel
import common.TextWatcherAdapter
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class NicknameSettingViewModelImpl @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val changeNicknameUseCase: ChatRoomNicknameChangeUseCase
) : ViewModel(), NicknameSettingViewModel {

    /** ==============================================================================
     *
     * 닉네임 설정 상태에 관련된 처리들
     *
        ============================================================================== */
    private val _isSaving = MutableLiveData(false)
    override val isSaving: LiveData<Boolean> = _isSaving

    /**
     * Baseline for comparisons: save stays disabled while the typed text equals it, and it picks
     * the "added" or "changed" success message. It is null when the key is absent.
     */
    private val nicknameFromIntent = savedStateHandle.get<String>("nicknameInRoom")

    /**
     * Starts true only for a non-empty saved nickname. While it is false, a save sends a null
     * nickname to the use case.
     */
    override val hasNickname = MutableLiveData(!nicknameFromIntent.isNullOrEmpty())

    private val roomIdx: String? = savedStateHandle.get<String>("roomIdx")

    override val nickname = MutableLiveData(nicknameFromIntent ?: "")

    /**
     * Falls back to the "none" string resource when no nickname was passed in.
     */
    private val _defaultName = MutableLiveData(nicknameFromIntent ?: AppContextHolder.getContext().resources.getString(R.string.my_setting_nick_none))
    override val defaultNickname: LiveData<String> = _defaultName


    /**
     * Created with no replay or buffer, so each emit waits for current subscribers, and a value
     * emitted with none subscribed is lost.
     */
    private val _navigation = MutableSharedFlow<DialogData>()
    override val navigation: SharedFlow<DialogData> = _navigation

    private val _toast = MutableSharedFlow<String>()
    override val toast: SharedFlow<String> = _toast

    private val _dialogEvents = MutableSharedFlow<NicknameDialogEvent>()
    override val dialogEvents: SharedFlow<NicknameDialogEvent> = _dialogEvents

    private val _isSaveEnabled = MutableLiveData(false)
    override val isSaveEnabled: LiveData<Boolean> = _isSaveEnabled

    /**
     * Holds an error message, and an empty string means valid. For example, "ab#c" yields the
     * my_set_nickName message and "abc" clears it.
     */
    private val _validNickname = MediatorLiveData<String?>().apply {
        value = ""
        addSource(nickname) {
            if (it.contains("#") || Pattern.compile("[\\u0023]").matcher(it).find()) {
                value = AppContextHolder.getContext().getString(R.string.my_set_nickName)
            } else value = ""
        }
    }
    override val validNickname: LiveData<String?> = _validNickname

    /**
     * saveBtnEnableCheck reads the current values of these three sources, so they are the inputs
     * given to the combiner.
     */
    override val isSaveButtonEnabled: LiveData<Boolean> =
        LiveDataCombiner.combine(mutableListOf(hasNickname, nickname, _validNickname), ::saveBtnEnableCheck, false)

    private val maxNicknameCount = 20

    /**
     * Display only, and nothing here cuts the text at the limit. For example, "abc" gives "3/20".
     */
    override val nicknameCountText: LiveData<String>
        get() = nickname.map { "${it.length}/$maxNicknameCount" }

    override fun onSaveClick(editText: Editable) {
        _isSaving.value = true
        val context: Context = AppContextHolder.getContext()
        // Banned words are checked only when a nickname is being kept. Putting the restrict
        // message into _validNickname also makes saveBtnEnableCheck return false until the
        // nickname is edited again.
        if (hasNickname.value == true && BanWordHighlighter.highlightBanWordsInInputs(context, editText, null)) {
            viewModelScope.launch { _toast.emit(context.resources.getString(R.string.restrict_word)) }
            _isSaving.postValue(false)
            _validNickname.value = context.resources.getString(R.string.restrict_word)
            return
        }

        viewModelScope.launch {
            requestNicknameChange()
        }
    }

    private suspend fun requestNicknameChange() {
        roomIdx?.let {
            val context: Context = AppContextHolder.getContext()
            // A null here asks the use case to remove the nickname.
            val newNickname = if (hasNickname.value == true) {
                nickname.value
            } else null


            // Each result the use case emits is handled in this coroutine by
            // NicknameChangeCollector.
            changeNicknameUseCase(it, newNickname).collect(NicknameChangeCollector(context))
        } ?: run {
            _isSaving.postValue(false)
        }
    }

    override fun onInfoClick() {
        viewModelScope.launch {
            // The lambda is the dialog's button action, and it ends up emitting InfoConfirmed
            // through showRoomDialog.
            _navigation.emit(
                DialogData(
                    R.string.my_setting_nick_title,
                    null,
                    R.string.my_setting_nick_desc,
                    { showRoomDialog() },
                    R.string.nickname_info_button,
                    null,
                    false
                )
            )
        }
    }

    private fun showRoomDialog() {
        viewModelScope.launch { _dialogEvents.emit(NicknameDialogEvent.InfoConfirmed) }
    }

    override fun createNicknameWatcher(editText: EditText): TextWatcherAdapter {
        return NicknameTextWatcher(editText)
    }

    override fun clearNickname() {
        // The validator then clears its message, but an empty nickname keeps save disabled while
        // hasNickname is true.
        nickname.value = ""
    }

    override fun onCloseClick() {
        // Only writes _isSaveEnabled, which nothing else in this class changes.
        _isSaveEnabled.value = true
    }

    /**
     * Example with saved "Kim": typing "Kim" gives false and "Lee" gives true. With hasNickname
     * false, the result is true for removing "Kim" and false when there was no saved nickname to
     * remove.
     */
    private fun saveBtnEnableCheck(): Boolean {
        if (hasNickname.value == true) {
            if (nickname.value.isNullOrEmpty()) {
                return false
            }
            if (nicknameFromIntent == nickname.value) {
                return false
            }
            if (!validNickname.value.isNullOrEmpty()) {
                return false
            }

        } else {
            if (nicknameFromIntent.isNullOrEmpty()) {
                return false
            }
        }

        return true
    }

    private inner class NicknameChangeCollector(private val context: Context) : FlowCollector<NicknameChangeResult> {
        override suspend fun emit(value: NicknameChangeResult) {
            when (value) {
                is NicknameChangeResult.Success -> {
                    // NicknameChanged is emitted before the toast, so its collectors see it first.
                    // An empty result nickname still counts as Success but selects the failure
                    // text.
                    _dialogEvents.emit(NicknameDialogEvent.NicknameChanged(value))
                    val msg = value.nickname
                    var message = when {
                        msg.isNullOrEmpty() -> {
                            R.string.failed_to_change_nickName__
                        }
                        nicknameFromIntent.isNullOrEmpty() -> {
                            R.string.sucess_to_add_nickName
                        }
                        else -> {
                            R.string.sucess_to_change_nickName
                        }
                    }.let(context::getString)

                    // Strings with this prefix are stored encoded and are decoded before being shown
                    if (message.startsWith("+*(-")) {
                        // substring(4) drops the four-character prefix before decoding.
                        message = decodeString(message.substring(4)).intern()
                    }

                    _toast.emit(message)
                    _isSaving.postValue(false)
                }
                is NicknameChangeResult.Failure -> {
                    _toast.emit(value.message ?: context.getString(R.string.common_set_alert_unknown))
                    _isSaving.postValue(false)
                }
            }
        }

        // Base64-decodes, reverses the bytes and XORs each with 0x25
        private fun decodeString(encoded: String): String {
            // Base64.decode throws IllegalArgumentException on malformed input, and nothing here
            // catches it.
            val decoded = Base64.decode(encoded, Base64.DEFAULT)
            val reversed = ByteArray(decoded.size)
            for (i in decoded.indices) {
                // Reading from decoded.size - i - 1 fills the output back to front. With three
                // bytes, index 0 takes byte 2.
                reversed[i] = (decoded[decoded.size - i - 1].toInt() xor 0x25).toByte()
            }
            return String(reversed, StandardCharsets.UTF_8)
        }

    }

    /**
     * Strips leading blank input: when the first character is a space, a tab, a newline, U+3164 or
     * any Unicode separator, the whole text is replaced by its trimmed form.
     */
    private class NicknameTextWatcher(private val editText: EditText) : TextWatcherAdapter(editText) {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)

            editable?.toString()?.let {
                if (it.isNotEmpty()) {
                    // Only the first character is tested, but the trim removes both ends, so " ab
                    // " becomes "ab" while "a b" is left unchanged.
                    val firstChar = it.substring(0, 1)
                    if (firstChar == " "
                        || Pattern.compile("[\\u3164\\p{Z}]").matcher(firstChar).matches()
                        || firstChar == "\n"
                        || firstChar == "\t"
                    ) {
                        // setText fires afterTextChanged again. That pass finds a non-blank first
                        // character or empty text, so it makes no further change.
                        editText.setText(editText.text.trim { c -> c.isWhitespace() || c == '\u3164' })
                        return
                    }
                }
            }
        }
    }
}
