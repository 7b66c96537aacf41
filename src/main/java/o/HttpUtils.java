package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.tordanex.bubble.sports.R;

import common.BaseActivity;
import common.IntentExtras;

/**
 * The moim's main screen, its board (written from its inner classes HttpUtils$*):
 * hosts the moim's o.PostListFragment and is its Listener; the first commit's callers start it as
 * MoimMainActivity, MoimDetailActivity and other names, by "moimIdx". Only the members the inner
 * classes and those callers use are here.
 * NOT RECOVERABLE from the inners (empty bodies): what a menu action of type 1 (handleMenuActionTypeOne)
 * or type 2 / code 2040074 (handleMenuActionTypeTwo) does, the upload dialog's confirm (handleUploadConfirmed), the
 * join check's outcomes (handleNeverLeft, handleRejoinBan), what the membership info opens
 * (MediaBrowserCompat$CustomActionResultReceiver), initViewTreeOwners before a filter reload, and the Listener's calls other
 * than onWriteClick. What opens the report, filter, join-check and dialog inners
 * (HttpUtilsReportListener, HttpUtilsCancelUploadConfirmListener, HttpUtilsMenuActionListener,
 * HttpUtils$16, HttpUtilsUploadDialogConfirmListener, HttpUtils$19, HttpUtils$20,
 * HttpUtilsItemAnimationListener, HttpUtils$27, HttpUtilsFilterSelectedListener,
 * HttpUtilsJoinCheckListener, HttpUtilsMembershipInfoListener) is not shown either.
 */
public class HttpUtils extends BaseActivity implements PostListFragment.Listener {
    /** The request code its callers start it with (no line gives its value). */
    public static final int REQUEST_CODE = 1200;

    PostListFragment postListFragment;
    View progressView;
    private long moimIdx;
    private boolean closed = false;
    private final UploadState.StateListener uploadListener = new HttpUtilsUploadStateListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moim_board);
        moimIdx = getIntent().getLongExtra("moimIdx", 0L);
        progressView = findViewById(R.id.board_progress);
        // The board's list (view mode 0): its header row carries the menu title and the write button.
        postListFragment = new PostListFragment(moimIdx, 0, 0L);
        postListFragment.listener = this;
        getSupportFragmentManager().beginTransaction().replace(R.id.board_container, postListFragment).commit();
        UploadState.Holder.INSTANCE.listeners.add(uploadListener);
    }

    /** Started again over itself (the callers' CLEAR_TOP | SINGLE_TOP): the board shows the intent's moim anew. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        moimIdx = intent.getLongExtra("moimIdx", moimIdx);
        postListFragment.moimIdx = moimIdx;
        postListFragment.reload();
    }

    @Override
    protected void onDestroy() {
        closed = true;
        UploadState.Holder.INSTANCE.listeners.remove(uploadListener);
        super.onDestroy();
    }

    static boolean isClosed(HttpUtils activity) {
        return activity.closed;
    }

    static long getMoimIdx(HttpUtils activity) {
        return activity.moimIdx;
    }

    static void handleMenuActionTypeOne(HttpUtils activity) {
    }

    static void handleMenuActionTypeTwo(HttpUtils activity) {
    }

    static void handleUploadConfirmed(HttpUtils activity) {
    }

    static void handleNeverLeft(HttpUtils activity) {
    }

    static void handleRejoinBan(HttpUtils activity, int rejoinBannedDays, String latestLeaveDate) {
    }

    static void MediaBrowserCompat$CustomActionResultReceiver(HttpUtils activity, MembershipInfo info) {
    }

    void initViewTreeOwners() {
    }

    /** The write button: the writer opens once the "writeAuth" menu check (HttpUtilsWriteAuthListener) passes. */
    @Override
    public void onWriteClick() {
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestMenus(this, moimIdx, "writeAuth", new HttpUtilsWriteAuthListener(this));
    }

    @Override
    public void onNoPermission() {
    }

    @Override
    public int getHeaderHeight() {
        return 0;
    }

    @Override
    public void onMenuAuthDenied(long menuIdx, String authType) {
    }

    @Override
    public void setEmptyState(boolean empty) {
    }

    /**
     * The list header's menu title: the moim's menu list (o.MoimMenuListFragment, mode 1, the shown
     * menu highlighted) opens over the board; a menu, or its "all" header (menu 0), is shown.
     */
    @Override
    public void onMenuRefresh() {
        MoimMenuListFragment menuList = new MoimMenuListFragment();
        Bundle args = new Bundle();
        args.putLong(IntentExtras.MOIM_IDX, moimIdx);
        args.putInt("mode", 1);
        menuList.setArguments(args);
        menuList.selectedMenuIdx = postListFragment.menuIdx;
        menuList.listener = new MoimMenuListFragment.Listener() {
            @Override public void onMenuClicked(MoimMenu moimMenu) { showMenu(moimMenu.getMenuIdx()); }
            @Override public void onRefresh() { showMenu(0L); }
            @Override public void setLoading(boolean loading) { progressView.setVisibility(loading ? View.VISIBLE : View.GONE); }
            @Override public void onMenuSelected(long menuIdx, boolean favorite) { }
            @Override public void onAdd() { }
            @Override public void onDone() { }
            @Override public void onEdit() { }
            @Override public void onMenuAdded(MoimMenu moimMenu) { }
        };
        getSupportFragmentManager().beginTransaction().add(R.id.board_container, menuList, "MoimMenuListFragment")
                .addToBackStack("MoimMenuListFragment").commit();
    }

    private void showMenu(long menuIdx) {
        postListFragment.menuIdx = menuIdx;
        postListFragment.reload();
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPostUpdated(long postIdx) {
    }
}
