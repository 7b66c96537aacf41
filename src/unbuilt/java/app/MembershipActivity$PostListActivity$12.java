package app;

import android.view.View;

final class MembershipActivity$PostListActivity$12 implements DialogHelper.OnViewClickListener {
    private CustomDialog dialog;
    private MembershipActivity$PostListActivity writer;

    MembershipActivity$PostListActivity$12(MembershipActivity$PostListActivity postListActivity, CustomDialog customDialog) {
        this.writer = postListActivity;
        this.dialog = customDialog;
    }

    @Override
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
    }
}
