/*
 * Timeline listener that acts on just two events. Post actions go to MoimActivity.onPostAction,
 * and edit requests open AccountIdentifiers for a result. The list, refresh and scroll callbacks
 * are empty, and getTopOffset reports 0.
 */
package o;

import common.IntentExtras;

import app.PostManager;
import app.MoimActivity;

import android.content.Intent;

import com.soldeno.lysn.moim.domain.Post;

final class PostActionCallback implements MoimTimeLineFragment.PostListener {
    private MoimActivity activity;

    @Override
    public final void onListEmpty() {
    }

    @Override
    public final void onRefreshStart() {
    }

    @Override
    public final void onRefreshEnd() {
    }

    @Override
    public final int getTopOffset() {
        return 0;
    }

    @Override
    public final void onScrollDirectionChanged(boolean z) {
    }

    PostActionCallback(MoimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPostAction(long j, String str) {
        MoimActivity.onPostAction(this.activity, j, str);
    }

    @Override
    public final void onEditPost(long j) {
        // The post is looked up by index in the shared PostManager map, and an unknown index opens
        // nothing.
        Post post = PostManager.Companion.getInstance().postMap.get(j);
        if (post != null) {
            // The intent carries the moim, menu and post indexes plus mode 1. The result comes
            // back under request code 1001.
            Intent intent = new Intent(this.activity, AccountIdentifiers.class);
            intent.putExtra(IntentExtras.MOIM_IDX, post.getMoimIdx());
            intent.putExtra(IntentExtras.MENU_IDX, post.getMenuIdx());
            intent.putExtra(IntentExtras.POST_IDX, post.getPostIdx());
            intent.putExtra("mode", 1);
            this.activity.startActivityForResult(intent, 1001);
        }
    }
}
