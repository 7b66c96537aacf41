package o;

import android.view.View;

/**
 * Certificate button: tells the host the form changed, then sends the code for checking.
 */
final class SaveUserInfoClickListener implements View.OnClickListener {
    private UserInfoEditFragment fragment;

    SaveUserInfoClickListener(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.callback == null) {
            return;
        }
        this.fragment.callback.onFormChanged();
        UserInfoEditFragment.requestPostPaidCode(this.fragment);
    }
}
