package o;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

final class ItemReceiverCallback implements MediaProcessor.Callback {
    final ChatRoomBackgroundFragment owner;
    final Context context;
    private boolean        flag;

    @Override
    public final void onComplete(boolean success, List<String> finalImageFilePathList, List<String> originalImageFilePathList, List<String> videoFilePathList, int gifCount) {
        if (!owner.destroyed) {
            owner.loadingView.setVisibility(8);
            if (success) {
                String message;
                if (finalImageFilePathList == null) {
                    return;
                }
                // Originals matching the final count win over videos matching it. Otherwise the
                // third message is used.
                if (originalImageFilePathList != null && originalImageFilePathList.size() == finalImageFilePathList.size()) {
                    message = owner.getString(2131757065);
                } else if (videoFilePathList != null && videoFilePathList.size() == finalImageFilePathList.size()) {
                    message = owner.getString(2131757061);
                } else {
                    message = owner.getString(2131757064);
                }
                // With no originals, finish now with RESULT_OK. Otherwise the originals are
                // processed on a copied list, and ToastResultCallback finishes with the same
                // message.
                if (originalImageFilePathList == null || originalImageFilePathList.isEmpty()) {
                    Intent intent = new Intent();
                    if (message != null) {
                        intent.putExtra("toast_message", message);
                    }
                    owner.setResult(-1, intent);
                    owner.finish();
                    return;
                }
                owner.processFiles(context, new ArrayList<String>(originalImageFilePathList), flag, new ToastResultCallback(this, message));
                return;
            }
            owner.finish();
        }
    }

    ItemReceiverCallback(ChatRoomBackgroundFragment owner, Context context, boolean z) {
        this.owner = owner;
        this.context = context;
        this.flag = z;
    }
}
