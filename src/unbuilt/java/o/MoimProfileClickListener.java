package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

final class MoimProfileClickListener implements View.OnClickListener {
    private MoimActivity activity;

    MoimProfileClickListener(MoimActivity moimActivity) {
        this.activity = moimActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throttled clicks are dropped; the keyboard is hidden before either branch opens.
        if (UiUtils.isClickAllowed()) {
            UiUtils.hideKeyboard(this.activity);
            MoimUserProfile profile = MoimHelper.getUserProfile(MoimActivity.getMoimIdx(this.activity), UserInfoManager.inst().getMyUserIdx());
            // A missing profile takes the else branch, the same as an origin auth above 700.
            if ((profile != null && profile.getOriginAuth() <= 700)) {
                MoimActivity.access$18300(this.activity);
            } else {
                MoimActivity.access$20800(this.activity);
            }
        }
    }
}
