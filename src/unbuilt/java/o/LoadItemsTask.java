package o;

import common.BaseActivity;
import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds ListItems from the first ItemSource list off the main thread. The activity is held weakly
 * so a pending task does not keep it alive.
 */
public final class LoadItemsTask extends AsyncTask<ArrayList<ItemSource>, Void, ArrayList<ListItem>> {
    private final int mode;
    private final WeakReference<BaseActivity> activityRef;
    private Listener listener;

    /**
     * Callback for loading progress and result.
     */
    public interface Listener {
        void onProgress(boolean isProgress);

        void onResult(List<ListItem> result);
    }

    public LoadItemsTask(BaseActivity activity, int mode, Listener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    protected final void onPreExecute() {
        Activity activity = this.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            super.onPreExecute();
            Listener listener = this.listener;
            if (listener != null) {
                listener.onProgress(true);
            }
        }
    }

    @Override
    protected final ArrayList<ListItem> doInBackground(ArrayList<ItemSource>[] param) {
        BaseActivity context = this.activityRef.get();
        // Yields null when the activity is unusable or no list was passed. onResult then receives
        // null.
        if (!LifecycleUtils.isActivityInvalid(context) && param != null && param.length > 0) {
            ArrayList<ItemSource> elements = param[0];
            ArrayList<ListItem> destination = new ArrayList<>();
            for (int index = 0; index < elements.size(); index++) {
                ItemSource status = elements.get(index);
                boolean noMention = status.noMention;
                String mentioned = status.mentioned;
                // A source marked noMention always starts at 0. Otherwise the task's mode is used.
                int rangeFrom = noMention ? 0 : this.mode;
                ListItem item = ListItemProvider.getInstance(context).createItem(context, null, mentioned, rangeFrom, true);
                // Sources that createItem turns into null are dropped, so the result can be
                // shorter than the input.
                if (item != null) {
                    if (status.hasPung) {
                        item.setPung(status.pung);
                    }
                    destination.add(item);
                }
            }
            return destination;
        }
        return null;
    }

    @Override
    protected final void onPostExecute(ArrayList<ListItem> result) {
        Activity activity = this.activityRef.get();
        // Once the activity is gone or finishing, neither onProgress(false) nor onResult is
        // delivered.
        if (activity != null && !activity.isFinishing()) {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onProgress(false);
            }

            listener = this.listener;
            if (listener != null) {
                listener.onResult(result);
            }
        }
    }
}
