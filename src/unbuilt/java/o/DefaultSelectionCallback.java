/*
 * Reloads the activity's backgrounds once a resource load completes, unless the activity has
 * finished. Failures reported through onLoadResult are ignored.
 */
package o;

import app.ChatRoomBackgroundActivity;
import java.util.List;

final class DefaultSelectionCallback implements ResourceLoader.LoadListener {

    private ChatRoomBackgroundActivity activity;

    DefaultSelectionCallback(ChatRoomBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResult(List<String> failed) {

    }

    @Override
    public void onLoadComplete() {
        if (activity.finished) {
            return;
        }

        activity.loadBackgrounds();
    }
}
