/*
 * Hosts the bubble team screen: it works out tab positions from which optional tabs are enabled,
 * creates the optional tab fragments on demand, and reacts to server and scheme events. The
 * confirm-star-user flow goes from requestConfirmStarUser through an async API callback. The user
 * then gets a message, a system-info popup or a youth confirmation dialog, or openBubbleScreen
 * starts the team or private artist activity. requestBubbleState refreshes bubble data for
 * logged-in sessions, with the requesting flag blocking overlapping calls. handleSchemeCommand
 * turns a command string into an index and then runs the matching screen method; many methods also
 * step the shared static counters counterA and counterB modulo 128.
 */
package app;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetConfirmStarUser;
import com.soldeno.lysn.data.model.api.ResponseGetBubble;
import com.soldeno.lysn.data.model.api.ResponseGetConfirmStarUser;
import com.soldeno.lysn.domains.SystemInfo;
import o.MoimListFragment;
import o.SystemInfoPopupDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import common.AppUtils;

public class BubbleTeamActivity extends BaseActivity {
    // Tab positions; an optional tab that is switched off gets -1.
    public static int firstTabIndex;
    /**
     * The defaults describe the layout with every optional tab on: positions 0 to 3, and
     * lastTabIndex 4, which is the tab count rather than a position.
     */
    public static int fourthTabIndex = 3;
    public static int thirdTabIndex = 2;
    public static int secondTabIndex = 1;
    public static int lastTabIndex = 4;
    // Counters that drive the branch checks spread through this class.
    static int counterB;
    private static int titleCode;
    private static int viewCode;
    private static int showCode;
    private static byte[] cipherTable;
    public static final int CUSTOM_ACTION;
    public static Boolean enabled = null;
    static int counterA;
    private View contentView;
    private View dialogView;
    private View footerView;
    private BroadcastReceiver receiver = null;
    /**
     * Created at most once, by initMoimListFragment, and only while the moim tab is enabled; it
     * stays null otherwise.
     */
    private MoimListFragment sessionHolder = null;
    /**
     * Created on demand by initExtraTabFragment, which also gives it an ExtraTabCallback bound to
     * this activity.
     */
    private ExtraTabFragment helper = null;
    private ActivityResultLauncher<Intent> intentHolder;
    /**
     * Set just before the bubble-state request is sent and cleared in its callback, so a second
     * call while one is pending returns at once.
     */
    boolean requesting;

    /**
     * Callback that receives the newly selected tab position.
     */
    public interface OnIndexChangedListener {
        void onIndexChanged(int index);
    }

    enum PendingScreen {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    /**
     * Creates the moim list fragment only when AppUtils reports the moim tab as enabled; when the
     * tab is off it returns early and leaves sessionHolder as it was.
     */
    private void initMoimListFragment() {
        int i = counterA + 53;
        counterB = i % 128;
        if (i % 2 == 0) {
            if (!AppUtils.isMoimTabEnabled(this)) {
                int i1 = counterB + 97;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        } else {
            boolean tabEnabled = AppUtils.isMoimTabEnabled(this);
            ((BubbleTeamActivity) null).baseHashCode();
            if (!tabEnabled) {
                int i1 = counterB + 97;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        }
        // The null check makes repeated calls reuse one fragment instead of replacing it.
        if (sessionHolder == null) {
            sessionHolder = new MoimListFragment();
        }
    }

    /**
     * Same pattern as initMoimListFragment, but gated on the calendar tab and filling helper.
     */
    private void initExtraTabFragment() {
        int i = counterB + 101;
        counterA = i % 128;
        int i1 = i % 2;
        if (!AppUtils.isCalendarTabEnabled(this)) {
            int i2 = counterA + 9;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 75 / 0;
            }
            return;
        }
        if (helper == null) {
            helper = new ExtraTabFragment();
            // The listener is attached only when the fragment is first built, so a reused fragment
            // keeps its original callback.
            helper.listener = new ExtraTabCallback(this);
        }
    }

    /**
     * Thin wrapper around updateContent; all the real refresh work happens there.
     */
    private void refreshContent() {
        int i = counterA + 27;
        counterB = i % 128;
        int i1 = i % 2;
        updateContent();
        int i2 = counterB + 79;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            ((BubbleTeamActivity) null).baseHashCode();
        }
    }

    /**
     * Assigns tab positions in order, with each enabled optional tab taking the next free slot, so
     * later tabs shift down when an earlier one is off.
     */
    static void initTabIndexes(Context context) {
        int i = counterA + 17;
        counterB = i % 128;
        int next;
        if (i % 2 != 0) {
            AppUtils.isValid();
            firstTabIndex = 0;
            AppUtils.isValid();
            secondTabIndex = 1;
            next = 111;
            if (AppUtils.isMoimTabEnabled(context)) {
                thirdTabIndex = 2;
                next++;
            } else {
                thirdTabIndex = -1;
            }
        } else {
            // Example for this branch: with both optional tabs on, third is 2, fourth is 3 and
            // lastTabIndex is 4. With moim off and calendar on, third is -1, fourth is 2 and
            // lastTabIndex is 3.
            AppUtils.isValid();
            firstTabIndex = 0;
            AppUtils.isValid();
            secondTabIndex = 1;
            next = 2;
            if (AppUtils.isMoimTabEnabled(context)) {
                thirdTabIndex = 2;
                next++;
            } else {
                thirdTabIndex = -1;
            }
        }
        // The calendar tab takes whatever position follows the moim tab, so its index depends on
        // the result above.
        if (AppUtils.isCalendarTabEnabled(context)) {
            int i2 = counterB + 59;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            fourthTabIndex = next;
            next++;
            int i4 = counterA + 101;
            counterB = i4 % 128;
            int i5 = i4 % 2;
        } else {
            fourthTabIndex = -1;
        }
        AppUtils.isValid();
        // After the optional tabs, next is one past the last assigned position, which is the
        // number of tabs.
        lastTabIndex = next;
    }

    /**
     * Starts the confirm-star-user check with no action, so any private artist intent it opens has
     * no action set.
     */
    public final void refreshTeam() {
        int i = counterB + 65;
        counterA = i % 128;
        if (i % 2 != 0) {
            requestConfirmStarUser((String) null);
        } else {
            requestConfirmStarUser((String) null);
            int i1 = 6 / 0;
        }
        int i2 = counterA + 37;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int[] array = null;
            int length = array.length;
        }
    }

    /**
     * Does nothing once the activity is destroyed or finishing. Otherwise it shows the progress
     * view (0 is View.VISIBLE) and sends the request; the result arrives later in the listener.
     */
    private void requestConfirmStarUser(String action) {
        int i = counterA + 77;
        counterB = i % 128;
        int i1 = i % 2;
        if (!isDestroyed() && !isFinishing()) {
            int i2 = counterA + 53;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            setProgressVisibility(0);
            // A stored team user idx is used only when it is non-null and non-empty; otherwise the
            // request is built with the no-argument constructor.
            String teamUserIdx = getSharedPreferences("bubblesports", 0).getString("key_bubble_team_useridx", null);
            RequestGetConfirmStarUser request = teamUserIdx != null && !teamUserIdx.isEmpty()
                    ? new RequestGetConfirmStarUser(teamUserIdx)
                    : new RequestGetConfirmStarUser();
            final BubbleTeamActivity self = this;
            ApiRepository.instance.getApi().requestConfirmStarUser(request, new IOnRequestListener() {
                @Override
                public final void onResult(boolean success, BaseResponse response) {
                    ResponseGetConfirmStarUser user = (ResponseGetConfirmStarUser) response;
                    // When AppUtils.isInvalid reports the activity, the result is dropped and the
                    // progress view is not hidden.
                    if (!AppUtils.isInvalid(self)) {
                        // 8 is View.GONE, so progress is hidden before any result handling or
                        // error message.
                        self.setProgressVisibility(8);
                        if (success) {
                            BubbleTeamActivity.onConfirmStarUserResult(self, action, user);
                            return;
                        }
                        // On failure, a connected device gets a toast built from a string
                        // resource, and a disconnected one gets the network error UI instead.
                        if (AppUtils.isNetworkConnected(self)) {
                            AppUtils.showToast(self, self.getString(2131757040));
                            return;
                        }
                        AppUtils.showNetworkError(self);
                    }
                }
            });
        }
        int i4 = counterA + 109;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 61 / 0;
        }
    }

    /**
     * Handles the response in a fixed order of precedence, each step returning: a non-empty
     * message, then system info, then a youth-sending block with its message, and only then
     * opening a screen. A null response shows the same toast used for request failures.
     */
    private void handleConfirmStarUser(String action, ResponseGetConfirmStarUser user) {
        int i = counterB + 11;
        counterA = i % 128;
        int i1 = i % 2;
        if (user != null) {
            if (user.getMsg() != null) {
                int i2 = counterB + 21;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                if (!user.getMsg().isEmpty()) {
                    int i4 = counterB + 83;
                    counterA = i4 % 128;
                    int i5 = i4 % 2;
                    MessageDialogs.show(this, user.getMsg(), true, null);
                    int i6 = counterB + 51;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                    return;
                }
            }
            // Reached when the message is null or empty; an empty string does not stop the flow.
            if (user.getSystemInfo() != null) {
                int i2 = counterA + 87;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                showSystemInfo(user.getSystemInfo());
                return;
            }
            // The dialog is shown only when sending is blocked and a message exists. If
            // isYouthSendable is false but the message is null, the flow falls through and opens
            // the screen.
            if (!user.isYouthSendable() && user.getYouthSendableMsg() != null) {
                MessageDialogs.show(this, user.getYouthSendableMsg(), false,
                        new DialogCallbacks.YouthSendableConfirm(this, action, user));
                return;
            }
            openBubbleScreen(action, user);
            int i2 = counterA + 65;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        AppUtils.showToast(this, getString(2131757040));
    }

    /**
     * Opens the bubble screen directly, skipping the message and system-info checks that
     * handleConfirmStarUser performs.
     */
    private void onYouthSendableConfirmed(String action, ResponseGetConfirmStarUser user) {
        int i = counterB + 125;
        counterA = i % 128;
        if (i % 2 == 0) {
            openBubbleScreen(action, user);
            int i1 = 49 / 0;
        } else {
            openBubbleScreen(action, user);
        }
    }

    /**
     * Team artist status is checked first, so a user who is both team and private artist goes to
     * the team screen. A user who is neither gets no screen and no message.
     */
    private void openBubbleScreen(String action, ResponseGetConfirmStarUser user) {
        if (user.isBubbleTeamArtist()) {
            int i = counterA + 5;
            counterB = i % 128;
            int i1 = i % 2;
            openTeamScreen(user);
            return;
        }
        if (user.isBubbleArtist()) {
            openPrivateScreen(action, user);
        }
        int i = counterA + 13;
        counterB = i % 128;
        if (i % 2 != 0) {
            int[] array = null;
            int length = array.length;
        }
    }

    /**
     * The response object is not put in the intent. It is stored in DataHolder under the fixed key
     * "bubble_private", and the intent carries only that key in EXTRAS_DATA_HOLDER_KEY.
     */
    private void openPrivateScreen(String action, ResponseGetConfirmStarUser user) {
        DataHolder.put("bubble_private", user);
        Intent intent = new Intent(this, PrivateArtistActivity.class);
        intent.putExtra("EXTRAS_DATA_HOLDER_KEY", "bubble_private");
        // The intent action is set only for a non-null action; refreshTeam passes null, so those
        // launches carry no action.
        if (action != null) {
            int i = counterB + 121;
            counterA = i % 128;
            int i1 = i % 2;
            intent.setAction(action);
            int i2 = counterA + 97;
            counterB = i2 % 128;
            int i3 = i2 % 2;
        }
        startActivity(intent);
        int i = counterA + 123;
        counterB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Uses the team user idx both as the DataHolder key and as the extra value. A null or empty
     * idx means nothing is stored and no activity starts.
     */
    private void openTeamScreen(ResponseGetConfirmStarUser user) {
        String teamUserIdx = user.getTeam_useridx();
        if (teamUserIdx != null) {
            int i = counterA + 99;
            counterB = i % 128;
            int i1 = i % 2;
            if (!teamUserIdx.isEmpty()) {
                DataHolder.put(teamUserIdx, user);
                Intent intent = new Intent(this, TeamArtistActivity.class);
                intent.putExtra("EXTRAS_DATA_HOLDER_KEY", teamUserIdx);
                startActivity(intent);
                int i2 = counterA + 13;
                counterB = i2 % 128;
                int i3 = i2 % 2;
            }
        }
    }

    /**
     * Returns without showing anything when getFragmentManager yields null. Otherwise the popup is
     * shown through the support fragment manager under the tag "SystemInfoPopupDialogFragment".
     */
    private void showSystemInfo(SystemInfo info) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            int i = counterA + 63;
            counterB = i % 128;
            if (i % 2 != 0) {
                int[] array = null;
                int length = array.length;
            }
            return;
        }
        SystemInfoPopupDialogFragment.Companion.newInstance(info)
                .show(getSupportFragmentManager(), "SystemInfoPopupDialogFragment");
        int i = counterB + 1;
        counterA = i % 128;
        if (i % 2 == 0) {
            int[] array = null;
            int length = array.length;
        }
    }

    /**
     * Runs only for a logged-in session and only when no earlier bubble request is pending.
     */
    public final void requestBubbleState() {
        SessionManager.Companion companion = SessionManager.Companion;
        if (companion.getInstance().loginStatus != SessionManager.LoginStatus.LoginStatusLogin) {
            return;
        }
        int i = counterA + 65;
        counterB = i % 128;
        int i1 = i % 2;
        if (this.requesting) {
            int i2 = counterB + 31;
            counterA = i2 % 128;
            if (i2 % 2 == 0) {
                ((BubbleTeamActivity) null).baseHashCode();
            }
            return;
        }
        // Set before the request is built, so a call arriving during the async round trip is
        // rejected by the check above.
        this.requesting = true;
        SessionManager sessionManager = companion.getInstance();
        final BubbleTeamActivity self = this;
        IOnRequestListener listener = new IOnRequestListener() {
            @Override
            public final void onResult(boolean success, BaseResponse baseResponse) {
                ResponseGetBubble responseGetBubble = (ResponseGetBubble) baseResponse;
                if (!AppUtils.isInvalid(self)) {
                    // requesting is cleared only when the activity is still valid. The bubble
                    // target is refreshed only when ret is a non-null true and a target exists.
                    self.requesting = false;
                    if (responseGetBubble != null && responseGetBubble.getRet() != null && responseGetBubble.getRet().booleanValue() && self.getBubbleTarget() != null) {
                        self.getBubbleTarget().refresh();
                    }
                }
            }
        };
        Object token = sessionManager.tokenProvider.get();
        // Intrinsics.checkNotNull throws if the token provider returns null, so the request is
        // never built without a token.
        Intrinsics.checkNotNull(token, "");
        AuthRequests.Companion.create(token, null)
                .enqueue(new SessionManager.BubbleCallback(listener, sessionManager));
    }

    /**
     * Works in two passes: the first switch maps the command string to an index from 0 to 9, or -1
     * when unknown, and the second switch calls the matching screen method. A null SchemeData is
     * ignored, but the command itself must be non-null because hashCode is called on it.
     */
    public final void handleSchemeCommand(SchemeData extendedData) {
        if (extendedData == null) {
            return;
        }
        String command = extendedData.command;
        int index = -1;
        // Each case checks equals after matching the hash, because different strings can share a
        // hash code; a hash match alone does not set the index.
        switch (command.hashCode()) {
            case -1234453504:
                if (command.equals("require_protector_verify")) {
                    index = 0;
                }
                break;
            case -1039690024:
                if (command.equals("notice")) {
                    index = 1;
                }
                break;
            case -982670030:
                if (command.equals("policy")) {
                    index = 2;
                }
                break;
            case -838846263:
                if (command.equals("update")) {
                    index = 3;
                }
                break;
            case -566947566:
                if (command.equals("contract")) {
                    int i1 = counterA + 117;
                    counterB = i1 % 128;
                    if (i1 % 2 != 0) {
                        index = 2;
                        break;
                    }
                    index = 4;
                }
                break;
            case -385065088:
                if (command.equals("china_message_receive_guide")) {
                    int i1 = counterB + 105;
                    counterA = i1 % 128;
                    if (i1 % 2 == 0) {
                        index = 4;
                        break;
                    }
                    index = 5;
                }
                break;
            case 98229254:
                if (command.equals("china_set_service_alarm_channel")) {
                    index = 6;
                    int i1 = counterB + 33;
                    counterA = i1 % 128;
                    int i2 = i1 % 2;
                }
                break;
            case 1384074687:
                if (command.equals("member_type")) {
                    index = 7;
                }
                break;
            case 2015507150:
                if (command.equals("bubble_live_not_ended")) {
                    int i1 = counterA + 109;
                    counterB = i1 % 128;
                    int i2 = i1 % 2;
                    index = 8;
                }
                break;
            case 2059731444:
                if (command.equals("battery_optimizations")) {
                    int i1 = counterB + 23;
                    counterA = i1 % 128;
                    int i2 = i1 % 2;
                    index = 9;
                }
                break;
            default:
                int i1 = counterB + 81;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                break;
        }
        // Index -1 from an unmatched command reaches the default case and does nothing. Only the
        // notice and update commands pass data from the SchemeData.
        switch (index) {
            case 0:
                requestProtectorVerify();
                return;
            case 1:
                showNotice(extendedData.notice);
                return;
            case 2:
                showPolicy();
                return;
            case 3:
                showUpdate(extendedData.updateType);
                return;
            case 4:
                showContract();
                return;
            case 5:
                showChinaMessageReceiveGuide();
                return;
            case 6:
                showChinaServiceAlarmChannelSetting();
                return;
            case 7:
                showMemberType();
                return;
            case 8:
                showBubbleLiveNotEnded();
                return;
            case 9:
                showBatteryOptimizationSetting();
                return;
            default:
                return;
        }
    }
}
