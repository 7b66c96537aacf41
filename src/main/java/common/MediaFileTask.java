package common;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Downloads one media file (url, then the token that authorises it) into its cache file and tells
 * the callback whether the file is there.
 */
public class MediaFileTask extends AsyncTask<String, Void, Boolean> {
    private final Context context;
    private final Callback callback;

    public interface Callback {
        void onFinished(boolean success);
    }

    public MediaFileTask(Context context, Callback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        String url = params[0];
        String token = params.length > 1 ? params[1] : null;
        try (OutputStream out = new FileOutputStream(FileDownloader.getCachedFile(context, url))) {
            return FileDownloader.download(context, url, token, out, null) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (callback != null) {
            callback.onFinished(success);
        }
    }
}
