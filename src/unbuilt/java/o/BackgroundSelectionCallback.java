package o;

import android.view.View;

import java.util.List;

/**
 * Handles the selection result; only type 0 is acted on.
 */
final class BackgroundSelectionCallback implements ItemUpdater.SelectionListener {

    private ChatRoomBackgroundActivity activity;

    BackgroundSelectionCallback(ChatRoomBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean applied, List<Long> index, List<Long> delete, int type) {
        if (activity.finished) {
            return;
        }

        // Hidden before the checks, so every result clears the loading view.
        activity.loadingView.setVisibility(View.GONE);

        if (!applied) {
            return;
        }

        if (type != 0) {
            return;
        }
        // Deletions win over selections: a non-empty delete list shows the failure message and
        // stops there.
        if (delete != null && !delete.isEmpty()) {
            activity.showFailedMessage();
            return;
        }
        if (index != null && !index.isEmpty()) {
            ChatRoomBackgroundActivity.showSelectDialog(activity);
            return;
        }
        // Reached only when both lists are null or empty.
        activity.finishWithResult();
    }
}
