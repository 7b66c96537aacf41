/*
 * Handles the PostApi reply to deletePost, dropping it once the handler is destroyed or has no
 * activity, and turns loading off first. A successful call that returns a post opens that post's
 * detail screen with its post and moim indexes. A failed call, or one that returns no post, shows
 * an error toast for the given code.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.Post;

public final class PostDetailListener implements PostApi.PostListener {
    private PostActionHandler handler;
    private PostActionHandler.LoadingCallback callback;

    public @Override void onPost(boolean z, Post post, int errorCode) {
        if (handler.isDestroyed()) return;
        Context context = handler.getActivity();
        if (context == null) return;

        if (callback != null) {
            callback.setLoading(false);
        }
        if (post == null || !z) {
            ErrorCode.onShowErrorToast(context, errorCode, null);
        } else {
            Intent postDetailIntent = new Intent(context, PostDetailActivity.class);
            postDetailIntent.putExtra(PostIntentKeys.EXTRA_POST_IDX, post.getPostIdx());
            postDetailIntent.putExtra(PostIntentKeys.EXTRA_MOIM_IDX, post.getMoimIdx());
            postDetailIntent.putExtra("needRefreshPost", false);
            context.startActivity(postDetailIntent);
        }
    }

    PostDetailListener(PostActionHandler handler, PostActionHandler.LoadingCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
