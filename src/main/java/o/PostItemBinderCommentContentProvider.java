/*
 * Supplies a LinkTextView with a comment's title and body. The title is the binder's shared title
 * field, and the body is built by the binder's buildContent from the comment description.
 */
package o;

import common.AppUtils;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.soldeno.lysn.moim.domain.Comment;

final class PostItemBinderCommentContentProvider implements LinkTextView.Provider {
    private Comment comment;
    private Context context;
    private PostItemBinder.CommentHolder holder;

    PostItemBinderCommentContentProvider(PostItemBinder.CommentHolder holder, Context context, Comment comment) {
        this.holder = holder;
        this.context = context;
        this.comment = comment;
    }

    @Override
    public String getTitle() {
        return this.holder.outer.title;
    }

    @Override
    public SpannableStringBuilder getContent() {
        Context context = this.context;
        // The 15 dp value is converted to pixels for the current screen density before
        // buildContent receives it.
        return this.holder.outer.buildContent(context, this.comment.getDescription(), AppUtils.dpToPx(this.context, 15.0f));
    }
}
