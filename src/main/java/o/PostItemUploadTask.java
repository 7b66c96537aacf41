/*
 * Uploads the files of a list of post items in the background, one item at a time, and reports
 * progress and the outcome to an UploadListener on the main thread. doInBackground walks a copy of
 * the list and sends each item's main file and optional thumbnail through FileUploader. For type 5
 * items it sends the files of each eligible vote entry instead. On success it deletes the local
 * copies and publishes an update. The first failure stops the loop, and its code becomes the task
 * result. onPostExecute turns that code into onSuccess, with the items uploaded so far, or into
 * onError.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.PostManager;

import com.soldeno.lysn.domains.VoteItem;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PostItemUploadTask extends AsyncTask {
    /**
     * Key sent with per-item progress updates; resultKey marks the update published once an item
     * finishes.
     */
    String progressKey;
    private String resultKey;
    private String finishKey;

    private UploadListener listener;
    /**
     * Counts every item visited, including skipped ones, so it reaches totalCount even when few
     * files are actually sent.
     */
    int processedCount;
    int totalCount;

    /**
     * Held weakly so the running task does not keep the Context alive; once it is collected,
     * doInBackground and onPostExecute do nothing.
     */
    private WeakReference<Context> contextRef;
    private ArrayList<PostItem> items;
    /**
     * Items confirmed uploaded, in list order; passed to onSuccess and checked so an item equal to
     * one already sent is not sent again.
     */
    private ArrayList<PostItem> uploadedItems;

    public PostItemUploadTask(Context context, UploadListener uploadListener) {
        progressKey = "progress";
        resultKey = "result";
        finishKey = "finish";
        listener = null;
        processedCount = 0;
        totalCount = 0;
        items = null;
        uploadedItems = new ArrayList<PostItem>();
        contextRef = new WeakReference<Context>(context);
        listener = uploadListener;
    }

    @Override
    protected final void onProgressUpdate(Object... aobj) {
        // Arguments are positional: item, progress (the code 10000 for a result update), processed
        // count, total count and key.
        PostItem item = (PostItem) aobj[0];
        Integer progress = (Integer) aobj[1];
        Integer processed = (Integer) aobj[2];
        Integer total = (Integer) aobj[3];
        String key = (String) aobj[4];
        if (listener != null)
            listener.onProgress(item, progress.intValue(), processed.intValue(), total.intValue());
    }

    @Override
    protected final Object doInBackground(Object args[]) {
        // The first execute parameter is the list of items to upload.
        items = ((ArrayList[]) args)[0];
        if (contextRef != null && items != null) {
            Context context = contextRef.get();

            if (context != null) {
                // Iterates a copy so changes to the caller's list during the upload do not disturb
                // the loop.
                ArrayList<PostItem> list = new ArrayList(items);
                totalCount = list.size();
                // 10000 means the upload succeeded
                int errorCode = 10000;
                // errorCode is always 10000 when an iteration starts, because any other value ends
                // the loop at the bottom; skipped items therefore leave the result at success.
                for (PostItem item : list) {
                    // A cancelled task returns null, so no result code is reported.
                    if (isCancelled()) {
                        return null;
                    } else {
                        processedCount = processedCount + 1;
                        // Items that already have a source attach key, or were uploaded earlier in
                        // this run, are counted but neither uploaded nor added again.
                        if (item.getSourceAttachKey() != null || uploadedItems.contains(item))
                            continue;
                        if (item.getItemType() == 5) {
                            // Each vote entry of type 1, 2 or 3 that has a local file is uploaded
                            // with its thumbnail. Its local files are deleted and its paths
                            // cleared at once, so a retry of the same item skips entries already
                            // sent.
                            for (VoteItem item1 : item.getVoteItemList()) {
                                int i = item1.getItemType();
                                if (i == 1 || i == 2 || i == 3) {
                                    if (item1.getLocalPath() != null) {
                                        String volumeinfo = ManageSetting.getInstance().getAwsMoimPostsBucket(context);
                                        List list2 = new ArrayList();
                                        list2.add(new UploadFileInfo(0, item1.getAttachKey(), item1.getLocalPath(), volumeinfo, true, false));
                                        if (item1.getThumbLocalPath() != null && !item1.getThumbLocalPath().isEmpty())
                                            list2.add(new UploadFileInfo(1, item1.getAttachKeyThumb(), item1.getThumbLocalPath(), volumeinfo, true, true));
                                        errorCode = FileUploader.upload(context, list2, new UploadResultListener(this));
                                        if (errorCode == 10000) {
                                            if (item1.getLocalPath() != null) {
                                                File file = new File(item1.getLocalPath());
                                                if (file.exists())
                                                    file.delete();
                                            }
                                            item1.setLocalPath(null);
                                            if (item1.getThumbLocalPath() != null) {
                                                if (item1.getThumbLocalPath() != null) {
                                                    File file = new File(item1.getThumbLocalPath());
                                                    if (file.exists())
                                                        file.delete();
                                                }
                                                item1.setThumbLocalPath(null);
                                            }
                                        } else {
                                            // A failed vote entry stops the remaining entries; its
                                            // code then ends the outer loop at the check below.
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (item.isLocalValueFileUploadSuccess()) {
                            // An item whose files were uploaded by an earlier run is reported at
                            // 100 percent and then counted as a success below without uploading
                            // again.
                            publishProgress(item, 100, processedCount, totalCount, progressKey);
                            errorCode = 10000;
                        } else {
                            // An item with no local file is skipped and not added to
                            // uploadedItems.
                            if (item.getLocalPath() == null)
                                continue;
                            PostManager.Companion.getInstance();
                            PostItemUploadProgressListener progressListener = new PostItemUploadProgressListener(this, item);
                            // Stays 10003 if the local file is missing, which fails the item and
                            // stops the loop.
                            errorCode = 10003;
                            // Breaking out of this block skips the upload and keeps the code set
                            // just before the break.
                            upload:
                            {
                                if (context != null && item != null) {
                                    int type = item.getItemType();
                                    String attachKey = item.getAttachKey();
                                    String filePath = item.getLocalPath();
                                    String thumbAttachKey = item.getAttachKeyThumb();
                                    String thumbFilePath = item.getThumbLocalPath();
                                    if (filePath != null && (new File(filePath)).exists()) {
                                        item.setSendTime(0);
                                        item.setUploadProgressing(true);
                                        boolean isThumbMake = false;
                                        // Type 4 files are uploaded from where they are, and type
                                        // 3 is prepared by transcodeVideoItem. Every other type is
                                        // moved into the cache file for its attach key, and the
                                        // item's path is pointed at that file.
                                        if (4 != type) {
                                            if (type == 3) {
                                                // type 3 is prepared first; its upload progress starts at 50
                                                if (!PostManager.Companion.transcodeVideoItem(context, item, new ContentPrepareListener(progressListener))) {
                                                    errorCode = 11000;
                                                    break upload;
                                                }
                                                isThumbMake = true;
                                            } else {
                                                File origin = new File(filePath);
                                                if (origin.exists()) {
                                                    PostManager.Companion.getInstance();
                                                    File file = PostManager.Companion.getCacheFile(context, attachKey);
                                                    if (file == null) {
                                                        errorCode = 10010;
                                                        break upload;
                                                    }
                                                    origin.renameTo(file);
                                                    item.setLocalPath(file.getAbsolutePath());
                                                }
                                            }
                                        }
                                        // Read again because the move above may have changed the
                                        // path.
                                        String localPath = item.getLocalPath();
                                        // The offset is 50 only when the type 3 preparation ran
                                        // and 0 otherwise; ContentUploadProgressListener receives
                                        // it with the item.
                                        int diff = isThumbMake ? 50 : 0;
                                        String volumeinfo = ManageSetting.getInstance().getAwsMoimPostsBucket(context);
                                        // True for types 1, 2 and 3; vote entries always pass true
                                        // in the same position.
                                        boolean isPorL = item.getItemType() == 1 || item.getItemType() == 3 || item.getItemType() == 2;
                                        List<UploadFileInfo> list2 = new ArrayList<UploadFileInfo>();
                                        // Entry 0 is the main file; entry 1 carries the last flag
                                        // set and is added only for a non-empty thumbnail path.
                                        list2.add(new UploadFileInfo(0, attachKey, localPath, volumeinfo, isPorL, false));
                                        if (thumbFilePath != null && thumbFilePath.length() != 0)
                                            list2.add(new UploadFileInfo(1, thumbAttachKey, thumbFilePath, volumeinfo, isPorL, true));
                                        errorCode = FileUploader.upload(context, list2, new ContentUploadProgressListener(progressListener, diff, item));
                                        // If the progress listener was cancelled during the
                                        // upload, the item fails with 10010 whatever FileUploader
                                        // returned. Its progressing flag and send time then stay
                                        // as set before the upload.
                                        if (!progressListener.isCancelled()) {
                                            Log.d("UploadTask2", "uploadContentInSync(), error is " + errorCode);
                                            item.setUploadProgressing(false);
                                            item.setSendTime(System.currentTimeMillis());
                                        } else {
                                            errorCode = 10010;
                                        }
                                    }
                                } else {
                                    errorCode = 10010;
                                }
                            }
                        }
                    }

                    // On success the item joins uploadedItems, its local files are deleted and its
                    // paths cleared. It is marked as uploaded so a later run takes the
                    // already-uploaded branch instead of sending it again. A result update is then
                    // published with 10000 as its progress value.
                    if (errorCode == 10000) {
                        uploadedItems.add(item);
                        if (item.getLocalPath() != null) {
                            File file = new File(item.getLocalPath());

                            if (file.exists()) {
                                file.delete();
                            }
                        }

                        if (item.getThumbLocalPath() != null) {
                            if (item.getThumbLocalPath() != null) {
                                File thumbFile = new File(item.getThumbLocalPath());

                                if (thumbFile.exists()) {
                                    thumbFile.delete();
                                }
                            }

                            item.setThumbLocalPath(null);
                        }

                        item.setLocalPath(null);
                        item.setLocalValueFileUploadSuccess(true);
                        publishProgress(item, errorCode, processedCount, totalCount, resultKey);
                    } else {
                        // The first failing item ends the loop and its code is returned; items
                        // after it are not attempted.
                        break;
                    }
                }

                // 10000 when every item succeeded or was skipped.
                return errorCode;
            }
        }

        // Null when no list was given or the Context is gone.
        return null;

    }

    @Override
    protected final void onPostExecute(Object o1) {
        // A null result, from a missing list or a collected Context, reports nothing to the
        // listener.
        Number number = (Integer) o1;
        if (number != null) {
            // Nothing is reported if the Context was collected meanwhile.
            if (contextRef != null && contextRef.get() != null) {
                int errCode = number.intValue();
                if (errCode == 10000) {
                    if (listener != null) {
                        listener.onSuccess(uploadedItems);
                    }
                } else {
                    if (listener != null) {
                        listener.onError(errCode);
                    }
                }
            }
        }

    }

    /** Lets the item listener report progress; AsyncTask.publishProgress is protected. */
    final void publish(Object... values) {
        publishProgress(values);
    }

    /**
     * Callbacks run on the main thread: onProgress for each published update, then onSuccess or
     * onError when the task ends with a non-null result.
     */
    public interface UploadListener {

        public abstract void onError(int errCode);

        public abstract void onProgress(PostItem item, int progress, int processedCount, int totalCount);

        public abstract void onSuccess(ArrayList<PostItem> uploadedList);
    }
}
