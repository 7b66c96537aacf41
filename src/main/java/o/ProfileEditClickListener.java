package o;

import common.AppUtils;
import android.view.View;

/**
 * Does nothing while AppUtils.debounce() returns false; otherwise it defers to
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
        if (!AppUtils.debounce()) {
            return;
        }
        MyProfileFragmentActivity.showProfileSelectDialog(activity);
    }
}
