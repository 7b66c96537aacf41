/*
 * Connects post menu actions and share results to PostDetailActivity. Simple actions go to its
 * static helpers, and the rest become PostCache or PostMenu requests. Replies come back through
 * anonymous callbacks or, for sharePost, through this object's onShared.
 */
package app;

import android.app.Activity;
import android.content.Intent;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import common.AppUtils;
import com.soldeno.lysn.TalkInfo;

/**
 * Routes post menu actions and share results to the detail screen. Most handlers do nothing once
 * activity.destroyed is set, since results can arrive after the screen has closed.
 */
final class PostDetailPostListener implements PostMenu.Listener, PostCache.ShareCallback {
    final PostDetailActivity activity;

    PostDetailPostListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnlike(final long j) {
        PostDetailActivity.sendEmotion(this.activity, j, 2, 0);
    }

    @Override
    public final void onLike(final long j) {
        PostDetailActivity.sendEmotion(this.activity, j, 2, 1);
    }

    @Override
    public final void onCopyText(long j) {
        PostDetailActivity.showMessage(this.activity, j, this.activity.getString(2131756331));
    }

    @Override
    public final void onUnpin(final long j) {
        PostDetailActivity.sendEmotion(this.activity, j, 4, 0);
    }

    @Override
    public final void onReport(final long j) {
        PostDetailActivity.showMessage(this.activity, j, this.activity.getString(2131756698));
    }

    @Override
    public final void onPin(long j) {
        if (!this.activity.destroyed) {
            this.activity.progressBar.setVisibility(0);
            // This sends a sharePost request with a null argument and 0, and passes this listener
            // as the ShareCallback, so the reply lands in onShared.
            PostCache.holder.get().sharePost(j, this.activity.moimIdx, UserInfoManager.inst().getMyUserIdx(), null, 0, this);
        }
    }

    @Override
    public final void onEdit(final long j) {
        if (!this.activity.destroyed) {
            Post post = PostCache.holder.get().posts.get(j);
            if (post != null) {
                Intent intent = new Intent(this.activity, o.AccountIdentifiers.class);
                intent.putExtra(MoimExtras.MOIM_IDX, post.getMoimIdx());
                intent.putExtra(MoimExtras.MENU_IDX, post.getMenuIdx());
                intent.putExtra(MoimExtras.POST_IDX, post.getPostIdx());
                intent.putExtra("mode", 1);
                // Request code 6000 with mode 1 routes the edit screen's result back to the
                // activity's onActivityResult.
                this.activity.startActivityForResult(intent, 6000);
            }
        }
    }

    @Override
    public final void onMenu(final long j) {
        final PostDetailPostListener postListener = this;
        // The menu loads asynchronously, so both callbacks check destroyed before touching the
        // activity.
        PostMenu.loadMenu(this.activity, this.activity.moimIdx, j, new PostMenu.Callback() {
            @Override
            public final void onMenuLoaded(MoimMenu moimMenu) {
                if (!postListener.activity.destroyed) {
                    PostDetailActivity.applyMenu(postListener.activity, j, moimMenu);
                }
            }

            @Override
            public final void onVisibilityChanged(boolean z) {
                if (!postListener.activity.destroyed) {
                    // The loader drives the progress bar: true shows it and false hides it.
                    postListener.activity.progressBar.setVisibility(z ? 0 : 8);
                }
            }
        });
    }

    @Override
    public final void onDelete(final long j) {
        if (!this.activity.destroyed) {
            Post post = PostCache.holder.get().posts.get(j);
            // A cached post of type 2 is handed to handleRemovedPost before the delete request is
            // sent, whatever the outcome of that request.
            if (post != null && post.getPostType() == 2) {
                PostDetailActivity.handleRemovedPost(this.activity);
            }
            this.activity.progressBar.setVisibility(0);
            final PostDetailPostListener postListener = this;
            PostCache.holder.get().deletePost(this.activity, j, UserInfoManager.inst().getMyUserIdx(), new PostCache.DeleteCallback() {
                @Override
                public final void onDeleted(boolean z, int i) {
                    if (!postListener.activity.destroyed) {
                        postListener.activity.progressBar.setVisibility(8);
                        // A failed delete only hides the progress bar and leaves the screen open.
                        if (!z) {
                            return;
                        }
                        // Hand the deleted post back to the caller and close
                        Activity activity = postListener.activity;
                        long deletedPostIdx = j;
                        Intent intent = new Intent();
                        // The caller reads the index from the deletedPostIdx extra of a RESULT_OK
                        // result.
                        intent.putExtra("deletedPostIdx", deletedPostIdx);
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
            });
        }
    }

    @Override
    public final void onShare(long j) {
        if (!this.activity.destroyed) {
            Post post = PostCache.holder.get().posts.get(j);
            if (post == null) {
                return;
            }
            // Text items make up the content; the title or a default text stands in when there are none
            StringBuilder stringBuilder = new StringBuilder();
            if (post.getPostItemList() != null && post.getPostItemList().size() != 0) {
                for (PostItem postItem : post.getPostItemList()) {
                    // Only type 8 items count, and their descriptions join with no separator:
                    // items of type 8 "A", type 1 and type 8 "B" give "AB".
                    if (postItem.getItemType() == 8) {
                        stringBuilder.append(postItem.getDescription());
                    }
                }
            }
            if (stringBuilder.toString().isEmpty()) {
                if (post.getTitle() == null || post.getTitle().length() == 0) {
                    stringBuilder = new StringBuilder(this.activity.getString(2131757186));
                } else {
                    stringBuilder = new StringBuilder(post.getTitle());
                }
            }
            String userName = PostMenu.getUserName(this.activity, this.activity.moimIdx, post.getUseridx());
            // The chosen text goes through PostMenu.formatText before updatePostContent receives
            // it along with -1 and the author's name.
            stringBuilder = new StringBuilder(PostMenu.formatText(this.activity, this.activity.moimIdx, stringBuilder.toString(), null).toString());
            this.activity.updatePostContent(j, -1, userName, stringBuilder.toString());
        }
    }

    @Override
    public final void onRefresh() {
        if (!this.activity.destroyed) {
            PostDetailActivity.reloadPost(this.activity);
        }
    }

    @Override
    public final void onShared(boolean z, Post post, int i) {
        if (!this.activity.destroyed) {
            this.activity.progressBar.setVisibility(8);
            // A share counts only when z is true, the code is 0 and a post came back.
            if (z && i == 0 && post != null) {
                if (post.isBlindPost()) {
                    // A blinded post is announced by a broadcast and a toast, and the screen
                    // closes without opening the chat.
                    this.activity.sendBroadcast(new Intent(ToastUtils.ACTION_BLIND_POST));
                    AppUtils.showToast(this.activity, this.activity.getString(2131755158), 0);
                    this.activity.finish();
                    return;
                }
                // The shared post opens in ChatRoomActivity as a one-element TalkInfo list under
                // the talkInfo extra. After that the menu closes and the screen is flagged for
                // refresh.
                TalkInfo toTalkInfo = PostCache.holder.get().toTalkInfo(this.activity, post);
                Intent intent = new Intent(this.activity, ChatRoomActivity.class);
                ArrayList arrayList = new ArrayList();
                arrayList.add(toTalkInfo);
                intent.putExtra("talkInfo", arrayList);
                this.activity.startActivity(intent);
                this.activity.dismissMenu();
                this.activity.setRefreshNeeded(true);
                this.activity.onMoimUpdated();
            }
            // Every reply that the blind-post branch does not end reaches the error toast with its
            // code.
            ErrorCode.onShowErrorToast(this.activity, i, null);
            // These two codes mean the post is treated as removed, and the screen closes.
            if (i == 2040008 || i == 2040017) {
                PostDetailActivity.handleRemovedPost(this.activity);
                this.activity.finish();
            }
        }
    }
}
