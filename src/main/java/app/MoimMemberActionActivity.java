/*
 * Shows a swipeable pager with one join page per moim index from the launching intent, and turns
 * each page's join, cancel, invite, favorite and rejoin-ban callbacks into MoimManager requests
 * while a shared progress view is shown. Replies come back through listener objects that carry
 * this activity and the moim index, or through onActivityResult from the join screens started with
 * request codes 1001 and 1002. A confirmed join hands over to the moim's page and closes this
 * screen, and a pending join request redraws the current page and shows a notice. Any other status
 * drops the current moim from the list and rebuilds the pager when more than one remains, and
 * otherwise the screen finishes. The destroyed flag, set in onDestroy, stops the launch helpers
 * and the result handling from acting after teardown.
 */
package app;
import o.HttpUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soldeno.lysn.R;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import common.AppUtils;
import common.DateFormats;
import common.IntentExtras;
import o.IntentActions;
import o.MessageDialog;
import o.MoimJoinActivity;
import o.MoimJoinFragment;
import o.MoimManager;

/**
 * Runs join, invite, favorite and rejoin-ban actions for a moim. The static helpers take the
 * activity as a parameter and work on its progress view and fields.
 * The join pages of one or more moims (the "moim_list" extra, moim indexes), one
 * o.MoimJoinFragment a page; its inner classes (RelationResultListener, ProgressHideListener,
 * LeaveResultListener, DialogDismiss*ClickListener) name it MoimPagerActivity, which starts it
 * under that name too.
 */
public class MoimMemberActionActivity extends BaseActivity implements MoimJoinFragment.JoinListener {
    /**
     * Byte table read by decodeB, where each entry is a step added to the running byte value.
     */
    private static byte[] encodedA = {99, -71, 35, -123, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    /**
     * Table read by decodeA.
     */
    private static byte[] encodedB = null;
    private long moimIdx = 0;
    /**
     * Set in onDestroy and checked by the launch helpers, the rejoin dialog button and
     * onActivityResult, so that no screen is started or finished after teardown.
     */
    public boolean destroyed = false;
    /**
     * Comes from the "scheme_from" extra and is forwarded to the moim page, and also to the
     * regular join screen when it is non-null.
     */
    private String schemeFrom = null;
    /**
     * Moim indexes in page order. onActivityResult removes the current page's entry by position,
     * so this order must match the adapter's list.
     */
    private List<Long> idxList = null;
    /**
     * Copied onto every page fragment, and into the arguments as well when there is a single page.
     */
    private boolean useMoveToMoim;
    // The toast o.RoomEntryCallback asks for once a single moim's page has loaded.
    private String successToastMsg;
    ViewPager viewPager;
    MoimPagerAdapter pagerAdapter;
    /**
     * Shared spinner that each request shows, and that the result listeners or hideLoading hide
     * again.
     */
    View progressView;
    private View prevButton;
    private View nextButton;

    /** One join page a moim of the list; refresh() rebuilds the pages after the list changed. */
    final class MoimPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Rebuilt by refresh from idxList, so position i holds the page for idxList.get(i).
         */
        final ArrayList<Fragment> fragments = new ArrayList<>();

        MoimPagerAdapter(FragmentManager fragmentManager) {
            // With this behavior only the visible page reaches the resumed state, while the others
            // stay started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void refresh() {
            // Clearing first keeps this list aligned with idxList. Together with POSITION_NONE
            // below, notifyDataSetChanged makes the pager drop its old pages and call getItem
            // again.
            fragments.clear();
            for (Long moimIdx : idxList) {
                MoimJoinFragment fragment = new MoimJoinFragment(moimIdx, null);
                fragment.useMoveToMoim = useMoveToMoim;
                // As the first commit's join pager adapter (app.ProfilePagerActivity's) does: a
                // single page hides its views until the moim's info arrives and toasts the given
                // text on success (the fragment reads these arguments over its fields).
                if (idxList.size() == 1) {
                    Bundle args = new Bundle();
                    args.putLong(IntentExtras.MOIM_IDX, moimIdx);
                    args.putBoolean("hideViewBeforeRequest", true);
                    args.putString("successToastMsg", successToastMsg);
                    args.putBoolean("useMoveToMoim", useMoveToMoim);
                    fragment.setArguments(args);
                }
                // Every page reports its user actions to this activity through the JoinListener
                // callbacks.
                fragment.listener = MoimMemberActionActivity.this;
                fragments.add(fragment);
            }
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt on refresh, so none keeps its place.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Returns the live list itself rather than a copy, so a caller's change shows up at the next
     * refresh.
     */
    static List<Long> getMoimNoList(MoimMemberActionActivity activity) {
        return activity.idxList;
    }

    /** Opens the home of a moim the user belongs to, in place of this screen. */
    static void startMoimHome(MoimMemberActionActivity activity, long moimIdx) {
        activity.openMoimPage(moimIdx);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be a serialized ArrayList of Long. A missing or empty list finishes the
        // screen before any layout or adapter is set, and that finish still sends the close
        // broadcast.
        idxList = (ArrayList<Long>) getIntent().getSerializableExtra("moim_list");
        if (idxList == null || idxList.isEmpty()) {
            finish();
            return;
        }
        useMoveToMoim = getIntent().getBooleanExtra("useMoveToMoim", false);
        schemeFrom = getIntent().getStringExtra("scheme_from");
        // Only the single-page case passes this text on to its fragment.
        successToastMsg = getIntent().getStringExtra("get_moimInfo_success_show_toast_msg");
        setContentView(R.layout.activity_moim_pager);
        progressView = findViewById(R.id.progress);
        viewPager = findViewById(R.id.pager);
        pagerAdapter = new MoimPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so that the first notifyDataSetChanged reaches the pager.
        pagerAdapter.refresh();
    }

    @Override
    public void onEnterMoim(long moimIdx) {
        openMoimPage(moimIdx);
    }

    @Override
    public void onCancelJoinRequest(long moimIdx) {
        cancelJoinRequest(this, moimIdx);
    }

    @Override
    public void onJoinRequest(long moimIdx) {
        // A join request goes through the same "join" call as a direct join.
        onJoinMoim(moimIdx);
    }

    @Override
    public void onJoinMoim(long moimIdx) {
        progressView.setVisibility(View.VISIBLE);
        // The action string selects the operation, and cancelJoinRequest sends "cancel" through
        // the same call. The listener keeps the moim index so that the reply can be tied to this
        // moim.
        MoimManager.HOLDER.getInstance().joinMoim(this, moimIdx, UserInfoManager.inst().getMyUserIdx(), "join", null,
                new RelationResultListener(this, moimIdx));
    }

    @Override
    public void onRejectInvite(long moimIdx) {
        rejectInvite(this, moimIdx);
    }

    @Override
    public void onAcceptInvite(long moimIdx) {
        progressView.setVisibility(View.VISIBLE);
        // The same call carries "reject" in rejectInvite. Both pass the trailing null, -1 and
        // empty-string arguments unchanged.
        MoimManager.HOLDER.getInstance().acceptInvite(this, moimIdx, UserInfoManager.inst().getMyUserIdx(), "accept",
                null, null, null, -1, "", new RelationResultListener(this, moimIdx));
    }

    @Override
    public void onFavoriteToggle(long moimIdx) {
        toggleFavorite(this, moimIdx);
    }

    @Override
    public void onMoimClicked() {
    }

    @Override
    public void onJoinPaid(long moimIdx) {
    }

    @Override
    public void onRejoinBanned(int rejoinBannedDays, String latestLeaveDate) {
        showRejoinDialog(rejoinBannedDays, latestLeaveDate);
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * When the moim's info is not cached, this falls back to 180 days and no leave date. For
     * example, a cache miss shows the 180-day text with no date line.
     */
    static void showRejoinBanDialog(final MoimMemberActionActivity activity, long moimIdx) {
        MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        int rejoinBannedDays = 0;
        if (info != null) {
            rejoinBannedDays = info.getRejoinBannedDays();
        } else {
            rejoinBannedDays = 180;
        }
        String latestLeaveDate = null;
        if (info != null && info.getLatestLeaveDate() != null) {
            latestLeaveDate = info.getLatestLeaveDate();
        }
        activity.showRejoinDialog(rejoinBannedDays, latestLeaveDate);
    }

    /**
     * Unlike a join, the reply to a cancellation only hides the progress view through
     * ProgressHideListener.
     */
    static void cancelJoinRequest(final MoimMemberActionActivity activity, long moimIdx) {
        activity.progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().joinMoim(activity, moimIdx, UserInfoManager.inst().getMyUserIdx(), "cancel", null, new ProgressHideListener(activity));
    }

    /**
     * Does nothing, not even show the progress view, when the screen is gone or the index is not
     * positive.
     */
    static void rejectInvite(MoimMemberActionActivity activity, long moimIdx) {
        if (!activity.destroyed && moimIdx > 0) {
            activity.progressView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().acceptInvite(activity, moimIdx, UserInfoManager.inst().getMyUserIdx(), "reject", null, null, null, -1, "", new RelationResultListener(activity, moimIdx));
        }
    }

    /**
     * Without cached info nothing happens. Otherwise the cached isFavorite flag chooses between
     * removal and addition, and both paths hide the progress view through the same callback.
     */
    static void toggleFavorite(MoimMemberActionActivity activity, long moimIdx) {
        MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (info != null) {
            ProgressHideListener callback = new ProgressHideListener(activity);
            activity.progressView.setVisibility(View.VISIBLE);
            if (info.isFavorite()) {
                MoimManager.HOLDER.getInstance().removeFavorite(activity, UserInfoManager.inst().getMyUserIdx(), moimIdx, callback);
                return;
            }
            MoimManager.HOLDER.getInstance().addFavorite(activity, UserInfoManager.inst().getMyUserIdx(), moimIdx, callback);
        }
    }

    /**
     * Request code 1001 sends the reply to the invite branch of onActivityResult.
     */
    static void openInviteJoin(MoimMemberActionActivity activity, long moimIdx) {
        if (!activity.destroyed) {
            Intent intent = new Intent(activity, MoimJoinActivity.class);
            intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
            intent.putExtra("mode", 4);
            intent.putExtra("scheme_from", "invite");
            activity.startActivityForResult(intent, 1001);
        }
    }

    /**
     * Uses request code 1002, and scheme_from is copied only when this screen received one.
     */
    static void openJoin(MoimMemberActionActivity activity, long moimIdx) {
        if (!activity.destroyed) {
            Intent intent = new Intent(activity, MoimJoinActivity.class);
            intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
            intent.putExtra("mode", 1);
            String schemeFrom = activity.schemeFrom;
            if (schemeFrom != null) {
                intent.putExtra("scheme_from", schemeFrom);
            }
            activity.startActivityForResult(intent, 1002);
        }
    }

    /**
     * Starts the moim screen and closes this one. A non-positive index or a destroyed screen does
     * nothing and leaves this screen open.
     */
    private void openMoimPage(long moimIdx) {
        if (moimIdx > 0 && !this.destroyed) {
            Intent intent = new Intent(this, HttpUtils.class);
            intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
            intent.putExtra("scheme_from", this.schemeFrom);
            startActivity(intent);
            finish();
        }
    }

    private void showRejoinDialog(int day, String date) {
        final MoimMemberActionActivity activity = this;
        final MessageDialog dialog = new MessageDialog(this);
        // Zero days is shown as 180, matching the fallback in showRejoinBanDialog. For example, 0
        // becomes 180 while 30 stays 30.
        if (day == 0) {
            day = 180;
        }
        // The day count fills the format argument of the main text.
        String content = String.format(getString(2131756221), Integer.valueOf(day));
        String subContent = null;
        if (date != null) {
            try {
                // The leave date must match the DateFormats default pattern, and the resulting
                // year, month and day fill the second line.
                Date latestLeaveDate = DateFormats.getDefault().parse(date);
                Calendar instance = Calendar.getInstance();
                instance.setTime(latestLeaveDate);
                // MONTH is
                // zero-based, hence the +1. A parse failure leaves subContent null, so only the
                // main text is shown.
                subContent = getString(2131756217, Integer.valueOf(instance.get(Calendar.YEAR)), Integer.valueOf(instance.get(Calendar.MONTH) + 1), Integer.valueOf(instance.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dialog.setContent(content, subContent, getString(2131756460), new MessageDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(View view) {
                // The only button closes the dialog and then the activity, unless the activity is
                // already gone.
                dialog.dismiss();
                if (!activity.destroyed) {
                    activity.finish();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the early one in onCreate, sends ACTION_DIALOG_CLOSE and turns
        // off the exit animation.
        sendBroadcast(new Intent(IntentActions.ACTION_DIALOG_CLOSE));
        overridePendingTransition(0, 0);
    }

    private void updateButtons() {
        // Hides the previous arrow on the first page and the next arrow on the last. For example,
        // three pages at position 2 leave previous visible and hide next, and a single page hides
        // both.
        if (!this.destroyed && this.viewPager != null && this.viewPager.getAdapter() != null) {
            if (this.viewPager.getCurrentItem() == 0) {
                this.prevButton.setVisibility(View.INVISIBLE);
            } else {
                this.prevButton.setVisibility(View.VISIBLE);
            }
            if (this.viewPager.getCurrentItem() == this.viewPager.getAdapter().getCount() - 1) {
                this.nextButton.setVisibility(View.INVISIBLE);
            } else {
                this.nextButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so that any check of the flag from this point on treats the
        // screen as gone.
        this.destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive after teardown are dropped before the base class sees them.
        if (this.destroyed) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // Only a positive moimIdx field leads to the moim page, because openMoimPage ignores
            // 0.
            openMoimPage(this.moimIdx);
        } else if (requestCode == 1001) {
            // RESULT_CANCELED leaves this screen open. The 1002 branch has no such check, so a
            // cancelled join finishes.
            if (resultCode == RESULT_CANCELED) {
                return;
            }
            // Without data both values stay 0, so the cache lookup below uses index 0.
            int errorCode = 0;
            long moimIdx = 0L;
            if (data != null) {
                moimIdx = data.getLongExtra(IntentExtras.MOIM_IDX, 0L);
                errorCode = data.getIntExtra("errorCode", 0);
            }
            // Result code 100 means success. Any other code that is not a cancellation ends in
            // finish, with a toast first only for the one error code below.
            boolean result = resultCode == 100;
            if (!this.destroyed) {
                if (result) {
                    if (errorCode == 0) {
                        sendBroadcast(new Intent(AppUtils.ACTION_MOIM_INFO_REFRESH));
                        MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
                        if (info != null && info.getRelationStatus() != null) {
                            // "join" means the membership is active, so the moim page replaces
                            // this screen.
                            if (info.getRelationStatus().equals("join")) {
                                openMoimPage(moimIdx);
                                return;
                            } else if (info.getRelationStatus().equals("joinRequest")) {
                                // The current page redraws in its pending state before the notice,
                                // and the dialog's listener decides what happens when it is
                                // dismissed.
                                if (this.pagerAdapter.fragments.get(this.viewPager.getCurrentItem()) instanceof MoimJoinFragment) {
                                    ((MoimJoinFragment) this.pagerAdapter.fragments.get(this.viewPager.getCurrentItem())).updateViews(true);
                                }
                                MessageDialog dialog = new MessageDialog(this);
                                dialog.setContent(getString(2131757066), (String) null, (String) null, new DialogDismissClickListener(this, dialog));
                                dialog.show();
                                return;
                            } else if (this.idxList != null && this.viewPager != null && this.idxList.size() > 1) {
                                this.idxList.remove(this.viewPager.getCurrentItem());
                                this.pagerAdapter.refresh();
                                return;
                            }
                        }
                    }
                } else if (errorCode == 2070093) {
                    // Reached only for a result other than 100, and only this error code gets a
                    // toast before the screen finishes.
                    ErrorCode.onShowErrorToast(this, errorCode, null);
                }
                finish();
            }
        } else if (requestCode == 1002 && resultCode != 200) {
            // Mirrors the invite branch, except that this one has no error toast.
            int errorCode = 0;
            long moimIdx = 0L;
            if (data != null) {
                moimIdx = data.getLongExtra(IntentExtras.MOIM_IDX, 0L);
                errorCode = data.getIntExtra("errorCode", 0);
            }
            boolean result = resultCode == 100;
            if (!this.destroyed) {
                if (result && errorCode == 0) {
                    sendBroadcast(new Intent(AppUtils.ACTION_MOIM_INFO_REFRESH));
                    MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
                    if (info != null && info.getRelationStatus() != null) {
                        if (info.getRelationStatus().equals("join")) {
                            openMoimPage(moimIdx);
                            return;
                        } else if (info.getRelationStatus().equals("joinRequest")) {
                            if (this.pagerAdapter.fragments.get(this.viewPager.getCurrentItem()) instanceof MoimJoinFragment) {
                                ((MoimJoinFragment) this.pagerAdapter.fragments.get(this.viewPager.getCurrentItem())).updateViews(true);
                            }
                            MessageDialog dialog = new MessageDialog(this);
                            // Differs from the invite branch only in its dismiss listener, which
                            // is the Remove variant.
                            dialog.setContent(getString(2131757066), (String) null, (String) null, new DialogDismissRemoveClickListener(this, dialog));
                            dialog.show();
                            return;
                        } else if (this.idxList != null && this.viewPager != null && this.idxList.size() > 1) {
                            this.idxList.remove(this.viewPager.getCurrentItem());
                            this.pagerAdapter.refresh();
                            return;
                        }
                    }
                }
                finish();
            }
        }
    }

    // Decodes a string from the encodedB table into out[0].
    private static void decodeA(byte base, short start, int size, Object[] out) {
        // The first byte is base + 48, and each later byte adds the next table entry minus 6 to
        // the previous value.
        int value = base + 48;
        // The output length is 64 - 2 * size. For example, size 30 gives 4 bytes and size 0 gives
        // 64.
        int length = 64 - size * 2;
        // The index is advanced before every read, so the first entry used is table[start + 5].
        int index = start + 4;
        byte[] table = encodedB;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value = index + value - 6;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // With a high byte of 0, each char is the byte's unsigned value from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // The byte cast keeps only the low 8 bits, so the running value may grow past 255
            // without harm.
            value = value + table[index] - 6;
            pos = next;
        }
    }

    // Decodes a string from the encodedA table into out[0].
    static void decodeB(int base, int start, int size, Object[] out) {
        // The index is advanced before each read, so the first step comes from table[start + 5].
        int index = start + 4;
        byte[] table = encodedA;
        // The first byte is base + 105, and each later byte adds the next table entry plus 2 to
        // the previous value.
        int value = base + 105;
        // The output length is 4 * size + 16. For example, size 0 gives 16 bytes and size 2 gives
        // 24.
        int length = size * 4 + 16;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value = index + length + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            pos++;
            index++;
            // The length is checked before the next read, so exactly length - 1 table entries are
            // used.
            if (pos == length) {
                // The deprecated high-byte String constructor maps each byte to the char with its
                // unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + table[index] + 2;
        }
    }
}
