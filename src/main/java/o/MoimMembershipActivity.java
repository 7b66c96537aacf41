package o;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MembershipCardInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import common.AppUtils;
import common.BaseActivity;

/**
 * The signed-in member's membership in a moim ("moimIdx"): the membership card
 * (MembershipCardView), the member's two options of the moim (friend requests from members, the
 * activity shown to them), each changed through a confirm dialog, and the join tab and benefits
 * link that the moim's options turn on (the join tab buys the membership, the benefits link opens the moim), and
 * the moim's report. A moim that blocks the member only tells so and closes.
 */
public class MoimMembershipActivity extends BaseActivity {
    boolean isDestroyed;
    long moimId;
    View progressView;
    MembershipCardView membershipView;
    MembershipCardInfo membershipCardInfo;
    boolean joinTabViewFlag;
    int benefitsLinkFlag;
    String inputText;
    private TextView addFriendOption;
    private TextView activeOpenOption;
    private View joinTab;
    private View benefitsLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moim_membership_activity);
        moimId = getIntent().getLongExtra("moimIdx", 0L);
        progressView = findViewById(R.id.progress);
        membershipView = findViewById(R.id.membership_card);
        addFriendOption = findViewById(R.id.add_friend_option);
        activeOpenOption = findViewById(R.id.active_open_option);
        joinTab = findViewById(R.id.join_tab);
        benefitsLink = findViewById(R.id.benefits_link);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        addFriendOption.setOnClickListener(view -> {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setContent(getString(R.string.membership_add_friend_question), null, getString(R.string.no),
                    getString(R.string.yes), new MoimMembershipActivityAddFriendFlagConfirmListener(this, dialog));
            dialog.show();
        });
        activeOpenOption.setOnClickListener(view -> {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setContent(getString(R.string.membership_active_open_question), null, getString(R.string.no),
                    getString(R.string.yes), new MoimMembershipActivityActiveOpenFlagConfirmListener(this, dialog));
            dialog.show();
        });
        // The join tab buys the membership; the card is reloaded whatever the result.
        joinTab.setOnClickListener(view -> MoimPurchaseCallback.purchase(this, moimId, new MoimMembershipActivity$13(this)));
        ActionController benefitsAction = new ActionController();
        benefitsAction.listener = new MoimMembershipActivityOpenMoimListener(this);
        benefitsLink.setOnClickListener(new ActionClickListener(benefitsAction));
        // Reports the moim: yes asks for a reason first, no sends the report without one.
        findViewById(R.id.report).setOnClickListener(view -> {
            MessageDialog dialog = new MessageDialog(this);
            MessageDialog.OnButtonClickListener withReason = new MoimMembershipActivityReportReasonClickListener(this, dialog);
            MessageDialog.OnButtonClickListener withoutReason = new MoimMembershipActivityReportWithoutReasonClickListener(this, dialog);
            dialog.setContent(getString(R.string.membership_report_reason_question), null, getString(R.string.no),
                    getString(R.string.yes), new MessageDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            withReason.onButtonClick(view);
                        }

                        @Override
                        public void onCancel() {
                            withoutReason.onButtonClick(view);
                        }
                    });
            dialog.show();
        });
        refreshMembershipUi();
        updateOptionViews();
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestMoimInfo(this, moimId, UserInfoManager.inst().getMyUserIdx(), null, true,
                new MoimMembershipActivityInviteListener(this));
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }

    /**
     * The member's card and the moim's options.
     */
    void refreshData() {
        refreshMembership();
        MoimManager.HOLDER.getInstance().requestMoimDetail(this, moimId, new MoimMembershipActivityOptionsListener(this));
    }

    void refreshMembership() {
        MoimManager.HOLDER.getInstance().requestMembershipCards(moimId, new MoimMembershipActivityMembershipCardsListener(this));
    }

    void onSuccess() {
        refreshData();
    }

    static void handleResult(MoimMembershipActivity activity) {
        activity.refreshData();
    }

    /**
     * The two options show the member's current flags of this moim.
     */
    void refreshMembershipUi() {
        MoimUserProfile profile = MoimUtils.getMemberProfile(moimId, UserInfoManager.inst().getMyUserIdx());
        addFriendOption.setSelected(profile != null && profile.getAddFriendFlag() == 1);
        activeOpenOption.setSelected(profile != null && profile.getActiveOpenFlag() == 1);
    }

    static void updateJoinTabView(MoimMembershipActivity activity) {
        activity.joinTab.setVisibility(activity.joinTabViewFlag ? View.VISIBLE : View.GONE);
    }

    void updateOptionViews() {
        updateJoinTabView(this);
        benefitsLink.setVisibility(benefitsLinkFlag == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves one of the member's flags of this moim (addFriendFlag or activeOpenFlag, 0 or 1).
     */
    void updateFlag(String settingName, int value) {
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().updateSettings(this, moimId, UserInfoManager.inst().getMyUserIdx(), settingName,
                value, -1, (success, settingInfo) -> {
                    if (!isDestroyed) {
                        progressView.setVisibility(View.GONE);
                        refreshMembershipUi();
                    }
                });
    }

    /**
     * Reports the moim with inputText as the reason (null sends none).
     */
    static void submitInputText(MoimMembershipActivity activity) {
        activity.progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().reportMoim(activity, activity.moimId, activity.inputText, (success, response) -> {
            if (activity.isDestroyed) {
                return;
            }
            activity.progressView.setVisibility(View.GONE);
            if (!success || response == null || response.getErrorCode() != 0) {
                ErrorCode.onShowErrorToast(activity, response != null ? response.getErrorCode() : -1, null);
            }
        });
    }

    static void showBlockedError(MoimMembershipActivity activity) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(activity.getString(R.string.moim_join_blocked), null, activity.getString(R.string.confirm),
                new MoimMembershipActivityBlockedClickListener(activity));
        dialog.show();
    }
}
