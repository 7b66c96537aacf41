/*
 * The nickname screen's contract: the view observes state as LiveData, collects navigation, toasts
 * and dialogs as SharedFlow events, and forwards its clicks and the field's text.
 */
package common

import android.text.Editable
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow

/** The chat nickname screen. */
interface NicknameSettingViewModel {
    val isSaving: LiveData<Boolean>
    /**
     * Being MutableLiveData, hasNickname and nickname can be written by the view, not only
     * observed.
     */
    val hasNickname: MutableLiveData<Boolean>
    val nickname: MutableLiveData<String>
    val defaultNickname: LiveData<String>
    val navigation: SharedFlow<DialogData>
    val toast: SharedFlow<String>
    val dialogEvents: SharedFlow<NicknameDialogEvent>
    val isSaveEnabled: LiveData<Boolean>
    val validNickname: LiveData<String?>
    val isSaveButtonEnabled: LiveData<Boolean>
    val nicknameCountText: LiveData<String>
    fun onSaveClick(editText: Editable)
    fun onInfoClick()
    fun createNicknameWatcher(editText: EditText): TextWatcherAdapter
    fun clearNickname()
    fun onCloseClick()
}
