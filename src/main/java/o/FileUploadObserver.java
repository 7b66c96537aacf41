/*
 * Observer registered on a message while it is in the upload path. The message notifies it with a
 * string key, and each key either updates the row's progress views or asks the owner to re-render.
 * Each event is dropped when the progress bar's tag no longer equals this message, since the row
 * may now show another one.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

final class FileUploadObserver implements Observer {
    private FileItemView itemView;
    private TalkInfo talkInfo;
    FileUploadObserver(FileItemView itemView, TalkInfo talkInfo) {
        this.itemView = itemView;
        this.talkInfo = talkInfo;
    }

    @Override
    public final void update(Observable o, Object arg) {
        if(!talkInfo.equals(FileItemView.getProgressBar(itemView).getTag())) return;

        // 진행 상황을 업데이트한다.
        if("notify_update_upload_progress".equals(arg)) {
            // If the row was bound while the progress area was hidden, the first progress event
            // while uploading reveals it, starting from 0 before the real percentage is written.
            if (talkInfo.isUploadProgressing()) {
                if(itemView.progressLayout.getVisibility() == View.GONE) {
                    FileItemView.getProgressBar(itemView).setProgress(0);
                    itemView.progressLayout.setVisibility(View.VISIBLE);
                    itemView.percentView.setVisibility(View.VISIBLE);
                    itemView.percentView.setText("0%");
                }
            }
            itemView.percentView.setText(talkInfo.getProgressPercentage() + "%");
            FileItemView.getProgressBar(itemView).setProgress(talkInfo.getProgressPercentage());
            FileItemView.getProgressBar(itemView).invalidate();

            // 업로드가 완료 됐을 때....
        } else  if("notify_update_upload_finish".equals(arg)) {
            // Finishing only hides the progress area; the bar's value is not reset here.
            itemView.progressLayout.setVisibility(View.GONE);

            if(itemView.fileViewListener != null) {
                itemView.fileViewListener.onUpdate(talkInfo);
            }

            // 업로드 취소
        } else if("notify_update_upload_cancel".equals(arg)) {
            // Cancel resets the message's upload state and puts it in the room's loaded list before the
            // row is refreshed.
            talkInfo.setCanceled(true);
            talkInfo.setUploadProgressing(false);
            talkInfo.setProgressPercentage(0);
            // The on-screen bar and text are reset to match the zeroed message state.
            FileItemView.getProgressBar(itemView).setProgress(0);
            itemView.percentView.setText("0%");
            FileItemView.getProgressBar(itemView).invalidate();

            ChatRoomManager.getInstance(itemView.getContext())
                    .updateMessages(itemView.getContext(), java.util.Collections.singletonList(talkInfo));
            if(itemView.fileViewListener != null) {
                itemView.fileViewListener.onUpdate(talkInfo);
            }

        } else if("notify_update_thumbnail".equals(arg)) {
            // Thumbnail, send-fail and send-success events only ask the owner to re-render, and
            // any other argument is ignored.
            if(itemView.fileViewListener != null) {
                itemView.fileViewListener.onUpdate(talkInfo);
            }
        } else if("notify_update_send_fail".equals(arg)) {
            if(itemView.fileViewListener != null) {
                itemView.fileViewListener.onUpdate(talkInfo);
            }
        } else if("notify_update_send_success".equals(arg)) {
            if(itemView.fileViewListener != null) {
                itemView.fileViewListener.onUpdate(talkInfo);
            }
        }
    }
}
