/*
 * Turns each picked image into a message on a background thread and hands the list back to a
 * listener. onPreExecute reports progress on, doInBackground converts, and onPostExecute reports
 * progress off and then the result. Both UI callbacks are skipped once the activity is gone or
 * finishing.
 */
package o;

import app.BaseActivity;
import android.app.Activity;
import android.os.AsyncTask;

import com.soldeno.lysn.TalkInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import common.AppUtils;

/**
 * Builds image messages (TalkInfo) from the first list of picked images off the main thread. The activity is held weakly
 * so a pending task does not keep it alive.
 */
public final class LoadItemsTask extends AsyncTask<ArrayList<ImageItem>, Void, ArrayList<TalkInfo>> {
    /**
     * Used as the range start for every image whose noMention flag is unset; zero is used
     * otherwise.
     */
    private final int mode;
    private final WeakReference<BaseActivity> activityRef;
    private Listener listener;

    /**
     * Callback for loading progress and result.
     */
    public interface Listener {
        void onProgress(boolean isProgress);

        void onResult(List<TalkInfo> result);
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
    protected final ArrayList<TalkInfo> doInBackground(ArrayList<ImageItem>[] param) {
        BaseActivity context = this.activityRef.get();
        // A gone or invalid activity, or no argument lists, yields null, and onPostExecute still
        // passes that null to onResult.
        if (!AppUtils.isInvalid(context) && param != null && param.length > 0) {
            ArrayList<ImageItem> elements = param[0];
            ArrayList<TalkInfo> destination = new ArrayList<>();
            // Only the first list is read; any further lists in param are ignored.
            for (int index = 0; index < elements.size(); index++) {
                ImageItem status = elements.get(index);
                boolean noMention = status.noMention;
                String mentioned = status.path;
                // For example, with mode 3 an image with noMention false gets 3, and one with
                // noMention true gets 0.
                int rangeFrom = noMention ? 0 : this.mode;
                TalkInfo item = TalkInfoHelper.createImage(context, null, mentioned, rangeFrom, true);
                // Images for which createImage returns null are dropped, so the result can be
                // shorter than the input.
                if (item != null) {
                    // modeValue is applied only when modeEnabled is set.
                    if (status.modeEnabled) {
                        item.setPung(status.modeValue);
                    }
                    destination.add(item);
                }
            }
            return destination;
        }
        return null;
    }

    @Override
    protected final void onPostExecute(ArrayList<TalkInfo> result) {
        Activity activity = this.activityRef.get();
        // If the activity finished while loading, neither progress-off nor the result is reported,
        // so a listener that showed progress at the start gets no closing call.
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
