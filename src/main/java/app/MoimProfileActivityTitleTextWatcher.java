package app;

import android.widget.Toast;
import common.TextWatcherAdapter;
import common.AppUtils;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.soldeno.lysn.R;

final class MoimProfileActivityTitleTextWatcher extends TextWatcherAdapter implements Runnable {
    private MoimProfileActivity owner;

    MoimProfileActivityTitleTextWatcher(MoimProfileActivity moimProfileActivity, EditText titleTextView) {
        super(titleTextView);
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
        if (!owner.destroyed && s != null) {
            if (owner.titleInput.getText() == null || owner.titleInput.getText().toString().isEmpty()) {
                owner.titleClear.setVisibility(View.GONE);
            } else {
                owner.titleClear.setVisibility(View.VISIBLE);
                String text = owner.titleInput.getText().toString();
                if (text.length() > 30) {
                    // Cut the input to 30 characters and show the limit message
                    new Handler().post(this);
                    // This setText re-enters the watcher, which validates the cut text; for
                    // example, a 35-character title keeps its first 30 characters, with the cursor
                    // at the end.
                    owner.titleInput.setText(text.subSequence(0, 30));
                    owner.titleInput.setSelection(owner.titleInput.getText().length());
                    return;
                }
                // Only titles with a leading space are trimmed, and trim also drops trailing
                // spaces, so " ab " becomes "ab".
                if (owner.titleInput.getText().toString().startsWith(" ")) {
                    owner.titleInput.setText(text.trim());
                    owner.titleInput.setSelection(owner.titleInput.getText().length());
                }
            }
            owner.validateTitle();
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
