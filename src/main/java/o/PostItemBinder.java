package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import app.AnimatedImageLoader;

import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.Post;

/**
 * The post feed's item binder: binds a post's header, content, footer and comment rows and a
 * comment's replies, and reports their taps to one Listener. Written as a plain shell from its inner
 * classes (o/PostItemBinder*): nothing in the tree creates it yet and the rows' layouts are not shown,
 * so each holder is handed the views it binds.
 */
public final class PostItemBinder {
    public interface Listener {
        void onMenuClick();

        void onReplyClick();

        void onLoadMore();

        void onRefresh();

        void onRetry();

        void onMoreClick(long postIdx);

        void onUserClick(String useridx);

        void onPostClick(long postIdx);

        void onPostLongClick(long postIdx);

        void onLikeClick(long postIdx);

        void onPostLikeClick(long postIdx);

        void onCommentClick(long postIdx, long commentIdx);

        void onCommentLikeClick(long commentIdx);

        void onCommentPopup(long commentIdx, int y, int height);

        void onReplyItemClick(long replyIdx);
    }

    final Listener listener;
    /** The shown post's title, which the comments' link views carry. */
    String title;

    public PostItemBinder(Listener listener) {
        this.listener = listener;
    }

    /** Shows emoticon item itemId in view once the emoticon cache has it (tag as PostDetailAdapter's emoticon row). */
    void loadEmoticon(Context context, WebpView view, String itemId) {
        view.setTag(2131756872, itemId);
        view.setImageDrawable(AnimatedImageLoader.createPlaceholder(context, 0.0f));
        AnimatedImageLoader.getInstance().loadIconById(context, view, itemId, false, 0.0f, new PostItemBinderEmoticonLoadCallback(this, context, itemId, view));
    }

    /** The comment body: the description with each inline emoticon code drawn as its icon, size pixels square. */
    SpannableStringBuilder buildContent(Context context, String description, int size) {
        SpannableStringBuilder content = new SpannableStringBuilder(description == null ? "" : description);
        String text = content.toString();
        for (Map.Entry<String, Integer> entry : AnimatedImageLoader.getMenuIconIds(context).entrySet()) {
            for (int i = text.indexOf(entry.getKey()); i >= 0; i = text.indexOf(entry.getKey(), i + entry.getKey().length())) {
                Drawable icon = context.getResources().getDrawable(entry.getValue());
                icon.setBounds(0, 0, size, size);
                content.setSpan(new ImageSpan(icon), i, i + entry.getKey().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return content;
    }

    /** The post's header: title, emoticon, menu and reply buttons. */
    public static final class HeaderHolder {
        final PostItemBinder outer;
        private final TextView titleView;
        private final WebpView emoticonView;

        public HeaderHolder(PostItemBinder outer, TextView titleView, WebpView emoticonView, View menuView, View replyView) {
            this.outer = outer;
            this.titleView = titleView;
            this.emoticonView = emoticonView;
            menuView.setOnClickListener(new PostItemBinderHeaderMenuClickListener(this));
            replyView.setOnClickListener(new PostItemBinderHeaderReplyClickListener(this));
        }

        public void bind(Context context, Post post, String emoticonId) {
            outer.title = post.getTitle();
            titleView.setText(post.getTitle());
            if (emoticonId != null) {
                outer.loadEmoticon(context, emoticonView, emoticonId);
            }
        }
    }

    /** The post's content: its load-more row. */
    public static final class ContentHolder {
        final PostItemBinder outer;

        public ContentHolder(PostItemBinder outer, LoadMoreView loadMoreView) {
            this.outer = outer;
            loadMoreView.setCallback(new PostItemBinderLoadMoreCallback(this));
        }
    }

    /** The post's footer actions. */
    public static final class FooterHolder {
        final PostItemBinder outer;

        public FooterHolder(PostItemBinder outer, FooterActionView actionView) {
            this.outer = outer;
            actionView.setCallback(new PostItemBinderFooterActionCallback(this));
        }
    }

    /** One comment under a post, with the post's like and menu buttons beside it. */
    public static final class CommentHolder {
        final PostItemBinder outer;
        private final View userView, postView, likeView, postLikeView, postMenuView, commentLikeView, commentMenuView, itemView;
        private final LinkTextView contentView;

        public CommentHolder(PostItemBinder outer, View itemView, View userView, LinkTextView contentView, View postView, View likeView,
                View postLikeView, View postMenuView, View commentLikeView, View commentMenuView) {
            this.outer = outer;
            this.itemView = itemView;
            this.userView = userView;
            this.contentView = contentView;
            this.postView = postView;
            this.likeView = likeView;
            this.postLikeView = postLikeView;
            this.postMenuView = postMenuView;
            this.commentLikeView = commentLikeView;
            this.commentMenuView = commentMenuView;
            contentView.setListener(new PostItemBinderCommentLinkListener(this));
        }

        public void bind(Context context, Post post, Comment comment) {
            long postIdx = post.getPostIdx();
            userView.setOnClickListener(new PostItemBinderCommentUserClickListener(this, comment.getUseridx()));
            contentView.setProvider(new PostItemBinderCommentContentProvider(this, context, comment));
            postView.setOnClickListener(new PostItemBinderPostClickListener(this, post));
            likeView.setOnClickListener(new PostItemBinderLikeClickListener(this, postIdx));
            postLikeView.setOnClickListener(new PostItemBinderPostLikeClickListener(this, postIdx));
            postMenuView.setOnClickListener(new PostItemBinderPostMenuClickListener(this, postIdx));
            commentLikeView.setOnClickListener(new PostItemBinderCommentLikeClickListener(this, comment.getCommentIdx()));
            commentMenuView.setOnClickListener(new PostItemBinderCommentMenuClickListener(this, context, comment.getCommentIdx()));
            itemView.setOnClickListener(new PostItemBinderCommentClickListener(this, post, comment));
        }

        /** One reply of the comment. */
        public static final class ReplyHolder {
            final CommentHolder outer;
            private final View itemView;

            public ReplyHolder(CommentHolder outer, View itemView) {
                this.outer = outer;
                this.itemView = itemView;
            }

            public void bind(long replyIdx) {
                itemView.setOnClickListener(new PostItemBinderReplyItemClickListener(this, replyIdx));
            }
        }
    }
}
