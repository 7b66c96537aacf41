package o;

import android.view.View;

/**
 * One handler for back, close, send and all five options.
 */
final class OptionClickListener implements View.OnClickListener {

    final RoomSearchFragment fragment;

    OptionClickListener(RoomSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks that UiUtils.isClickAllowed refuses are dropped without any effect.
        boolean checkButton = UiUtils.isClickAllowed();
        if (!checkButton) {
            return;
        } else {
            int vId = v.getId();
            // Back and close both hide the keyboard, then hand off to actionListener. The fragment
            // manager is used only when no listener is set.
            if(vId == this.fragment.backButton.getId() || vId == this.fragment.closeButton.getId()) {
                if (this.fragment.getActivity() != null) {
                    this.fragment.hideKeyboard();
                }
                if (RoomSearchFragment.getActionListener(this.fragment) != null) {
                    RoomSearchFragment.getActionListener(this.fragment).onAction();
                } else if (this.fragment.getFragmentManager() != null) {
                    measureVertical manager = this.fragment.getFragmentManager();
                    manager.MediaBrowserCompat$CustomActionResultReceiver(manager.new SearchResultReceiver(null, -1, 0), false);
                }
            } else if (vId != this.fragment.option1.getId() && vId != RoomSearchFragment.getOption2(this.fragment).getId() && vId != RoomSearchFragment.getOption3(this.fragment).getId() && vId != this.fragment.option4.getId() && vId != RoomSearchFragment.getOption5(this.fragment).getId()) {
                if (vId == this.fragment.sendButton.getId()) {
                    this.fragment.hideKeyboard();
                    String selectedText = RoomSearchFragment.getSelectedText(this.fragment);
                    // The confirmation dialog appears only for a non-empty selection. Otherwise
                    // send just hides the keyboard.
                    if (selectedText != null && selectedText.isEmpty() == false) {
                        ConfirmDialog optionDialog = new ConfirmDialog(this.fragment.getActivity());
                        optionDialog.setup(this.fragment.getString(R.string.room_option_dialog_message), null, null, null, new ConfirmClickListener(this, optionDialog, selectedText));
                        optionDialog.show();
                    }
                }
            } else {
                // Selection is exclusive: the clicked option is selected and every other option is
                // cleared.
                this.fragment.option1.setSelected(v == this.fragment.option1);
                RoomSearchFragment.getOption2(this.fragment).setSelected(v == RoomSearchFragment.getOption2(this.fragment));
                RoomSearchFragment.getOption3(this.fragment).setSelected(v == RoomSearchFragment.getOption3(this.fragment));
                this.fragment.option4.setSelected(v == this.fragment.option4);
                RoomSearchFragment.getOption5(this.fragment).setSelected(v == RoomSearchFragment.getOption5(this.fragment));
                // Choosing free text shows the editor and enables send only if text is already
                // present. Any other option enables send right away. Typed text is kept while the
                // editor is hidden.
                if (this.fragment.option5.isSelected()) {
                    this.fragment.editText.setVisibility(View.VISIBLE);
                    this.fragment.counterText.setVisibility(View.VISIBLE);
                    // Puts the cursor at the end of any text kept from earlier.
                    int length = this.fragment.editText.getText().length();
                    this.fragment.editText.setSelection(length);
                    this.fragment.getResources();
                    this.fragment.editContainer.setBackgroundColor(0xFFF5F5F5);
                    this.fragment.sendButton.setEnabled(length > 0);
                } else {
                    this.fragment.editText.setVisibility(View.GONE);
                    this.fragment.counterText.setVisibility(View.GONE);
                    this.fragment.getResources();
                    this.fragment.editContainer.setBackgroundColor(0xFFFFFFFF);
                    this.fragment.sendButton.setEnabled(true);
                }
                if (vId == RoomSearchFragment.getOption5(this.fragment).getId()) {
                    RoomSearchFragment.showKeyboard(this.fragment);
                } else {
                    this.fragment.hideKeyboard();
                }
            }

        }

    }
}
