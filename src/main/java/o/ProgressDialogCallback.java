/*
 * Listener for the confirmation dialog built by confirmSave; it holds the membership info prepared
 * there. Both handlers do nothing once the fragment has lost its activity. Confirm dismisses the
 * dialog and sends the save request with that info, while cancel only dismisses it.
 */
package o;

import com.soldeno.lysn.moim.domain.MembershipInfo;

final class ProgressDialogCallback implements MessageDialog.ConfirmListener {
    private MembershipInfo membershipInfo;
    private MessageDialog dialog;
    private UserInfoEditFragment fragment;

    ProgressDialogCallback(UserInfoEditFragment userInfoEditFragment, MessageDialog loadingDialog, MembershipInfo membershipInfo) {
        this.fragment = userInfoEditFragment;
        this.dialog = loadingDialog;
        this.membershipInfo = membershipInfo;
    }

    @Override
    public final void onConfirm() {
        if (this.fragment.getActivity() == null) {
            return;
        }
        this.dialog.dismiss();
        UserInfoEditFragment.requestPostPaidUser(this.fragment, this.membershipInfo);
    }

    @Override
    public final void onCancel() {
        if (this.fragment.getActivity() == null) {
            return;
        }
        this.dialog.dismiss();
    }
}
