package o;

/**
 * Sub toggle counterpart: positive selects, negative clears, then the label follows the state and
 * the view refreshes.
 */
final class MemberToggleResultCallback implements MessageDialog.ConfirmListener {
    private MessageDialog dialog;
    private MemberToggleClickListener parent;

    MemberToggleResultCallback(MemberToggleClickListener parent, MessageDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // A destroyed fragment ignores the choice and leaves the dialog open.
        if (parent.fragment.isDestroyed) {
            return;
        }
        dialog.dismiss();
        parent.fragment.subToggle.setSelected(true);
        if (parent.fragment.subToggle.isSelected()) {
            parent.fragment.subToggleText.setText(2131756996);
        } else {
            parent.fragment.subToggleText.setText(2131755515);
        }
        parent.fragment.refreshView();
    }

    @Override
    public void onCancel() {
        if (parent.fragment.isDestroyed) {
            return;
        }

        dialog.dismiss();
        parent.fragment.subToggle.setSelected(false);
        if (parent.fragment.subToggle.isSelected()) {
            parent.fragment.subToggleText.setText(2131756996);
        } else {
            parent.fragment.subToggleText.setText(2131755515);
        }
        parent.fragment.refreshView();
    }
}
