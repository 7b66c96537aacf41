/*
 * Receives upload events for one image message and updates that message's ChatImageItemView.
 * Events arrive as string arguments: progress, finish, cancel, thumbnail, send success, send fail
 * and encode fail. Events for a message the view no longer shows are ignored. Cancel also changes
 * the message and saves it. Most events end by calling the view's listener so the list can redraw.
 * run() shows a send-failed toast and notifies the listener.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;

import java.util.Observable;
import java.util.Observer;

final class UploadProgressObserver implements Observer, Runnable {
    private TalkInfo message;
    private ChatImageItemView itemView;

    UploadProgressObserver(ChatImageItemView itemView, TalkInfo message) {
        this.itemView = itemView;
        this.message = message;
    }

    @Override
    public final void update(Observable o, Object arg) {
        // The view may have been rebound since this observer was attached; the progress bar's tag
        // holds the message it shows now, and any other message is skipped.
        if (!this.message.equals(itemView.progressBar.getTag())) {
            return;
        }
        if ("notify_update_upload_progress".equals(arg)) {
            // The first progress event of a new upload shows the hidden progress UI starting at
            // "0%" before the real value is written.
            if (message.isUploadProgressing() && itemView.progressContainer.getVisibility() == View.GONE) {
                itemView.progressBar.setProgress(0);
                itemView.progressContainer.setVisibility(View.VISIBLE);
                ChatImageItemView.getProgressText(itemView).setVisibility(View.VISIBLE);
                ChatImageItemView.getProgressText(itemView).setText("0%");
            }
            ChatImageItemView.getRetryView(itemView).setVisibility(View.INVISIBLE);
            itemView.stateText.setVisibility(View.GONE);
            // For example, 57 sets the text to "57%" and the bar to 57.
            ChatImageItemView.getProgressText(itemView).setText(String.format("%d%%", message.getProgressPercentage()));
            itemView.progressBar.setProgress(message.getProgressPercentage());
            itemView.progressBar.invalidate();

        } else if ("notify_update_upload_finish".equals(arg)) {
            ChatImageItemView.getRetryView(itemView).setVisibility(View.VISIBLE);
            itemView.stateText.setVisibility(View.VISIBLE);
            itemView. progressContainer.setVisibility(View.GONE);

            if (ChatImageItemView.getListener(itemView) != null) {
                ChatImageItemView.getListener(itemView).onDataChanged(message);
            }

        } else if ("notify_update_upload_cancel".equals(arg)) {
            // Mirrors CancelUploadClickListener: mark canceled, reset to 0%, save through
            // updateMessages, then notify the listener.
            message.setCanceled(true);

            message.setUploadProgressing(false);
            message.setProgressPercentage(0);

            itemView.progressBar.setProgress(0);
            ChatImageItemView.getProgressText(itemView).setText("0%");
            itemView.progressBar.invalidate();

            ChatRoomManager.getInstance(itemView.getContext()).updateMessages(itemView.getContext(), java.util.Collections.singletonList(message));

            if (ChatImageItemView.getListener(itemView) != null) {
                ChatImageItemView.getListener(itemView).onDataChanged(message);
            }

        } else if ("notify_update_thumbnail".equals(arg) || "notify_update_send_fail".equals(arg)) {
            if (ChatImageItemView.getListener(itemView) != null) {
                ChatImageItemView.getListener(itemView).onDataChanged(message);
            }
        } else if ("notify_update_send_success".equals(arg)) {
            if (ChatImageItemView.getListener(itemView) != null) {
                ChatImageItemView.getListener(itemView).onDataChanged(message);
            }
        } else if ("notify_update_encode_fail".equals(arg)) {
            // The observer detaches itself, so this view gets no more events for the message; any
            // argument not matched above is ignored.
            message.deleteObserver(this);
        }
    }

    @Override
    public final void run() {
        // Shows the failed-to-send message for a long time and then lets the listener redraw the
        // row.
        AppUtils.showToast(itemView.getContext(), itemView.getContext().getString(R.string.menu_title_failed_to_send), Toast.LENGTH_LONG);
        if (ChatImageItemView.getListener(itemView) != null) {
            ChatImageItemView.getListener(itemView).onDataChanged(message);
        }
    }
}
