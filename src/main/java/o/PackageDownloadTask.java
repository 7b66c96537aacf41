/*
 * Downloads one emoticon package archive for a ChatRoomFragment, unpacks it into the Emoticon
 * folder and reports the outcome back to that dialog. The background step streams the response
 * into the fragment's temp zip, stores the content length in fragment.totalBytes and publishes
 * whole percents, which onProgressUpdate hands to updateProgress on the UI thread. After
 * extraction the zip is deleted, and a null result means success. onPostExecute then calls the
 * fragment's callback, shows the retry state on error or moves to the next queued id through
 * startDownload, and refreshes the available package list.
 */
package o;

import app.AnimatedImageLoader;
import android.os.AsyncTask;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.PackageInfo;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class PackageDownloadTask extends AsyncTask<String, Integer, String> {
    /**
     * Shared with the dialog: its cancelled, detached, downloadTask and callback fields steer both
     * the transfer and the result handling.
     */
    private ChatRoomFragment fragment;
    /**
     * Supplies the id reported to the callback and cleared from the downloading flags.
     */
    private PackageInfo packageInfo;
    PackageDownloadTask(ChatRoomFragment dialog, PackageInfo info) {
        fragment = dialog;
        packageInfo = info;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        fragment.updateProgress(values[0]);
    }

    @Override
    protected String doInBackground(String... params) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(params[0]);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            long fileLength = connection.getContentLengthLong();
            // Stored before any progress is published, so the first updateProgress call can
            // already show the size; -1 when the server sends no length.
            fragment.totalBytes = fileLength;

            // download the file
            input = connection.getInputStream();
            output = new FileOutputStream(ChatRoomFragment.tempZipPath(fragment.getActivity()));

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled() | fragment.cancelled) {
                    try {
                        output.close();
                        input.close();
                    } catch (IOException ignored) {
                    }
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) {
                    // Example: 4096 of 1,000,000 bytes gives 0 and is not published; at 12288
                    // bytes it gives 1.
                    int progress = (int)(total * 100 / fileLength);
                    if(progress != 0) {
                        publishProgress(progress);
                    }
                }
                output.write(data, 0, count);
            }

            //unzip; a failed unzip is reported after the temp zip is removed
            String unzipError = null;
            try {
                String extStorageDirectory = StorageUtil.getRootPath(fragment.getActivity());
                File unzipPath = new File(extStorageDirectory, "Emoticon");
                if(!unzipPath.isDirectory())
                    unzipPath.mkdirs();
                String unzipRoot = unzipPath.getCanonicalPath() + File.separator;
                // Opens the same file that tempZipPath names, built from the same folder.
                ZipInputStream ziStream = new ZipInputStream(new FileInputStream(unzipPath.getAbsolutePath() + "/" + "emo_temp.zip"));
                try {
                    ZipEntry entry = null;
                    while ((entry = ziStream.getNextEntry()) != null) {
                        // Entry names are resolved under the Emoticon folder, and existing files
                        // are overwritten.
                        String path = unzipPath.getPath() + "/" + entry.getName();
                        // skip entries that would land outside the emoticon folder
                        if (!new File(path).getCanonicalPath().startsWith(unzipRoot)) {
                            continue;
                        }
                        if (entry.isDirectory()) {
                            File unzipFile = new File(path);
                            if (!unzipFile.isDirectory())
                                unzipFile.mkdirs();
                        } else {
                            OutputStream stream = new FileOutputStream(path, false);
                            try {
                                byte[] buffer = new byte[1024];
                                int count1 = 0;
                                while ((count1 = ziStream.read(buffer)) != -1)
                                    stream.write(buffer, 0, count1);
                                ziStream.closeEntry();
                            } finally {
                                // Once we get the data, we can close the stream
                                stream.close();
                            }

                        }
                    }
                } finally {
                    ziStream.close();
                }
            } catch (Exception unzipFailure) {
                unzipError = unzipFailure.toString();
            }
            //del zip temp file.
            File zipFile = new File(ChatRoomFragment.tempZipPath(fragment.getActivity()));
            zipFile.delete();
            if (unzipError != null)
                return unzipError;
        } catch (Exception e) {
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // After cancelDownload, only the loader's downloading flag for this package is cleared; no
        // callback runs.
        if(fragment.cancelled){
            AnimatedImageLoader.getInstance().setDownloading(fragment.getActivity(), packageInfo.getPackageId(), false);
            return;
        }
        if(!isCancelled()){
            String packageId = packageInfo.getPackageId();
            // Without an attached activity no UI or callback work is done.
            if (fragment.detached) {
                return;
            }
            AsyncTask<String, Integer, String> task = fragment.downloadTask;
            // The callback is used only while the dialog still holds a live downloadTask. An error
            // stops here: the queue is not advanced and the dialog waits in its retry state.
            if (task != null && !task.isCancelled()) {
                ChatRoomFragment.DownloadCallback callback = fragment.callback;
                if (callback != null) {
                    if (result != null) {
                        callback.onError(result);
                        fragment.showRetry();
                        AnimatedImageLoader.getInstance().setDownloading(fragment.getActivity(), packageId, false);
                        return;
                    }
                    callback.onSuccess(packageId);
                }
                fragment.downloadTask = null;
            }
            // Hides the bar in single mode or when the queue is empty.
            fragment.updateProgress(100);
            // Queue mode with ids left: the next package starts in the same dialog.
            if (fragment.packageId == null && fragment.pendingPackageIds.size() > 0) {
                // more packages queued: continue with the next one
                fragment.startDownload();
            } else {
                // Last package done: the button becomes a close button.
                fragment.messageView.setText(fragment.getString(2131755659));
                TextView button = fragment.getView().findViewById(R.id.chatNoticeText);
                button.setText(fragment.getString(R.string.common_close));
                button.setOnClickListener(new DismissClickListener(fragment));
                if (fragment.dismissOnFailure) {
                    fragment.dismiss();
                }
            }
            // Whenever this point is reached, the available package list is refreshed with no
            // listener for the result.
            AnimatedImageLoader loader = AnimatedImageLoader.getInstance();
            StoreApiClient.getInstance().getAvailablePackages(new StickerListUpdateListener(loader, null));
        }
    }
}
