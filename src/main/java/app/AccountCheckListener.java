package app;

import java.util.List;

import com.soldeno.lysn.domains.ErrorCode;

import o.MoimManager;

/**
 * The answer to app.SettingActivity.requestAccountInfo's request, which is the joined moims request
 * of o.MoimManager (same reply handler and the same (false, null, null, -1) for an empty user idx):
 * MoimListCallback stores the lists; a failure is shown as the code's error toast.
 */
final class AccountCheckListener implements MoimManager.JoinedMoimsListener {
    private final SettingActivity activity;

    AccountCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, List<Long> firstList, List<Long> secondList, int errorCode) {
        if (!success && !activity.destroyed) {
            ErrorCode.onShowErrorToast(activity, errorCode, null);
        }
    }
}
