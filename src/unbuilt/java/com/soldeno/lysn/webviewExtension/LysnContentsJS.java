/*
 * Bridges a web page in a WebView to the native media picker and upload pipeline. The page calls
 * selectImages, selectVideo or selectAudio through the JavaScript interface; each posts to the
 * handler's thread, records the target bucket, clears the cancel flag and starts a ContentsHelper
 * picker. The host activity forwards picker results through handleActivityResult, and
 * ContentsHelper then reports the picked media to the listener built in the constructor, which
 * routes it to processImages, processVideo or processAudio. Each of those runs an AsyncTask that
 * shows an upload progress fragment, uploads through UploadManager into mBucket, and passes the
 * Gson-serialized result back to the page as a javascript: URL. mBucket, mCanceled and
 * mUploadProgressbar are shared by all three paths.
 */
package com.soldeno.lysn.webviewExtension;

import androidx.fragment.app.FragmentTransaction;
import common.AppUtils;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.soldeno.lysn.domains.MediaInfo;
import com.soldeno.lysn.file.FileInfo;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;

import common.BaseActivity;
import common.BaseFragment;
import common.ContentsHelper;
import common.MediaUtils;
import o.MessageDialog;
import common.PickItem;
import common.StringDecodeState;
import common.UploadCallbacks;
import common.UploadItem;
import common.UploadManager;
import common.UploadProgressView;

public class LysnContentsJS {

    /**
     * Used only by decodeString, which subtracts it from every character after adding the caller's
     * offset.
     */
    private static int KEY_OFFSET = 121 + 19;
    private static int readState = 1;
    private static int writeState = 0;

    /**
     * Created in the constructor, so it posts to the Looper of the thread that builds this object.
     * JavascriptInterface methods are invoked off that thread, which is why every select call
     * posts its picker work through this handler.
     */
    private Handler mHandler;

    BaseActivity mActivity;
    WebView mWebView;
    ContentsHelper mContentsHelper;
    /**
     * Cleared when a new selection starts and set by a back press while the progress bar is shown.
     * The background upload tasks read it before, during and after uploading; once it is true they
     * return null and the page gets no callback.
     */
    boolean mCanceled = false;
    /**
     * Holds the bucket from the most recent select call. Uploads read it when they actually run,
     * not when the picker opened, so a later select call changes the bucket for any upload that
     * has not started yet.
     */
    String mBucket;

    /**
     * Must be built with the activity that will forward its onActivityResult to
     * handleActivityResult, because ContentsHelper reports picks only through that path.
     */
    public LysnContentsJS(BaseActivity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
        mHandler = new Handler();

        // The listener is the only link from a finished pick to an upload: images, video and audio
        // each start their own upload task, and file picks do nothing.
        mContentsHelper = new ContentsHelper(mActivity, new ContentsHelper.Listener() {
            @Override
            public void onImagesPrepared(ArrayList<PickItem> picks, int sizeCode) {
                processImages(picks, sizeCode);
            }

            @Override
            public void onVideoPrepared(Uri videoUri) {
                processVideo(videoUri);
            }

            @Override
            public void onFilePrepared(Uri fileUri, FileInfo fileInfo) {

            }

            @Override
            public void onAudioPrepared(String audioPath, String title, long audioTimes, ArrayList<String> nickname) {
                // audioPath becomes processAudio's key, which is stored as the upload item's URL,
                // and title becomes its local path; the nickname list is dropped.
                processAudio(audioPath, title, audioTimes);
            }

            @Override
            public int getImageFolderMode() {
                return 10;
            }

            @Override
            public boolean isNeedRemoveContentsMetaData() {
                return true;
            }
        });
        // Set after the helper exists, from a string resource looked up by its numeric id.
        mContentsHelper.serviceName = mActivity.getString(2131756460);
    }

    public void onActivityPaused() {
        int i = writeState + 33;
        readState = i % 128;
        int i2 = i % 2;
        int i3 = readState + 7;
        writeState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 64 / 0;
        }
    }

    public void onActivityResumed() {
        int i = writeState + 47;
        readState = i % 128;
        int i2 = i % 2;
        int i3 = writeState + 47;
        readState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns true, so the host consumes the back press, only when the upload progress fragment is
     * found. In that case it also sets the cancel flag so the running task discards its result.
     */
    public boolean onActivityBackPressed() {
        int i = writeState + 27;
        readState = i % 128;
        int i2 = i % 2;
        // Looks the fragment up by tag in the fragment manager rather than checking
        // mUploadProgressbar, so a fragment that was already removed no longer counts.
        if (containUploadProgressBar()) {
            mCanceled = true;
            removeUploadProgressBar();
            return true;
        }
        int i3 = readState + 11;
        writeState = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    /**
     * Lets the host clear or set the cancel flag directly; running tasks see the new value at
     * their next check.
     */
    public void setCanceled(boolean canceled) {
        int i = readState + 123;
        writeState = i % 128;
        int i2 = i % 2;
        mCanceled = canceled;
        int i3 = writeState + 35;
        readState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Called from each task's onPreExecute on the UI thread. It builds a new fragment every time
     * and overwrites mUploadProgressbar, so if uploads overlap, only the latest fragment stays
     * reachable for progress updates and removal.
     */
    private void createUploadProgressbar() {
        int i = writeState + 35;
        readState = i % 128;
        int i2 = i % 2;
        if (mActivity != null) {
            mUploadProgressbar = new UploadProgressbarFragment();
            // The cancel listener is attached before the fragment is added because the fragment
            // hands it to its view only once, in onCreateView.
            mUploadProgressbar.setCancelBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i3 = readState + 75;
                    writeState = i3 % 128;
                    boolean oddCount = i3 % 2 != 0;
                    int i4 = writeState + 85;
                    readState = i4 % 128;
                    if (i4 % 2 == 0) {
                        mCanceled = false;
                    } else {
                        mCanceled = true;
                    }
                    // Removing the fragment is what stops the bar from showing; the upload task
                    // keeps running until it next checks the cancel flag.
                    removeUploadProgressBar();
                    if (oddCount) {
                        Object obj = null;
                        obj.hashCode();
                    }
                }
            });
            // The fragment is added over android.R.id.content under its TAG so that
            // containUploadProgressBar can find it. commit() runs asynchronously, so the
            // fragment's view is null until onCreateView runs, which is why progress updates check
            // for it.
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            transaction.add(android.R.id.content, mUploadProgressbar, UploadProgressbarFragment.TAG);
            transaction.commit();
        } else {
            int i3 = readState + 67;
            writeState = i3 % 128;
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
    }

    /**
     * Reports whether a fragment with the upload progress TAG is currently attached. It returns
     * false when there is no activity. A fragment whose add transaction is still pending is not
     * found.
     */
    private boolean containUploadProgressBar() {
        if (mActivity != null) {
            if (mActivity.getSupportFragmentManager().findFragmentByTag(UploadProgressbarFragment.TAG) != null) {
                int i = writeState + 55;
                readState = i % 128;
                int i2 = i % 2;
                return true;
            }
            return false;
        }
        int i = readState + 61;
        writeState = i % 128;
        int i2 = i % 2;
        return false;
    }

    /**
     * Removes only the fragment held in mUploadProgressbar and does nothing when there is no
     * activity or no fragment. The field is not reset, so it still refers to the removed fragment
     * afterwards.
     */
    private void removeUploadProgressBar() {
        int i = writeState + 75;
        readState = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (mActivity != null) {
            if (mUploadProgressbar != null) {
                FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
                transaction.remove(mUploadProgressbar).commit();
                int i2 = writeState + 85;
                readState = i2 % 128;
                int i3 = i2 % 2;
            }
        }
    }

    /**
     * Entry point for the page. sizeCode is handed to ContentsHelper and comes back in
     * onImagesPrepared, where processImages applies it to every pick that is not marked original.
     */
    @JavascriptInterface
    public void selectImages(final String bucket, final int sizeCode) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int i3 = readState + 89;
                writeState = i3 % 128;
                int i4 = i3 % 2;
                // If the activity is no longer usable, nothing is recorded and no picker opens, so
                // the page gets no callback.
                if (AppUtils.isInvalid(mActivity)) {
                    int i5 = writeState + 75;
                    readState = i5 % 128;
                    if (i5 % 2 == 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                } else {
                    // The bucket and cancel flag are reset before the picker opens, so the upload
                    // that follows this pick starts uncancelled and goes to this bucket.
                    mBucket = bucket;
                    mCanceled = false;
                    mContentsHelper.selectImages(sizeCode);
                    int i5 = readState + 101;
                    writeState = i5 % 128;
                    int i6 = i5 % 2;
                }
                int i7 = readState + 115;
                writeState = i7 % 128;
                int i8 = i7 % 2;
            }
        });
        int i = writeState + 111;
        readState = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Same flow as selectImages but opens the video picker; the result arrives through
     * onVideoPrepared and processVideo.
     */
    @JavascriptInterface
    public void selectVideo(final String bucket) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int i1 = writeState + 25;
                readState = i1 % 128;
                boolean evenCount = i1 % 2 == 0;
                int i2 = readState + 83;
                writeState = i2 % 128;
                int i3 = i2 % 2;
                if (AppUtils.isInvalid(mActivity)) {
                    int i4 = readState + 13;
                    writeState = i4 % 128;
                    if (i4 % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                } else {
                    // As with images, the bucket is stored here and read later by the video upload
                    // task.
                    mBucket = bucket;
                    mCanceled = false;
                    mContentsHelper.selectVideo();
                }
                if (evenCount) {
                    Object obj = null;
                    obj.hashCode();
                }
            }
        });
        int i = writeState + 29;
        readState = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Same flow again for audio. ContentsHelper.selectAudio receives null, and the result comes
     * back through onAudioPrepared.
     */
    @JavascriptInterface
    public void selectAudio(final String bucket) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int i1 = readState + 29;
                writeState = i1 % 128;
                boolean oddCount = i1 % 2 != 0;
                int i2 = readState + 1;
                writeState = i2 % 128;
                boolean unavailable = AppUtils.isInvalid(mActivity);
                if (i2 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                if (unavailable) {
                    int i3 = readState + 49;
                    writeState = i3 % 128;
                    if (i3 % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                } else {
                    mBucket = bucket;
                    mCanceled = false;
                    mContentsHelper.selectAudio(null);
                }
                if (oddCount) {
                    Object obj = null;
                    obj.hashCode();
                }
                int i4 = readState + 111;
                writeState = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 53 / 0;
                }
            }
        });
        int i = readState + 87;
        writeState = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Runs on the UI thread from onPostExecute. It URL-encodes the JSON so that quotes and line
     * breaks cannot end the single-quoted JavaScript string early; the page has to decode it. A
     * null WebView or null input skips the call, and any exception drops it without notice.
     */
    public void callOnResponseImages(String urls) {
        if (mWebView != null && urls != null) {
            int i = writeState + 19;
            readState = i % 128;
            int i2 = i % 2;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int rotation = View.MeasureSpec.getMode(0) + 1;
                int offset = ExpandableListView.getPackedPositionChild(0L) + 209;
                // decodeString writes its result into charsetName[0], and that string is then used
                // as the charset name for URLEncoder.encode.
                Object[] charsetName = new Object[1];
                decodeString(length, new char[]{}, rotation, false, offset, charsetName);
                // The whole encoded JSON array of MediaContent entries goes to the page function
                // onResponseImages as its single argument.
                mWebView.loadUrl(String.format("javascript:onResponseImages('%s');", URLEncoder.encode(urls, ((String) charsetName[0]).intern())));
            } catch (Exception e) {
                return;
            }
        }
        int i = readState + 65;
        writeState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Same delivery as callOnResponseImages, but it passes one serialized MediaContent object to
     * onResponseVideo. A null WebView returns at once, and a null url skips the call.
     */
    public void callOnResponseVideo(String url) {
        int i = readState + 121;
        writeState = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (mWebView == null) {
            int i2 = readState + 87;
            writeState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        if (url != null) {
            int i2 = writeState + 109;
            readState = i2 % 128;
            int i3 = i2 % 2;
            try {
                int length = 5 - TextUtils.indexOf("", "", 0, 0);
                int rotation = 1 - (ViewConfiguration.getTapTimeout() >> 16);
                int offset = KeyEvent.getDeadChar(0, 0) + 208;
                Object[] charsetName = new Object[1];
                decodeString(length, new char[]{}, rotation, false, offset, charsetName);
                // An unsupported charset name or any other exception is caught and ends the
                // method, so the page simply never hears about this upload.
                mWebView.loadUrl(String.format("javascript:onResponseVideo('%s');", URLEncoder.encode(url, ((String) charsetName[0]).intern())));
            } catch (Exception e) {
                return;
            }
        }
        int i2 = readState + 87;
        writeState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Same delivery for audio: onResponseAudio receives the URL-encoded JSON of one MediaContent
     * that carries url and mediaTime.
     */
    public void callOnResponseAudio(String result) {
        int i = readState + 119;
        writeState = i % 128;
        if (i % 2 != 0) {
            int i2 = 10 / 0;
        }
        if (mWebView == null) {
            return;
        }
        if (result != null) {
            int i2 = readState + 35;
            writeState = i2 % 128;
            int i3 = i2 % 2;
            try {
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                long uptimeMillis = SystemClock.uptimeMillis();
                int rotation = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                int offset = TextUtils.lastIndexOf("", '0') + 209;
                Object[] charsetName = new Object[1];
                decodeString(length, new char[]{}, rotation, false, offset, charsetName);
                mWebView.loadUrl(String.format("javascript:onResponseAudio('%s');", URLEncoder.encode(result, ((String) charsetName[0]).intern())));
            } catch (Exception e) {
                return;
            }
            int i4 = readState + 53;
            writeState = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    /**
     * The host must call this from its own onActivityResult. The return value says whether
     * ContentsHelper consumed the request, and picks handled there reach the upload paths through
     * the constructor's listener.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        int i = writeState + 17;
        readState = i % 128;
        boolean handled = mContentsHelper.onActivityResult(requestCode, resultCode, data);
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return handled;
    }

    // process image selected handling
    private void processImages(final ArrayList<PickItem> list, final int sizeCode) {
        AsyncTask<ArrayList<PickItem>, Integer, ArrayList<MediaContent>> asyncTask = new AsyncTask<ArrayList<PickItem>, Integer, ArrayList<MediaContent>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                createUploadProgressbar();
            }

            @Override
            protected ArrayList<MediaContent> doInBackground(ArrayList<PickItem>... arrayLists) {
                ArrayList<PickItem> picks = arrayLists[0];
                ArrayList<MediaContent> newArrayList = new ArrayList<>();
                UploadManager formatManager = UploadManager.getInstance(mActivity);
                for (int i = 0; i < picks.size(); i++) {
                    PickItem pickItem = picks.get(i);
                    // Mode 0 is used for picks marked original; every other pick uses the sizeCode
                    // that the page passed to selectImages.
                    int mode = pickItem.isOriginal ? 0 : sizeCode;
                    final UploadItem formatItem = formatManager.createImageItem(mActivity, null, pickItem.uri, mode, true);
                    if (formatItem != null) {
                        // Cancellation is checked before each upload; returning null means
                        // onPostExecute sends nothing, even for picks that were already uploaded.
                        if (mCanceled) {
                            return null;
                        }
                        final int total = picks.size();
                        final int index = i;
                        // Each progress update carries three numbers: percentage, zero-based pick
                        // index and pick count. Publishing 0 first resets the bar for each new
                        // pick.
                        publishProgress(Integer.valueOf(0), Integer.valueOf(index), Integer.valueOf(total)); // progress
                        if (formatManager.upload(mActivity, formatItem, mBucket, new UploadCallbacks.ProgressListener() {
                            @Override
                            public void onProgressPercentage(String key, long percentage) {
                                // Once cancelled, the item is marked cancelled on every later
                                // progress tick and no more progress is published.
                                if (mCanceled) {
                                    formatItem.setCanceled(true);
                                    return;
                                }
                                publishProgress(Integer.valueOf((int) percentage), Integer.valueOf(index), Integer.valueOf(total)); // progress
                            }

                            public void onError(int errorCode) {

                            }

                            @Override
                            public void onResult(String s, int errorCode) {

                            }
                        }) == 10000 /*success*/) {
                            MediaContent responseItem = new MediaContent();
                            responseItem.url = formatItem.getUrl();
                            responseItem.thumbUrl = formatItem.getThumbUrl();
                            responseItem.imagerate = formatItem.getImageRate();
                            newArrayList.add(responseItem);
                        }
                    }
                }
                // Checked again after the loop, so a cancel during the last upload still discards
                // the whole batch.
                if (!mCanceled) return newArrayList;
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                // Runs on the UI thread. Updates are dropped while the fragment's view has not
                // been created yet.
                if (mUploadProgressbar != null && mUploadProgressbar.view != null) {
                    // progress[1] is the zero-based pick index, so the first pick is shown as 1
                    // out of total.
                    int percentage = progress[0];
                    int index = progress[1];
                    int total = progress[2];
                    String firstStr = String.valueOf(index + 1);
                    SpannableStringBuilder result = new SpannableStringBuilder(String.format("", firstStr, String.valueOf(total)));
                    result.setSpan(new StyleSpan(Typeface.BOLD), 0, firstStr.length(), 33);
                    mUploadProgressbar.view.setProgressStringValue(result);
                    mUploadProgressbar.view.setProgress(percentage);
                }
            }

            @Override
            protected void onPostExecute(ArrayList<MediaContent> result) {
                // If the activity is finishing, this returns before removing the progress fragment
                // and before calling the page.
                if (mActivity.isFinishing()) {
                    return;
                }
                // An empty result, such as every upload failing, skips the page callback but still
                // removes the progress bar.
                if (result != null && result.size() > 0) {
                    // The shared Gson on UploadManager is created lazily here, on the UI thread,
                    // and reused afterwards.
                    if (UploadManager.gson == null) {
                        UploadManager.gson = new Gson();
                    }
                    String callbackUrl = UploadManager.gson.toJson(result);
                    callOnResponseImages(callbackUrl);
                }
                removeUploadProgressBar();
            }
        };
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, list);
        int i = writeState + 125;
        readState = i % 128;
        int i2 = i % 2;
    }

    // process video selected handling
    private void processVideo(final Uri videoUri) {
        int i = readState + 33;
        writeState = i % 128;
        int i2 = i % 2;
        if (!MediaUtils.isSupported(videoUri)) {
            String string = mActivity.getString(2131755261);
            MessageDialog alertDialog = new MessageDialog(mActivity);
            alertDialog.setMessage(string, null, null);
            alertDialog.show();
            int i3 = writeState + 93;
            readState = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        UploadManager.getInstance(mActivity);
        // The upload task starts only after checkMedia reports true through its callback; a false
        // result ends the flow without a dialog or page callback.
        UploadManager.checkMedia(mActivity, "video", videoUri, new UploadCallbacks.ResultCallback() {
            @Override
            public void onResult(boolean result) {
                if (!result) {
                    return;
                }
                new AsyncTask<Uri, Integer, MediaContent>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        createUploadProgressbar();
                    }

                    @Override
                    protected MediaContent doInBackground(Uri... params) {
                        UploadManager formatManager = UploadManager.getInstance(mActivity);
                        final UploadItem videoItem = formatManager.createVideoItem(mActivity, null, params[0], true);
                        // A video item that cannot be created, or a cancel before uploading,
                        // returns null, so onPostExecute skips the page call.
                        if (videoItem == null) {
                            return null;
                        }
                        if (mCanceled) {
                            return null;
                        }
                        publishProgress(Integer.valueOf(0));
                        if (formatManager.upload(mActivity, videoItem, mBucket, new UploadCallbacks.ProgressListener() {
                            @Override
                            public void onProgressPercentage(String key, long percentage) {
                                if (mCanceled) {
                                    videoItem.setCanceled(true);
                                }
                                publishProgress(Integer.valueOf((int) percentage));
                            }

                            public void onError(int errorCode) {

                            }

                            @Override
                            public void onResult(String s, int errorCode) {

                            }
                        }) != 10000 /*success*/) {
                            // Any return value other than the success code counts as failure and
                            // yields no callback.
                            return null;
                        }
                        // A cancel that arrives during the upload discards an upload that had
                        // otherwise succeeded.
                        if (mCanceled) {
                            return null;
                        }
                        MediaContent responseItem = new MediaContent();
                        responseItem.url = videoItem.getUrl();
                        responseItem.thumbUrl = videoItem.getThumbUrl();
                        responseItem.imagerate = videoItem.getImageRate();
                        // Only the video path fills media, so only video responses carry a
                        // MediaInfo.
                        responseItem.media = videoItem.getMediaInfo();
                        return responseItem;
                    }

                    @Override
                    protected void onProgressUpdate(Integer... values) {
                        if (mUploadProgressbar != null && mUploadProgressbar.view != null) {
                            int percentage = values[0];
                            // The bar shows a single percentage, because there is only one item.
                            String progressText = String.format("", Integer.valueOf(percentage));
                            mUploadProgressbar.view.setProgressStringValue(progressText);
                            mUploadProgressbar.view.setProgress(percentage);
                        }
                    }

                    @Override
                    protected void onPostExecute(MediaContent mediaContent) {
                        // As in the other paths, a finishing activity keeps the bar in place and
                        // skips the page callback.
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        if (mediaContent != null) {
                            if (UploadManager.gson == null) {
                                UploadManager.gson = new Gson();
                            }
                            String callbackUrl = UploadManager.gson.toJson(mediaContent);
                            callOnResponseVideo(callbackUrl);
                        }
                        removeUploadProgressBar();
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, videoUri);
            }
        });
        int i5 = writeState + 113;
        readState = i5 % 128;
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // process audio selected handling
    private void processAudio(final String key, final String path, final long mediaTime) {
        AsyncTask<Void, Integer, MediaContent> asyncTask = new AsyncTask<Void, Integer, MediaContent>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                createUploadProgressbar();
            }

            @Override
            protected MediaContent doInBackground(Void... unused) {
                UploadManager formatManager = UploadManager.getInstance(mActivity);
                // createItem is static and gets no URI. The item's URL, duration and local path
                // are set immediately afterwards, before the cancel check and the upload read
                // them.
                final UploadItem audioItem = UploadManager.createItem(mActivity, null, null, "audio", null);
                audioItem.setUrl(key);
                audioItem.setMediaTime(mediaTime);
                audioItem.setLocalPath(path);
                if (mCanceled) {
                    return null;
                }
                publishProgress(Integer.valueOf(0));
                if (formatManager.upload(mActivity, audioItem, mBucket, new UploadCallbacks.ProgressListener() {
                    @Override
                    public void onProgressPercentage(String progressKey, long percentage) {
                        // As in the video path, a cancel marks the item cancelled but progress
                        // keeps being published.
                        if (mCanceled) {
                            audioItem.setCanceled(true);
                        }
                        publishProgress(Integer.valueOf((int) percentage));
                    }

                    public void onError(int errorCode) {

                    }

                    @Override
                    public void onResult(String s, int errorCode) {

                    }
                }) != 10000 /*success*/) {
                    // A failed upload and a cancel after uploading both return null, so the page
                    // is not called.
                    return null;
                }
                if (mCanceled) {
                    return null;
                }
                MediaContent responseItem = new MediaContent();
                // The URL comes from the item after the upload, so whatever the upload stored in
                // it is what the page receives.
                responseItem.url = audioItem.getUrl();
                responseItem.mediaTime = audioItem.getMediaTime();
                return responseItem;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                if (mUploadProgressbar != null && mUploadProgressbar.view != null) {
                    int percentage = values[0];
                    String progressText = String.format("", Integer.valueOf(percentage));
                    mUploadProgressbar.view.setProgressStringValue(progressText);
                    mUploadProgressbar.view.setProgress(percentage);
                }
            }

            @Override
            protected void onPostExecute(MediaContent mediaContent) {
                if (mActivity.isFinishing()) {
                    return;
                }
                if (mediaContent != null) {
                    if (UploadManager.gson == null) {
                        UploadManager.gson = new Gson();
                    }
                    String callbackUrl = UploadManager.gson.toJson(mediaContent);
                    callOnResponseAudio(callbackUrl);
                }
                removeUploadProgressBar();
            }
        };
        // The task takes no parameters, so an empty Void array is passed.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        int i3 = writeState + 61;
        readState = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Decodes an encoded char array into a string and stores it in out[0].
    private static void decodeString(int length, char[] chars, int rotation, boolean reverse, int offset, Object[] out) {
        String result;
        // The loop index, current character and rotation live in static fields of
        // StringDecodeState, so the lock keeps concurrent calls from corrupting each other's
        // loops.
        synchronized (StringDecodeState.lock) {
            char[] decoded = new char[length];
            StringDecodeState.index = 0;
            while (StringDecodeState.index < length) {
                StringDecodeState.current = chars[StringDecodeState.index];
                decoded[StringDecodeState.index] = (char) (StringDecodeState.current + offset);
                decoded[StringDecodeState.index] -= KEY_OFFSET;
                StringDecodeState.index++;
            }
            if (rotation > 0) {
                StringDecodeState.rotation = rotation;
                // The rotation works from a copy because source and target overlap. With length 5
                // and rotation 2, [a,b,c,d,e] becomes [c,d,e,a,b]: the first two move to the end
                // and the rest shift to the front.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - StringDecodeState.rotation, StringDecodeState.rotation);
                System.arraycopy(copy, StringDecodeState.rotation, decoded, 0, length - StringDecodeState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < length) {
                    reversed[StringDecodeState.index] = decoded[length - StringDecodeState.index - 1];
                    StringDecodeState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        // Written outside the lock, because out belongs to the caller alone.
        out[0] = result;
    }

    /**
     * The shape that Gson serializes for the page. Images fill url, thumbUrl and imagerate; video
     * adds media; audio fills url and mediaTime. Unset primitives are serialized as zero, and
     * default Gson omits null fields.
     */
    public static class MediaContent {
        public String url;
        public String thumbUrl;
        public long mediaTime;
        public float imagerate;
        public MediaInfo media;

        public MediaContent() {
        }
    }

    /**
     * Holds the most recently created progress fragment. It is written on the UI thread in
     * createUploadProgressbar and read by every task's progress updates and by
     * removeUploadProgressBar.
     */
    private UploadProgressbarFragment mUploadProgressbar;

    /**
     * A full-screen fragment wrapping an UploadProgressView. The cancel listener must be set
     * before the fragment's view is created, because it is copied into the view only in
     * onCreateView.
     */
    public static class UploadProgressbarFragment extends BaseFragment {
        public static final String TAG = "UploadProgressbarFragment";
        public UploadProgressView view;

        private View.OnClickListener cancelBtnClickListener;

        public void setCancelBtnClickListener(View.OnClickListener cancelBtnClickListener) {
            this.cancelBtnClickListener = cancelBtnClickListener;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A new view is built each time the fragment creates its view, and the public view
            // field is replaced with it, so progress updates always reach the current view.
            view = new UploadProgressView(getContext());
            view.setCancelBtnClickListener(cancelBtnClickListener);
            return view;
        }
    }
}
