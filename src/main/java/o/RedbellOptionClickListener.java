/*
 * Handles clicks on a RedbellFragment screen that has five option views, a free-text field and a
 * send button. Each click first passes a debounce check. Back and close leave the screen. A click
 * on an option marks just that option as selected and shows or hides the text field. Send asks for
 * confirmation in a MessageDialog, whose confirm action is given to RedbellConfirmClickListener
 * along with the selected text.
 */
package o;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.tordanex.bubble.sports.R;

import common.AppUtils;

final class RedbellOptionClickListener implements View.OnClickListener {

    final RedbellFragment fragment;

    RedbellOptionClickListener(RedbellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks that AppUtils.debounce refuses are dropped without any effect.
        boolean checkButton = AppUtils.debounce();
        if (!checkButton) {
            return;
        } else {
            int vId = v.getId();
            // Back and close share this path. The keyboard is hidden only while the fragment is
            // still attached to an activity.
            if(vId == this.fragment.backButton.getId() || vId == this.fragment.closeButton.getId()) {
                if (this.fragment.getActivity() != null) {
                    this.fragment.hideKeyboard();
                }
                // A registered action listener takes precedence over popping the back stack. If
                // there is neither a listener nor a fragment manager, the click does nothing.
                if (RedbellFragment.getActionListener(this.fragment) != null) {
                    RedbellFragment.getActionListener(this.fragment).onAction();
                } else if (this.fragment.getFragmentManager() != null) {
                    FragmentManager manager = this.fragment.getFragmentManager();
                    manager.popBackStack();
                }
            } else if (vId != this.fragment.option1.getId() && vId != RedbellFragment.getOption2(this.fragment).getId() && vId != RedbellFragment.getOption3(this.fragment).getId() && vId != this.fragment.option4.getId() && vId != RedbellFragment.getOption5(this.fragment).getId()) {
                if (vId == this.fragment.sendButton.getId()) {
                    this.fragment.hideKeyboard();
                    String selectedText = RedbellFragment.getSelectedText(this.fragment);
                    // A null or empty selection opens no dialog, so send does nothing until some
                    // text is selected.
                    if (selectedText != null && selectedText.isEmpty() == false) {
                        MessageDialog optionDialog = new MessageDialog(this.fragment.getActivity());
                        optionDialog.setContent(this.fragment.getString(R.string.room_option_dialog_message), null, null, null, new RedbellConfirmClickListener(this, optionDialog, selectedText));
                        optionDialog.show();
                    }
                }
            } else {
                // Each option is set selected only if it is the clicked view, so exactly one
                // option remains selected.
                this.fragment.option1.setSelected(v == this.fragment.option1);
                RedbellFragment.getOption2(this.fragment).setSelected(v == RedbellFragment.getOption2(this.fragment));
                RedbellFragment.getOption3(this.fragment).setSelected(v == RedbellFragment.getOption3(this.fragment));
                this.fragment.option4.setSelected(v == this.fragment.option4);
                RedbellFragment.getOption5(this.fragment).setSelected(v == RedbellFragment.getOption5(this.fragment));
                // The fifth option is the free-text choice. Selecting it shows the editor and
                // counter and puts the cursor at the end of the text. Send is enabled only when
                // the text is non-empty, so with 0 characters it stays disabled.
                if (this.fragment.option5.isSelected()) {
                    this.fragment.editText.setVisibility(View.VISIBLE);
                    this.fragment.counterText.setVisibility(View.VISIBLE);
                    int length = this.fragment.editText.getText().length();
                    this.fragment.editText.setSelection(length);
                    this.fragment.getResources();
                    this.fragment.editContainer.setBackgroundColor(0xFFF5F5F5);
                    this.fragment.sendButton.setEnabled(length > 0);
                } else {
                    // Any other option hides the editor and always enables send, because that
                    // choice needs no typed text.
                    this.fragment.editText.setVisibility(View.GONE);
                    this.fragment.counterText.setVisibility(View.GONE);
                    this.fragment.getResources();
                    this.fragment.editContainer.setBackgroundColor(0xFFFFFFFF);
                    this.fragment.sendButton.setEnabled(true);
                }
                // The keyboard follows the editor's visibility: it is shown for the free-text
                // option and hidden for the rest.
                if (vId == RedbellFragment.getOption5(this.fragment).getId()) {
                    RedbellFragment.showKeyboard(this.fragment);
                } else {
                    this.fragment.hideKeyboard();
                }
            }

        }

    }
}
