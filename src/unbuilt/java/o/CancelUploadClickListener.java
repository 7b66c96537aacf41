package o;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class CancelUploadClickListener implements View.OnClickListener {
    private ChatImageItemView itemView;
    private ChatMessage message;

    CancelUploadClickListener(ChatImageItemView itemView, ChatMessage message) {
        this.itemView = itemView;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // Offline, a tap changes nothing.
        if (!AppUtils.isNetworkConnected()) {
            return;
        }

        // 업로드 한 파일 취소
        if (!message.isUploadProgressing()) {
            UploadManager.getInstance(itemView.getContext()).cancelUpload(message.getRoomIdx(), message);
        }

        // Deletes the files at the message's url and thumbUrl. The message is then saved as
        // canceled at 0% not uploading, and the listener is told so the row redraws.
        List<String> tmpFileList = new ArrayList<>();
        tmpFileList.add(message.getUrl());
        tmpFileList.add(message.getThumbUrl());
        FileRemover.removeFiles(tmpFileList);

        message.setCanceled(true);
        message.setUploadProgressing(false);
        message.setProgressPercentage(0);
        UploadManager.getInstance(itemView.getContext()).updateMessage(itemView.getContext(), message, true);

        if (ChatImageItemView.getListener(itemView) != null) {
            ChatImageItemView.getListener(itemView).onDataChanged(message);
        }
    }
}
