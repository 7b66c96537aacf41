/*
 * Handles a loaded page of comments for the post detail screen and merges it into the activity's
 * shared comment list and adapter. The direction given at construction picks the path: "next" puts
 * the page in front and keeps the scroll anchor, and any other value appends it. After the list
 * changes, a copy goes to the cached post in the PostManager singleton. The activity's page info
 * and the adapter's paging flags are then updated from the returned cursors.
 */
package app;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import common.AppUtils;

final class PostDetailActivity$32 implements PostManager.CommentsListener {
    private PostDetailActivity activity;
    /**
     * Only the exact string "next" selects the prepend path; null or any other value appends.
     */
    private String direction;

    PostDetailActivity$32(PostDetailActivity activity, String direction) {
        this.activity = activity;
        this.direction = direction;
    }

    @Override // app.PostManager.CommentsListener
    public final void onComments(boolean success, List<? extends Comment> commentList, PageInfo pageInfo, int errorCode) {
        // Callbacks can arrive after the screen is torn down, and the destroyed flag stops all
        // view and list work then.
        if (!this.activity.destroyed) {
            // 8 is View.GONE, so the spinner hides on every outcome, including failures.
            this.activity.progressView.setVisibility(8);
            // These two codes run access$34400 and close the screen, whatever the success flag
            // says.
            if (errorCode == 2040008 || errorCode == 2040017) {
                PostDetailActivity.access$34400(this.activity);
                this.activity.finish();
            } else if (success) {
                boolean equals = "next".equals(this.direction);
                // A success with a nonzero code does nothing beyond hiding the spinner.
                if (errorCode == 0) {
                    PostDetailActivity.access$17700(this.activity, false);
                    if (commentList != null && !commentList.isEmpty()) {
                        // Pages are kept oldest first: when the first item is newer than the last,
                        // as with created times 300, 200, 100, the list is reversed to 100, 200,
                        // 300.
                        if (CommonUtil.toTimeMillis((Object) commentList.get(0).getCreated()) > CommonUtil.toTimeMillis((Object) commentList.get(commentList.size() - 1).getCreated())) {
                            Collections.reverse(commentList);
                        }
                        // access$50100 gets the current list and the new page; a non-null result
                        // replaces the whole list and forces a full rebind, and the branch below
                        // then inserts the page as well.
                        List mergedList = PostDetailActivity.access$50100(this.activity.commentList, commentList);
                        if (mergedList != null) {
                            this.activity.commentList.clear();
                            this.activity.commentList.addAll(mergedList);
                            this.activity.commentAdapter.notifyDataSetChanged();
                        }
                        if (equals) {
                            int firstPosition = this.activity.commentAdapter.getFirstCommentPosition();
                            // Keep the current first comment in place after items are inserted above it.
                            int i = 0;
                            ListWidget.PositionLayout positionLayout = this.activity.layoutManager;
                            if (positionLayout != null) {
                                View findViewByPosition = positionLayout.findViewByPosition(firstPosition);
                                if (findViewByPosition != null) {
                                    i = findViewByPosition.getTop();
                                }
                                PostDetailActivity postActivity = this.activity;
                                CommentAdapter adapter = postActivity.commentAdapter;
                                int i2 = adapter.scrollOffset;
                                // A negative scrollOffset means unset; it is filled once with 16dp
                                // in pixels and kept on the adapter for later loads.
                                if (i2 < 0) {
                                    i2 = AppUtils.dpToPx(postActivity, 16.0f);
                                    adapter.scrollOffset = i2;
                                }
                                i -= i2;
                            }
                            this.activity.commentList.addAll(0, commentList);
                            this.activity.commentAdapter.notifyItemRangeInserted(firstPosition, commentList.size());
                            // Example: with the first comment at position 3 and 10 new comments,
                            // it moves to 13; with its top at 120px and a 48px offset it is pinned
                            // 72px down, and that row is rebound.
                            int size = firstPosition + commentList.size();
                            this.activity.commentAdapter.notifyItemChanged(size);
                            LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
                            if (linearLayoutManager != null) {
                                linearLayoutManager.scrollToPositionWithOffset(size, i);
                            }
                        } else {
                            // Both positions are read before addAll, so the inserted range starts
                            // just after the old last comment and that old last row is rebound.
                            int lastPosition = this.activity.commentAdapter.getLastCommentPosition();
                            int insertAfter = this.activity.commentAdapter.getLastCommentPosition();
                            this.activity.commentList.addAll(commentList);
                            this.activity.commentAdapter.notifyItemRangeInserted(insertAfter + 1, commentList.size());
                            this.activity.commentAdapter.notifyItemChanged(lastPosition);
                        }
                        PostManager manager = PostManager.Companion.getInstance();
                        long postIdx = this.activity.postIdx;
                        Post post = manager.getPostsByIdx().get(postIdx);
                        // The cached post gets a new ArrayList copy, so later edits to the
                        // activity list don't reach it; nothing is stored when the post isn't
                        // cached or has no comments object.
                        if (!(post == null || post.getComments() == null)) {
                            post.getComments().setCommentInfoList(new ArrayList(this.activity.commentList));
                        }
                    }
                    if (pageInfo != null) {
                        if (equals) {
                            this.activity.pageInfo.setHasNextPage(pageInfo.isHasNextPage());
                            this.activity.commentAdapter.hasNextPage = this.activity.pageInfo.isHasNextPage();
                            // A negative end cursor leaves the stored cursor and total count as
                            // they are, and the row at headerItems.size() + 3 is rebound only when
                            // they change.
                            if (pageInfo.getEndCursor() >= 0) {
                                this.activity.pageInfo.setEndCursor(pageInfo.getEndCursor());
                                this.activity.pageInfo.setTotalCount(pageInfo.getTotalCount());
                                CommentAdapter adapter2 = this.activity.commentAdapter;
                                adapter2.notifyItemChanged(adapter2.headerItems.size() + 3);
                                return;
                            }
                            return;
                        }
                        // Going backward, the last adapter row is rebound as soon as the flag
                        // changes; a non-negative start cursor then updates the cursor and total
                        // and rebinds the row at headerItems.size() + 2.
                        this.activity.pageInfo.setHasPreviousPage(pageInfo.isHasPreviousPage());
                        this.activity.commentAdapter.hasPreviousPage = this.activity.pageInfo.isHasPreviousPage();
                        ListWidget.ItemAdapter itemAdapter = this.activity.commentAdapter;
                        itemAdapter.notifyItemChanged(itemAdapter.getItemCount() - 1);
                        if (pageInfo.getStartCursor() >= 0) {
                            this.activity.pageInfo.setStartCursor(pageInfo.getStartCursor());
                            this.activity.pageInfo.setTotalCount(pageInfo.getTotalCount());
                            CommentAdapter adapter3 = this.activity.commentAdapter;
                            adapter3.notifyItemChanged(adapter3.headerItems.size() + 2);
                            return;
                        }
                        // Only the backward path with a negative start cursor reaches this toast.
                        PostDetailActivity postActivity2 = this.activity;
                        AppUtils.showToast((Context) postActivity2, postActivity2.getString(2131755825), 0);
                    }
                }
            }
        }
    }
}
