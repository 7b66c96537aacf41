/*
 * Reacts to send-state notifications delivered to a message's observers: it updates the row's
 * retry, progress and info views and passes the results to the row's actionListener.
 * ChatMessageView.setTalkInfo adds one instance for each container-2 message that has not failed.
 * Each event is first checked against the retry view's tag, so a row rebound to another message
 * ignores it. The same object also serves as the retry click handler after a failure and as the
 * Runnable posted for "notify_update_storage_full".
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import java.util.Observable;
import java.util.Observer;
import common.AppUtils;
import o.TalkViewBase;
import com.soldeno.lysn.TalkInfo;

final class MessageUpdateObserver implements Observer, View.OnClickListener, Runnable {
    final ChatMessageView view;
    private TalkInfo message;

    MessageUpdateObserver(ChatMessageView chatMessageView, TalkInfo chatMessage) {
        this.view = chatMessageView;
        this.message = chatMessage;
    }

    @Override
    public final void update(Observable observable, final Object obj) {
        // The retry view's tag holds the message the row currently shows; events for any other
        // message are ignored.
        if (this.message.equals(this.view.retryView.getTag())) {
            if ("notify_update_send_fail".equals(obj)) {
                // Puts the row into the same retry state as the failed branch of setTalkInfo and
                // makes this object the retry tap handler.
                this.view.retryView.setVisibility(View.VISIBLE);
                this.view.messageInfoView.setVisibility(View.INVISIBLE);
                this.view.progressView.setVisibility(View.GONE);
                this.view.retryView.setOnClickListener(this);
            } else if ("notify_update_send_success".equals(obj)) {
                // The success toast is shown only for "file" messages and only when a context is
                // available; onSendSuccess is called in either case.
                if (!(this.view.getContext() == null || !"file".equals(this.message.getType()))) {
                    AppUtils.showToast(this.view.getContext(), this.view.getContext().getString(2131755671), Toast.LENGTH_SHORT);
                }
                TalkViewBase.OnMessageActionListener listener = this.view.actionListener;
                if (listener != null) {
                    listener.onSendSuccess(this.message);
                }
            } else if ("notify_update_storage_full".equals(obj)) {
                // Posts this object to the main looper, so run() then calls onSendSuccess on the
                // main thread.
                new Handler(Looper.getMainLooper()).post(this);
            } else if ("notify_update_storage_not_enough".equals(obj)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        AppUtils.showToast(MessageUpdateObserver.this.view.getContext(), MessageUpdateObserver.this.view.getContext().getString(2131755533), Toast.LENGTH_LONG);
                    }
                });
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // A retry tap reaches the listener only when AppUtils.debounce returns true.
        if (AppUtils.debounce()) {
            TalkViewBase.OnMessageActionListener listener = this.view.actionListener;
            if (listener != null) {
                listener.onRetryClick(this.message);
            }
        }
    }

    @Override
    public final void run() {
        TalkViewBase.OnMessageActionListener listener = this.view.actionListener;
        if (listener != null) {
            listener.onSendSuccess(this.message);
        }
    }
}
