package o;

import android.view.View;

/**
 * Does nothing while AppUtil.canClick() returns false; otherwise it defers to
 * showProfileSelectDialog.
 */
final class ProfileEditClickListener implements View.OnClickListener {
    private MyProfileFragmentActivity activity = null;

    ProfileEditClickListener(MyProfileFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (!AppUtil.canClick()) {
            return;
        }
        MyProfileFragmentActivity.showProfileSelectDialog(activity);
    }
}
