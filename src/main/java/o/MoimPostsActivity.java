/*
 * Shows a single moim post, picked by the "moimIdx", "postIdx" and "menuIdx" extras, as a list of
 * its items and comments. onCreate wires the buttons, requests the moim's menus and makes the
 * first load. Replies from the post, translation, move and join requests come back to callbacks.
 * The lists and maps here are filled from those replies, which then notify the adapter. The
 * destroyed flag set in onDestroy lets late replies be ignored.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.PostManager;
import common.AppUtils;
import common.BaseActivity;
import common.FilterSettingDialog;

/**
 * One post of a moim ("moimIdx", "postIdx", "menuIdx"): its items and comments (PostDetailAdapter),
 * the name of its menu as the title, its translation and its comments' translations, a move to
 * another menu and the comment filter. The result is RESULT_OK once something of the post changed.
 */
public class MoimPostsActivity extends BaseActivity {
    /**
     * Set in onDestroy and checked by the async replies, so a reply that arrives after the screen
     * is gone touches no views.
     */
    boolean destroyed;
    long moimIdx;
    long postIdx;
    MoimMenu currentMenu;
    View progressView;
    TextView titleView;
    /**
     * These three lists are handed to PostDetailAdapter in onCreate; every change to them here is
     * followed by a notify call on that adapter.
     */
    final List<PostItem> postItems = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    private final List<PickInfo> picks = new ArrayList<>();
    PostDetailAdapter postAdapter;
    /**
     * Its end cursor is sent with each post fetch; resetPostList replaces it with a fresh
     * PageInfo.
     */
    PageInfo postPageInfo = new PageInfo();
    TranslateInfo translateInfo;
    boolean translated;
    /**
     * Keyed by commentIdx, so each comment keeps its own translation and on/off state.
     */
    final HashMap<Long, TranslateInfo> commentTranslations = new HashMap<>();
    final HashMap<Long, Boolean> commentTranslated = new HashMap<>();
    /**
     * The members offered for a mention (ListLoadCallback fills it).
     */
    final List<String> userIdxList = new ArrayList<>();
    /**
     * Checked together with userIdxList by shouldHideUserList.
     */
    final List<String> excludedUserIdxs = new ArrayList<>();
    ArrayAdapter<String> userAdapter;
    ListView userListView;
    View userProgressView;
    PageInfo userPageInfo = new PageInfo();
    boolean loadingUsers;
    int totalUserCount;
    private PostsViewOptions postsViewOptions;
    private SwipeRefreshLayout refreshLayout;
    private View joinButton;
    /**
     * Request code for startJoin; onActivityResult matches it to refresh the join button.
     */
    private static final int REQUEST_JOIN = 8000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moim_posts_activity);
        Intent intent = getIntent();
        // A missing extra leaves the index at 0.
        moimIdx = intent.getLongExtra("moimIdx", 0L);
        postIdx = intent.getLongExtra("postIdx", 0L);
        long menuIdx = intent.getLongExtra("menuIdx", 0L);
        // Null when MoimManager has no cached menu for this pair; findMenuName handles the same
        // case.
        currentMenu = MoimManager.HOLDER.getInstance().getMenu(moimIdx, menuIdx);
        // The view options are stored per moim and are sent with each post fetch.
        postsViewOptions = ManageSetting.getInstance().loadPostsViewOptions(this, moimIdx);
        progressView = findViewById(R.id.progress);
        titleView = findViewById(R.id.title);
        userListView = findViewById(R.id.user_list);
        userProgressView = findViewById(R.id.user_progress);
        // The adapter is built over userIdxList, so the mention list shows whatever that list
        // holds after a notify.
        userAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, userIdxList);
        userListView.setAdapter(userAdapter);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        findViewById(R.id.move).setOnClickListener(view -> moveToMenu());
        findViewById(R.id.filter).setOnClickListener(view -> showFilterDialog());
        findViewById(R.id.translate).setOnClickListener(view -> translatePost());
        joinButton = findViewById(R.id.join);
        // The progress view is shown before the official-join check; JoinCheckCallback handles the
        // reply.
        joinButton.setOnClickListener(view -> {
            progressView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().checkOfficialJoin(moimIdx, new JoinCheckCallback(this));
        });
        // Must come after joinButton is looked up, because updateJoinButton reads that field.
        updateJoinButton();
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new RefreshCallback(this));
        RecyclerView listView = findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        postAdapter = new PostDetailAdapter(moimIdx, postIdx, postItems, comments, picks);
        listView.setAdapter(postAdapter);
        // MoimApplyCallback gets the menuIdx from the intent so it can resolve the menu once the
        // menus arrive.
        MoimManager.HOLDER.getInstance().requestMenus(this, moimIdx, null, new MoimApplyCallback(this, menuIdx));
        // Runs last, once progressView, refreshLayout and postAdapter are set, since the load and
        // its reply use all three.
        loadPosts(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of the join screen, whatever its resultCode, re-reads the joined state.
        if (requestCode == REQUEST_JOIN) {
            updateJoinButton();
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so callbacks check the flag as early as possible.
        destroyed = true;
        super.onDestroy();
    }

    static String findMenuName(MoimPostsActivity activity, long menuIdx) {
        MoimMenu menu = MoimManager.HOLDER.getInstance().getMenu(activity.moimIdx, menuIdx);
        return menu == null ? null : menu.getMenuName();
    }

    /**
     * The mention list shows only while members are offered.
     */
    static boolean shouldHideUserList(MoimPostsActivity activity) {
        return activity.excludedUserIdxs.isEmpty() && activity.userIdxList.isEmpty();
    }

    /**
     * A null options object is ignored and the previous options are kept.
     */
    static void applyPostsViewOptions(MoimPostsActivity activity, PostsViewOptions options) {
        if (options != null) {
            activity.postsViewOptions = options;
        }
    }

    /**
     * Empties all three lists and resets the page cursor, so the next fetch starts from no end
     * cursor.
     */
    void resetPostList() {
        postItems.clear();
        comments.clear();
        picks.clear();
        postPageInfo = new PageInfo();
        postAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the post with its items and comments.
     */
    void loadPosts(boolean showProgress) {
        // With false the progress view is left as it is, but the reply still hides it and stops
        // the swipe spinner.
        if (showProgress) {
            progressView.setVisibility(View.VISIBLE);
        }
        PostManager.Companion.getInstance().fetchPostItemsForPosts(moimIdx, postIdx, UserInfoManager.inst().getMyUserIdx(),
                postsViewOptions, postPageInfo.getEndCursor(), new PostManager.PostListener() {
                    @Override
                    public void onPost(boolean success, Post post, int errorCode) {
                        if (destroyed) {
                            return;
                        }
                        // Both indicators are cleared on every reply, success or not.
                        progressView.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        // On failure the items and comments already shown stay in place.
                        if (!success || post == null) {
                            ErrorCode.onShowErrorToast(MoimPostsActivity.this, errorCode, null);
                            return;
                        }
                        // The reply replaces the lists rather than appending; a null item list or
                        // comment list leaves that list empty. The picks list is not touched.
                        postItems.clear();
                        if (post.getPostItemList() != null) {
                            postItems.addAll(post.getPostItemList());
                        }
                        comments.clear();
                        if (post.getComments() != null && post.getComments().getCommentInfoList() != null) {
                            comments.addAll(post.getComments().getCommentInfoList());
                        }
                        postAdapter.notifyDataSetChanged();
                    }
                });
    }

    void onPostsChanged() {
        setChanged(true);
    }

    /**
     * Once onPostsChanged runs, the result stays RESULT_OK unless setChanged(false) is called
     * later.
     */
    void setChanged(boolean changed) {
        setResult(changed ? RESULT_OK : RESULT_CANCELED);
    }

    /**
     * The post's moim list is cached no more, so the moim's screens load it again.
     */
    void clearMoimPosts() {
        // Drops this moim's entry from PostManager's moim post map.
        PostManager.Companion.getMoimPostIdxs(PostManager.Companion.getInstance()).remove(moimIdx);
    }

    /**
     * Moves the post to a menu chosen in the menu picker (MoimJoinCallback then shows it there).
     */
    private void moveToMenu() {
        // A second tap within the debounce window, or a tap after destroy, opens no picker.
        if (!AppUtils.debounce() || destroyed) {
            return;
        }
        MoimUtils.showMenuPicker(this, moimIdx, postIdx, new MoimUtils.MenuCallback() {
            @Override
            public void onLoading(boolean loading) {
                progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onMenuSelected(MoimMenu moimMenu) {
                // currentMenu takes the chosen menu at once, before the move reply arrives.
                currentMenu = moimMenu;
                progressView.setVisibility(View.VISIBLE);
                // moveCategory's third argument is the post (the request's path and the reply's
                // post), the fourth the menu it moves to (RequestPutPostMove's menuIdx).
                PostManager.Companion.getInstance().moveCategory(MoimPostsActivity.this, moimIdx,
                        postIdx, moimMenu.getMenuIdx(), null, new MoimJoinCallback(MoimPostsActivity.this, moimMenu));
            }
        });
    }

    private void showFilterDialog() {
        // The dialog starts from the current view options; PostsOptionsCallback receives the
        // user's choice.
        FilterSettingDialog dialog = new FilterSettingDialog(this);
        dialog.moimId = moimIdx;
        dialog.filterOptions = postsViewOptions;
        dialog.listener = new PostsOptionsCallback(this);
        dialog.show();
    }

    private void translatePost() {
        String target = MoimUtils.getTranslateLanguage(this, moimIdx);
        // Nothing is sent when no translation language is set for the moim or the post has no
        // items yet.
        if (target == null || postItems.isEmpty()) {
            return;
        }
        ArrayList<String> texts = new ArrayList<>();
        // Null descriptions become "", so texts stays index-aligned with postItems, e.g. items
        // with descriptions "a", null, "c" give ["a", "", "c"].
        for (PostItem item : postItems) {
            texts.add(item.getDescription() == null ? "" : item.getDescription());
        }
        progressView.setVisibility(View.VISIBLE);
        TranslateManager.Holder.instance.translate(this, texts, null, target, 1, new TranslateCallback(this));
    }

    void translateComment(long commentIdx) {
        String target = MoimUtils.getTranslateLanguage(this, moimIdx);
        // Only the first comment with a matching commentIdx is translated; with a null target no
        // comment matches and nothing is sent.
        for (Comment comment : comments) {
            if (target != null && comment.getCommentIdx() == commentIdx) {
                ArrayList<String> texts = new ArrayList<>();
                texts.add(comment.getDescription());
                progressView.setVisibility(View.VISIBLE);
                TranslateManager.Holder.instance.translate(this, texts, null, target, 1,
                        new TranslateCommentCallback(this, commentIdx));
                return;
            }
        }
    }

    /**
     * The post items show their translated texts while the translation is on.
     */
    void updateTranslation() {
        postAdapter.notifyDataSetChanged();
    }

    void updateCommentTranslation(long commentIdx) {
        for (int i = 0; i < comments.size(); i++) {
            // Each matching comment is redrawn at its adapter position, e.g. comments starting at
            // position 5 and a match at index 2 redraw item 7.
            if (comments.get(i).getCommentIdx() == commentIdx) {
                postAdapter.notifyItemChanged(postAdapter.getCommentsStartPosition() + i);
            }
        }
    }

    void showMessageDialog(String message, String subMessage) {
        MessageDialog dialog = new MessageDialog(this);
        // The dialog's only button, labelled confirm, just dismisses it.
        dialog.setContent(message, subMessage, getString(R.string.confirm), view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The join screen of the post's moim, for a user who is not a member yet.
     */
    void startJoin() {
        Intent intent = new Intent(this, MoimJoinActivity.class);
        intent.putExtra("moimIdx", moimIdx);
        intent.putExtra("mode", 1);
        // Started for a result so onActivityResult can refresh the join button afterwards.
        startActivityForResult(intent, REQUEST_JOIN);
    }

    /**
     * A member who left can join again only after the ban days counted from the leave date.
     */
    void showRejoinBanDialog(int days, String latestLeaveDate) {
        MessageDialog dialog = new MessageDialog(this);
        // The day count fills the format string; the leave date is shown as the second line.
        dialog.setMessage(String.format(getString(R.string.moim_member_action_format), days), latestLeaveDate, null);
        dialog.show();
    }

    /**
     * Takes back the user's join request to the moim.
     */
    void cancelJoin() {
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().joinMoim(this, moimIdx, UserInfoManager.inst().getMyUserIdx(), "cancel", null,
                (success, info, errorCode) -> {
                    if (!destroyed) {
                        progressView.setVisibility(View.GONE);
                        updateJoinButton();
                    }
                });
    }

    private void updateJoinButton() {
        // The button is hidden once MoimUtils.isJoined reports the user joined, and shown
        // otherwise.
        joinButton.setVisibility(MoimUtils.isJoined(moimIdx) ? View.GONE : View.VISIBLE);
    }

    void showError(String detail, int errorCode) {
        // A detail text from the server takes priority over the message looked up from the error
        // code.
        if (detail != null) {
            AppUtils.showToast(this, detail, Toast.LENGTH_SHORT);
        } else {
            ErrorCode.onShowErrorToast(this, errorCode, null);
        }
    }

    void showErrorToast(MoimBaseResponse<MoimAPIResponseData> response) {
        // The response must be non-null; its error code and detail text are passed to the toast.
        ErrorCode.onShowErrorToast(this, response.getErrorCode(), response.getDetail());
    }
}
