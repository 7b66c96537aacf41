/*
 * Shows one moim post with its comments in an activity, alongside a search bar, an emotion chooser
 * and an emoticon fragment. onCreate reads the intent extras, binds the views and listeners, adds
 * the emoticon fragment and registers a broadcast receiver. It then either fetches the post
 * through PostManager in loadPostPage or fills the views from the data already held. The destroyed
 * flag is the shared state here: onCreate clears it, finish and onDestroy set it, and the fetch
 * callback checks it before touching views. The fetch callback can close the screen on certain
 * error codes or send the user to MoimHomeActivity for a blind post.
 */
package o;

import common.BaseActivity;
import common.IntentExtras;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.soldeno.lysn.userobject.UserInfoManager;
import androidx.fragment.app.Fragment;
import app.PostManager;
import common.AppUtils;
import kotlin.collections.ArraysKt;
import java.util.ArrayList;
import java.util.List;

// Post screen: shows a post with its comments, a search field and the emoticon picker.
public class JsonUtils extends BaseActivity {
    /**
     * Static, so one value is shared by every instance. Each onCreate that has an intent
     * overwrites it with the "scheme_from" extra, which is null when the extra is absent.
     */
    private static String schemeFrom = null;
    MembershipListAdapter commentAdapter;
    PageInfo commentPageInfo = new PageInfo();
    List<Comment> comments = new ArrayList<>();
    RecyclerView recyclerView;
    View closeButton;
    private EmoticonFragment emoticonFragment;
    Comment comment;
    private View tabLayout;
    List<PickInfo> picks = new ArrayList<>();
    /**
     * Replaced with a fresh PageInfo on every loadPostPage call, so paging restarts from scratch.
     */
    PageInfo pageInfo = new PageInfo();
    List<PostItem> posts = new ArrayList<>();
    List<String> selectedUserIds = new ArrayList<>();
    private PostsViewOptions postViewOptions;
    private BroadcastReceiver eventReceiver;
    View headerView;
    com.melrevik.dontalk2.webp.WebpView headerImage;
    private View headerTitle;
    private LinearLayout topBar;
    private LinearLayout contentContainer;
    EmotionChooseView emotionChooser;
    View sendButton;
    private View searchContainer;
    TextView titleView;
    KeyboardAwareEditText searchInput;
    private ChatInputView chatInputView;
    ListView listView;
    View progressView;
    private LinearLayout searchBar;
    View filterButton;
    View clearButton;
    private TextView tabFirst;
    private TextView tabSecond;
    SwipeRefreshLayout refreshLayout;
    PostDetailAdapter postAdapter;
    boolean hasMorePosts;
    private boolean pendingRefresh = false;
    private SearchTextWatcher searchWatcher;
    boolean isLoading = false;
    private boolean hasMore;
    /**
     * Set to true only by the error branches of the loadPostPage callback. finish reads it to
     * decide whether to send ACTION_FINISH_MOIM.
     */
    boolean shouldSendFinishBroadcast = false;
    private boolean moveToBottom = false;
    private boolean artistPick = false;
    private boolean needRefreshPost = true;
    /**
     * 0 when the extra is missing. A value above 0 skips loading the post view options and forces
     * refreshPosts to false.
     */
    private long chatId = 0;
    private KeyboardAwareEditText.OnEditTextImeBackListener imeBackListener;
    private AdapterView.OnItemClickListener itemClickListener;
    LinearLayoutManager layoutManager;
    private int currentTab;
    private boolean eventConfirmAttendance = false;
    PostItem postItem;
    private ImageView headerIcon;

    /**
     * Defaults to 0 when the extra is missing. Both indices are handed to the adapters and to the
     * fetch.
     */
    long moimIdx = 0;
    long postIdx = 0;
    TranslateInfo translateInfo = null;
    LinearLayout fragmentContainer;
    private View.OnClickListener clickListener;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * When true, a back press that reaches the finish path only resets this flag, so it takes a
     * second press to close the screen.
     */
    public boolean backPressedOnce;
    private AbsListView.OnScrollListener scrollListener;
    View footerView = null;
    /**
     * loadPostPage and its async callback return early while this is true.
     */
    boolean destroyed = false;
    int viewMode;
    int commentEnabled;
    int replyEnabled;
    ArrayList<String> selectedIds;
    View cameraButton;
    private EmoticonFragment.PackageItemListener emoticonListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // Without an intent, every field keeps its declared default, including needRefreshPost =
        // true.
        if (intent != null) {
            this.moimIdx = intent.getLongExtra(IntentExtras.EXTRA_MOIM_IDX, 0L);
            this.postIdx = intent.getLongExtra(IntentExtras.EXTRA_POST_ID, 0L);
            this.moveToBottom = intent.getBooleanExtra("moveToBottom", false);
            this.artistPick = intent.getBooleanExtra("movToArtistPick", false);
            this.needRefreshPost = intent.getBooleanExtra("needRefreshPost", true);
            this.chatId = intent.getLongExtra(IntentExtras.EXTRA_CHAT_ID, 0L);
            this.eventConfirmAttendance = intent.getBooleanExtra("eventConfirmAttendance", false);
            schemeFrom = intent.getStringExtra("scheme_from");
        }
        // Must be false before the loads at the end of onCreate, or loadPostPage would return at
        // once.
        this.destroyed = false;

        setContentView(R.layout.activity_posts);
        chatInputView = findViewById(R.id.view_chat_input);
        titleView = findViewById(R.id.text_title);
        closeButton = findViewById(R.id.button_close);
        closeButton.setVisibility(View.VISIBLE);
        topBar = findViewById(R.id.layout_top_bar);
        cameraButton = topBar.findViewById(R.id.button_camera);
        searchBar = topBar.findViewById(R.id.layout_search);
        searchContainer = searchBar.findViewById(R.id.layout_edit_search);
        searchInput = searchBar.findViewById(R.id.edit_search);
        filterButton = searchBar.findViewById(R.id.button_filter);
        clearButton = topBar.findViewById(R.id.button_clear);
        View emojiTabLayout = findViewById(R.id.layout_tab);
        tabLayout = emojiTabLayout;
        this.tabFirst = emojiTabLayout.findViewById(R.id.text_tab_first);
        this.tabSecond = emojiTabLayout.findViewById(R.id.text_tab_second);

        View contentView = findViewById(R.id.layout_content);
        refreshLayout = contentView.findViewById(R.id.layout_refresh);
        recyclerView = contentView.findViewById(R.id.recyclerview);

        // ARGB literal; the leading ff alpha makes the background fully opaque.
        recyclerView.setBackgroundColor(0xfffafafa);
        
        // A zero change duration makes item updates redraw in place without the change animation.
        // The null check covers a RecyclerView whose item animator was removed.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0L);
        }

        emotionChooser = findViewById(R.id.view_emoji_chooser);
        contentContainer = emotionChooser.findViewById(R.id.layout_sticker_frame);
        sendButton = emotionChooser.findViewById(R.id.layout_button_sticker_send);
        progressView = findViewById(R.id.progress_moim);
        listView = findViewById(R.id.list_comment);
        headerView = findViewById(R.id.layout_header);
        headerIcon = headerView.findViewById(R.id.image_header_icon);
        headerImage = headerView.findViewById(R.id.image_header_emotion);
        headerTitle = headerView.findViewById(R.id.text_header_title);
        fragmentContainer = findViewById(R.id.layout_fragment_container);
        closeButton.setOnClickListener(this.clickListener);
        searchBar.findViewById(R.id.button_search_option).setVisibility(View.GONE);
        cameraButton.setBackgroundResource(R.drawable.tm_ic_chat_camera_selector);
        cameraButton.setOnClickListener(this.clickListener);
        searchContainer.setVisibility(View.VISIBLE);
        this.searchInput.setHint(getString(R.string.description_search));
        this.searchInput.addTextChangedListener(this.searchWatcher);
        // The watcher keeps a reference to the input it watches.
        this.searchWatcher.editText = this.searchInput;
        // ArraysKt.plus builds a new array with the existing filters followed by the length
        // filter, so filters set elsewhere are kept and the 300-char cap runs last.
        this.searchInput.setFilters((InputFilter[]) ArraysKt.plus(searchInput.getFilters(), new InputLengthFilter()));
        this.searchInput.setOnEditTextImeBackListener(this.imeBackListener);
        this.searchInput.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN reaches the watcher. Its boolean result decides whether the
                // touch is consumed, and a true result stops the EditText's own touch handling.
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                return searchWatcher.onFocusChange();
            }
        });
        this.filterButton.setSelected(false);
        this.filterButton.setOnClickListener(this.clickListener);
        this.clearButton.setOnClickListener(this.clickListener);
        this.refreshLayout.setOnRefreshListener(this.refreshListener);
        this.recyclerView.setHasFixedSize(false);
        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setSmoothScrollbarEnabled(true);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // The chooser's one callback (the emotion picked); the screen does nothing with it. The two
        // filter callbacks it also left empty have no counterpart on o.EmotionChooseView.
        emotionChooser.setIOnMoimEmotionChooseCallback(new EmotionChooseView.EmotionSelectListener() {
            @Override
            public void onSelect(int emotionType) {
            }
        });
        this.sendButton.setOnClickListener(this.clickListener);
        this.headerView.setOnClickListener(this.clickListener);
        this.postAdapter = new PostDetailAdapter(this.moimIdx, this.postIdx, this.posts, this.comments, this.picks);
        this.recyclerView.setAdapter(this.postAdapter);
        //initialize emoticon fragment
        this.emoticonFragment = new EmoticonFragment();
        this.emoticonFragment.itemListener = this.emoticonListener;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added into fragmentContainer under the tag "EmoticonFragment" and never put on the back
        // stack, so onBackPressed's pop branch does not remove it. commit is asynchronous, so the
        // fragment is not attached yet when onCreate continues.
        transaction.add(this.fragmentContainer.getId(), this.emoticonFragment, "EmoticonFragment");
        transaction.commit();
        ManageSetting.getInstance();
        // The two calls differ only in the boolean argument, and their results go to separate
        // fields.
        this.commentEnabled = ManageSetting.getKeyboardHeight(this, true);
        ManageSetting.getInstance();
        this.replyEnabled = ManageSetting.getKeyboardHeight(this, false);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastActions.ACTION_EVENT_UPDATED);
        intentFilter.addAction("com.tordanex.bubble.sports.moim_apply_event_ended");
        intentFilter.addAction("com.tordanex.bubble.sports.moim_apply_event_check_no_permission");
        // Listens for three actions. The matching unregisterReceiver is in onDestroy.
        registerReceiver(eventReceiver, intentFilter);
        topBar.setEnabled(false);
        this.chatInputView.setListener(new ChatInputView.Listener() {
            public void onEmotionClick() {
            }

            public void onSendClick(String str, boolean z) {
            }

            public void onTextChanged(String str) {
            }
        });
        this.commentAdapter = new MembershipListAdapter(this, moimIdx, this.selectedUserIds);
        this.listView.setOnItemClickListener(this.itemClickListener);
        this.listView.setOnScrollListener(this.scrollListener);
        View footer = LayoutInflater.from(this).inflate(R.layout.item_comment_footerview, null);
        footerView = footer.findViewById(R.id.moim_progreess_item_footer);
        // The footer is added before setAdapter, which keeps it working on platform versions that
        // accept footers only before an adapter is set.
        this.listView.addFooterView(footer);
        this.listView.setAdapter(this.commentAdapter);
        initPageState();
        topBar.setVisibility(View.GONE);
        setupViews();
        // View options are read only for a joined moim opened outside a chat. Otherwise
        // postViewOptions stays null.
        if (this.chatId <= 0 && MoimUtils.isJoined(moimIdx))
            this.postViewOptions = ManageSetting.getInstance().loadPostsViewOptions(this, moimIdx);
        // True only outside a chat and without the artist-pick extra. For example, chatId = 5
        // gives false whatever artistPick is.
        boolean refreshPosts = (this.chatId <= 0 && !this.artistPick);
        // needRefreshPost defaults to true. In that case the list stays INVISIBLE, keeping its
        // layout space, until the fetch callback shows it. Otherwise the data already held is
        // drawn at once.
        if (this.needRefreshPost) {
            this.recyclerView.setVisibility(View.INVISIBLE);
            loadPostPage(true, true, this.moimIdx, this.chatId, refreshPosts);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            loadPosts(refreshPosts);
            loadComments();
            bindCommentCount();
            initEmptyState();
            updateHeaderViews();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver in onCreate.
        unregisterReceiver(this.eventReceiver);
        BroadcastActions.releaseResources(this);
        // Lets any fetch callback still in flight return without touching the views.
        this.destroyed = true;
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Set here as well, so callbacks arriving between finish and onDestroy do nothing.
        this.destroyed = true;
        if (this.shouldSendFinishBroadcast) {
            Intent intent = new Intent(BroadcastActions.ACTION_FINISH_MOIM);
            sendBroadcast(intent);
        }
        clearPendingRefresh();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments on the back stack are handled first: the listener of the top entry is told,
        // then the stack is popped, and the activity stays open.
        boolean shouldPopStack = fragmentManager.getBackStackEntryCount() > 0;
        if (shouldPopStack) {
            List<Fragment> backStackEntries = fragmentManager.getFragments();
            // Takes the fragment at index count-1 of getFragments() as the top entry. With one
            // back-stack entry, that is index 0.
            int stackSize = fragmentManager.getBackStackEntryCount() - 1;
            Fragment topEntry = backStackEntries.get(stackSize);
            if (topEntry instanceof BackStackFragment) {
                BackStackFragment.Listener listener = ((BackStackFragment) topEntry).listener;
                if (listener != null) {
                    listener.onBack();
                }
            }
            fragmentManager.popBackStack();
            return;
        }
        clearPendingRefresh();
        // The first press only resets the flag; finish runs on the next press.
        if (backPressedOnce) {
            backPressedOnce = false;
            return;
        }
        finish();
    }

    final void loadPostPage(boolean loadComment, boolean force, long moimIdx, long chatId, boolean refreshPosts) {
        // Any call after finish or onDestroy does nothing, including the loading indicators.
        if (this.destroyed) {
            return;
        }
        this.pageInfo = new PageInfo();
        // Paging flags reset together with pageInfo so the list loads again from the first page.
        this.isLoading = false;
        this.hasMore = false;
        // Comments are requested before the post fetch starts, not after it returns.
        if (loadComment) loadComments();
        // force chooses the swipe indicator and !force the progress view. The callback hides
        // whichever one was shown.
        if (force) {
            this.refreshLayout.setRefreshing(true);
        } else {
            this.progressView.setVisibility(View.VISIBLE);
        }
        // Captured so the anonymous listener can reach this activity's fields and its destroyed
        // flag.
        final JsonUtils activity = this;
        PostManager.Companion.getInstance().fetchPostItemsForPosts(moimIdx, this.postIdx, UserInfoManager.inst().getMyUserIdx(), this.postViewOptions, chatId, new PostManager.PostListener() {
            @Override
            public void onPost(boolean loaded, Post item, int errorCode) {
                if (activity.destroyed) {
                    return;
                }
                // The toast helper is called on every callback, before any error check.
                ErrorCode.onShowErrorToast(activity, errorCode, null);
                // These errors close the screen.
                if (errorCode == 2040008 || errorCode == 2040017) {
                    activity.shouldSendFinishBroadcast = true;
                    finish();
                    return;
                } else if (errorCode == 2070089 || errorCode == 2030087 || errorCode == 2070087) {
                    activity.shouldSendFinishBroadcast = true;
                    finish();
                    return;
                }
                if (force) {
                    if(refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                } else {
                    progressView.setVisibility(View.GONE);
                }
                setLoadingVisible(true);
                // All three conditions must hold to update the views. Otherwise only the
                // indicators change and the old content stays.
                if (loaded && errorCode == 0 && item != null) {
                    // A blind post is not shown: the screen broadcasts ACTION_BLIND_POST, shows
                    // the hidden-by-leader toast, opens MoimHomeActivity with this post id, and
                    // finishes.
                    if (item.isBlindPost()) {
                        sendBroadcast(new Intent(BroadcastActions.ACTION_BLIND_POST));
                        AppUtils.showToast(activity, getString(R.string.message_hidden_by_moim_leader), Toast.LENGTH_SHORT);
                        Intent intent = new Intent(activity, MoimHomeActivity.class);
                        intent.setAction(BroadcastActions.ACTION_OPEN_MOIM);
                        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP. An existing
                        // MoimHomeActivity instance is reused, and screens above it are cleared.
                        intent.setFlags(0x24000000);
                        intent.putExtra(IntentExtras.EXTRA_POST_ID, postIdx);
                        activity.startActivityForResult(intent, MoimHomeActivity.REQUEST_CODE);
                        finish();
                    } else {
                        initEmptyState();
                        updatePostViews();
                        loadPosts(refreshPosts);
                        setupViews();
                        bindCommentCount();
                        updateHeaderViews();
                        // Reveals the list that onCreate hid when needRefreshPost was true.
                        if (activity.recyclerView.getVisibility() != View.VISIBLE) {
                            activity.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    // The limit notice of the search input (this screen's piece JsonUtils.3, showMaxLengthToast).
    static void updateInputCounter(JsonUtils utils) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        AppUtils.showToast(utils, utils.getString(2131757005), 0);
    }

    /**
     * Called from finish and from onBackPressed, so the flag never outlives the screen.
     */
    final void clearPendingRefresh() {
        this.pendingRefresh = false;
    }

    /**
     * Caps the search input at 300 chars, counting UTF-16 units, and shows the limit notice
     * whenever input is cut or rejected.
     */
    final class InputLengthFilter implements InputFilter {
         /**
          * Fixed at 300 by the constructor. The filter compares it with the UTF-16 length of the
          * text.
          */
         private final int maxLength;

         InputLengthFilter() {
             this.maxLength = 300;
         }

         @Override
         public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
             // Text length left after removing the range being replaced. For a 298-char field with
             // nothing selected, this is 298.
             int originLength = dest.length() - (dend - dstart);
             int remaining = maxLength - originLength;
             // A full field rejects the insertion outright. For example, 300 chars with nothing
             // replaced gives remaining 0, so the result is "".
             if (remaining <= 0) {
                 JsonUtils.updateInputCounter(JsonUtils.this);
                 return "";
             } else if (remaining >= end - start) {
                 return null;
             } else {
                 // Keeps only what fits. With 298 chars and 5 typed, remaining is 2, so the first
                 // two typed chars are kept and the notice is shown.
                 int keep = start + remaining;
                 char lastChar = source.charAt(keep - 1);

                 // Do not cut a surrogate pair in half.
                 if (Character.isHighSurrogate(lastChar) && --keep == start) {
                     JsonUtils.updateInputCounter(JsonUtils.this);
                     return "";
                 }
                 JsonUtils.updateInputCounter(JsonUtils.this);
                 return source.subSequence(start, keep);
             }
         }
     }
}
