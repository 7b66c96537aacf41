package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.List;

import common.AppUtils;
import common.BaseActivity;

/**
 * Joining a moim ("moimIdx", or the first of "moim_list"; "mode" 4 for an invite by "userIdx",
 * "scheme_from" for where the user came from). An invite checks the user's relation to the moim
 * first (MoimJoinLinkCallback) and shows the moim in the join popup (MoimJoinFragment);
 * otherwise the moim's introduction (MoimIntroFragment) offers the join and the member profile.
 * A join result opens the moim, or tells that the request waits for the manager.
 */
public class MoimJoinActivity extends BaseActivity {
    static final int MODE_JOIN = 1;
    static final int MODE_INVITE = 4;

    boolean destroyed;
    long moimIdx;
    /**
     * The inviter of an invite.
     */
    String userIdx;
    /**
     * Where the user came from ("scheme_from"): sent with the join and handed to the join popup.
     */
    String joinInfo;
    /**
     * The action the moim page is opened with (this screen's own intent action).
     */
    String settingCallback;
    View progressView;
    View joinPopupContainer;
    MoimJoinFragment joinFragment;
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moim_join_activity);
        Intent intent = getIntent();
        moimIdx = intent.getLongExtra("moimIdx", 0L);
        if (moimIdx <= 0L && intent.getSerializableExtra("moim_list") instanceof List) {
            List<?> moimList = (List<?>) intent.getSerializableExtra("moim_list");
            if (!moimList.isEmpty()) {
                moimIdx = (Long) moimList.get(0);
            }
        }
        mode = intent.getIntExtra("mode", MODE_JOIN);
        userIdx = intent.getStringExtra("userIdx");
        joinInfo = intent.getStringExtra("scheme_from");
        settingCallback = intent.getAction();
        progressView = findViewById(R.id.progress);
        joinPopupContainer = findViewById(R.id.join_popup_container);
        progressView.setVisibility(View.VISIBLE);
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if (mode == MODE_INVITE) {
            MoimManager.HOLDER.getInstance().requestMoimLink(this, myUserIdx, moimIdx, new MoimJoinLinkCallback(this));
        } else {
            MoimManager.HOLDER.getInstance().requestMoimInfo(this, moimIdx, myUserIdx, userIdx, true,
                    (success, info, inviteInfo, errorCode) -> {
                        if (destroyed) {
                            return;
                        }
                        progressView.setVisibility(View.GONE);
                        if (!success || errorCode != 0 || info == null) {
                            finish();
                            return;
                        }
                        MoimIntroFragment intro = MoimIntroFragment.newInstance(moimIdx);
                        intro.listener = new UserActionCallbacks(this);
                        showFragment(intro, "MoimIntroFragment");
                    });
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    private void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
    }

    static View getProgressView(MoimJoinActivity activity) {
        return activity.progressView;
    }

    /**
     * Sends the join ("join") of the moim; MoimJoinSettingCallback opens the moim or tells
     * that the request waits.
     */
    static void joinMoim(MoimJoinActivity activity, long moimIdx) {
        activity.progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().joinMoim(activity, moimIdx, UserInfoManager.inst().getMyUserIdx(), "join",
                activity.joinInfo, new MoimJoinSettingCallback(activity));
    }

    static void requestJoin(MoimJoinActivity activity) {
        joinMoim(activity, activity.moimIdx);
    }

    /**
     * The user asked to leave the moim before: the leave can be confirmed now.
     */
    static void requestLeave(MoimJoinActivity activity, long moimIdx) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(activity.getString(R.string.moim_join_leave_request), null, activity.getString(R.string.cancel),
                activity.getString(R.string.confirm), new MoimJoinTimerCallback(activity, dialog, moimIdx));
        dialog.show();
    }

    static void leaveMoim(MoimJoinActivity activity, long moimIdx) {
        activity.progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().withdrawMoimUser(activity, UserInfoManager.inst().getMyUserIdx(), moimIdx,
                new MoimJoinToastCallback(activity));
    }

    /**
     * A moim that blocks the user: told, and the screen closes with the dialog.
     */
    static boolean isRequestBlocked(MoimJoinActivity activity) {
        MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(activity.moimIdx);
        if (info == null || !info.isBlock()) {
            return false;
        }
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(activity.getString(R.string.moim_join_blocked), null, activity.getString(R.string.confirm),
                new MoimJoinCloseClick(activity));
        dialog.show();
        return true;
    }

    /**
     * A join request of the user that waits for the manager: told, and the screen closes.
     */
    static boolean hasPendingRequest(MoimJoinActivity activity) {
        MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(activity.moimIdx);
        if (info == null || !"joinRequest".equals(info.getRelationStatus())) {
            return false;
        }
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(activity.getString(R.string.moim_join_pending), null, activity.getString(R.string.confirm),
                new MoimJoinBackClick(activity));
        dialog.show();
        return true;
    }

    static boolean isAlreadyMember(MoimJoinActivity activity) {
        return MoimUtils.isJoined(activity.moimIdx);
    }

    static void openMoimPage(MoimJoinActivity activity, long moimIdx, String action) {
        Intent intent = new Intent(activity, HttpUtils.class);
        intent.putExtra("moimIdx", moimIdx);
        if (action != null) {
            intent.setAction(action);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    static void openMoim(MoimJoinActivity activity) {
        openMoimPage(activity, activity.moimIdx, activity.settingCallback);
    }

    static void openMemberProfile(MoimJoinActivity activity) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra(common.IntentExtras.USER_IDX, UserInfoManager.inst().getMyUserIdx());
        intent.putExtra("moimIdx", activity.moimIdx);
        activity.startActivity(intent);
    }

    /**
     * The member's profile and membership for this moim, before joining.
     */
    static void showProfileSetup(MoimJoinActivity activity) {
        UserInfoEditFragment fragment = new UserInfoEditFragment();
        fragment.moimIdx = activity.moimIdx;
        fragment.callback = new MoimDataCallbacks(activity);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, UserInfoEditFragment.TAG).addToBackStack(UserInfoEditFragment.TAG).commit();
    }

    /**
     * A moim that asks for an authenticated profile: told, and the screen closes with the dialog.
     */
    static void showAuthNotice(MoimJoinActivity activity) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(activity.getString(R.string.moim_join_auth_notice), null, activity.getString(R.string.confirm),
                new MoimJoinNavClick(activity));
        dialog.show();
    }

    /**
     * The membership code of the moim, when the profile step is done.
     */
    static void showNextStep(MoimJoinActivity activity) {
        MoimInputFragment fragment = new MoimInputFragment();
        fragment.moimId = activity.moimIdx;
        fragment.listener = new MoimResponseCallbacks(activity);
        fragment.show(activity.getSupportFragmentManager(), "MoimInputFragment");
    }

    /**
     * A join through the code or the membership form: the completion screen when the answer has
     * one, else the moim.
     */
    static void handleJoinResponse(MoimJoinActivity activity, MoimAPIResponseData data, boolean fromCode) {
        if (activity.destroyed) {
            return;
        }
        if (data != null && data.completeView != null) {
            JoinCompleteFragment fragment = new JoinCompleteFragment();
            fragment.viewData = data.completeView;
            fragment.moimId = activity.moimIdx;
            fragment.winners = data.winnerMsg;
            fragment.callback = new OpenChatCallbacks(activity);
            activity.showFragment(fragment, "JoinCompleteFragment");
            return;
        }
        openMoim(activity);
    }

    /**
     * The images chosen for the member profile of this moim.
     */
    static void handleSelectedImages(MoimJoinActivity activity, List<String> paths, int count) {
        activity.selectedImages = new ArrayList<>(paths);
    }

    private List<String> selectedImages;
}
