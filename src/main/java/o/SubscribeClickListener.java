package o;

import android.view.View;

import common.AppUtils;

/**
 * The top banner of an o.OpenChatSubscriptionView (the class stands nowhere in the first commit, and
 * the view holds no listener of its host): a tap slides in the bottom banner (mode 1), the one thing the
 * view itself can do with it. Written from that caller.
 */
final class SubscribeClickListener implements View.OnClickListener {
    private final OpenChatSubscriptionView view;

    SubscribeClickListener(OpenChatSubscriptionView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.debounce()) {
            this.view.setMode(1);
        }
    }
}
