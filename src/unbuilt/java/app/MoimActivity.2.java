package app;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.RequestPostSyncContact;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MoimActivity extends BaseActivity {
    public static int MODE_NORMAL = 2;
    public static int MODE_HOST = 3;
    public static int MODE_NONE = 1;
    /**
     * Both counters are only ever assigned sums reduced modulo 128, so they stay within 0..127.
     */
    static int stateCounter;
    static int stateIndex;
    private static int keyBase;
    private static short[] shortKeys;
    private static int keyStep;
    private TextView cancelTextView;
    private View contentView;
    private View dialogView;
    View hintView;
    private View neutralIconView;
    MoimSession moimSession = null;
    boolean pendingUpdate;
    private View emptyView;
    private boolean isBusy = false;
    private boolean isRefreshing;
    private View startView;
    private TextView statusText;
    private BroadcastReceiver eventReceiver = null;

    public interface IntResultListener {
        void onResult(int value);
    }

    enum StartPage {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    // Asks the server for new calendar alarms; when throttled, at most once an hour.
    private void registerAlarm(boolean z) {
        int i;
        stateIndex = (stateCounter + 63) % 128;
        i = stateIndex % 2;

        i = AppSession.INSTANCE.getSessionInfo().loginStatus == AppSession.LoginStatus.LoginStatusLogin ? 7 : 65;
        if (i != 7) {
            stateCounter = (stateIndex + 35) % 128;
            i = 0;
        } else {
            stateCounter = (stateIndex + 45) % 128;
            i = stateCounter % 2 == 0 ? 1 : 0;
        }
        if (i == 0) {
            return;
        }
        if (!SessionManager.isLoggedIn(this)) {
            return;
        }
        // With z set, a request is skipped if the last alarm check was under 3600000 ms (60
        // minutes) ago; refresh passes false, so it always bypasses this limit.
        if (z) {
            stateIndex = (stateCounter + 103) % 128;
            ManageSetting.init();
            if (System.currentTimeMillis() - ManageSetting.getAlarmCheckTime(this) < 3600000L) {
                return;
            }
        }
        MoimCallbacks callbacks = MoimCallbacks.Holder.INSTANCE;
        // When the check fails, the failure callback is posted to the Handler, so it runs on a
        // later turn of the current looper rather than inside this call.
        if (!SessionManager.isCheckPassed(this)) {
            new Handler().post(new MoimFailRunnable(callbacks, null));
            return;
        }
        // The request carries an empty parameter map; only the URL selects the endpoint.
        HashMap<String, Object> hashMap = new HashMap<>();
        String baseUrl = ServerUrls.getBaseUrl();
        HttpManager.getInstance().post(this, 0, new StringBuilder().append(baseUrl).append("/api/v1/calendars/alarm/new/").toString(), hashMap, new MoimResponseCallback(callbacks, null, this));
        stateIndex = (stateCounter + 87) % 128;
        if ((stateIndex % 2 != 0 ? 1 : 0) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    // Shows the start view while there is an update newer than the last checked one.
    final void updateStartView() {
        ManageSetting.init();
        long updatedTime = ManageSetting.getUpdatedTime(this);
        // A value of -1 means no update time is stored, so the start view is hidden and, in host
        // mode, so is the hint.
        if (updatedTime != -1L) {
            ManageSetting.init();
            long checkedTime = ManageSetting.getCheckedTime(this);
            // If nothing was ever checked, any stored update counts as new. Host mode still keeps
            // the start view hidden.
            if (checkedTime == -1L) {
                if (updatedTime > -1L) {
                    if (getMode() != MODE_HOST) {
                        this.startView.setVisibility(0);
                    } else {
                        this.startView.setVisibility(8);
                    }
                }
            } else if (updatedTime > checkedTime) {
                if (getMode() != MODE_HOST) {
                    stateIndex = (stateCounter + 63) % 128;
                    this.startView.setVisibility(0);
                } else {
                    this.startView.setVisibility(8);
                }
            } else {
                this.startView.setVisibility(8);
            }
            // In host mode the hint is shown whenever an update time exists, whatever the start
            // view's state.
            if (getMode() == MODE_HOST) {
                this.hintView.setVisibility(0);
            }
            return;
        }
        this.startView.setVisibility(8);
        if (getMode() == MODE_HOST) {
            stateCounter = (stateIndex + 25) % 128;
            this.hintView.setVisibility(8);
        }
    }

    final void refreshMoimView() {
        int i;
        stateIndex = (stateCounter + 121) % 128;
        if ((stateIndex % 2 == 0 ? 0 : 1) != 1) {
            i = getMode();
            int length = ((Object[]) null).length;
        } else {
            i = getMode();
        }
        // Only host mode reloads the detail fragment; without a fragment nothing happens.
        if (i != MODE_HOST) {
            return;
        }
        MoimDetailFragment moimDetailFragment = getNestedRecyclerViewFragment();
        if (moimDetailFragment != null) {
            stateIndex = (stateCounter + 103) % 128;
            moimDetailFragment.refresh();
        }
    }

    private void showNetworkError() {
        boolean z;
        stateIndex = (stateCounter + 121) % 128;
        if ((stateIndex % 2 == 0 ? 11 : 28) != 11) {
            z = this.isBusy;
        } else {
            z = this.isBusy;
            ((MoimActivity) null).baseHashCode();
        }
        // No error toast is shown while the activity is busy.
        if (z) {
            stateCounter = (stateIndex + 23) % 128;
            if (stateCounter % 2 != 0) {
                ((MoimActivity) null).baseHashCode();
            }
            return;
        }
        ErrorCode.onShowErrorToast(this, 7000007, null);
        stateIndex = (stateCounter + 65) % 128;
        if ((stateIndex % 2 == 0 ? 78 : 44) != 78) {
            return;
        }
        ((MoimActivity) null).baseHashCode();
    }

    public final void openTimeSetting(long j) {
        stateIndex = (stateCounter + 119) % 128;
        if ((stateIndex % 2 == 0 ? 1 : 0) != 1) {
            if (this.isBusy) {
                return;
            }
        } else {
            boolean z = this.isBusy;
            int i = 69 / 0;
            if (z) {
                return;
            }
        }
        // The current time is passed as CURRENT_MILLIS, with EVENT_MODE fixed at 0.
        Intent intent = new Intent(this, TimeSettingActivity.class);
        intent.putExtra("CURRENT_MILLIS", j);
        intent.putExtra("EVENT_MODE", 0);
        startActivity(intent);
        stateIndex = (stateCounter + 107) % 128;
    }

    public final void refresh() {
        stateCounter = (stateIndex + 41) % 128;
        // While busy, neither the fragment reload nor the alarm request runs.
        if (this.isBusy) {
            return;
        }
        MoimDetailFragment moimDetailFragment = getNestedRecyclerViewFragment();
        if (moimDetailFragment != null) {
            stateIndex = (stateCounter + 101) % 128;
            moimDetailFragment.load();
        }
        registerAlarm(false);
    }

    private void openSearch(String str, long j) {
        stateCounter = (stateIndex + 81) % 128;
        // A null keyword opens nothing; an empty string still opens the search screen.
        if (str == null) {
            return;
        }
        Intent intent = new Intent(this, MoimSearchActivity.class);
        intent.putExtra(IntentKeys.SEARCH_KEYWORD, str);
        if (j > 0L) {
            intent.putExtra(IntentKeys.SEARCH_KEYWORD, str);
            stateIndex = (stateCounter + 35) % 128;
        }
        intent.putExtra("open_mode", 1);
        startActivity(intent);
        stateCounter = (stateIndex + 13) % 128;
        if ((stateCounter % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final void requestJoin(long j, long j2, long j3) {
        stateCounter = (stateIndex + 21) % 128;
        // Join requests are dropped while busy, with no message to the user.
        if (this.isBusy) {
            stateCounter = (stateIndex + 99) % 128;
            if ((stateCounter % 2 != 0 ? 28 : 19) != 19) {
                int i = 10 / 0;
                return;
            }
            return;
        }
        // The API takes j2 before j, so the first two arguments are swapped here; the holder
        // receives them in the original order.
        ApiProvider.INSTANCE.getApi().requestMoimJoin(j2, j, UserInfoManager.inst().getMyUserIdx(), null, j3, new InviteCallbackHolder(this, this, j, j2, j3));
    }

    /**
     * True only for a fan club whose info and settings are loaded, and whose id is either in
     * memberIds or has relation status "leave". Missing info or a non-fan club gives false.
     */
    private static boolean isBanned(long j) {
        stateCounter = (stateIndex + 9) % 128;
        MoimRepository.Holder holder = MoimRepository.INSTANCE;
        MoimInfo moimInfo = holder.getData().moimInfoMap.get(j);
        if (moimInfo != null && moimInfo.getSettingInfo() != null) {
            if (!moimInfo.isFanClub()) {
                stateIndex = (stateCounter + 95) % 128;
                return false;
            }
            if (holder.getData().memberIds != null) {
                stateIndex = (stateCounter + 3) % 128;
                if (holder.getData().memberIds.contains(j)) {
                    stateCounter = (stateIndex + 115) % 128;
                    return true;
                }
            }
            if ("leave".equals(moimInfo.getRelationStatus())) {
                stateCounter = (stateIndex + 113) % 128;
                return true;
            }
        }
        return false;
    }

    public final void openMemberList(long j, long j2, long j3) {
        Intent intent = new Intent(this, MoimMemberActivity.class);
        intent.putExtra(IntentKeys.MOIM_IDX, j);
        intent.putExtra(IntentKeys.USER_IDX, j2);
        // POST_IDX is added only for a positive post index, so zero or negative leaves the extra
        // unset.
        if (j3 > 0L) {
            stateCounter = (stateIndex + 31) % 128;
            intent.putExtra(IntentKeys.POST_IDX, j3);
            stateIndex = (stateCounter + 17) % 128;
        }
        intent.putExtra("needRefreshPost", false);
        startActivity(intent);
    }

    private void confirmLeave(final long j) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        final MoimActivity moimActivity = this;
        confirmDialog.setButtons(getString(R.string.str_moim_leave_message), null, getString(R.string.cancel), getString(R.string.moim_btn_leave), new ConfirmListener.Callback() {
            @Override
            public final void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public final void onConfirm() {
                // The dialog is dismissed before the leave request is sent, so it never stays open
                // during the request.
                confirmDialog.dismiss();
                MoimActivity.sendLeaveRequest(moimActivity, j);
            }
        });
        confirmDialog.show();
        stateCounter = (stateIndex + 51) % 128;
        if ((stateCounter % 2 != 0 ? 65 : 14) != 65) {
            return;
        }
        int i = 30 / 0;
    }

    private void fetchAndShow(final long j) {
        stateIndex = (stateCounter + 23) % 128;
        // Nothing is requested once the activity is destroyed or finishing.
        if (isDestroyed()) {
            return;
        }
        stateCounter = (stateIndex + 25) % 128;
        if (stateCounter % 2 != 0) {
            boolean finishing = isFinishing();
            ((MoimActivity) null).baseHashCode();
            if (finishing) {
                return;
            }
        } else if (isFinishing()) {
            return;
        }
        this.contentView.setVisibility(0);
        final MoimActivity moimActivity = this;
        MoimRepository.INSTANCE.getData().leaveMoim(this, j, new MoimRepository.ResultCallback() {
            @Override
            public final void onResult(boolean z, String str, int code) {
                // The activity may end while the request is running, so the result is dropped
                // unless it is still alive.
                if (!moimActivity.isDestroyed() && !moimActivity.isFinishing()) {
                    MoimActivity.getProgressView(moimActivity).setVisibility(8);
                    // The success text is used only when z is true and code is 0. Any other
                    // combination shows the message for code.
                    String string = z && code == 0
                            ? String.format(moimActivity.getString(R.string.moim_hide_success), MoimUtils.getName(moimActivity, j))
                            : ErrorCode.getErrorMessage(moimActivity, code, null);
                    SessionManager.showToast(moimActivity, string, 0);
                    MoimActivity.access$39600(moimActivity, MoimActivity.MODE_NORMAL);
                    MoimActivity.access$17700(moimActivity);
                }
            }
        });
        stateCounter = (stateIndex + 5) % 128;
    }

    private void initContactSync() {
        try {
            ArrayList<Permissions.Kind> arrayList = new ArrayList<>();
            arrayList.add(Permissions.Kind.CONTACT);

            // Every path through this callback (start, denial, skip) ends in clearSession, so the
            // "contract" entry is always written and committed.
            class ContactSyncCallback implements ContactSyncStep, ContactSyncManager.Callback {
                private MoimActivity activity;

                ContactSyncCallback(MoimActivity activity) {
                    this.activity = activity;
                }

                @Override
                public final void onStart() {
                    if (ActivityChecker.isFinishedOrDestroyed(this.activity)) {
                        return;
                    }
                    // The sync is requested before the session entry is cleared, and it is skipped
                    // when the activity has already ended.
                    ContactSyncManager.getInstance().requestSync(this.activity, this);
                    clearSession();
                }

                @Override
                public final void onDenied() {
                    clearSession();
                }

                @Override
                public final void onSkipped() {
                    MoimActivity.access$16900();
                    clearSession();
                }

                private void clearSession() {
                    MoimSession session = this.activity.moimSession;
                    ContactHolder holder = session.contactHolder;
                    holder.put("contract", 3, null);
                    this.activity.moimSession.contactHolder.commit();
                }

                @Override
                public final void onContactsLoaded(ArrayList<Map<String, String>> arrayList) {
                    try {
                        // Null or empty contact lists, or an ended activity, send nothing. The
                        // upload also needs sync to be enabled.
                        if (!ActivityChecker.isFinishedOrDestroyed(this.activity) && arrayList != null && !arrayList.isEmpty()) {
                            RequestPostSyncContact contact = new RequestPostSyncContact(arrayList);
                            AppSession session = AppSession.INSTANCE.getSessionInfo();
                            if (SessionManager.isSyncEnabled()) {
                                Object service = session.contactApi.getService();
                                ApiCall call;
                                // The sync call is looked up at runtime on the resolved service class.
                                try {
                                    Object[] args = {contact};
                                    call = (ApiCall) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout()
                                            >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 18,
                                            19 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            RequestPostSyncContact.class).invoke(service, args);
                                } catch (Throwable e) {
                                    // invoke wraps exceptions thrown by the target method;
                                    // rethrowing the cause surfaces the original error instead of
                                    // the wrapper.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                call.enqueue(new SyncContactCallback(session, contact));
                            }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * Lets a checked Throwable escape from a method that declares none; the return
                 * type exists only so callers can write throw.
                 */
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            checkPermissions(arrayList, new ContactSyncCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stateIndex = (stateCounter + 97) % 128;
    }
}
