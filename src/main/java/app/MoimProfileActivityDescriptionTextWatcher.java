package app;

import android.widget.Toast;
import common.TextWatcherAdapter;
import common.AppUtils;
import android.os.Handler;
import android.text.Editable;
import android.widget.EditText;

import com.soldeno.lysn.R;

final class MoimProfileActivityDescriptionTextWatcher extends TextWatcherAdapter implements Runnable {
    private MoimProfileActivity owner;

    MoimProfileActivityDescriptionTextWatcher(MoimProfileActivity moimProfileActivity, EditText et) {
        super(et);
        owner = moimProfileActivity;
    }

    @Override
    public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        super.onTextChanged(arg0, arg1, arg2, arg3);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (!owner.destroyed) {
            if (owner.descriptionInput.getText() != null && !owner.descriptionInput.getText().toString().isEmpty()) {
                String text = owner.descriptionInput.getText().toString();
                if (text.length() > 50) {
                    // Cut the input to 50 characters and show the limit message
                    new Handler().post(this);
                    // The message is already posted. This setText re-enters the watcher, which
                    // validates the cut text; for example, 55 characters become the first 50.
                    owner.descriptionInput.setText(text.subSequence(0, 50));
                    owner.descriptionInput.setSelection(owner.descriptionInput.getText().length());
                    return;
                }
                // Only text with a leading space is trimmed, and trim also drops trailing spaces,
                // so " ab " becomes "ab".
                if (owner.descriptionInput.getText().toString().startsWith(" ")) {
                    owner.descriptionInput.setText(text.trim());
                    owner.descriptionInput.setSelection(owner.descriptionInput.getText().length());
                }
            }
            owner.validateDescription();
            MoimProfileActivity.updateSubmitState(owner);
        }
    }

    @Override
    public final void run() {
        if (!owner.destroyed) {
            AppUtils.showToast(owner, owner.getString(R.string.mobile_message_descripetion_max), Toast.LENGTH_SHORT);
        }
    }
}
