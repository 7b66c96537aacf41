/*
 * Cancels the upload of a chat message when its cancel button is tapped, in one of two modes
 * chosen by the constructor used: one for ChatImageItemView and one for FileItemView. In both
 * modes it may ask ChatRoomManager to cancel, removes the uploaded files through FileUploader,
 * marks the message canceled at 0%, saves it with updateMessages and tells the view's listener so
 * the row can redraw.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.TalkInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class CancelUploadClickListener implements View.OnClickListener {
    /**
     * These two fields are set only by the image-mode constructor; the file-mode constructor
     * leaves them null.
     */
    private ChatImageItemView itemView;
    private TalkInfo message;

    CancelUploadClickListener(ChatImageItemView itemView, TalkInfo message) {
        this.itemView = itemView;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // A non-null file view means the FileItemView constructor built this listener, so file
        // mode runs and none of the image steps below do.
        if (this.itemViewFileItemView != null) {
            onClick3(view);
            return;
        }
        // With no network, image mode returns here: nothing is canceled, removed or changed.
        if (!AppUtils.isNetworkConnected()) {
            return;
        }

        // 업로드 한 파일 취소
        if (!message.isUploadProgressing()) {
            // cancelUpload runs only when the message is not flagged as uploading; the removal and
            // reset below run in both cases.
            ChatRoomManager.getInstance(itemView.getContext()).cancelUpload(message.getRoomIdx(), message);
        }

        // The full-image URL and the thumbnail URL go in one list, so both stored copies are
        // removed in a single call.
        List<String> tmpFileList = new ArrayList<>();
        tmpFileList.add(message.getUrl());
        tmpFileList.add(message.getThumbUrl());
        FileUploader.remove(tmpFileList);

        // The state is reset before updateMessages, so the stored copy is saved as canceled with
        // 0% progress.
        message.setCanceled(true);
        message.setUploadProgressing(false);
        message.setProgressPercentage(0);
        ChatRoomManager.getInstance(itemView.getContext()).updateMessages(itemView.getContext(), Collections.singletonList(message));

        if (ChatImageItemView.getListener(itemView) != null) {
            ChatImageItemView.getListener(itemView).onDataChanged(message);
        }
    }

    private FileItemView itemViewFileItemView;
    private TalkInfo talkInfo;
    CancelUploadClickListener(FileItemView itemViewFileItemView, TalkInfo talkInfo) {
        this.itemViewFileItemView = itemViewFileItemView;
        this.talkInfo = talkInfo;
    }

    private void onClick3(View v) {
        // Returns at once when AppUtils.debounce() is false, before any cancel or state change.
        if(!AppUtils.debounce()) return;
        if(!talkInfo.isUploadProgressing()) {
            ChatRoomManager subController = ChatRoomManager.getInstance(itemViewFileItemView.getContext());
            subController.cancelUpload(talkInfo.getRoomIdx(), talkInfo);
        }

        // 파일 삭제.
        if(talkInfo.getFileInfo() != null) {
            // Only the file's storage key is removed, and only when file info exists; the reset
            // below runs either way.
            List<String> removeKeyList = new ArrayList<>();
            removeKeyList.add(talkInfo.getFileInfo().getFileStorageKey());
            FileUploader.remove(removeKeyList);
        }
        talkInfo.setCanceled(true);
        talkInfo.setUploadProgressing(false);
        talkInfo.setProgressPercentage(0);

        ChatRoomManager.getInstance(itemViewFileItemView.getContext())
                .updateMessages(itemViewFileItemView.getContext(), Collections.singletonList(talkInfo));
        if(itemViewFileItemView.fileViewListener != null) {
            itemViewFileItemView.fileViewListener.onUpdate(talkInfo);
        }
    }
}
