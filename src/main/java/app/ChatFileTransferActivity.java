/*
 * Copies a chat message's media under fresh copy keys and posts the copy to a chat room. Two copy
 * paths exist. prepareFiles starts from the chat file store and makes or copies a thumbnail.
 * saveFiles starts from the download cache. Both mirror the new files back into the download
 * cache, then rewrite the TalkInfo's URLs and local paths to point at the copies. sendToRoom
 * checks that the target room is known and allows forwarding, then posts the message either to the
 * file box or through the chat service. The nested FileItem and FileRequest types pair a message
 * with a transfer type and a key for queuing.
 */
package app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPostChatRooms;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsMessages;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Queue;
import com.soldeno.lysn.TalkInfo;
import common.FileDownloader;
import common.UploadCallbacks;
import o.BitmapUtils;
import o.ChatRoomManager;
import o.ClassResolver;
import o.FileBoxRepository;
import o.DownloadProgressView;
import o.FileDownloadTask;
import o.RequestResultCallback;
import retrofit2.Call;

// Its room resolving, progress text and copy names stand in app.ForwardActivity (selectRooms,
// setProgressCount, createCopyKeys, startSendActivity as sendToRoom, and processNext as sendNext),
// whose other piece this is.
@SuppressLint({"ValidFragment"})
public class ChatFileTransferActivity extends BaseActivity {
    boolean destroyed;
    boolean finishWhenEmpty;
    TextView hint;
    DownloadProgressView mProgressDisplay;
    View mTransferContainer;
    TextView mTransferStatus;
    // Pending work. Each entry pairs a key string with a FileItem.
    Queue<FileRequest> pendingRequests;

    public interface ListCallback {
        void onResult(ArrayList<String> arrayList, boolean z);
    }

    public enum TransferType {
        NONE,
        EXPIRE,
        AMAZON_COPY,
        CHAT_FILE_COPY,
        DISK_CACHE_COPY,
        FILE_BOX_COPY,
        EXTERNAL_SHARE,
        INTERNAL_FORWARD
    }

    public interface TransferCallback {
        void onProgress(int i, int i2);

        void onResult(int i, int i2, int i3);

        void onTransferred(Queue<FileItem> queue);
    }

    // Turns an existing message into an unsent one from the current user. It clears id and pung to
    // -1, drops listener, time capsule, receiver and room, and resets the failed flag. The
    // FileInfo is updated last because it reads back the values just set: it gets the current
    // ckey, a null room and the current user as sender.
    private static void resetAdapter(TalkInfo memberAdapter) {
        memberAdapter.setId(-1L);
        memberAdapter.setListener(null);
        memberAdapter.setPung(-1);
        memberAdapter.setTimeCapsule(null, false);
        memberAdapter.setReceiver(null);
        memberAdapter.setSender(UserInfoManager.inst().getMyUserIdx());
        memberAdapter.setRoomIdx(null);
        memberAdapter.setFailed(false);
        FileInfo fileInfo = memberAdapter.getFileInfo();
        if (fileInfo != null) {
            fileInfo.setCkey(memberAdapter.getCkey());
            fileInfo.setRoomIdx(memberAdapter.getRoomIdx());
            fileInfo.setSender(memberAdapter.getSender());
        }
    }

    // createCopyKeys yields the new main file key, the new thumbnail key (may be null) and the new
    // ckey, in that order. It returns false without copying for any type other than image, video
    // or audio, for a null URL, and when the source file is absent. For example, a message of type
    // "file" returns false at once.
    private static boolean prepareFiles(Context context, TalkInfo memberAdapter) {
        String[] buildFileNames = ForwardActivity.createCopyKeys(context, memberAdapter);
        String str = buildFileNames[0];
        String str2 = buildFileNames[1];
        memberAdapter.setCkey(buildFileNames[2]);
        String type = memberAdapter.getType();
        String str3;
        String thumbUrl;
        if ("image".equals(type)) {
            str3 = memberAdapter.getUrl();
            thumbUrl = memberAdapter.getThumbUrl();
        } else if ("video".equals(type)) {
            str3 = memberAdapter.getUrl();
            thumbUrl = memberAdapter.getThumbUrl();
        } else {
            if (!"audio".equals(type)) {
                return false;
            }
            str3 = memberAdapter.getUrl();
            // Audio messages carry no thumbnail, so only the main file is copied for them.
            thumbUrl = null;
        }
        if (str3 == null) {
            return false;
        }
        File write = FileDownloadTask.getChatFile(context, str3);
        File thumbSource = thumbUrl != null ? FileDownloadTask.getChatFile(context, thumbUrl) : null;
        if (write == null || !write.exists()) {
            return false;
        }
        // The thumbnail destination is null whenever createCopyKeys gave no thumbnail key. Every
        // later thumbnail step checks for that.
        File write2 = FileDownloadTask.getChatFile(context, str);
        File write3 = str2 != null ? FileDownloadTask.getChatFile(context, str2) : null;
        BitmapUtils.copyFile(write.getAbsolutePath(), write2.getAbsolutePath());
        // With no thumbnail at the destination, one is generated from the copied main file. Images
        // are decoded in full. Videos use a mini-kind frame scaled by fitBitmap. When the
        // destination already exists, the source thumbnail is copied over it instead.
        if (write3 == null || !write3.exists()) {
            if ("image".equals(type)) {
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(write2));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                if (bitmap != null) {
                    if (write3 != null) {
                        BitmapUtils.saveBitmap(bitmap, write3.getAbsolutePath(), true, true);
                    }
                    // Recycles the decoded bitmap straight after saving to release its pixel
                    // memory. This happens even when there was no thumbnail destination to save
                    // to.
                    bitmap.recycle();
                }
            } else if ("video".equals(type)) {
                Bitmap createVideoThumbnail = ThumbnailUtils.createVideoThumbnail(write2.getAbsolutePath(), 1);
                if (createVideoThumbnail != null) {
                    Bitmap scaled = BitmapUtils.fitBitmap(createVideoThumbnail, 584.0f, 780.0f);
                    if (write3 != null) {
                        BitmapUtils.saveBitmap(scaled, write3.getAbsolutePath(), true, false);
                    }
                    scaled.recycle();
                }
            }
        } else if (thumbSource != null) {
            BitmapUtils.copyFile(thumbSource.getAbsolutePath(), write3.getAbsolutePath());
        }
        // Images are also placed in the download cache under the path built from the new key, so
        // lookups by the new URL find the file locally.
        if ("image".equals(type)) {
            BitmapUtils.copyFile(write2.getAbsolutePath(), FileDownloader.getCachedFile(context, ManageSetting.buildFilePath(context, str)).getPath());
        }
        if (str2 != null) {
            String thumbKey = ManageSetting.buildFilePath(context, str2);
            if (write3 != null) {
                BitmapUtils.copyFile(write3.getAbsolutePath(), FileDownloader.getCachedFile(context, thumbKey).getPath());
            }
        }
        // The URL and local path switch to the new key only if the copied file actually exists.
        // Otherwise they keep pointing at the original.
        if (write2.exists() && ("image".equals(type) || "video".equals(type) || "audio".equals(type))) {
            memberAdapter.setUrl(str);
            memberAdapter.setLocalPath(write2.getAbsolutePath());
        }
        // Without a usable thumbnail file, the literal "no_thumbnail" marker is stored and the
        // local thumbnail path is cleared.
        if (str2 == null || write3 == null || !write3.exists()) {
            memberAdapter.setThumbUrl("no_thumbnail");
            memberAdapter.setThumbLocalPath(null);
        } else {
            memberAdapter.setThumbUrl(str2);
            memberAdapter.setThumbLocalPath(write3.getAbsolutePath());
        }
        // Reaching this point means the source file existed. The result is true whether or not a
        // thumbnail was produced.
        return true;
    }

    // Copies in the opposite direction to prepareFiles: from the download cache entry for the
    // current URL into the chat file store under new copy keys. It returns false for a null
    // context, message or URL, a null destination, or a missing cached file.
    private static boolean saveFiles(Context context, TalkInfo memberAdapter) {
        if (context == null || memberAdapter == null) {
            return false;
        }
        String url = memberAdapter.getUrl();
        String thumbUrl = memberAdapter.getThumbUrl();
        if (url == null) {
            return false;
        }
        String[] buildFileNames = ForwardActivity.createCopyKeys(context, memberAdapter);
        String str = buildFileNames[0];
        String str2 = buildFileNames[1];
        String str3 = buildFileNames[2];
        File write = FileDownloadTask.getChatFile(context, str);
        if (write == null) {
            return false;
        }
        File read = FileDownloader.getCachedFile(context, ManageSetting.buildFilePath(context, url));
        File file = null;
        File thumbTarget = null;
        Bitmap bitmap = null;
        if (thumbUrl != null) {
            file = FileDownloader.getCachedFile(context, ManageSetting.buildFilePath(context, thumbUrl));
            thumbTarget = FileDownloadTask.getChatFile(context, str2);
        }
        if (read == null || !read.exists()) {
            return false;
        }
        if (read.exists()) {
            // Any earlier file at the destination key is deleted before copying.
            if (write.exists()) {
                write.delete();
            }
            BitmapUtils.copyFile(read.getAbsolutePath(), write.getAbsolutePath());
        }
        // The cached thumbnail is copied only when a thumbnail URL was set and its cached file
        // exists.
        if (file != null) {
            if (file.exists()) {
                if (thumbTarget.exists()) {
                    thumbTarget.delete();
                }
                BitmapUtils.copyFile(file.getAbsolutePath(), thumbTarget.getAbsolutePath());
            }
        } else if (write.exists()) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(write));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            if (bitmap != null && thumbTarget != null) {
                BitmapUtils.saveBitmap(bitmap, thumbTarget.getAbsolutePath(), true, true);
            }
        }
        // The new main file and any new thumbnail are mirrored into the download cache under paths
        // built from their new keys.
        BitmapUtils.copyFile(write.getAbsolutePath(), FileDownloader.getCachedFile(context, ManageSetting.buildFilePath(context, str)).getPath());
        if (thumbTarget != null && thumbTarget.exists()) {
            BitmapUtils.copyFile(thumbTarget.getAbsolutePath(), FileDownloader.getCachedFile(context, ManageSetting.buildFilePath(context, str2)).getPath());
        }
        // Only the local path changes here. The URL and thumbnail URL keep their previous values.
        memberAdapter.setLocalPath(write.getAbsolutePath());
        return true;
    }

    // Looks up the room index in ChatRoomManager's room map. A null room index or message
    // completes with false and -1. An unknown room, or one that canForward rejects, completes with
    // true and 0 rather than reporting a failure.
    public static void sendToRoom(Context context, String str, TalkInfo memberAdapter, UploadCallbacks.ResultCallback resultCallback) {
        try {
            if (str == null || memberAdapter == null) {
                resultCallback.onComplete(false, -1);
                return;
            }
            ChatRoomManager apiCall = ChatRoomManager.getInstance(context);
            AbstractMap roomMap = apiCall.roomInfoMap;
            RoomInfo roomInfo = roomMap != null ? (RoomInfo) roomMap.get(str) : null;
            if (roomInfo == null || !ForwardActivity.canForward(context, roomInfo, true)) {
                resultCallback.onComplete(true, 0);
                return;
            }
            memberAdapter.setRoomIdx(str);
            // Messages of type "file" go to the file box repository with the caller's callback.
            // Every other type is posted as a chat room message.
            if ("file".equals(memberAdapter.getType())) {
                FileBoxRepository.FACTORY.get().postFileBox(memberAdapter, resultCallback);
                return;
            }
            String roomIdx = memberAdapter.getRoomIdx();
            if (roomIdx != null && !roomIdx.isEmpty()) {
                RequestPostChatRoomsMessages requestPostChatRoomsMessages = new RequestPostChatRoomsMessages(memberAdapter);
                ChatRepository repository = ChatRepository.Companion.getInstance();
                RequestResultCallback requestResultCallback = new RequestResultCallback(resultCallback);
                Object service = repository.getChatService();
                Call call;
                // The service method is looked up and invoked by reflection.
                try {
                    call = (Call) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            View.resolveSizeAndState(0, 0, 0) + 86, 14 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("IconCompatParcelizer", String.class, RequestPostChatRoomsMessages.class)
                            .invoke(service, roomIdx, requestPostChatRoomsMessages);
                } catch (Throwable e) {
                    // A reflective invoke wraps the target's exception. Unwrapping the cause lets
                    // the service's own throwable propagate.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The response reaches resultCallback through RequestResultCallback wrapped in
                // BaseResponseCallback. Enqueueing runs the call asynchronously.
                call.enqueue(new BaseResponseCallback(requestResultCallback));
            }
        } catch (Throwable th) {
            // rethrow never returns. Writing it as a throw lets the compiler accept this path
            // while checked exceptions pass through unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 1 hides the transfer view and closes the activity. Other codes are handled
        // only by the superclass.
        if (i == 1) {
            this.mTransferContainer.setVisibility(View.GONE);
            finish();
        }
    }

    // Pairs a message with the kind of transfer to apply to it. As an inner class, it also holds
    // the enclosing activity.
    final class FileItem {
        private ChatFileTransferActivity outer = ChatFileTransferActivity.this;
        TransferType type;
        TalkInfo member;

        public FileItem(TalkInfo memberAdapter, TransferType transferType) {
            this.type = transferType;
            this.member = memberAdapter;
        }
    }

    // Pairs a key string with a FileItem for the pending request queue.
    final class FileRequest implements Serializable {
        private ChatFileTransferActivity outer = ChatFileTransferActivity.this;
        FileItem item = null;
        String key = null;

        public FileRequest(String str, FileItem fileItem) {
            this.item = fileItem;
            this.key = str;
        }
    }

    interface ItemsCallback {
        void onItems(Queue<FileItem> queue);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write it after throw.
        throw (T) thrown;
    }
}
