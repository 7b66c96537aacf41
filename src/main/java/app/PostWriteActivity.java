package app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.Vote;
import com.soldeno.lysn.moim.domain.LinkInfo;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;

import o.MessageDialog;
import o.MoimManager;
import o.VoteInfoView;

/**
 * Writes a moim post (the "moimIdx" and "menuIdx" extras), or edits one ("mode" 1 with
 * "postIdx"): its text, attached files, an emoticon, a link preview, a vote and a calendar event.
 * Typing "@" lists the moim's members to mention (PostWriteActivity$14).
 */
public class PostWriteActivity extends BaseActivity {
    static final int STATE_HIDDEN = 0;
    static final int STATE_VISIBLE = 1;
    private static final int REQUEST_PICK_FILE = 6;

    boolean destroyed;
    int mode;
    boolean changed;
    EditText input;
    View menuView;
    View progressView;
    View loadingView;
    MentionAdapter adapter;
    final ArrayList<String> users = new ArrayList<>();
    final HashSet<String> excluded = new HashSet<>();
    int page;
    int lastPage;
    PageInfo pageInfo;
    boolean loading;
    LinkInfo linkInfo;
    boolean loadingLinks;
    View previewContainer;
    WebpView previewImage;
    PackageItemInfo pendingPreview;
    /**
     * The post as it was loaded for editing; reload() reads it again when this is cleared.
     */
    Post lastCustomInstance;
    int maxCount;
    boolean expanded;
    int state = STATE_HIDDEN;
    Vote vote;
    View voteContainer;
    VoteInfoView voteView;
    /**
     * A post picked to go with this one (the album of a reply, for instance); null for none.
     */
    Post selectedPost;
    CalendarInfo calendarInfo;
    int menuIndex;
    // The moim that a calendar event made from this screen belongs to (PostWriteCalendarListener).
    long targetId;
    long albumIdx;
    long replyAlbumIdx;
    private long moimIdx;
    private long postIdx;
    private int portraitHeight;
    private final ArrayList<PostItem> items = new ArrayList<>();
    private View submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_write_activity);
        Intent intent = getIntent();
        moimIdx = intent.getLongExtra("moimIdx", 0L);
        targetId = moimIdx;
        menuIndex = (int) intent.getLongExtra("menuIdx", 0L);
        postIdx = intent.getLongExtra("postIdx", 0L);
        mode = intent.getIntExtra("mode", 0);
        input = findViewById(R.id.input);
        menuView = findViewById(R.id.menu);
        progressView = findViewById(R.id.progress);
        loadingView = findViewById(R.id.mention_list);
        previewContainer = findViewById(R.id.preview_container);
        previewImage = findViewById(R.id.preview_image);
        voteContainer = findViewById(R.id.vote_container);
        voteView = findViewById(R.id.vote_view);
        submitButton = findViewById(R.id.submit);

        RecyclerView mentions = findViewById(R.id.mention_list);
        mentions.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MentionAdapter();
        mentions.setAdapter(adapter);
        findViewById(R.id.attach).setOnClickListener(new PostWriteActivity$1(this));
        findViewById(R.id.preview_delete).setOnClickListener(new PostWriteActivity$27(this));
        findViewById(R.id.more).setOnClickListener(view -> showMoreMenu());
        submitButton.setOnClickListener(view -> submit());
        input.addTextChangedListener(new InputWatcher(this));
        KeyboardObserver.observe(this, new PostWriteActivity$18(this));
        UserInfo me = UserInfoManager.inst().getMyUserInfo();
        if (me != null) {
            excluded.add(me.useridx());
        }
        reload();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_FILE && resultCode == RESULT_OK) {
            progressView.setVisibility(View.VISIBLE);
            MediaPicker.readPicked(this, data, new PostWriteActivity$17(this, this));
        } else if ((requestCode == 5 || requestCode == 7) && resultCode == RESULT_OK && data != null) {
            // The image picker (started by PostWriteOpenActivityListener and PostWriteActivity$1$4)
            // returns the first picked file's path.
            ArrayList<String> paths = new ArrayList<>();
            if (data.getStringExtra("path") != null) {
                paths.add(data.getStringExtra("path"));
            }
            progressView.setVisibility(View.VISIBLE);
            new PostWriteActivity$17(this, this).onPaths(paths);
        }
    }

    // Fills the form from the post being edited (mode 1), or leaves it empty.
    void reload() {
        items.clear();
        if (mode == 1) {
            if (lastCustomInstance == null) {
                lastCustomInstance = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
            }
            if (lastCustomInstance != null) {
                input.setText(lastCustomInstance.getTitle());
                if (lastCustomInstance.getPostItemList() != null) {
                    items.addAll(lastCustomInstance.getPostItemList());
                }
            }
        }
        refreshUi();
    }

    // The post can be sent once it holds anything.
    void refreshUi() {
        boolean hasContent = input.getText().toString().trim().length() > 0 || !items.isEmpty() || vote != null
                || pendingPreview != null || linkInfo != null || calendarInfo != null;
        submitButton.setEnabled(hasContent && (mode != 1 || changed));
    }

    void refreshPost() {
        refreshUi();
    }

    void refreshVoteLayout() {
        voteContainer.setVisibility(vote != null ? View.VISIBLE : View.GONE);
    }

    void notifyChanged() {
        if (mode == 1) {
            changed = true;
        }
    }

    // A checked file is attached.
    void sendItem(Context context, PostItem item) {
        items.add(item);
        refreshUi();
    }

    // Action 0 attaches the item.
    void handleItem(int action, PostItem item) {
        if (action == 0) {
            notifyChanged();
            sendItem(this, item);
        }
    }

    void removeItem(int index, PostItem item) {
        if (!items.remove(item) && index >= 0 && index < items.size()) {
            items.remove(index);
        }
        notifyChanged();
        refreshUi();
    }

    boolean isSearching() {
        return loadingView.getVisibility() == View.VISIBLE;
    }

    void finishSearch() {
        users.clear();
        adapter.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
    }

    // Loads the next page of members to mention.
    private void loadMentions(boolean clear) {
        if (loading) {
            return;
        }
        loading = true;
        if (clear) {
            page = 0;
            lastPage = -1;
        }
        page++;
        MoimManager.HOLDER.getInstance().requestMembers(this, moimIdx, UserInfoManager.inst().getMyUserIdx(),
                pageInfo != null && !clear ? pageInfo.getEndCursor() : 0L, 30, 0, 0, 0, new PostWriteActivity$14(this, clear));
    }

    // The post's other parts: a calendar event, a vote, an album; and undoing the edits.
    private void showMoreMenu() {
        MessageDialog dialog = new MessageDialog(this);
        ArrayList<o.DialogItem> rows = new ArrayList<>();
        rows.add(new o.DialogItem(getString(R.string.calendar_event_text), null, false, new PostWriteCalendarListener(this, dialog)));
        if (vote != null) {
            rows.add(new o.DialogItem(getString(R.string.vote_create_text), null, false, new PostWriteActivity$31(this, dialog)));
        }
        rows.add(new o.DialogItem(getString(R.string.choose_a_album), null, false, new PostWriteOpenActivityListener(this, dialog)));
        if (selectedPost != null) {
            rows.add(new o.DialogItem(getString(R.string.delete), null, false, new PostWriteResetListener(this, dialog)));
        }
        if (mode == 1 && changed) {
            rows.add(new o.DialogItem(getString(R.string.cancel), null, false, new PostWriteActivity$10(this, dialog)));
        }
        dialog.adapter = new o.OptionAdapter(this);
        dialog.adapter.setItems(rows);
        dialog.show();
    }

    private void submit() {
        Post post = lastCustomInstance != null ? lastCustomInstance : new Post();
        post.setMoimIdx(moimIdx);
        post.setMenuIdx(menuIndex);
        post.setTitle(input.getText().toString().trim());
        post.setPostItemList(new ArrayList<>(items));
        progressView.setVisibility(View.VISIBLE);
        PostManager.PostListener listener = (success, result, errorCode) -> {
            if (destroyed) {
                return;
            }
            progressView.setVisibility(View.GONE);
            if (success && errorCode == 0) {
                setResult(RESULT_OK);
                finish();
            }
        };
        if (mode == 1) {
            PostManager.Companion.getInstance().updatePost(this, post, listener);
        } else {
            PostManager.Companion.getInstance().writePost(this, moimIdx, post, listener);
        }
    }

    static void applyCount(PostWriteActivity activity, int height) {
        activity.portraitHeight = height;
    }

    static int getLandscapeHeight(PostWriteActivity activity) {
        return activity.maxCount;
    }

    static int getPortraitHeight(PostWriteActivity activity) {
        return activity.portraitHeight;
    }

    static boolean isSoftInputAdjustable(PostWriteActivity activity) {
        return !activity.isFinishing();
    }

    // The attach menu takes the keyboard's place, at its height.
    static void applyKeyboardState(PostWriteActivity activity) {
        int height = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? activity.maxCount : activity.portraitHeight;
        ViewGroup.LayoutParams params = activity.menuView.getLayoutParams();
        if (height > 0 && params.height != height) {
            params.height = height;
            activity.menuView.setLayoutParams(params);
        }
        activity.state = activity.expanded ? STATE_VISIBLE : STATE_HIDDEN;
    }

    static void showEmpty(PostWriteActivity activity) {
        activity.menuView.setVisibility(View.GONE);
        activity.state = STATE_HIDDEN;
    }

    // Loads the preview of the first link in the text, unless it is the one shown.
    static void refreshLinks(PostWriteActivity activity) {
        Matcher matcher = Patterns.WEB_URL.matcher(activity.input.getText());
        if (!matcher.find() || activity.loadingLinks) {
            return;
        }
        String url = matcher.group();
        if (activity.linkInfo != null && url.equals(activity.linkInfo.getLink())) {
            return;
        }
        activity.loadingLinks = true;
        new LinkInfoTask(url, new PostWriteActivity$24(activity, url)).execute(url);
    }

    static Vote getPoll(PostWriteActivity activity) {
        return activity.vote;
    }

    static Vote getVoteInfo(PostWriteActivity activity) {
        return activity.vote;
    }

    // Asks before the vote is taken off the post.
    static void proceed(PostWriteActivity activity) {
        MessageDialog dialog = new MessageDialog(activity);
        ArrayList<o.DialogItem> rows = new ArrayList<>();
        rows.add(new o.DialogItem(activity.getString(R.string.delete), null, false, new PostWriteClearVoteListener(activity, dialog)));
        dialog.adapter = new o.OptionAdapter(activity);
        dialog.adapter.setItems(rows);
        dialog.show();
    }

    // The album of the reply was picked.
    static void access$48100(PostWriteActivity activity) {
        activity.notifyChanged();
        activity.refreshUi();
    }

    // The album of the post was picked.
    static void access$48200(PostWriteActivity activity) {
        activity.notifyChanged();
        activity.refreshUi();
    }

    // The vote was removed in the vote editor.
    static void access$48300(PostWriteActivity activity) {
        activity.vote = null;
        activity.voteView.setVoteInfo(null);
        activity.notifyChanged();
        activity.refreshVoteLayout();
        activity.refreshUi();
    }

    /**
     * Refreshes the send button and the link preview as the text changes, and lists members after
     * an "@".
     */
    static final class InputWatcher implements TextWatcher {
        private final PostWriteActivity activity;

        InputWatcher(PostWriteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count == 1 && s.charAt(start) == '@') {
                activity.loadMentions(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            activity.notifyChanged();
            refreshLinks(activity);
            activity.refreshUi();
        }
    }

    /**
     * The members that can be mentioned; a tap writes the member's name after the "@".
     */
    final class MentionAdapter extends RecyclerView.Adapter<MentionAdapter.Row> {
        final class Row extends RecyclerView.ViewHolder {
            Row(View view) {
                super(view);
            }
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            UserInfo user = UserInfoManager.inst().getUserInfoWithIdx(users.get(position));
            String name = user != null ? user.getUserName(PostWriteActivity.this) : users.get(position);
            ((TextView) holder.itemView).setText(name);
            holder.itemView.setOnClickListener(view -> {
                input.getText().insert(input.getSelectionEnd(), name + " ");
                finishSearch();
            });
        }
    }
}
