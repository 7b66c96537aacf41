/*
 * Shows a moim's settings screen. onCreate first fills the type and confirm-flag fields from the
 * MoimInfo already cached in MoimManager, then shows progress and asks the server for fresh
 * settings for the current user. The reply goes to MembershipSettingResultListener. The static
 * helpers take the activity as an argument so that code outside the instance can refresh the
 * fields, the options menu and the save button, and `destroyed` tells callbacks when the screen
 * has been torn down.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.SettingInfo;

import o.MoimManager;

/**
 * A moim's settings (the "moimIdx" extra), loaded from the server
 * (MembershipSettingResultListener) and shown.
 */
public class MembershipActivity$SettingActivity extends BaseActivity {
    /**
     * Set in onDestroy and never cleared, so any callback that checks it can skip work once the
     * screen is gone.
     */
    boolean destroyed;
    View progressView;
    long moimIdx;
    SettingInfo settingInfo;
    private TextView moimTypeView;
    private TextView confirmView;
    private View saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moim_setting_activity);
        // With no extra, moimIdx is 0, and the cache lookup and the settings request both use 0.
        moimIdx = getIntent().getLongExtra("moimIdx", 0L);
        progressView = findViewById(R.id.progress);
        moimTypeView = findViewById(R.id.moim_type);
        confirmView = findViewById(R.id.confirm_flag);
        saveButton = findViewById(R.id.submit);
        findViewById(R.id.close).setOnClickListener(new MembershipSettingCloseClickListener(this));
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo != null) {
            settingInfo = moimInfo.getSettingInfo();
        }
        // Runs before the request so cached settings appear at once. When the moim is not cached,
        // settingInfo stays null and updateViews leaves both fields untouched.
        updateViews(this);
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestSettings(this, moimIdx,
                com.soldeno.lysn.userobject.UserInfoManager.inst().getMyUserIdx(), new MembershipSettingResultListener(this));
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    static void updateViews(MembershipActivity$SettingActivity activity) {
        if (activity.settingInfo == null) {
            return;
        }
        // Both values are shown as their raw String.valueOf text, with no mapping to labels.
        activity.moimTypeView.setText(String.valueOf(activity.settingInfo.getMoimType()));
        activity.confirmView.setText(String.valueOf(activity.settingInfo.getMoimConfirmFlag()));
    }

    static void updateMenu(MembershipActivity$SettingActivity activity) {
        activity.invalidateOptionsMenu();
    }

    // Only the moim's manager may change its settings.
    static void updateButtons(MembershipActivity$SettingActivity activity) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(activity.moimIdx);
        String me = com.soldeno.lysn.userobject.UserInfoManager.inst().getMyUserIdx();
        // The user id must equal the manager field by equals. A moim missing from the cache or a
        // null user id hides the button.
        activity.saveButton.setVisibility(moimInfo != null && me != null && me.equals(moimInfo.getManager()) ? View.VISIBLE : View.GONE);
    }
}
