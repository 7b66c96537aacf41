/*
 * Watches the name field. It caps the text at 20 characters, empties input that begins with a
 * space, keeps the clear button and the mode's action button in step with emptiness, and refreshes
 * the fragment's counter. It doubles as the Runnable posted to show the too-long toast after the
 * edit finishes.
 */
package o;

import common.TextWatcherAdapter;
import common.AppUtils;
import android.os.Handler;
import android.text.Editable;
import android.widget.Toast;
import android.view.View;

import com.soldeno.lysn.R;

final class NameWatcher extends TextWatcherAdapter implements Runnable {
    private MoimMenuEditFragment fragment;

    NameWatcher(MoimMenuEditFragment moimMenuEditFragment) {
        super(null);
        this.fragment = moimMenuEditFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!this.fragment.destroyed && editable != null) {
            if (editable.toString().isEmpty()) {
                this.fragment.nameClearButton.setVisibility(View.GONE);
                if (this.fragment.mode == 0) {
                    this.fragment.saveButton.setEnabled(false);
                } else {
                    this.fragment.deleteButton.setEnabled(false);
                }
            } else {
                this.fragment.nameClearButton.setVisibility(View.VISIBLE);
                // Over 20 characters, for example after pasting 25, the tail is removed, which
                // calls afterTextChanged again with 20 characters. That nested pass enables the
                // button and updates the counter, so this pass returns early.
                if (editable.length() > 20) {
                    new Handler().post(this);
                    editable.replace(20, editable.length(), "");
                    this.fragment.nameEditText.setSelection(editable.length());
                    return;
                } else {
                    // A leading space empties the whole field, not just the space. For example, "
                    // ab" becomes empty, and the nested pass disables the button.
                    if (editable.toString().startsWith(" ")) {
                        editable.replace(0, editable.length(), "");
                        this.fragment.nameEditText.setSelection(editable.length());
                        return;
                    }
                    if (this.fragment.mode == 0) {
                        this.fragment.saveButton.setEnabled(true);
                    } else {
                        this.fragment.deleteButton.setEnabled(true);
                    }
                }
            }
            MoimMenuEditFragment.refreshCounter(this.fragment);
        }
    }

    @Override
    public final void run() {
        // Skipped if the fragment was destroyed or detached before the posted toast ran.
        if (!this.fragment.destroyed && this.fragment.getActivity() != null) {
            AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(R.string.moim_menu_create_validation_error_name_message), Toast.LENGTH_SHORT);
        }
    }
}
