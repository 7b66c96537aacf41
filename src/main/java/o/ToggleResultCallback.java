/*
 * Applies the answer from the active-open confirmation dialog built by
 * ToggleActiveOpenClickListener. Confirm selects the fragment's active-open toggle and cancel
 * clears it; both then set the matching status text and refresh the submit button.
 */
package o;

final class ToggleResultCallback implements MessageDialog.ConfirmListener {
    private MessageDialog dialog;
    private ToggleActiveOpenClickListener clickListener;

    ToggleResultCallback(ToggleActiveOpenClickListener clickListener, MessageDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Once the fragment is destroyed, the callback returns before dismissing the dialog or
        // touching any view.
        if (clickListener.fragment.destroyed) {
            return;
        }
        dialog.dismiss();
        clickListener.fragment.activeOpenToggle.setSelected(true);
        if (clickListener.fragment.activeOpenToggle.isSelected()) {
            clickListener.fragment.activeOpenStatusText.setText(2131757176);
        } else {
            clickListener.fragment.activeOpenStatusText.setText(2131757173);
        }
        clickListener.fragment.updateSubmitButton();
    }

    @Override
    public void onCancel() {
        if (clickListener.fragment.destroyed) {
            return;
        }
        dialog.dismiss();
        // Cancel forces the toggle off, so the status text always gets its second string here.
        clickListener.fragment.activeOpenToggle.setSelected(false);
        if (clickListener.fragment.activeOpenToggle.isSelected()) {
            clickListener.fragment.activeOpenStatusText.setText(2131757176);
        } else {
            clickListener.fragment.activeOpenStatusText.setText(2131757173);
        }
        clickListener.fragment.updateSubmitButton();
    }
}
