package o;

import common.AppUtils;
import android.view.View;

final class PostItemBinderHeaderMenuClickListener implements View.OnClickListener {
    private PostItemBinder.HeaderHolder holder;

    PostItemBinderHeaderMenuClickListener(PostItemBinder.HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Taps refused by AppUtils.debounce() are dropped, and with no listener set the tap
        // does nothing.
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onMenuClick();
        }
    }
}
