/*
 * Relays events from the MembershipInputView form to the fragment. A before-action event is
 * forwarded to the host callback, and any field change recomputes whether Save is enabled. A
 * birthday change also shows or hides the protector section.
 */
package o;

final class FormEventListener implements MembershipInputView.FormListener {
    private UserInfoEditFragment fragment;

    FormEventListener(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onBeforeAction() {
        if (this.fragment.callback == null) {
            return;
        }
        this.fragment.callback.onFormChanged();
    }

    @Override
    public final void onFormChanged() {
        this.fragment.updateSaveButton();
    }

    @Override
    public final void onBirthdayChanged() {
        if (this.fragment.userInfoView == null) {
            return;
        }
        UserInfoEditFragment userInfoEditFragment = this.fragment;
        UserInfoEditFragment.setProtectorVisible(userInfoEditFragment, UserInfoEditFragment.needsProtector(userInfoEditFragment));
        this.fragment.updateSaveButton();
    }
}
