/*
 * Opens a comment's popup menu. On a debounced tap it measures where the tapped view sits on
 * screen, then passes the comment id, a vertical position and the view height to onCommentPopup.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

final class PostItemBinderCommentMenuClickListener implements View.OnClickListener {
    private Context context;
    private PostItemBinder.CommentHolder holder;
    private long id;

    PostItemBinderCommentMenuClickListener(PostItemBinder.CommentHolder holder, Context context, long id) {
        this.holder = holder;
        this.context = context;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        Rect rect = new Rect();
        Point point = new Point();
        view.getGlobalVisibleRect(rect, point);
        int y = point.y;
        // The point holds the view's global top offset, and 15 dp in pixels is added to it: at 3x
        // density a y of 400 becomes 445.
        int offset = AppUtils.dpToPx(this.context, 15.0f);
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onCommentPopup(this.id, y + offset, view.getHeight());
        }
    }
}
