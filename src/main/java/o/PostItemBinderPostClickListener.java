package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.moim.domain.Post;

final class PostItemBinderPostClickListener implements View.OnClickListener {
    private PostItemBinder.CommentHolder holder;
    private Post post;

    PostItemBinderPostClickListener(PostItemBinder.CommentHolder holder, Post post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        // Unlike most handlers here, this skips AppUtils.debounce(), so each tap reaches
        // onPostClick when a listener is set.
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onPostClick(this.post.getPostIdx());
        }
    }
}
