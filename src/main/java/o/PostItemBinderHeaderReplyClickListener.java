/*
 * Forwards a debounced tap on the header's reply control to the binder listener's onReplyClick,
 * which takes no arguments; nothing happens when the listener is null.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostItemBinderHeaderReplyClickListener implements View.OnClickListener {
    private PostItemBinder.HeaderHolder holder;

    PostItemBinderHeaderReplyClickListener(PostItemBinder.HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onReplyClick();
        }
    }
}
