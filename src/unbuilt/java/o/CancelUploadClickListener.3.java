package o;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancel action for an upload in progress.
 */
final class CancelUploadClickListener implements View.OnClickListener {
    private FileItemView itemView;
    private TalkInfo adapter;
    CancelUploadClickListener(FileItemView itemView, TalkInfo adapter) {
        this.itemView = itemView;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if(!CommonUtil.isClickAllowed()) return;
        // cancelMessage is called only when the message is not flagged as uploading; otherwise
        // only the local reset below applies.
        if(!adapter.isUploadProgressing()) {
            TalkController subController = TalkController.getInstance(itemView.getContext());
            subController.cancelMessage(adapter.getRoomIdx(), adapter);
        }

        // 파일 삭제.
        if(adapter.getFileInfo() != null) {
            // The uploaded file is removed by its storage key, passed as a one-item list.
            List<String> removeKeyList = new ArrayList<>();
            removeKeyList.add(adapter.getFileInfo().getFileStorageKey());
            FileRemover.remove(removeKeyList);
        }
        // The local state is always reset and saved, whichever branch ran above.
        adapter.setCanceled(true);
        adapter.setUploadProgressing(false);
        adapter.setProgressPercentage(0);

        TalkController.getInstance(itemView.getContext())
                .updateTalk(itemView.getContext(), adapter, true);
        if(itemView.fileViewListener != null) {
            itemView.fileViewListener.onUpdate(adapter);
        }
    }
}
