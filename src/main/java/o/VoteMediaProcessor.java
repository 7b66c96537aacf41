/*
 * Coordinates the media and network work behind saving one vote. Callers set context, callback and
 * either vote or voteItems, and then call start(). state, mediaLoadTask, uploadTask and
 * loadedItems are shared across the chain. Each background task finishes on the main thread
 * through a callback that sets state and calls processState() again, so the phases run strictly in
 * order. The server call made in REGIST depends on whether voteId is set and on whether a whole
 * vote or only an item list was given.
 */
package o;

import app.ChatRepository;
import app.PostManager;
import app.ResultRelayCallback;

import util.ContextExtraUtil;

import retrofit2.Call;
import common.AppUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsVotes;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsVotesVoteItem;
import com.soldeno.lysn.domains.Vote;
import com.soldeno.lysn.domains.VoteAPIResponse;
import com.soldeno.lysn.domains.VoteItem;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives one vote through three phases: PREPARE copies and scales local media, UPLOAD sends the
 * files, and REGIST makes the server call. Each state is reported to callback. The class is its
 * MediaLoadCallback (onMediaLoaded) and receives createVote results as a VoteResultListener. Its run() reports
 * failure when posted.
 */
public final class VoteMediaProcessor implements Runnable, MoimManager.VoteListener {
    /**
     * On the normal path the states go PREPARE, PREPARE_COMPLETE, UPLOAD, UPLOAD_COMPLETE, REGIST.
     * start, startMediaLoad and UploadListener can set FAIL, and onMediaLoaded jumps straight to
     * REGIST when there is no media.
     */
    public enum ProcessState {
        IDLE, PREPARE, PREPARE_COMPLETE, UPLOAD, UPLOADING, UPLOAD_COMPLETE, REGIST, COMPLETE, FAIL, CANCEL
    }

    /**
     * Holds at most one media task: startMediaLoad replaces it and cancelTasks clears it.
     */
    private VoteMediaProcessor.MediaLoadTask mediaLoadTask;
    Context context;
    VoteMediaProcessor.VoteCallback callback;
    Vote vote;
    List<VoteItem> voteItems;
    /**
     * UploadListener writes this field too, before it calls processState().
     */
    VoteMediaProcessor.ProcessState state = VoteMediaProcessor.ProcessState.IDLE;
    /**
     * A non-null voteId places copies in StorageUtil's file directory rather than the cache, and
     * sets UploadTask's useExternal flag. When it is also non-empty, REGIST uses the voteId-based
     * endpoints.
     */
    String voteId = null;
    /**
     * Sent only by updateVoteItems.
     */
    long chatRoomId = -1;
    /**
     * Passed to PostManager by createVote and updateVote.
     */
    long roomId = 0;
    /**
     * Holds the list that MediaLoadTask returns. UploadTask uploads it, UploadListener compares
     * its size with the result, and COMPLETE clears it.
     */
    List<VoteItem> loadedItems = null;

    /**
     * Copies one image into app storage under fresh keys, vt_i_o_<id> and vt_i_t_<id>, and then
     * points the item at the copies. GIFs are saved with a 320 thumbnail and keep a .gif suffix on
     * the original key only. Other images are decoded with a 1280 bound, rotated by EXIF, fitted
     * within 1280x1280 and saved with a 240x320 thumbnail.
     */
    public final void prepareImage(Context context, VoteItem voteItem) {
        Uri outputUri_org;
        Uri outputUri_thumb;
        String attachKey;
        String attachKeyThumb;
        // Only the bounds are decoded here, to read outMimeType cheaply before the branch is
        // chosen.
        if (voteItem.getLocalPath() != null && "image/gif".equals(BitmapUtils.decodeBounds(voteItem.getLocalPath()).outMimeType)) {
            String uniqueId = AppUtils.newUniqueId();
            String organizKey = "vt_i_o_" + uniqueId;
            String thumbKey = "vt_i_t_" + uniqueId;
            attachKey = organizKey + ".gif";
            attachKeyThumb = thumbKey;
            outputUri_org = this.getMediaUri(context, attachKey);
            outputUri_thumb = this.getMediaUri(context, thumbKey);
            BitmapUtils.saveGifWithThumb(context, voteItem.getLocalPath(), outputUri_org, outputUri_thumb, 320);
        } else {
            String uniqueId = AppUtils.newUniqueId();
            String organizKey = "vt_i_o_" + uniqueId;
            String thumbKey = "vt_i_t_" + uniqueId;
            attachKey = organizKey;
            attachKeyThumb = thumbKey;
            outputUri_org = getMediaUri(context, attachKey);
            outputUri_thumb = getMediaUri(context, attachKeyThumb);
            Bitmap bitmapScaled = BitmapUtils.decode(voteItem.getLocalPath(), 1280);

            // If decoding fails, returning here leaves the item's keys and path untouched, so it
            // still points at its source file.
            if (bitmapScaled == null) {
                return;
            }

            Matrix matrix = new Matrix();
            int rotate = BitmapUtils.getExifRotation(voteItem.getLocalPath());
            // Rotation about the centre can swap the sides. For example, a 1280x960 bitmap with a
            // rotation of 90 becomes 960x1280, so the fit check below runs on the rotated result.
            matrix.setRotate(rotate, (float) bitmapScaled.getWidth() / 2, (float) bitmapScaled.getHeight() / 2);

            bitmapScaled = Bitmap.createBitmap(bitmapScaled, 0, 0, bitmapScaled.getWidth(), bitmapScaled.getHeight(), matrix, true);

            if (bitmapScaled != null && (bitmapScaled.getWidth() > 1280 || bitmapScaled.getHeight() > 1280)) {
                bitmapScaled = BitmapUtils.createFitBitmap(bitmapScaled, 1280, 1280, null);
            }
            BitmapUtils.saveImageWithThumb(context, bitmapScaled, outputUri_org, outputUri_thumb, 240, 320);
        }

        // The item's fields are rewritten only after the copy has been saved, so later steps
        // upload the copies under the new keys.
        voteItem.setAttachKey(attachKey);
        voteItem.setAttachKeyThumb(attachKeyThumb);
        voteItem.setLocalPath(outputUri_org.getPath());
        voteItem.setThumbLocalPath(outputUri_thumb.getPath());
    }

    /**
     * Builds a file URI in the directory that voteId selects. The file itself is not created here.
     */
    private Uri getMediaUri(Context context, String fileName) {
        File fileContainer;
        if (voteId != null) {
            fileContainer = new File(StorageUtil.getFileDirectory(context), fileName);
        } else {
            fileContainer = new File(AppUtils.getCachePath(context) + File.separator + fileName);
        }
        return Uri.fromFile(fileContainer);
    }

    /**
     * Copies a video byte by byte to vt_v_o_<id>.3gp or .mp4 and makes a 240x320-fit thumbnail
     * vt_v_t_<id> from the copy. The item's paths and keys are rewritten only when a thumbnail
     * frame is obtained. Any exception is printed and leaves the item as it was.
     */
    public final void prepareVideo(Context context, VoteItem voteItem) {
        if (context == null || voteItem == null) {
            return;
        }
        String path = voteItem.getLocalPath();
        if (path == null) {
            return;
        }
        java.io.File file = new java.io.File(path);
        if (!file.exists()) {
            return;
        }

        try {
            InputStream inputStream = new FileInputStream(path);

            String name = file.getName();
            name = name.replace(" ", "");
            String uniqueId = AppUtils.newUniqueId();
            String thumbKey = "vt_v_t_" + uniqueId;

            String outputKey;
            Uri outputUri;
            Uri thumbUri;
            // Only a path containing .3gp after its first character keeps that suffix. Any other
            // path, such as clip.mov, gets an .mp4 key, and its bytes are copied as they are.
            if (path.indexOf(".3gp") > 0) {
                outputKey = "vt_v_o_" + uniqueId + ".3gp";
                outputUri = Uri.fromFile(this.getMediaFile(context, outputKey));
                thumbUri = Uri.fromFile(this.getMediaFile(context, thumbKey));
            } else {
                outputKey = null;
                outputUri = null;
                thumbUri = null;
            }
            if (outputUri == null) {
                outputKey = "vt_v_o_" + uniqueId + ".mp4";
                outputUri = Uri.fromFile(this.getMediaFile(context, outputKey));
            }
            if (thumbUri == null) {
                if (outputKey == null || thumbKey == null) {
                    inputStream.close();
                    return;
                }
                thumbUri = Uri.fromFile(this.getMediaFile(context, thumbKey));
            }

            FileOutputStream outputStream = new FileOutputStream(outputUri.getPath());
            String outPath = outputUri.getPath();
            String outThumbPath = thumbUri.getPath();
            byte[] buffer = new byte[8192];
            int count = 0;
            while ((count = inputStream.read(buffer, 0, buffer.length)) != -1)
                outputStream.write(buffer, 0, count);
            // sync flushes the copy to storage before ThumbnailUtils reads it back by path.
            outputStream.getFD().sync();
            outputStream.close();
            inputStream.close();

            Bitmap originalThumbnailBitmap = null;
            try {
                // A null frame means the item keeps its original path and keys, even though the
                // copy was written.
                originalThumbnailBitmap = ThumbnailUtils.createVideoThumbnail(outPath, MediaStore.Video.Thumbnails.MINI_KIND);
                if (originalThumbnailBitmap != null) {
                    Bitmap thumbnailBitmap = BitmapUtils.createFitBitmap(originalThumbnailBitmap, 240, 320, null);
                    BitmapUtils.saveBitmap(thumbnailBitmap, outThumbPath, true, false);
                    System.gc();

                    voteItem.setLocalPath(outPath);
                    voteItem.setThumbLocalPath(outThumbPath);
                    voteItem.setAttachKey(outputKey);
                    voteItem.setAttachKeyThumb(thumbKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a key to a file in the same directory that getMediaUri would use, keeping only the
     * last path segment. For example, "a/b/vt_v_o_x.mp4" becomes "vt_v_o_x.mp4". A null key
     * returns null, and an existing file has its modified time refreshed.
     */
    private java.io.File getMediaFile(Context context, String key) {
        if (key == null) {
            return null;
        }
        java.io.File container;
        if (voteId != null) {
            container = StorageUtil.getFileDirectory(context);
        } else {
            container = new File(AppUtils.getCachePath(context));
        }
        String[] splited = key.split(File.separator);
        key = splited[splited.length - 1];
        java.io.File file = new java.io.File(container, key);
        if (file.exists()) file.setLastModified(System.currentTimeMillis());
        return file;
    }


    private VoteMediaProcessor.UploadTask uploadTask = null;

    /**
     * Picks the vote's item list when vote is set, and voteItems otherwise. A null list fails at
     * once. Otherwise, running tasks are cancelled before PREPARE, so a restart never overlaps an
     * older load or upload.
     */
    public final void start() {
        List items = vote != null ? vote.getVoteItemList() : voteItems;
        if (items == null) {
            state = ProcessState.FAIL;
            if (callback != null) {
                callback.onStateChanged(state);
            }
            processState();
            return;
        }
        state = ProcessState.IDLE;
        cancelTasks();
        state = ProcessState.PREPARE;
        if (callback != null) {
            items.size();
            callback.onStateChanged(state);
        }
        processState();
    }

    /**
     * Acts on the current state. For the two *_COMPLETE states it advances and recurses once, and
     * PREPARE and UPLOAD start tasks whose callbacks re-enter here. The chain with media runs
     * start, PREPARE, MediaLoadTask, onMediaLoaded, PREPARE_COMPLETE, UPLOAD, UploadTask,
     * onUploaded, UPLOAD_COMPLETE, REGIST and then the request. IDLE, UPLOADING and CANCEL do
     * nothing.
     */
    public final void processState() {
        switch (this.state) {
            case PREPARE:
                startMediaLoad();
                break;
            case PREPARE_COMPLETE:
                cancelTasks();
                state = ProcessState.UPLOAD;
                processState();
                break;
            case UPLOAD:
                startUpload();
                break;
            case UPLOAD_COMPLETE:
                cancelTasks();
                state = ProcessState.REGIST;
                processState();
                break;
            case REGIST:
                // With a non-empty voteId, vote leads to createVoteInRoom and voteItems alone
                // leads to updateVoteItems. Without one, vote leads to createVote and voteItems to
                // updateVote. If neither is set, nothing is sent and no callback fires.
                if (voteId != null && voteId.length() > 0) {
                    if (vote != null) {
                        createVoteInRoom();
                    } else if (voteItems != null) {
                        updateVoteItems();
                    }
                } else if (vote != null) {
                    createVote();
                } else if (voteItems != null) {
                    updateVote();
                }
                break;
            // Resets to IDLE and drops loadedItems, so a later start builds everything again.
            case COMPLETE:
                cancelTasks();
                state = ProcessState.IDLE;
                loadedItems = null;
                break;
            // Only cancels tasks; the state stays FAIL until start runs again.
            case FAIL:
                cancelTasks();
                break;
        }
    }

    /**
     * A cancelled AsyncTask skips onPostExecute, so neither task can re-enter processState after
     * this runs. UploadTask also checks isCancelled between items.
     */
    private void cancelTasks() {
        if (mediaLoadTask != null) {
            mediaLoadTask.cancel(true);
            mediaLoadTask = null;
        }
        if (uploadTask != null) {
            uploadTask.cancel(true);
            uploadTask = null;
        }
    }

    /**
     * Uploads loadedItems on the shared BackgroundExecutor. Its useExternal flag follows voteId !=
     * null.
     */
    private void startUpload() {
        if (this.uploadTask != null) {
            this.uploadTask.cancel(true);
            this.uploadTask = null;
        }
        this.uploadTask = new VoteMediaProcessor.UploadTask(context, voteId != null, new UploadListener(this));
        uploadTask.executeOnExecutor(BackgroundExecutor.EXECUTOR, new List[]{this.loadedItems});
    }

    /**
     * Uploads each item's original and optional thumbnail through FileUploader, publishing
     * per-file percentages and per-item results. It returns the input list minus the items whose
     * result was not 10000.
     */
    final class UploadTask extends AsyncTask {
        String progressKey = "progress";
        private String resultKey = "result";
        /**
         * The counter is incremented before each item, even one skipped for a null path, so for 3
         * items the events read 1, 2 and 3.
         */
        int uploadedCount = 0;
        int totalCount = 0;
        private Context context;
        private boolean useExternal;
        private VoteMediaProcessor.UploadCallback listener;

        public UploadTask(Context context, boolean isAttached, VoteMediaProcessor.UploadCallback callback) {
            this.context = context;
            useExternal = isAttached;
            listener = callback;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            List[] lists = (List[]) params;
            // With a missing context or list nothing is uploaded and null is returned, which
            // UploadListener treats as FAIL.
            if (this.context != null && lists[0] != null) {
                List items = lists[0];
                List errorItems = new ArrayList<>();
                totalCount = items.size();
                for (Object entry : items) {
                    if (isCancelled()) {
                        return null;
                    }
                    final VoteItem voteItemParam = (VoteItem) entry;
                    ++uploadedCount;
                    // Items without a local path are never uploaded or added to errorItems, so
                    // they stay in the returned list.
                    if (voteItemParam.getLocalPath() == null) {
                        continue;
                    }

                    String extPath = null;
                    if (useExternal) {
                        extPath = ManageSetting.getInstance().getAwsMoimPostsBucket(this.context);
                    } else {
                        extPath = ManageSetting.getInstance().getAwsMoimPostsBucket(this.context);
                    }

                    List<UploadFileInfo> sendFileInfos = new ArrayList<>();
                    // The original is file 0, and a non-empty thumbnail path adds file 1 to the
                    // same call, so one result code covers both files.
                    sendFileInfos.add(new UploadFileInfo(0, voteItemParam.getAttachKey(), voteItemParam.getLocalPath(), extPath, true, false));
                    if (voteItemParam.getThumbLocalPath() != null && !voteItemParam.getThumbLocalPath().isEmpty()) {
                        sendFileInfos.add(new UploadFileInfo(1, voteItemParam.getAttachKeyThumb(), voteItemParam.getThumbLocalPath(), extPath, true, true));
                    }

                    int result = FileUploader.upload(this.context, sendFileInfos, new FileUploader.Listener() {
                        @Override
                        public void onResult(String s, int i) {
                        }

                        @Override
                        public void onProgressPercentage(String s, long l) {
                            // Percentage events use progressKey. The publish after the upload puts
                            // the result code in the same slot under resultKey.
                            VoteMediaProcessor.UploadTask.this.publishProgress(voteItemParam, (int) l, VoteMediaProcessor.UploadTask.this.uploadedCount, VoteMediaProcessor.UploadTask.this.totalCount, VoteMediaProcessor.UploadTask.this.progressKey);
                        }
                    });
                    this.publishProgress(voteItemParam, result, this.uploadedCount, this.totalCount, this.resultKey);
                    if (result != 10000) {
                        errorItems.add(voteItemParam);
                    }
                }

                // drop the items whose upload failed
                List tmp = new ArrayList(items);
                // Failed items are matched to list entries by attach key, and entries with a null
                // key are kept.
                if (errorItems.size() > 0) {
                    for (Object errorVote : errorItems) {
                        for (int index = 0; index < tmp.size(); ++index) {
                            if (((VoteItem) tmp.get(index)).getAttachKey() != null && ((VoteItem) tmp.get(index)).getAttachKey().equals(((VoteItem) errorVote).getAttachKey())) {
                                tmp.remove(index);
                            }
                        }
                    }
                }
                // For example, 3 items with the second one failing return a 2-item list, which
                // UploadListener compares with loadedItems' size of 3 and then fails.
                return tmp;
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            VoteItem voteItem = (VoteItem) values[0];
            Integer result = (Integer) values[1];
            Integer uploadedCount = (Integer) values[2];
            Integer totalCount = (Integer) values[3];
            String key = (String) values[4];
            if (this.listener != null) {
                this.listener.onProgress(result, uploadedCount, totalCount);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (this.listener != null) {
                this.listener.onUploaded((List) result);
            }

        }
    }

    /**
     * Sends a copy of voteItems, wrapped in a new Vote, for the existing voteId and chatRoomId.
     * The Call's outcome goes through ResultRelayCallback to VoteRequestListener.
     */
    private void updateVoteItems() {
        try {
            if (voteId == null || voteId.isEmpty()) {
                return;
            }
            Vote vote = new Vote();
            // Copying the list keeps later edits to voteItems out of the request body.
            vote.setVoteItemList(new ArrayList<>(voteItems));
            RequestPostChatRoomsVotesVoteItem param = new RequestPostChatRoomsVotesVoteItem(vote);
            ChatRepository api = ChatRepository.Companion.getInstance();
            String requestVoteId = voteId;
            long requestChatRoomId = chatRoomId;
            final IOnRequestListener listener = new VoteRequestListener(this);
            if (!AppUtils.isNetworkConnected()) {
                // Offline, the failure is delivered on a later loop pass with a null response,
                // which VoteRequestListener turns into the generic toast and a false result.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(false, null);
                    }
                });
                return;
            }
            Object service = api.getChatService();
            Call call;
            try {
                // the service class is resolved at runtime and its method is invoked reflectively
                char seed = (char) View.resolveSize(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                call = (Call) ((Class) ClassResolver.resolve(seed, 87 - Long.compare(elapsedCpuTime, 0L), 16 - Long.compare(keyTimeout, 0L)))
                        .getMethod("IconCompatParcelizer", String.class, long.class, RequestPostChatRoomsVotesVoteItem.class)
                        .invoke(service, requestVoteId, requestChatRoomId, param);
            } catch (Throwable e) {
                // Reflection wraps the target's exception in InvocationTargetException, and
                // rethrowing its cause surfaces the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            call.enqueue(new ResultRelayCallback(listener));
        } catch (Throwable throwable) {
            // sneakyThrow passes checked Throwables on undeclared, so errors from building or
            // sending the request reach whoever called processState.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Posts the whole vote under voteId, and VoteCreateListener handles the reply.
     */
    private void createVoteInRoom() {
        if (voteId == null || voteId.isEmpty()) {
            return;
        }
        if (vote == null) {
            return;
        }
        RequestPostChatRoomsVotes param = new RequestPostChatRoomsVotes(vote);
        ChatRepository.Companion.getInstance().postChatRoomsVotes(voteId, param, new VoteCreateListener(this));
    }

    /**
     * When offline, this object is posted so run() reports failure after the current call returns.
     * When online, the result arrives in onResult.
     */
    private void createVote() {
        if (!AppUtils.isNetworkConnected(context)) {
            new Handler().post(this);
            return;
        }
        PostManager.Companion.getInstance().putVote(context, roomId, vote, this);
    }

    /**
     * Sends only the item list for roomId through PostManager, and VoteUpdateListener handles the
     * reply. Offline, a posted Runnable reports false without any toast.
     */
    private void updateVote() {
        if (!AppUtils.isNetworkConnected(context)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onComplete(false, null);
                }
            });
            return;
        }
        PostManager.Companion.getInstance().putVoteItems(context, roomId, voteItems, new VoteUpdateListener(this));
    }


    /**
     * Receives the same list that MediaLoadTask was given, with its items updated in place. A
     * non-empty list goes on to upload, and a null or empty one skips upload and goes straight to
     * REGIST.
     */
    public void onMediaLoaded(List<VoteItem> items) {
        loadedItems = items;
        if (this.loadedItems != null && this.loadedItems.size() > 0) {
            state = ProcessState.PREPARE_COMPLETE;
            if (callback != null) {
                loadedItems.size();
                callback.onStateChanged(state);
            }
        } else {
            if (loadedItems != null) {
                (loadedItems).size();
            }
            state = ProcessState.REGIST;
            if (callback != null) {
                callback.onStateChanged(state);
            }
        }
        processState();
    }

    @Override
    public final void run() {
        if (callback != null) callback.onComplete(false, null);
    }

    @Override
    public final void onResult(VoteAPIResponse response, int resultCode) {
        if (ContextExtraUtil.isSuppressed(this.context)) {
            return;
        }

        if (resultCode == 0) {
            if (response == null) {
                if (this.callback != null) {
                    this.callback.onComplete(false, null);
                }
            } else if (this.callback != null) {
                this.callback.onComplete(true, response.getVote());
            }
        } else if (resultCode == 5000003) {
            MessageDialog dialog = new MessageDialog(this.context);
            dialog.setContent(this.context.getString(2131755498), null, this.context.getString(2131756460), new VoteDismissClickListener(this, dialog));
            dialog.show();
        } else if (resultCode == 5000004) {
            MessageDialog dialog = new MessageDialog(this.context);
            dialog.setContent(this.context.getString(2131755499), null, this.context.getString(2131756460), new VoteDismissClickListener(this, dialog));
            dialog.show();
        } else if (resultCode == 5000005) {
            AppUtils.showToast(this.context, this.context.getString(2131755500), Toast.LENGTH_LONG);
            if (this.callback != null) {
                this.callback.onComplete(true, null);
            }
        } else {
            AppUtils.showToast(this.context, ManageSetting.getLocalizedString(this.context, 2131755667), Toast.LENGTH_SHORT);
            if (this.callback != null) {
                this.callback.onComplete(false, null);
            }
        }
    }


    /**
     * start lets an empty list through but this check rejects it, so an empty vote ends in FAIL
     * rather than REGIST.
     */
    private void startMediaLoad() {
        List voteItemList = vote != null ? vote.getVoteItemList() : voteItems;
        if (voteItemList == null || voteItemList.size() == 0) {
            state = ProcessState.FAIL;
            if (callback != null) {
                callback.onStateChanged(state);
            }
            processState();
            return;
        }
        if (mediaLoadTask != null) {
            mediaLoadTask.cancel(true);
            mediaLoadTask = null;
        }
        // The method reference routes the task's result back into this processor's onMediaLoaded.
        mediaLoadTask = new VoteMediaProcessor.MediaLoadTask(context, this::onMediaLoaded);
        mediaLoadTask.executeOnExecutor(BackgroundExecutor.EXECUTOR, new List[]{voteItemList});
    }

    /**
     * The unchecked, erased cast lets a checked Throwable be thrown without a throws clause. It
     * never returns, and the return type exists so callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Prepares items in place on a background thread. Types 1 and 2 go through prepareImage, type
     * 3 through prepareVideo, and other types are left alone. Items whose local file is missing
     * are skipped, and the task returns the very list it received.
     */
    final class MediaLoadTask extends AsyncTask {
        private Context context;
        private VoteMediaProcessor.MediaLoadCallback callback;

        public MediaLoadTask(Context context, VoteMediaProcessor.MediaLoadCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            List items = ((List[]) params)[0];
            if (items != null) {
                for (Object entry : items) {
                    VoteItem item = (VoteItem) entry;
                    String localPath = item.getLocalPath();
                    if (localPath == null || !(new java.io.File(localPath)).exists()) {
                        continue;
                    }
                    // An attach key that is set but empty skips the item, while a null key does
                    // not.
                    if (item.getAttachKey() != null && item.getAttachKey().isEmpty()) {
                        continue;
                    }

                    if (item.getItemType() != 1 && item.getItemType() != 2) {
                        if (item.getItemType() == 3) {
                            // Uses the processor's context, which is the same one this task was
                            // built with in startMediaLoad.
                            VoteMediaProcessor.this.prepareVideo(VoteMediaProcessor.this.context, item);
                        }
                    } else {
                        VoteMediaProcessor.this.prepareImage(VoteMediaProcessor.this.context, item);
                    }
                }
            }
            return items;
        }

        @Override
        protected void onPostExecute(Object items) {
            super.onPostExecute(items);
            if (this.callback != null) {
                this.callback.onMediaLoaded((List) items);
            }

        }
    }

    /**
     * Implemented here by onMediaLoaded, which receives the list on the main thread once
     * MediaLoadTask has finished.
     */
    public interface MediaLoadCallback {
        void onMediaLoaded(List<VoteItem> loadedItems);
    }

    /**
     * onProgress gets either a per-file percentage or a per-item result code as its first
     * argument. onUploaded gets the items that did not fail, or null.
     */
    public interface UploadCallback {
        void onProgress(int result, int uploadedCount, int totalCount);

        void onUploaded(List<VoteItem> failItems);
    }

    /**
     * onStateChanged reports the transitions made by start, startMediaLoad, onMediaLoaded and
     * UploadListener. onComplete ends each request path, and for code 5000005 it passes success
     * true with a null vote.
     */
    public interface VoteCallback {
        void onStateChanged(VoteMediaProcessor.ProcessState state);

        void onComplete(boolean success, Vote vote);
    }
}
