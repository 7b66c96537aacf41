package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.PostManager;

import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.tordanex.bubble.sports.R;

import java.util.HashSet;
import java.util.List;

/**
 * The moim post list's rows, written from o/PostListFragment, which alone creates it. It keeps the
 * fragment's id lists (the fragment changes them in place and notifies) and reads each post from
 * PostManager's post map. Rows by type: in view mode 0 the header rows 0 (banner, until the user opens or
 * closes it: ManageSetting.setBannerChecked), 1 (the notice posts, postIds) and 2 (the write and menu row);
 * then one row per shown post; then the footers 5 (loading more) and 6 (the post count). The fragment's
 * o.PostItemBinder is another class (a comment feed binder with its own listener).
 */
public final class PostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The taps of the rows; the fragment hands a members' or a non-members' listener. */
    public interface OnPostActionListener {
        void onArtistPickClick(long postIdx);

        void onPostClick(long postIdx);

        void onTextClick(String text);

        void onPostMenuClick(long postIdx);

        void onEmotionClick(long postIdx, int positionY, int itemHeight);

        void onCommentClick(long postIdx);

        void onPostContentClick(long postIdx);

        void onWriteClick();

        void onMenuRefresh();

        void onBannerClick();

        void onBannerClose();

        void onComposeClick();

        void onReadCountClick(long postIdx);

        void onPostItemClick(long postIdx);

        boolean isFilterUsed();

        int getTotalCount();

        void onPostCommentClick(long postIdx, long itemId);
    }

    /** The row type of a post (the types the fragment names are 0, 1, 2, 5 and 6). */
    private static final int TYPE_POST = 3;
    public final int headerCount;
    public OnPostActionListener actionListener;
    public boolean loadingMore;
    public int totalCount;
    public long menuIdx;
    private final long moimIdx;
    private final List<Long> displayedPostIds, postIds;

    public PostListAdapter(int viewMode, long moimIdx, List<Long> displayedPostIds, List<Long> unNotiPostIds, List<Long> postIds) {
        this.headerCount = viewMode == 0 ? 3 : 0;
        this.moimIdx = moimIdx;
        this.displayedPostIds = displayedPostIds;
        this.postIds = postIds;
    }

    public static int getFooterCount() {
        return 2;
    }

    /** The position of the row of the given type (0-2 headers, 5 and 6 footers). */
    public int getPositionOfType(int type) {
        return type < TYPE_POST ? type : headerCount + displayedPostIds.size() + type - 5;
    }

    @Override
    public int getItemCount() {
        return headerCount + displayedPostIds.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount) {
            return position;
        }
        int index = position - headerCount;
        return index < displayedPostIds.size() ? TYPE_POST : 5 + index - displayedPostIds.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.post_list_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        TextView title = row.findViewById(R.id.post_list_title), content = row.findViewById(R.id.post_list_content),
                emotion = row.findViewById(R.id.post_list_emotion), comment = row.findViewById(R.id.post_list_comment),
                read = row.findViewById(R.id.post_list_read), action = row.findViewById(R.id.post_list_action);
        for (TextView view : new TextView[] {title, content, emotion, comment, read, action}) {
            view.setText(null);
            view.setOnClickListener(null);
        }
        row.setVisibility(View.VISIBLE);
        int type = getItemViewType(position);
        if (type == 0) {
            boolean checked = row.getContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
                    .getStringSet("moim_banner_checked", new HashSet<String>()).contains(String.valueOf(moimIdx));
            row.setVisibility(checked ? View.GONE : View.VISIBLE);
            title.setOnClickListener(v -> { if (actionListener != null) actionListener.onBannerClick(); });
            action.setText(R.string.post_list_close);
            action.setOnClickListener(v -> { if (actionListener != null) actionListener.onBannerClose(); });
        } else if (type == 1) {
            StringBuilder notices = new StringBuilder();
            for (Long postIdx : postIds) {
                Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
                if (post != null) {
                    notices.append(notices.length() == 0 ? "" : "\n").append(post.getTitle());
                }
            }
            title.setText(notices);
            if (!postIds.isEmpty()) {
                long first = postIds.get(0);
                title.setOnClickListener(v -> { if (actionListener != null) actionListener.onPostClick(first); });
            }
        } else if (type == 2) {
            title.setText(R.string.post_list_menu);
            title.setOnClickListener(v -> { if (actionListener != null) actionListener.onMenuRefresh(); });
            action.setText(R.string.post_list_write);
            action.setOnClickListener(v -> { if (actionListener != null) actionListener.onWriteClick(); });
        } else if (type == 5) {
            row.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
            title.setText(R.string.post_list_loading);
        } else if (type == 6) {
            title.setText(row.getContext().getString(R.string.post_list_total, totalCount));
        } else {
            bindPost(row, displayedPostIds.get(position - headerCount), title, content, emotion, comment, read, action);
        }
    }

    private void bindPost(View row, long postIdx, TextView title, TextView content, TextView emotion, TextView comment, TextView read, TextView action) {
        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (post.getPostItemList() != null) {
            for (PostItem item : post.getPostItemList()) {
                // type 8 is a text item, as the fragment's report message reads it
                if (item.getItemType() == 8 && item.getDescription() != null) {
                    text.append(item.getDescription());
                }
            }
        }
        String description = text.toString();
        title.setText(post.getTitle());
        content.setText(description);
        emotion.setText(row.getContext().getString(R.string.post_list_emotions, post.getEmotionCount()));
        comment.setText(row.getContext().getString(R.string.post_list_comments, post.getCommentCount()));
        read.setText(row.getContext().getString(R.string.post_list_reads, post.getPostCheckUserCount()));
        action.setText(R.string.post_list_menu);
        if (actionListener == null) {
            return;
        }
        title.setOnClickListener(v -> actionListener.onPostClick(postIdx));
        content.setOnClickListener(v -> actionListener.onPostContentClick(postIdx));
        content.setOnLongClickListener(v -> {
            actionListener.onTextClick(description);
            return true;
        });
        emotion.setOnClickListener(v -> {
            // the tapped view's top on screen and its height, as the post detail's emotion button reports them
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            actionListener.onEmotionClick(postIdx, location[1], v.getHeight());
        });
        comment.setOnClickListener(v -> actionListener.onCommentClick(postIdx));
        read.setOnClickListener(v -> actionListener.onReadCountClick(postIdx));
        action.setOnClickListener(v -> actionListener.onPostMenuClick(postIdx));
    }
}
