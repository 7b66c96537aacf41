/*
 * Lists the notices of the moim named by the "moimIdx" extra and lets each be acted on from a row
 * menu. loadPosts asks PostManager for notices and fills two shared structures, postIdList for row
 * order and posts for lookup by id, which PostAdapter reads when binding. A row's menu button goes
 * through RowListener to showMenu, whose rows call MembershipPostListMenuListener or start a
 * delete. Deleting needs confirmDelete before requestDelete, since the id travels through
 * pendingDeletePostId. Every server callback checks destroyed before touching views.
 */
package app;

import com.soldeno.lysn.userobject.UserInfoManager;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.moim.domain.Post;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.MessageDialog;

/**
 * The notices of a moim (the "moimIdx" extra): each row opens a menu
 * (MembershipPostListMenuListener) that registers, pins, moves to the top, hides from the
 * home or saves the notice.
 */
public class MembershipActivity$PostListActivity extends BaseActivity {
    /**
     * Set in onDestroy and checked first in each fetch and delete callback, so a result that
     * arrives after the screen closes changes nothing.
     */
    boolean destroyed;
    View progressView;
    /**
     * Row order and the index used for notifyItemRemoved; must change together with posts.
     */
    final ArrayList<Long> postIdList = new ArrayList<>();
    PostAdapter adapter;
    private final Map<Long, Post> posts = new HashMap<>();
    private long moimIdx;
    /**
     * Written by confirmDelete and read by requestDelete; a second confirmDelete before the
     * request overwrites the first id.
     */
    private long pendingDeletePostId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_list_activity);
        // A missing extra gives moim 0.
        moimIdx = getIntent().getLongExtra("moimIdx", 0L);
        progressView = findViewById(R.id.progress);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PostAdapter();
        adapter.listener = new RowListener(this);
        list.setAdapter(adapter);
        loadPosts(true);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    void loadPosts(boolean clear) {
        progressView.setVisibility(View.VISIBLE);
        // The callback runs later; progress stays visible until it arrives.
        PostManager.Companion.getInstance().fetchNotices(moimIdx, 0L, (success, list, pageInfo, errorCode) -> {
            if (destroyed) {
                return;
            }
            progressView.setVisibility(View.GONE);
            // A failed or empty result leaves the current rows as they are and shows no message.
            if (!success || list == null) {
                return;
            }
            // With clear false the page is appended, so an id already listed appears twice in
            // postIdList while posts keeps one entry for it.
            if (clear) {
                postIdList.clear();
                posts.clear();
            }
            for (Post post : list) {
                postIdList.add(post.getPostIdx());
                posts.put(post.getPostIdx(), post);
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Each row dismisses the dialog before acting; in order they call onBlock, onDetail, onHide,
     * onCopy and onReport on the menu listener, and the last row starts the delete confirmation.
     */
    private void showMenu(long postId) {
        MembershipPostListMenuListener listener = new MembershipPostListMenuListener(this);
        ArrayList<o.DialogItem> rows = new ArrayList<>();
        MessageDialog dialog = new MessageDialog(this);
        rows.add(new o.DialogItem(getString(R.string.registration_of_posting_on_chat), null, false, view -> {
            dialog.dismiss();
            listener.onBlock(postId);
        }));
        rows.add(new o.DialogItem(getString(R.string.visible_at_top_of_chatroom), null, false, view -> {
            dialog.dismiss();
            listener.onDetail(postId);
        }));
        rows.add(new o.DialogItem(getString(R.string.move_top_complete_announcement), null, false, view -> {
            dialog.dismiss();
            listener.onHide(postId);
        }));
        rows.add(new o.DialogItem(getString(R.string.chat_hide_post_to_home), null, false, view -> {
            dialog.dismiss();
            listener.onCopy(postId);
        }));
        rows.add(new o.DialogItem(getString(R.string.common_save_to_file), null, false, view -> {
            dialog.dismiss();
            listener.onReport(postId);
        }));
        rows.add(new o.DialogItem(getString(R.string.delete), null, false, view -> {
            dialog.dismiss();
            confirmDelete(postId);
        }));
        // The option adapter gets the rows before show, and the row lambdas reach the dialog only
        // when tapped, after it exists.
        dialog.adapter = new o.OptionAdapter(this);
        dialog.adapter.setItems(rows);
        dialog.show();
    }

    private void confirmDelete(long postId) {
        // Saved here because the confirm listener reaches requestDelete without the id.
        pendingDeletePostId = postId;
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(getString(R.string.delete), null, getString(R.string.cancel), getString(R.string.confirm),
                new MembershipPostListDeleteConfirmListener(this, dialog));
        dialog.show();
    }

    // Makes the post a notice (noticeFlag 2, home 0 or 1) or moves it to the top (4).
    static void updateNotice(MembershipActivity$PostListActivity activity, long postId, int noticeFlag, int home) {
        activity.progressView.setVisibility(View.VISIBLE);
        // The outcome, with postId and home, goes to MembershipPostListNoticeUpdateListener.
        PostManager.Companion.getInstance().fetchPostsWithNotice(activity, postId, activity.moimIdx, UserInfoManager.inst().getMyUserIdx(),
                noticeFlag, home, new MembershipPostListNoticeUpdateListener(activity, postId, home));
    }

    // Takes the post off the notices; the message is shown when that worked.
    static void requestPostAction(MembershipActivity$PostListActivity activity, long postId, String message) {
        activity.progressView.setVisibility(View.VISIBLE);
        // The message and postId go to MembershipPostListNoticeRemoveListener with the result.
        PostManager.Companion.getInstance().deleteNotice(activity, postId, UserInfoManager.inst().getMyUserIdx(),
                new MembershipPostListNoticeRemoveListener(activity, message, postId));
    }

    static void requestDelete(MembershipActivity$PostListActivity activity) {
        // Read before the request, so a later confirmDelete cannot change which post this callback
        // removes.
        long postId = activity.pendingDeletePostId;
        activity.progressView.setVisibility(View.VISIBLE);
        PostManager.Companion.getInstance().deletePost(activity, postId, UserInfoManager.inst().getMyUserIdx(), (success, errorCode) -> {
            if (activity.destroyed) {
                return;
            }
            activity.progressView.setVisibility(View.GONE);
            MessageDialog dialog = new MessageDialog(activity);
            if (success) {
                // The row leaves the list only when the server reports success; on failure the
                // list is unchanged.
                removePost(activity, postId);
                dialog.setContent(activity.getString(R.string.delete), null, null, new MembershipPostListDeletedClickListener(activity, dialog));
            } else {
                dialog.setContent(activity.getString(R.string.txt_http_exception), null, null,
                        new MembershipPostListDeleteFailedClickListener(activity, dialog));
            }
            dialog.show();
        });
    }

    static void removePost(MembershipActivity$PostListActivity activity, long postId) {
        // postId is boxed, so indexOf compares by value; an id not found, for example already
        // removed, does nothing.
        int index = activity.postIdList.indexOf(postId);
        if (index >= 0) {
            // index is an int, so this removes by position; with a duplicated id only the first
            // row goes, while the map entry goes entirely.
            activity.postIdList.remove(index);
            activity.posts.remove(postId);
            activity.adapter.notifyItemRemoved(index);
        }
    }

    /**
     * One row per notice: its title, with a menu button.
     */
    final class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        interface Listener {
            void onPostClick(long postId);

            void onMenuClick(long postId);
        }

        Listener listener;

        @Override
        public int getItemCount() {
            // The count comes from postIdList, not from the map.
            return postIdList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = getLayoutInflater().inflate(R.layout.notice_list_item, parent, false);
            return new Row(row);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            long postId = postIdList.get(position);
            // If the map has no entry for the id, the title is set to null.
            Post post = posts.get(postId);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(post != null ? post.getTitle() : null);
            // Listeners capture the post id, not the position, so they still point at the right
            // post after rows above are removed.
            holder.itemView.setOnClickListener(new MembershipPostListRowClickListener(this, postId));
            holder.itemView.findViewById(R.id.menu).setOnClickListener(new MembershipPostListMenuClickListener(this, postId));
        }
    }

    static final class Row extends RecyclerView.ViewHolder {
        Row(View itemView) {
            super(itemView);
        }
    }

    /**
     * A row's menu button opens the notice menu.
     */
    static final class RowListener implements PostAdapter.Listener {
        private final MembershipActivity$PostListActivity activity;

        RowListener(MembershipActivity$PostListActivity activity) {
            this.activity = activity;
        }

        /**
         * Left empty, so a post tap routed here has no effect.
         */
        @Override
        public void onPostClick(long postId) {
        }

        @Override
        public void onMenuClick(long postId) {
            activity.showMenu(postId);
        }
    }
}
