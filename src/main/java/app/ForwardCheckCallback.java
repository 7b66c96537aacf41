package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import o.MoimManager;

/**
 * The answer to app.ForwardActivity's check of the chosen users (checkUsersAndForward): the progress
 * hides; on success the screen closes with the toast text for the caller (RESULT_OK), or, when the
 * answer's second list names users, rooms are selected for them and the forward goes on there.
 */
final class ForwardCheckCallback implements MoimManager.UserIdxListsListener {
    final ForwardActivity owner;
    final Context context;
    private boolean        flag;

    @Override
    public final void onResult(boolean success, List<String> finalImageFilePathList, List<String> originalImageFilePathList, List<String> videoFilePathList, int gifCount) {
        if (!owner.finished) {
            owner.progressContainer.setVisibility(View.GONE);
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
                    owner.setResult(Activity.RESULT_OK, intent);
                    owner.finish();
                    return;
                }
                owner.selectRooms(context, new ArrayList<String>(originalImageFilePathList), flag, new ToastResultCallback(this, message));
                return;
            }
            owner.finish();
        }
    }

    ForwardCheckCallback(ForwardActivity owner, Context context, boolean z) {
        this.owner = owner;
        this.context = context;
        this.flag = z;
    }
}
