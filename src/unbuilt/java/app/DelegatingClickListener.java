/*
 * Click callback that, on a view click, calls ChatItemBinder.onChatClicked with the listener,
 * binder and TalkInfo given at construction; the clicked view itself is not passed on.
 */
package app;

import android.view.View;
import com.soldeno.lysn.TalkInfo;

public final class DelegatingClickListener implements ItemClickHelper.ViewClickCallback {
    private ChatActionListener listener;
    private ChatItemBinder target;
    private TalkInfo observer;

    public DelegatingClickListener(ChatActionListener listener, ChatItemBinder target, TalkInfo observer) {
        this.listener = listener;
        this.target = target;
        this.observer = observer;
    }

    @Override
    public final void onViewClicked(View view) {
        ChatItemBinder.onChatClicked(this.listener, this.target, this.observer);
    }
}
