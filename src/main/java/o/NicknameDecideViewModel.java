package o;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

/**
 * The state and actions of the screen where a live viewer decides the nickname shown in the chat.
 */
public interface NicknameDecideViewModel {
    LiveData<String> getNickname();

    LiveData<Boolean> getFocused();

    LiveData<String> getInitialNickname();

    LiveData<String> getCounterText();

    LiveData<String> getErrorMessage();

    LiveData<Boolean> getConfirmEnabled();

    LiveData<Boolean> getErrorVisible();

    LiveData<String> getNicknameToSave();

    LiveData<Boolean> getFinishEvent();

    LiveData<Boolean> getHintVisible();

    LiveData<Integer> getCursorPosition();

    void setFocused(boolean focused);

    void onTextChanged(Editable editable);

    void onClearClicked();

    void onDecideClicked(EditText editText);

    void onBackPressed();
}
