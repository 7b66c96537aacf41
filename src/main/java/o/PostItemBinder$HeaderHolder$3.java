package o;

import common.AppUtils;
import android.view.View;

final class PostItemBinder$HeaderHolder$3 implements View.OnClickListener {
    private PostItemBinder.HeaderHolder holder;

    PostItemBinder$HeaderHolder$3(PostItemBinder.HeaderHolder holder) {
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
