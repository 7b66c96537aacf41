/*
 * Saves a queue of chat media to device storage inside a progress dialog, one item at a time. One
 * of the set methods fills items, and onViewCreated posts the first processNext. Each item's
 * handler (fetchItem, downloadItem or downloadTemp, often followed by convertFile) ends by
 * incrementing currentIndex and calling processNext again, so items are handled strictly in order.
 * Audio items become MP4 videos through encodeVideo, which pairs the audio with a still card drawn
 * by drawThumbnail. Failed URLs collect in failedFiles and are reported through ResultCallback,
 * and the dismissed flag set in onDismiss makes late asynchronous callbacks stop without touching
 * the closed dialog.
 */
package o;

import common.BaseDialogFragment;
import common.AppUtils;
import common.AppContextHolder;
import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Callers fill items through setEntries, setChatMedia or setRecords and set callback before the
 * view is created. onViewCreated reads items once to decide between starting the queue and closing
 * straight away.
 */
public class MediaProcessDialogFragment extends BaseDialogFragment implements DialogInterface.OnCancelListener {
    /**
     * The queue handled in order. Each set method replaces it wholesale, and currentIndex points
     * into it.
     */
    public ArrayList<ProcessItem> items;
    private ProgressBar progressBar;
    private TextView progressText;
    ImageView statusIcon;
    private View cancelButton;
    /**
     * Read by the copy and encode steps, which skip writing to the output Uri when it is true. For
     * an image handled in fetchItem this counts as a failure, because the result then stays -3.
     */
    public boolean cancelled = false;
    View contentView;
    public ResultCallback callback;
    /**
     * The most recent download started. Only this task is cancelled when the user cancels or the
     * network is lost.
     */
    FileDownloadTask downloadTask;
    /**
     * The last error code recorded from a download, a copy, or an expired image or package. -1
     * means none, and processNext resets it to -1 after the final report.
     */
    int resultCode = -1;
    /**
     * Created lazily on the first failure. It holds item URLs, not saved file names, so it can
     * include the literal marker expired.
     */
    ArrayList<String> failedFiles = null;
    /**
     * The index of the item being handled. Abort paths treat the entries from here to the end of
     * items as failed.
     */
    int currentIndex = 0;
    /**
     * Set only by onDismiss. Animation, download and background callbacks check it first so they
     * do nothing after the dialog is gone.
     */
    boolean dismissed = false;

    public MediaProcessDialogFragment() {
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the dialog shows no title bar and uses the
        // app's dialog theme.
        this.setStyle(1, R.style.AppTheme_Dialog);
    }

    /**
     * Receives the outcome of a run. onResult gets the last resultCode and the failed URLs when
     * the queue ends with failures. shouldDismiss decides whether a fully successful run closes at
     * once or plays the check-mark animation. onFailedFiles gets the failed list when a run is
     * aborted.
     */
    public static interface ResultCallback {
        public void onResult(int resultCode, ArrayList<String> fileNames);

        public boolean shouldDismiss();

        public void onFailedFiles(ArrayList<String> failedFiles);
    }

    /**
     * One unit of work, typed 0 image, 1 video, 2 package and 3 audio. processNext assigns
     * fileName just before the item is handled, and only type 3 uses profileImagePath and
     * nickname.
     */
    public final class ProcessItem {
        // 0..image, 1..video, 2..apk, 3..video - audio
        public int type = 0;
        public String url = null;
        String fileName = null;
        String profileImagePath = null;
        public String key = null;
        String nickname = null;
        private Uri uri = null;

        /**
         * Creates the destination entry on the first call and caches it, so later calls for the
         * same item return the same Uri. fileName must already be set. Type is mapped to the
         * globalType argument: 0 stays 0, 1 and 3 both become 1 (audio is written as an MP4
         * video), and 2 becomes 3.
         */
        public final Uri getUri() {
            if (uri != null) {
                return uri;
            }

            int globalType = 0;
            if (type == 1) globalType = 1;
            else if (type == 2) globalType = 3;
            else if (type == 3) globalType = 1;
            uri = FileDownloadTask.insertMediaFile(globalType, fileName);

            return uri;
        }
    }

    /**
     * Replaces items from media entries that all share one key. Entry types 0 and 2 both become
     * images using imageUrl, type 1 becomes a video using videoUrl, and any other type is dropped.
     * A null list leaves items as they were.
     */
    public final void setEntries(List<MediaEntry> entries, String key) {
        if (entries != null) {
            items = new ArrayList<>();
            // keep only image and video entries
            for (MediaEntry entry : entries) {
                ProcessItem item = new ProcessItem();
                if (0 == entry.type || 2 == entry.type) {
                    item.type = 0;
                    item.url = entry.imageUrl;
                    item.key = key;
                    items.add(item);
                } else if (1 == entry.type) {
                    item.type = 1;
                    item.url = entry.videoUrl;
                    item.key = key;
                    items.add(item);
                }
            }
        }
    }

    /**
     * Replaces items from chat messages by their type string, dropping anything that is not image,
     * video or audio; a null list leaves items as they were. Audio items capture the sender's
     * picture path and name here, and drawThumbnail uses them later on a background thread.
     */
    public final void setChatMedia(ArrayList<TalkInfo> chatMediaList, String key) {
        if (chatMediaList != null) {
            items = new ArrayList<>();
            for (TalkInfo media : chatMediaList) {
                ProcessItem item = new ProcessItem();
                if ("image".equals(media.getType())) {
                    item.type = 0;
                    item.url = media.getUrl();
                    item.key = key;
                    items.add(item);
                } else if ("video".equals(media.getType())) {
                    item.type = 1;
                    item.url = media.getUrl();
                    item.key = key;
                    items.add(item);
                } else if ("audio".equals(media.getType())) {
                    item.type = 3;
                    item.url = media.getUrl();
                    item.key = key;

                    Context context = AppContextHolder.getContext();

                    // The room is looked up only when the message has a room index and the room
                    // map exists. Otherwise roomInfo stays null and the sender is resolved as a
                    // regular user below.
                    RoomInfo roomInfo = null;
                    ChatRoomManager holder = ChatRoomManager.Holder.INSTANCE;
                    String roomIdx = media.getRoomIdx();
                    if (roomIdx != null && holder.roomInfoMap != null) {
                        roomInfo = holder.roomInfoMap.get(roomIdx);
                    }

                    String profilePath = null;
                    String nickname = null;
                    // An open-chat profile for the sender takes priority. An empty image key
                    // leaves profilePath null, so drawThumbnail falls back to the default picture.
                    if (roomInfo != null && roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().getOpenChatUserProfile(media.getSender()) != null) {
                        OpenChatUserProfile openChatUserProfile = roomInfo.getOpenChatInfo().getOpenChatUserProfile(media.getSender());
                        if (openChatUserProfile.getImageKey() != null && !openChatUserProfile.getImageKey().isEmpty()) {
                            profilePath = ManageSetting.buildFilePath(context, openChatUserProfile.getImageKey());
                        }
                        nickname = openChatUserProfile.getNickname();
                    } else {
                        // Without an open-chat profile, the sender's user record supplies photo
                        // and name. If no record is found both stay null, and the card shows the
                        // default picture with empty text.
                        UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(media.getSender());
                        if (userInfo != null) {
                            String imageKey = userInfo.getDefaultPhotoKey(context);
                            if (imageKey != null && !imageKey.isEmpty()) {
                                profilePath = ManageSetting.buildFilePath(context, imageKey);
                            }
                            nickname = userInfo.getUserName(context);
                        }
                    }

                    item.profileImagePath = profilePath;
                    item.nickname = nickname;

                    items.add(item);
                }
            }
        }
    }

    /**
     * Unlike the other setters, this one keeps every record. Types 0 and 2 become images, 1
     * becomes a video, 3 becomes audio with the stored profile path and nickname, and any other
     * type keeps the default image type. The list is iterated without a null check, so it must not
     * be null.
     */
    public final void setRecords(ArrayList<MediaRecord> records, String key) {
        // build items from records
        items = new ArrayList<>();
        for (MediaRecord record : records) {
            ProcessItem item = new ProcessItem();
            if (0 == record.type || 2 == record.type) {
                item.type = 0;
            } else if (1 == record.type) {
                item.type = 1;
            } else if (3 == record.type) {
                item.type = 3;
                item.profileImagePath = record.profileImagePath;
                item.nickname = record.nickname;
            }

            item.url = record.url;
            item.key = key;
            items.add(item);
        }
    }

    /**
     * Only inflates the layout and caches its views. Progress setup and the start of processing
     * happen in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_media_process, container, false);

        View background = rootView.findViewById(R.id.background);
        getResources();
        // Dims the area around the content with translucent black.
        background.setBackgroundColor(0xB3000000);

        contentView = rootView.findViewById(R.id.contentView);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        progressText = (TextView) rootView.findViewById(R.id.progressText);
        cancelButton = rootView.findViewById(R.id.cancelButton);
        statusIcon = (ImageView) rootView.findViewById(R.id.iconView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bar is a 0..100 percentage for the current item; processNext resets it to 0 for each
        // new item.
        progressBar.setMax(100);
        progressBar.setProgress(0);

        final MediaProcessDialogFragment fragment = this;

        // Cancel marks the current item and all later ones as failed, reports them and stops the
        // running download. It then sends only the already finished items to the media scanner and
        // closes with the plain fade-out.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap after dismissal does nothing; finish also removes this listener.
                if (fragment.dismissed) {
                    return;
                }
                if (downloadTask != null) {
                    downloadTask.cancel(true);
                }
                // 남은 아이템 전부 failed 취급
                if (items.size() > currentIndex) {
                    for (int i = currentIndex; i < items.size(); ++i) {
                        String url = items.get(i).url;
                        if (failedFiles == null) {
                            failedFiles = new ArrayList<>();
                        }
                        failedFiles.add(url);
                    }
                }
                notifyCallback();
                AppUtils.showToast(getActivity(), getString(R.string.message_waiting_for_process_to_stop), Toast.LENGTH_SHORT);

                // The array length is currentIndex, so the item in progress when cancel was
                // pressed is not scanned. Expired items leave null slots.
                String[] fileNames = new String[currentIndex];
                for (int i = 0; i < currentIndex; ++i) {
                    if (items.size() > i) {
                        ProcessItem item = items.get(i);
                        if (!"expired".equals(item.url)) {
                            fileNames[i] = item.fileName;
                        }
                    }
                }
                FileDownloadTask.scanFiles(getActivity(), fileNames);

                finish(true);
            }
        });

        if (items != null && items.size() > 0) {
            // Posting runs the first item only after view setup returns. The state is checked
            // again because the dialog may be dismissed or detached before the post runs.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (!fragment.dismissed && !fragment.isDetached()) {
                        processNext();
                    }
                }
            });
        } else {
            // With nothing to process, the dialog simply fades out.
            finish(true);
        }
    }

    /**
     * Plays the closing animation, then dismisses. true gives a single fade-out. false fades
     * slowly, swaps the icon to a white check mark, fades the icon, then fades the content, so the
     * user sees a completion mark. Each stage rechecks dismissed because the dialog can close
     * while an animation runs. Removing the cancel listener first stops a tap during the animation
     * from reporting a second time.
     */
    final void finish(final boolean success) {
        if (dismissed) {
            return;
        }
        cancelButton.setOnClickListener(null);
        final MediaProcessDialogFragment fragment = this;
        if (success) {
            Animation out = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_animation_fade_out);
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (fragment.dismissed) {
                        return;
                    }
                    MediaProcessDialogFragment.this.dismissAllowingStateLoss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentView.startAnimation(out);
        } else {
            final Animation out = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_animation_fade_out_slow);
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (fragment.dismissed) {
                        return;
                    }
                    statusIcon.setImageResource(R.drawable.ic_check);
                    getResources();
                    statusIcon.setColorFilter(0xFFFFFFFF);
                    Animation _out = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.dialog_animation_fade_out_slow_icon);
                    _out.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (fragment.dismissed) {
                                return;
                            }
                            Animation _out = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.dialog_animation_fade_out);
                            _out.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    if (fragment.dismissed) {
                                        return;
                                    }
                                    fragment.dismissAllowingStateLoss();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            fragment.contentView.startAnimation(_out);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    fragment.contentView.startAnimation(_out);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentView.startAnimation(out);
        }
    }

    /**
     * Drives the queue. It handles items[currentIndex] or, once past the end, reports the run. It
     * returns silently when the dialog is dismissed, detached or has no activity. For an item, it
     * sets fileName by type and hands off to the matching handler, which calls back here when
     * done.
     */
    final void processNext() {
        if (dismissed) {
            return;
        }
        if (isDetached() || getActivity() == null) {
            return;
        }

        if (items.size() > currentIndex) {
            setProgress(0);
            ProcessItem item = items.get(currentIndex);

            if (item.url == null) {
                return;
            }

            if (item.type == 0) {
                // give proper name to items
                String url = item.url;
                // Image names are the current time in milliseconds with .gif for GIF URLs and .jpg
                // for everything else, so a URL ending in .GIF gets a name like <millis>.gif.
                if (url.endsWith(".gif") || url.endsWith(".GIF")) {
                    item.fileName = String.format("%d.gif", System.currentTimeMillis());
                } else {
                    item.fileName = String.format("%d.jpg", System.currentTimeMillis());
                }
                fetchItem(item);
            } else if (item.type == 1) {
                // Video names default to the URL plus .mp4. When the URL contains a dot, the time
                // plus the part after the last dot is used instead: clip.mov becomes <millis>.mov,
                // while clip becomes clip.mp4.
                item.fileName = new StringBuilder().append(item.url).append(".mp4").toString();
                String fileName = item.url;
                String[] keys = fileName.split("\\.");
                if (keys != null && keys.length > 1) {
                    fileName = String.format("%d.%s", System.currentTimeMillis(), keys[keys.length - 1]);
                    item.fileName = fileName;
                }
                downloadItem(item);
            } else if (item.type == 3) {
                // Audio is saved as an MP4 video, so its name always ends in .mp4.
                item.fileName = String.format("%d.%s", System.currentTimeMillis(), "mp4");
                downloadItem(item);
            } else if (item.type == 2) {
                // The package always gets the same fixed name.
                item.fileName = "bubblesports.apk";
                downloadTemp(item);
            }
        } else {
            // All items are done: every saved file goes to the media scanner, with null slots left
            // for expired items.
            boolean dismiss = true;
            String[] fileNames = new String[items.size()];
            for (int i = 0; i < items.size(); ++i) {
                ProcessItem item = items.get(i);
                if (!"expired".equals(item.url)) {
                    fileNames[i] = item.fileName;
                }
            }
            FileDownloadTask.scanFiles(getActivity(), fileNames);

            // With failures, the callback gets onResult and the dialog closes at once. With none,
            // the callback chooses through shouldDismiss. Without a callback, the run ends with
            // the check-mark animation of finish(false).
            if (callback != null) {
                if (failedFiles != null && failedFiles.size() > 0) {
                    // -4 is also the code that makes convertFile ask the user to pick another
                    // location.
                    if (resultCode == -4) {
                        AppUtils.showToast(getActivity(), getString(R.string.message_select_another_location), Toast.LENGTH_SHORT);
                    }
                    if (callback != null) {
                        callback.onResult(resultCode, failedFiles);
                    }
                } else {
                    dismiss = callback.shouldDismiss();
                }
            } else {
                dismiss = false;
            }
            // Reset so a later report does not carry this run's code.
            resultCode = -1;
            if (dismiss) {
                dismissAllowingStateLoss();
            } else {
                finish(false);
            }
        }
    }

    /**
     * Saves an image. The expired marker fails at once with code -2, and an existing chat file
     * goes straight to convertFile. Otherwise MediaFetcher is tried, and if it yields no file a
     * FileDownloadTask downloads it, but only while the network is up. Every outcome advances
     * currentIndex and calls processNext, except the offline abort, which closes the dialog.
     */
    private void fetchItem(final ProcessItem processItem) {
        final String url = processItem.url;
        final String key = processItem.key;

        if ("expired".equals(url)) {
            resultCode = -2;
            if (failedFiles == null) {
                failedFiles = new ArrayList<>();
            }
            failedFiles.add(url);

            ++currentIndex;
            processNext();
            return;
        }

        File fe = FileDownloadTask.getChatFile(getActivity(), url);
        if (fe != null && fe.exists()) {
            setProgress(100);
            convertFile(fe, processItem);
            return;
        }

        // MediaFetcher gets a path built from the URL, which is separate from the chat-file
        // location checked above.
        String imagePath = ManageSetting.buildFilePath(getActivity(), url);

        MediaFetcher.fetch(getActivity(), imagePath, new MediaFetcher.Callback() {
            @Override
            public void onDownloaded(File file) {
                if (file != null && file.exists()) {
                    setProgress(100);

                    // result starts at -3 and is replaced by the copy result. Only -1 counts as
                    // success, so a cancelled run or a null Uri marks the image as failed.
                    boolean failed = false;
                    int result = -3;
                    if (!cancelled) {
                        Uri uri = processItem.getUri();
                        if (uri != null) {
                            result = FileUtils.copyToUri(file.getAbsolutePath(), uri);
                        }
                    }
                    if (result != -1) {
                        failed = true;
                    }

                    if (failed) {
                        if (failedFiles == null) {
                            failedFiles = new ArrayList<>();
                        }
                        failedFiles.add(url);
                    }
                    ++currentIndex;
                    processNext();
                } else {
                    // No file and no network: this item and every later one are marked failed and
                    // reported, and the dialog fades out instead of moving on.
                    if (!AppUtils.isNetworkConnected(getActivity())) {
                        AppUtils.showNetworkError(getActivity());
                        // 남은 아이템 전부 failed 취급
                        if (downloadTask != null) {
                            downloadTask.cancel(true);
                        }
                        if (items.size() > currentIndex) {
                            for (int i = currentIndex; i < items.size(); ++i) {
                                if (failedFiles == null) {
                                    failedFiles = new ArrayList<>();
                                }
                                failedFiles.add(items.get(i).url);
                            }
                        }
                        notifyCallback();
                        finish(true);
                        return;
                    }
                    // Fallback download. On success, the file at fe, the chat-file location
                    // checked earlier, is copied through convertFile.
                    downloadTask = new FileDownloadTask(getActivity(), new FileDownloadTask.DownloadListener() {
                        @Override
                        public void onProgress(float rate) {
                            setProgress((int) (rate * 100));
                        }

                        @Override
                        public void onFinished(boolean success) {
                            if (dismissed) {
                                return;
                            }
                            if (success) {
                                setProgress(100);
                                convertFile(fe, processItem);
                            } else {
                                // An unsuccessful finish without a result code advances without
                                // adding the URL to failedFiles.
                                ++currentIndex;
                                processNext();
                            }
                        }

                        @Override
                        public void onResult(int result) {
                            if (dismissed) {
                                return;
                            }
                            resultCode = result;
                            if (failedFiles == null) {
                                failedFiles = new ArrayList<>();
                            }
                            failedFiles.add(url);

                            ++currentIndex;
                            processNext();
                        }

                        @Override
                        public void onCancelled() {

                        }
                    });
                    // The URL and key are the task's parameters; the key comes from the setter
                    // call and is the same for every item.
                    downloadTask.executeOnExecutor(FileDownloadTask.THREAD_POOL_EXECUTOR, url, key);
                }
            }

            @Override
            public void onResult(int result) {
                if (dismissed) {
                    return;
                }
                resultCode = result;
                if (failedFiles == null) {
                    failedFiles = new ArrayList<>();
                }
                failedFiles.add(url);

                ++currentIndex;
                processNext();
            }
        });
    }

    /**
     * Saves a video or an audio item. The expired marker fails at once, and an existing chat file
     * goes straight to convertFile. Otherwise the file is downloaded, and convertFile then copies
     * it or, for audio, encodes it. Here the network is checked before any download is tried.
     */
    private void downloadItem(final ProcessItem processItem) {
        final String url = processItem.url;
        final String key = processItem.key;

        // An expired item here is added to failedFiles while resultCode keeps its current value.
        if ("expired".equals(url)) {
            if (failedFiles == null) {
                failedFiles = new ArrayList<>();
            }
            failedFiles.add(url);

            ++currentIndex;
            processNext();
            return;
        }

        File fe = FileDownloadTask.getChatFile(getActivity(), url);
        if (fe != null && fe.exists()) {
            setProgress(100);
            convertFile(fe, processItem);
            return;
        }

        // Offline: this item and all later ones are marked failed and reported, and the dialog
        // fades out instead of trying the next item.
        if (!AppUtils.isNetworkConnected(getActivity())) {
            AppUtils.showNetworkError(getActivity());
            // 남은 아이템 전부 failed 취급
            if (downloadTask != null) {
                downloadTask.cancel(true);
            }
            if (items.size() > currentIndex) {
                for (int i = currentIndex; i < items.size(); ++i) {
                    String _url = items.get(i).url;
                    if (failedFiles == null) {
                        failedFiles = new ArrayList<>();
                    }
                    failedFiles.add(_url);
                }
            }
            notifyCallback();
            finish(true);
            return;
        }

        downloadTask = new FileDownloadTask(getActivity(), new FileDownloadTask.DownloadListener() {
            @Override
            public void onProgress(float rate) {
                setProgress((int) (rate * 100));
            }

            @Override
            public void onFinished(boolean success) {
                if (dismissed) {
                    return;
                }

                if (success) {
                    setProgress(100);
                    // fe is captured from the lookup above, so the file converted is the one at
                    // that chat-file location.
                    convertFile(fe, processItem);
                } else {
                    ++currentIndex;
                    processNext();
                }
            }

            @Override
            public void onResult(int result) {
                if (dismissed) {
                    return;
                }
                if (failedFiles == null) {
                    failedFiles = new ArrayList<>();
                }
                failedFiles.add(url);
                resultCode = result;

                ++currentIndex;
                processNext();
            }

            @Override
            public void onCancelled() {

            }
        });
        downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, key);
    }

    /**
     * Runs the copy or encode off the main thread, then advances the queue from onPostExecute.
     * Type 3 items are encoded with a thumbnail card into the item's Uri; other types are copied.
     * Result codes here only produce toasts: -4 asks for another location, and -3 on audio reports
     * a failed save. failedFiles is not updated by this step.
     */
    private void convertFile(final File file, final ProcessItem item) {
        new AsyncTask<Object, Integer, Integer>() {
            @Override
            protected Integer doInBackground(Object... objects) {
                File file = (File) objects[0];
                ProcessItem item = (ProcessItem) objects[1];
                int result = -3;

                if (item.type == 3) {
                    if (!cancelled) {
                        Bitmap thumbnail = drawThumbnail(item.profileImagePath, item.nickname);
                        if (thumbnail != null) {
                            Uri uri = item.getUri();
                            if (encodeVideo(file.getAbsolutePath(), thumbnail, uri)) {
                                result = -1;
                            }
                        }
                    } else {
                        // When cancelled, audio reports -1, so no failure toast appears for the
                        // skipped work.
                        result = -1;
                    }
                } else if (!cancelled) {
                    Uri uri = item.getUri();
                    if (uri != null) {
                        // A copy result of -1 is treated as success throughout this class; a null
                        // Uri leaves the result at -3.
                        result = FileUtils.copyToUri(file.getAbsolutePath(), uri);
                    }
                }

                return result;
            }

            @Override
            protected void onPostExecute(Integer result) {
                if (dismissed) {
                    return;
                }
                if (result == -4) {
                    AppUtils.showToast(getActivity(), getString(R.string.message_select_another_location), Toast.LENGTH_SHORT);
                }
                if (item.type == 3 && result == -3) {
                    AppUtils.showToastResource(getActivity(), R.string.message_failed_to_asve_media);
                }

                // The queue advances whatever the result was.
                ++currentIndex;
                processNext();
            }
        }.execute(file, item);
    }

    /**
     * Handles the package item. It downloads to a chat-file location, copies the file to the
     * item's Uri in the background unless cancelled, deletes the temporary file, then moves on.
     * The copy result is not checked, so a failed copy never reaches failedFiles, while an expired
     * URL or an explicit download result code does.
     */
    private void downloadTemp(final ProcessItem item) {
        final String url = item.url;
        final String key = item.key;

        if ("expired".equals(url)) {
            resultCode = -2;
            if (failedFiles == null) {
                failedFiles = new ArrayList<>();
            }
            failedFiles.add(url);

            ++currentIndex;
            processNext();
            return;
        }

        if (!AppUtils.isNetworkConnected(getActivity())) {
            AppUtils.showNetworkError(getActivity());
            // 남은 아이템 전부 failed 취급
            if (downloadTask != null) {
                downloadTask.cancel(true);
            }
            if (items.size() > currentIndex) {
                for (int i = currentIndex; i < items.size(); ++i) {
                    String _url = items.get(i).url;
                    if (failedFiles == null) {
                        failedFiles = new ArrayList<>();
                    }
                    failedFiles.add(_url);
                }
            }
            notifyCallback();
            finish(true);
            return;
        }

        final File file = FileDownloadTask.getChatFile(getActivity(), url);
        downloadTask = new FileDownloadTask(getActivity(), new FileDownloadTask.DownloadListener() {
            @Override
            public void onProgress(float rate) {
                setProgress((int) (rate * 100));
            }

            @Override
            public void onFinished(boolean success) {
                if (dismissed) {
                    return;
                }
                if (success) {
                    new AsyncTask<File, Void, Void>() {
                        @Override
                        protected Void doInBackground(File... objects) {
                            File file = objects[0];

                            if (!cancelled) {
                                Uri uri = item.getUri();
                                if (uri != null) {
                                    FileUtils.copyToUri(file.getAbsolutePath(), uri);
                                }
                            }
                            // The temporary download is removed even when the copy was skipped.
                            file.delete();
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            if (dismissed) {
                                return;
                            }

                            ++currentIndex;
                            processNext();
                        }
                    }.execute(file);
                } else {
                    ++currentIndex;
                    processNext();
                }
            }

            @Override
            public void onResult(int result) {
                if (dismissed) {
                    return;
                }
                resultCode = result;
                if (failedFiles == null) {
                    failedFiles = new ArrayList<>();
                }
                failedFiles.add(url);

                ++currentIndex;
                processNext();
            }

            @Override
            public void onCancelled() {

            }
        });
        downloadTask.executeOnExecutor(FileDownloadTask.THREAD_POOL_EXECUTOR, url, key);
    }

    /**
     * Updates the bar and the caption, and does nothing after dismissal. With several items the
     * caption counts items: currentIndex 1 of 3 shows 2 / 3 with the 2 in bold. With a single item
     * it shows the percentage, such as 45%.
     */
    final void setProgress(int progress) {
        if (dismissed) {
            return;
        }
        progressBar.setIndeterminate(false);
        progressBar.setMax(100);
        progressBar.setProgress(progress);

        if (items.size() > 1) {
            String zero = String.valueOf(currentIndex + 1);
            String last = String.valueOf(items.size());
            SpannableStringBuilder sb = new SpannableStringBuilder(String.format("%s / %s", zero, last));
            // The bold span covers only the digits of the current number, from 0 to its length.
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, zero.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            progressText.setText(sb);
        } else {
            progressText.setText(String.format("%d%%", progress));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is set before the framework dismissal, so any callback that runs afterwards
        // sees it and stops.
        dismissed = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }

        // 남은 아이템 전부 failed 취급
        if (items != null && items.size() > currentIndex) {
            for (int i = currentIndex; i < items.size(); ++i) {
                String url = items.get(i).url;
                if (failedFiles == null) {
                    failedFiles = new ArrayList<>();
                }
                failedFiles.add(url);
            }
        }
        notifyCallback();

        // The toast appears only while the dialog is still on screen.
        if (getDialog() != null && getDialog().isShowing()) {
            AppUtils.showToast(getActivity(), getString(R.string.message_waiting_for_process_to_stop), Toast.LENGTH_SHORT);
        }

        super.onCancel(dialog);
    }

    /**
     * Always hands the callback a non-null list, which is empty when nothing has failed.
     */
    private void notifyCallback() {
        if (callback != null) {
            if (failedFiles == null) {
                failedFiles = new ArrayList<>();
            }
            callback.onFailedFiles(failedFiles);
        }
    }

    /**
     * Turns an audio file and a still image into one MP4 at dest in three stages. First, non-.m4a
     * audio is converted to AAC in a temporary file. Next, the image is encoded as a silent video
     * whose frame count follows the audio's length. Last, that video is muxed with the audio.
     * Returns true only when the final copy to dest reports -1. Any exception ends with false,
     * except that errors in the video stage are only logged and muxing still runs.
     */
    final boolean encodeVideo(String audio, Bitmap image, Uri dest) {
        try {
            /** compressed audio 만들기 */
            File compressedAudio = FileDownloadTask.getChatFile(getContext(), "a_o_" + System.currentTimeMillis());
            // m4a 파일은 ok
            if (audio != null && !audio.endsWith(".m4a")) {
                // Only files not ending in .m4a are re-encoded. For those, the first track with a
                // channel count is decoded and re-encoded into a temporary file, and audio then
                // points at that file.
                File aac = FileDownloadTask.getChatFile(getContext(), "a_" + System.currentTimeMillis());
                // TranscodeState holds the extractor, codecs and muxer, so the single release call
                // in the finally block covers them whatever fails.
                TranscodeState state = new TranscodeState();
                String aacPath = aac.getPath();
                MediaExtractor source = new MediaExtractor();
                state.extractor = source;
                source.setDataSource(audio);
                state.muxer = new MediaMuxer(aacPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                try {
                    MediaExtractor input = state.extractor;
                    int trackCount = input.getTrackCount();
                    int track = 0;
                    // Scans tracks in order, and a track counts as audio when its format has a
                    // channel count. Running out of tracks throws, which makes the whole method
                    // return false.
                    while (true) {
                        if (track >= trackCount) {
                            throw new InvalidParameterException("File contains no audio track");
                        }
                        MediaFormat inputFormat = input.getTrackFormat(track);
                        if (inputFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                            input.selectTrack(track);
                            String mime = inputFormat.getString(MediaFormat.KEY_MIME);
                            state.decoder = MediaCodec.createDecoderByType(mime);
                            state.decoder.configure(inputFormat, null, null, 0);
                            state.decoder.start();

                            // re-encode the decoded PCM as AAC LC
                            MediaFormat outputFormat = new MediaFormat();
                            // Keeps the source sample rate and channel count at 128 kbit/s, and
                            // caps each encoder input buffer at 1 MiB.
                            outputFormat.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
                            outputFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                            outputFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE));
                            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
                            outputFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
                            outputFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1048576);
                            state.encoder = MediaCodec.createEncoderByType(outputFormat.getString(MediaFormat.KEY_MIME));
                            state.encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                            state.encoder.start();

                            // Duration in milliseconds, used below to stop feeding samples timed
                            // past it; a track of 5,000,000 microseconds gives 5000 ms.
                            int durationMs = (int) (inputFormat.getLong(MediaFormat.KEY_DURATION) / 1000L);
                            boolean outputDone = false;
                            boolean inputDone = false;
                            boolean decoderDone = false;
                            // Runs until the encoder emits its end-of-stream buffer. Each pass
                            // feeds at most one compressed sample to the decoder, then drains
                            // encoder output and moves decoded buffers into the encoder.
                            while (!outputDone) {
                                if (!inputDone) {
                                    int inputIndex = state.decoder.dequeueInputBuffer(state.timeoutUs);
                                    if (inputIndex >= 0) {
                                        ByteBuffer inputBuffer = state.decoder.getInputBuffer(inputIndex);
                                        int sampleSize = state.extractor.readSampleData(inputBuffer, 0);
                                        // stop feeding at the end of data or past the track duration
                                        if (sampleSize >= 0 && durationMs >= state.extractor.getSampleTime() / 1000L) {
                                            state.decoder.queueInputBuffer(inputIndex, 0, sampleSize,
                                                    state.extractor.getSampleTime(), state.extractor.getSampleFlags());
                                            state.extractor.advance();
                                        } else {
                                            // An empty buffer flagged end-of-stream tells the
                                            // decoder no input follows; the flag then travels
                                            // through its output to the encoder.
                                            state.decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                            inputDone = true;
                                        }
                                    }
                                }
                                boolean decoderOutputAvailable = !decoderDone;
                                boolean encoderOutputAvailable = true;
                                // Encoder output is written to the muxer, and only when the
                                // encoder has nothing ready is one decoded buffer copied across.
                                // The loop ends once neither codec has output waiting, or when the
                                // encoder's last buffer is written.
                                while (encoderOutputAvailable || decoderOutputAvailable) {
                                    int encoderIndex = state.encoder.dequeueOutputBuffer(state.bufferInfo, state.timeoutUs);
                                    if (encoderIndex >= 0) {
                                        ByteBuffer encoded = state.encoder.getOutputBuffer(encoderIndex);
                                        state.muxer.writeSampleData(state.trackIndex, encoded, state.bufferInfo);
                                        state.encoder.releaseOutputBuffer(encoderIndex, false);
                                        if ((state.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                            outputDone = true;
                                            break;
                                        }
                                    } else if (encoderIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                        encoderOutputAvailable = false;
                                    } else if (encoderIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                        // The muxer gets its track from the encoder's actual
                                        // output format and is started here, before the first
                                        // encoded sample is written.
                                        state.trackIndex = state.muxer.addTrack(state.encoder.getOutputFormat());
                                        state.muxer.start();
                                    }
                                    // pass decoded data from the decoder to the encoder
                                    if (encoderIndex == MediaCodec.INFO_TRY_AGAIN_LATER && !decoderDone) {
                                        // Dequeuing from the decoder fills the shared bufferInfo.
                                        // Its offset, size, time and flags are reused to queue the
                                        // encoder input, so the end-of-stream flag is passed on
                                        // with the last buffer.
                                        int decoderIndex = state.decoder.dequeueOutputBuffer(state.bufferInfo, state.timeoutUs);
                                        if (decoderIndex >= 0) {
                                            ByteBuffer decoded = state.decoder.getOutputBuffer(decoderIndex);
                                            int encoderInputIndex = state.encoder.dequeueInputBuffer(state.timeoutUs);
                                            ByteBuffer encoderInput = state.encoder.getInputBuffer(encoderInputIndex);
                                            if (encoderInput != null) {
                                                encoderInput.put(decoded);
                                            }
                                            MediaCodec.BufferInfo info = state.bufferInfo;
                                            state.encoder.queueInputBuffer(encoderInputIndex, info.offset, info.size,
                                                    info.presentationTimeUs, info.flags);
                                            state.decoder.releaseOutputBuffer(decoderIndex, false);
                                            if ((state.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                                decoderDone = true;
                                            }
                                        } else if (decoderIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                            decoderOutputAvailable = false;
                                        }
                                    }
                                }
                            }
                            // Only the first audio track is transcoded.
                            break;
                        }
                        track++;
                    }
                } finally {
                    state.release();
                }

                // From here, audio names the AAC file, which both the duration read and the final
                // mux use.
                audio = aac.getPath();
            }
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(audio);
            // Duration in milliseconds of track 0; it stays -1 if the file has no tracks.
            long duration = -1;
            if (extractor.getTrackCount() > 0) {
                MediaFormat audioFormat = extractor.getTrackFormat(0);
                duration = audioFormat.getLong(MediaFormat.KEY_DURATION) / 1000;
            }
            /** video 만들기 */
            SurfaceEncoder encoder = new SurfaceEncoder();
            // The video-only output is written to compressedAudio's path and read back later as
            // the mux input.
            String videoPath = compressedAudio.getPath();
            try {
                encoder.codec = MediaCodec.createEncoderByType(encoder.mimeType);
                Size size = new Size(image.getWidth(), image.getHeight());
                encoder.size = size;
                MediaFormat format = MediaFormat.createVideoFormat(encoder.mimeType, size.getWidth(), size.getHeight());
                // The surface color format means frames arrive through the input surface drawn
                // with OpenGL, not as byte buffers. The frame rate is 1 and a key frame is
                // requested every 3 seconds.
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
                format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel31);
                format.setInteger(MediaFormat.KEY_BIT_RATE, 2000000);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, 1);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3);
                encoder.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.inputSurface = encoder.codec.createInputSurface();

                // EGL setup rendering into the encoder's input surface
                encoder.eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
                if (Objects.equals(encoder.eglDisplay, EGL14.EGL_NO_DISPLAY)) {
                    String eglErrorString = GLUtils.getEGLErrorString(EGL14.eglGetError());
                    throw new RuntimeException("eglDisplay == EGL14.EGL_NO_DISPLAY: " + eglErrorString);
                }
                // eglInitialize writes the major and minor version into the two slots of one
                // array.
                int[] version = new int[2];
                if (!EGL14.eglInitialize(encoder.eglDisplay, version, 0, version, 1)) {
                    throw new RuntimeException("eglInitialize(): " + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                }
                // EGL_RECORDABLE_ANDROID asks for a config whose surfaces can feed a video
                // encoder, with 8 bits per RGBA channel and OpenGL ES 2.
                int[] configAttribs = {
                        EGL14.EGL_RED_SIZE, 8,
                        EGL14.EGL_GREEN_SIZE, 8,
                        EGL14.EGL_BLUE_SIZE, 8,
                        EGL14.EGL_ALPHA_SIZE, 8,
                        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                        EGLExt.EGL_RECORDABLE_ANDROID, 1,
                        EGL14.EGL_NONE
                };
                EGLConfig[] configs = new EGLConfig[1];
                int[] numConfigs = new int[1];
                // Only one config is requested, and errors are detected through eglGetError rather
                // than the return value.
                EGL14.eglChooseConfig(encoder.eglDisplay, configAttribs, 0, configs, 0, 1, numConfigs, 0);
                int error = EGL14.eglGetError();
                if (error != EGL14.EGL_SUCCESS) {
                    throw new RuntimeException(GLUtils.getEGLErrorString(error));
                }
                int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
                encoder.eglContext = EGL14.eglCreateContext(encoder.eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                        contextAttribs, 0);
                error = EGL14.eglGetError();
                if (error != EGL14.EGL_SUCCESS) {
                    throw new RuntimeException(GLUtils.getEGLErrorString(error));
                }
                int[] surfaceAttribs = {EGL14.EGL_NONE};
                encoder.eglSurface = EGL14.eglCreateWindowSurface(encoder.eglDisplay, configs[0],
                        encoder.inputSurface, surfaceAttribs, 0);
                error = EGL14.eglGetError();
                if (error != EGL14.EGL_SUCCESS) {
                    throw new RuntimeException(GLUtils.getEGLErrorString(error));
                }
                EGLDisplay display = encoder.eglDisplay;
                EGLSurface surface = encoder.eglSurface;
                // The context must be current on this thread before any GLES20 call below; the
                // codec starts only once EGL is ready.
                if (!EGL14.eglMakeCurrent(display, surface, surface, encoder.eglContext)) {
                    throw new RuntimeException("eglMakeCurrent(): " + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                }
                encoder.codec.start();
                encoder.muxer = new MediaMuxer(videoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

                // the same image is drawn once per frame for the whole audio duration
                ArrayList<Bitmap> frames = new ArrayList<>();
                // Frames needed for the audio length: duration in ms divided by the milliseconds
                // per frame. With frameRate 1, a 5000 ms clip gives 5000 / 1000 = 5. A result of 0
                // or 1 is raised by one, and the loop adds frames 0 through frameCount, so 6
                // copies of the same bitmap are drawn. A duration of -1 gives 0, raised to 1, so 2
                // frames.
                long frameCount = duration / (1000 / encoder.frameRate);
                if (frameCount <= 1L) {
                    frameCount += 1L;
                }
                long frame = 0L;
                if (0L <= frameCount) {
                    while (true) {
                        frames.add(image);
                        if (frame == frameCount) {
                            break;
                        }
                        frame += 1L;
                    }
                }
                BitmapRenderer renderer = new BitmapRenderer();
                for (Bitmap bitmap : frames) {
                    // Output the codec has already produced is drained before each new frame is
                    // drawn.
                    encoder.drainEncoder(false);
                    int width = encoder.size.getWidth();
                    int height = encoder.size.getHeight();
                    float[] matrix = new float[16];
                    Matrix.setIdentityM(matrix, 0);
                    // flip vertically
                    Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                    GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                    GLES20.glViewport(0, 0, width, height);
                    GLES20.glUseProgram(renderer.program);
                    GLES20.glUniformMatrix4fv(renderer.matrixHandle, 1, false, matrix, 0);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderer.textureIds[0]);
                    GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                    // The bitmap is uploaded again for every frame into the renderer's first
                    // texture.
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
                    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, renderer.bufferIds[0]);
                    GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, renderer.bufferIds[1]);
                    GLES20.glEnableVertexAttribArray(renderer.positionHandle);
                    // Each vertex is 20 bytes: three position floats (12 bytes) then two texture
                    // floats, which is why the texture pointer starts at offset 12.
                    GLES20.glVertexAttribPointer(renderer.positionHandle, 3, GLES20.GL_FLOAT, false, 20, 0);
                    GLES20.glEnableVertexAttribArray(renderer.texCoordHandle);
                    GLES20.glVertexAttribPointer(renderer.texCoordHandle, 2, GLES20.GL_FLOAT, false, 20, 12);
                    // Six indices draw two triangles forming the quad.
                    GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_INT, 0);
                    // EGL takes the presentation time in nanoseconds, so the encoder's microsecond
                    // value is multiplied by 1000.
                    EGLExt.eglPresentationTimeANDROID(encoder.eglDisplay, encoder.eglSurface,
                            encoder.presentationTimeUs * 1000L);
                    EGL14.eglSwapBuffers(encoder.eglDisplay, encoder.eglSurface);
                }
                // The final drain, passing true, comes after the last frame.
                encoder.drainEncoder(true);
            } catch (Exception e) {
                Log.e("TimeLapseEncoder", "Encoding failed: " + e);
            } finally {
                encoder.release();
            }

            // The bitmap passed in is recycled here and cannot be drawn again.
            image.recycle();

            /** 완료되면 muxing audio & video */
            File video = FileDownloadTask.getChatFile(getContext(), "a_v_" + System.currentTimeMillis());

            // MuxerState bundles the two extractors, the muxer, the sample buffer and the buffer
            // info, so the finally block releases them together.
            MuxerState state = new MuxerState();
            String inputVideoPath = compressedAudio.getPath();
            String outputPath = video.getPath();
            try {
                MediaExtractor videoExtractor = new MediaExtractor();
                state.videoExtractor = videoExtractor;
                videoExtractor.setDataSource(inputVideoPath);
                int trackCount = videoExtractor.getTrackCount();
                int track = 0;
                // The label lets the audio copy loop leave both loops at once when the audio runs
                // out, which is the normal exit. Reaching the throw after the audio-track loop
                // means the audio file had no track with a channel count.
                muxing:
                while (true) {
                    if (track >= trackCount) {
                        throw new InvalidParameterException("File contains no video track");
                    }
                    MediaFormat videoFormat = videoExtractor.getTrackFormat(track);
                    String mime = videoFormat.getString(MediaFormat.KEY_MIME);
                    if (mime != null && mime.startsWith("video/")) {
                        videoExtractor.selectTrack(track);
                        MediaExtractor audioExtractor = new MediaExtractor();
                        state.audioExtractor = audioExtractor;
                        audioExtractor.setDataSource(audio);
                        int audioTrackCount = audioExtractor.getTrackCount();
                        for (int audioTrack = 0; audioTrack < audioTrackCount; audioTrack++) {
                            MediaFormat audioFormat = audioExtractor.getTrackFormat(audioTrack);
                            if (audioFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                                audioExtractor.selectTrack(audioTrack);
                                // Both tracks are added before start. All video samples are
                                // written first and the audio samples after, each with its own
                                // extractor's timestamps.
                                MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                                state.muxer = muxer;
                                state.videoTrackIndex = muxer.addTrack(videoFormat);
                                state.audioTrackIndex = state.muxer.addTrack(audioFormat);
                                state.muxer.start();
                                // copy video samples
                                while (true) {
                                    int sampleSize = state.videoExtractor.readSampleData(state.buffer, 0);
                                    if (sampleSize < 0) {
                                        break;
                                    }
                                    state.bufferInfo.presentationTimeUs = state.videoExtractor.getSampleTime();
                                    state.bufferInfo.flags = state.videoExtractor.getSampleFlags();
                                    state.bufferInfo.size = sampleSize;
                                    state.muxer.writeSampleData(state.videoTrackIndex, state.buffer, state.bufferInfo);
                                    state.videoExtractor.advance();
                                }
                                // copy audio samples
                                while (true) {
                                    int sampleSize = state.audioExtractor.readSampleData(state.buffer, 0);
                                    // Audio copying stops on a size of zero as well as at the end
                                    // of data.
                                    if (sampleSize <= 0) {
                                        break muxing;
                                    }
                                    state.bufferInfo.presentationTimeUs = state.audioExtractor.getSampleTime();
                                    state.bufferInfo.flags = state.audioExtractor.getSampleFlags();
                                    state.bufferInfo.size = sampleSize;
                                    state.muxer.writeSampleData(state.audioTrackIndex, state.buffer, state.bufferInfo);
                                    state.audioExtractor.advance();
                                }
                            }
                        }
                        throw new InvalidParameterException("File contains no audio track");
                    }
                    track++;
                }
            } finally {
                state.release();
            }

            // delete temp video file
            compressedAudio.delete();
            // A null dest counts as failure -3. The muxed file is deleted whether or not the copy
            // worked, and success means the copy returned -1.
            int copyResult = dest != null ? FileUtils.copyToUri(video.getAbsolutePath(), dest) : -3;
            video.delete();
            return copyResult == -1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Draws a 720x1280 card with the profile picture in a circle, the nickname below it and a logo
     * at the bottom. The Glide call blocks, so this must run off the main thread. A null nickname
     * is drawn as empty text.
     */
    final Bitmap drawThumbnail(String profilePath, String nickname) {
        Bitmap thumbnail = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(thumbnail);
        getContext();
        // White is painted first, then a half-transparent tint over it, giving an opaque tinted
        // background.
        canvas.drawColor(0xFFFFFFFF);

        getContext();
        canvas.drawColor(0x803C3D6B);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        Bitmap profile = null;

        try {
            // Any failure in the blocking Glide load leaves profile null, and the bundled default
            // picture is used instead.
            profile = Glide.with(getContext()).asBitmap().load(profilePath).submit().get();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (profile == null) {
            profile = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_profile);
        }

        Rect src = new Rect(0, 0, profile.getWidth(), profile.getHeight());
        // The destination square runs from 224 to 496 and from 470 to 742: 272 pixels a side,
        // centered on (360, 606). That matches the outline circle drawn below with radius 136.
        Rect des = new Rect(224, 470, 496, 742);

        // mask
        final Bitmap output = Bitmap.createBitmap(profile.getWidth(), profile.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas circleCanvas = new Canvas(output);
        final Paint circlePaint = new Paint();
        final Rect rect = new Rect(0, 0, profile.getWidth(), profile.getHeight());
        final RectF rectF = new RectF(rect);
        // A corner radius as large as the bitmap's width rounds the corners together, so a square
        // picture becomes a circle. SRC_IN then keeps profile pixels only where that shape was
        // painted.
        final float roundPx = output.getWidth();

        circlePaint.setAntiAlias(true);
        circleCanvas.drawARGB(0, 0, 0, 0);

        circlePaint.setColor(0xFF424242);
        circleCanvas.drawRoundRect(rectF, roundPx, roundPx, circlePaint);

        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        circleCanvas.drawBitmap(profile, rect, rect, circlePaint);

        canvas.drawBitmap(output, src, des, paint);

        // stroke circle
        Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        getContext();
        strokePaint.setColor(0x1A000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1);
        // A faint 1-pixel outline around the picture.
        canvas.drawCircle(360, 606, 136, strokePaint);

        // nickname
        Paint namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        namePaint.setAntiAlias(true);
        namePaint.setColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.secondary_text_color));
        namePaint.setTextSize(34);
        namePaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
        if (nickname == null) {
            nickname = "";
        }
        Rect bound = new Rect();
        namePaint.getTextBounds(nickname, 0, nickname.length(), bound);
        // Centers the text on x = 360, so a 200-pixel-wide name starts at 260. The baseline sits
        // half the text height below 780.
        canvas.drawText(nickname, 360 - bound.width() / 2, (bound.height() / 2) + 780, namePaint);

        // copyright icon
        Bitmap logo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_voice_copyright);
        // The logo is scaled into a 120 by 60 box centered on x = 360 near the bottom.
        canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()), new Rect(300, 1140, 420, 1200), paint);

        return thumbnail;
    }
}
