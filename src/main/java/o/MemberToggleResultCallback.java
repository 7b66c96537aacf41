/*
 * Applies the answer from the add-friend confirmation dialog to ProfileSettingFragment. Confirm
 * selects the toggle and cancel clears it; each path then sets the matching status text and
 * refreshes the submit button. Both do nothing once the fragment is destroyed.
 */
package o;

final class MemberToggleResultCallback implements MessageDialog.ConfirmListener {
    private MessageDialog dialog;
    private MemberToggleClickListener parent;

    MemberToggleResultCallback(MemberToggleClickListener parent, MessageDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        if (parent.fragment.destroyed) {
            return;
        }
        dialog.dismiss();
        // The toggle was just selected, so the check below always takes its first branch here;
        // onCancel mirrors this with the second branch.
        parent.fragment.addFriendToggle.setSelected(true);
        if (parent.fragment.addFriendToggle.isSelected()) {
            parent.fragment.addFriendStatusText.setText(2131756996);
        } else {
            parent.fragment.addFriendStatusText.setText(2131755515);
        }
        parent.fragment.updateSubmitButton();
    }

    @Override
    public void onCancel() {
        if (parent.fragment.destroyed) {
            return;
        }

        dialog.dismiss();
        parent.fragment.addFriendToggle.setSelected(false);
        if (parent.fragment.addFriendToggle.isSelected()) {
            parent.fragment.addFriendStatusText.setText(2131756996);
        } else {
            parent.fragment.addFriendStatusText.setText(2131755515);
        }
        parent.fragment.updateSubmitButton();
    }
}
