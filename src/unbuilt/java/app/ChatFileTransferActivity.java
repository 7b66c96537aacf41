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
import common.AppUtils;
import o.ApiCall;

@SuppressLint({"ValidFragment"})
public class ChatFileTransferActivity extends BaseActivity {
    boolean destroyed;
    boolean finishWhenEmpty;
    TextView hint;
    ProgressDisplay mProgressDisplay;
    View mTransferContainer;
    TextView mTransferStatus;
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

    // Clears the per-send state of a message and makes the current user its sender. The FileInfo
    // is synced last, so it gets the cleared room and the adapter's current ckey.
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

    // Copies the media a message points to under newly generated names, makes a thumbnail when
    // none exists, and repoints the message at the copies. Returns false for types other than
    // image, video and audio, when the message has no url, or when the source file is missing.
    private static boolean prepareFiles(Context context, TalkInfo memberAdapter) {
        // The names come from the message's current url and thumb url, so this must run before
        // setUrl and setThumbUrl below replace them.
        String[] buildFileNames = buildFileNames(context, memberAdapter);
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
            thumbUrl = null;
        }
        if (str3 == null) {
            return false;
        }
        File write = FileLocator.write(context, str3);
        File thumbSource = thumbUrl != null ? FileLocator.write(context, thumbUrl) : null;
        if (write == null || !write.exists()) {
            return false;
        }
        File write2 = FileLocator.write(context, str);
        File write3 = str2 != null ? FileLocator.write(context, str2) : null;
        // The copy, not the source, is what the thumbnail is built from and what the message ends
        // up pointing to.
        ImageFileUtils.copyFile(context, write.getAbsolutePath(), write2.getAbsolutePath());
        // A thumbnail is generated only when the new thumbnail file does not exist yet; otherwise
        // the old thumbnail is copied across.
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
                        ImageFileUtils.read(bitmap, write3.getAbsolutePath(), true, true);
                    }
                    bitmap.recycle();
                }
            } else if ("video".equals(type)) {
                // Kind 1 is the mini thumbnail size; it is scaled with the bounds 584 by 780
                // before being written.
                Bitmap createVideoThumbnail = ThumbnailUtils.createVideoThumbnail(write2.getAbsolutePath(), 1);
                if (createVideoThumbnail != null) {
                    Bitmap scaled = ImageFileUtils.resize(createVideoThumbnail, 584.0f, 780.0f);
                    if (write3 != null) {
                        ImageFileUtils.read(scaled, write3.getAbsolutePath(), true, false);
                    }
                    scaled.recycle();
                }
            }
        } else if (thumbSource != null) {
            ImageFileUtils.copyFile(context, thumbSource.getAbsolutePath(), write3.getAbsolutePath());
        }
        if ("image".equals(type)) {
            MediaCacheUtils.cacheImage(context, write2.getAbsolutePath(), ManageSetting.getCachePath(context, str), false);
        }
        if (str2 != null) {
            String thumbKey = ManageSetting.getCachePath(context, str2);
            if (write3 != null) {
                MediaCacheUtils.read(context, write3.getAbsolutePath(), thumbKey, false);
            }
        }
        if (write2.exists() && ("image".equals(type) || "video".equals(type) || "audio".equals(type))) {
            memberAdapter.setUrl(str);
            memberAdapter.setLocalPath(write2.getAbsolutePath());
        }
        // Any message left without a thumbnail file gets the "no_thumbnail" marker and no local
        // thumbnail path.
        if (str2 == null || write3 == null || !write3.exists()) {
            memberAdapter.setThumbUrl("no_thumbnail");
            memberAdapter.setThumbLocalPath(null);
        } else {
            memberAdapter.setThumbUrl(str2);
            memberAdapter.setThumbLocalPath(write3.getAbsolutePath());
        }
        return true;
    }

    // Saves the cached original, and its thumbnail when there is one, under new names. Needs the
    // original in the media cache and returns false without it. Only the local path is updated;
    // the url stays as it was.
    private static boolean saveFiles(Context context, TalkInfo memberAdapter) {
        if (context == null || memberAdapter == null) {
            return false;
        }
        String url = memberAdapter.getUrl();
        String thumbUrl = memberAdapter.getThumbUrl();
        if (url == null) {
            return false;
        }
        String[] buildFileNames = buildFileNames(context, memberAdapter);
        String str = buildFileNames[0];
        String str2 = buildFileNames[1];
        String str3 = buildFileNames[2];
        File write = FileLocator.write(context, str);
        if (write == null) {
            return false;
        }
        File read = MediaCacheUtils.read(context, ManageSetting.getCachePath(context, url));
        File file = null;
        File thumbTarget = null;
        Bitmap bitmap = null;
        if (thumbUrl != null) {
            file = MediaCacheUtils.read(context, ManageSetting.getCachePath(context, thumbUrl));
            thumbTarget = FileLocator.write(context, str2);
        }
        if (read == null || !read.exists()) {
            return false;
        }
        if (read.exists()) {
            if (write.exists()) {
                // An existing target is removed first so the copy always starts from an empty
                // file.
                write.delete();
            }
            ImageFileUtils.read(read.getAbsolutePath(), write.getAbsolutePath());
        }
        if (file != null) {
            if (file.exists()) {
                if (thumbTarget.exists()) {
                    thumbTarget.delete();
                }
                ImageFileUtils.read(file.getAbsolutePath(), thumbTarget.getAbsolutePath());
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
                ImageFileUtils.read(bitmap, thumbTarget.getAbsolutePath(), true, true);
            }
        }
        MediaCacheUtils.cacheImage(context, write.getAbsolutePath(), ManageSetting.getCachePath(context, str), false);
        if (thumbTarget != null && thumbTarget.exists()) {
            MediaCacheUtils.read(context, thumbTarget.getAbsolutePath(), ManageSetting.getCachePath(context, str2), false);
        }
        memberAdapter.setLocalPath(write.getAbsolutePath());
        return true;
    }

    // Returns the original file name, the thumbnail file name and the ckey.
    private static String[] buildFileNames(Context context, TalkInfo memberAdapter) {
        String[] strArr = new String[3];
        String ckey = ApiCall.generateCkey();
        String fileId = AppUtils.newUniqueId();
        String type = memberAdapter.getType();
        String str = null;
        String str4 = null;
        if ("image".equals(type)) {
            String str2 = "i_o_" + fileId;
            str = "i_t_" + fileId;
            if (ImageFileUtils.read(context, Uri.parse(FileLocator.write(context, memberAdapter.getUrl()).getAbsolutePath())) || memberAdapter.getUrl().endsWith(".gif")) {
                if (!str2.endsWith(".gif")) {
                    str2 = str2 + ".gif";
                }
                if (str.endsWith(".gif")) {
                    str = str.replace(".gif", "");
                }
            }
            str4 = str2;
        } else if ("video".equals(type)) {
            String str3 = "v_o_" + fileId;
            // A video already marked "no_thumbnail" keeps that marker in place of a thumbnail
            // name.
            str = "no_thumbnail".equals(memberAdapter.getThumbUrl()) ? "no_thumbnail" : "v_t_" + fileId;
            str4 = memberAdapter.getUrl().endsWith(".3gp") ? str3 + ".3gp" : str3 + ".mp4";
        } else if ("audio".equals(type)) {
            // Audio has no thumbnail name. An ".m4a" url keeps that extension and everything else
            // gets ".wav", for example "a_o_abc.wav".
            str4 = String.format("%s%s%s", "a_o_", fileId, !memberAdapter.getUrl().endsWith(".m4a") ? ".wav" : ".m4a");
        }
        strArr[0] = str4;
        strArr[1] = str;
        strArr[2] = ckey;
        return strArr;
    }

    private void showProgress(int i, int i2) {
        if (this.mProgressDisplay == null) {
            return;
        }
        String num = Integer.toString(i);
        // Renders as "3 / 10", with only the first number bold; flag 33 keeps the span from
        // growing when text is inserted at its edges.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format("%s / %s", num, Integer.toString(i2)));
        spannableStringBuilder.setSpan(new StyleSpan(1), 0, num.length(), 33);
        this.mProgressDisplay.setProgressStringValue(spannableStringBuilder);
    }

    // Sends one message to the room with key str and reports through resultCallback. A null key or
    // message reports (false, -1). An unknown room, or one ApiCall.write rejects, reports (true,
    // 0). An empty key reaches neither path and reports nothing.
    public static void sendToRoom(Context context, String str, TalkInfo memberAdapter, SearchCallbacks.ResultCallback resultCallback) {
        try {
            if (str == null || memberAdapter == null) {
                resultCallback.read(false, -1);
                return;
            }
            ApiCall apiCall = ApiCall.getInstance(context);
            AbstractMap roomMap = apiCall.roomMap;
            RoomInfo roomInfo = roomMap != null ? (RoomInfo) roomMap.get(str) : null;
            if (roomInfo == null || !ApiCall.write(context, roomInfo, true)) {
                resultCallback.read(true, 0);
                return;
            }
            memberAdapter.setRoomIdx(str);
            // File messages go through FileSendManager, which reports to resultCallback itself.
            if ("file".equals(memberAdapter.getType())) {
                FileSendManager.Companion.getInstance().write(memberAdapter, resultCallback);
                return;
            }
            String roomIdx = memberAdapter.getRoomIdx();
            if (roomIdx != null && !roomIdx.isEmpty()) {
                RequestPostChatRoomsMessages requestPostChatRoomsMessages = new RequestPostChatRoomsMessages(memberAdapter);
                ChatRepository repository = ChatRepository.Companion.getInstance();
                RequestResultCallback requestResultCallback = new RequestResultCallback(resultCallback);
                Object service = repository.service.get();
                MessageCall call;
                // The service method is looked up and invoked by reflection.
                try {
                    call = (MessageCall) ((Class<?>) ClassLookup.write((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            View.resolveSizeAndState(0, 0, 0) + 86, 14 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("IconCompatParcelizer", String.class, RequestPostChatRoomsMessages.class)
                            .invoke(service, roomIdx, requestPostChatRoomsMessages);
                } catch (Throwable e) {
                    // The reflective call wraps the service's own exception, so the cause is
                    // rethrown to keep the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                call.enqueue(new ResponseCallback(requestResultCallback));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Asks for rooms for the given user ids and returns the room keys through listCallback. An
    // empty or null list returns without calling it. When z is false, one room per user is
    // created. When z is true, a single room holds all of them.
    public final void resolveRooms(final Context context, final ArrayList<String> arrayList, boolean z, final ListCallback listCallback) {
        final ApiCall.RoomCallback roomCallback;
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }
        final ArrayList<String> arrayList2 = new ArrayList<>();
        ApiCall.getInstance(context);
        if (!z) {
            final String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            roomCallback = new ApiCall.RoomCallback() {
                private int received = 0;
                private int unsuccessful = 0;

                @Override
                public final void onRoomCreated(RoomInfo roomInfo, boolean z2, boolean z3) {
                    // Replies are counted, and the result goes out once the count equals the list
                    // size. The flag is true if any reply reported a failure.
                    this.received++;
                    if (!z3) {
                        this.unsuccessful++;
                    }
                    if (roomInfo != null) {
                        String roomIdx = roomInfo.getRoomIdx();
                        arrayList2.add(roomIdx);
                    }
                    if (this.received == arrayList.size() && listCallback != null) {
                        listCallback.onResult(arrayList2, this.unsuccessful > 0);
                    }
                }
            };
            int i = 0;
            while (i < arrayList.size()) {
                String str = arrayList.get(i);
                // A null entry sends no request. If the last entry is null, the rooms collected so
                // far are reported right away.
                if (str != null) {
                    ArrayList<String> arrayList3 = new ArrayList<>();
                    arrayList3.add(str);
                    // Keeps our own id from being added twice when the entry is our own id.
                    if (!arrayList3.contains(myUserIdx)) {
                        arrayList3.add(myUserIdx);
                    }
                    RequestPostChatRooms requestPostChatRooms = new RequestPostChatRooms(arrayList3);
                    ChatRepository.Companion.getInstance().createRoom(requestPostChatRooms, roomCallback);
                } else if (i + 1 == arrayList.size()) {
                    listCallback.onResult(arrayList2, false);
                    return;
                }
                i++;
            }
            return;
        }
        RequestPostChatRooms requestPostChatRooms2 = new RequestPostChatRooms(arrayList);
        roomCallback = new ApiCall.RoomCallback() {
            @Override
            public final void onRoomCreated(RoomInfo roomInfo, boolean z2, boolean z3) {
                // Replies that arrive after the activity is destroyed are dropped.
                if (ChatFileTransferActivity.this.destroyed) {
                    return;
                }
                if (roomInfo != null) {
                    String roomIdx = roomInfo.getRoomIdx();
                    arrayList2.add(roomIdx);
                }
                if (listCallback != null) {
                    listCallback.onResult(arrayList2, !z3);
                }
            }
        };
        ChatRepository.Companion.getInstance().createRoom(requestPostChatRooms2, roomCallback);
    }

    public final void startSendActivity(Context context, RoomInfo roomInfo, ArrayList<TalkInfo> arrayList, boolean z) {
        // The open chat room screen is finished first so it does not remain below the new one.
        if (ApiCall.getInstance(context).roomActivity != null) {
            ApiCall.getInstance(context).roomActivity.finish();
            ApiCall.getInstance(context).roomActivity.setActive(false);
        }
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("roomidx", roomInfo.getRoomIdx());
        intent.putExtra("mayLockScreen", false);
        intent.putExtra("sendingContentsInfo", arrayList);
        if (z) {
            intent.putExtra("createdTempororyRoom", true);
        }
        // FLAG_ACTIVITY_SINGLE_TOP, so a room screen already on top is reused.
        intent.addFlags(536870912);
        context.startActivity(intent);
        finish();
    }

    // Sends queued requests one at a time. The next is taken only from the previous request's
    // callback. When the queue is empty, the container is hidden, the home screen opens if
    // finishWhenEmpty is set, and the activity finishes.
    final void processNext(final Context context) {
        FileRequest poll = this.pendingRequests.poll();
        if (poll != null) {
            FileItem fileItem = poll.item;
            sendToRoom(context, poll.key, fileItem.member, new SearchCallbacks.ResultCallback() {
                @Override
                public final void read(boolean z, int i) {
                    // Callbacks that arrive after destruction neither send more nor touch the
                    // views.
                    if (ChatFileTransferActivity.this.destroyed) {
                        return;
                    }
                    // A result of 20000 ends the whole transfer.
                    if (i == 20000) {
                        ChatFileTransferActivity.this.mTransferContainer.setVisibility(8);
                        if (ChatFileTransferActivity.this.finishWhenEmpty) {
                            AppUtils.startHome(context, null, null, LaunchTarget.MAIN);
                        }
                        ChatFileTransferActivity.this.finish();
                        ChatFileTransferActivity.this.pendingRequests.clear();
                        return;
                    }
                    ChatFileTransferActivity.this.processNext(context);
                }
            });
        } else {
            this.mTransferContainer.setVisibility(8);
            if (this.finishWhenEmpty) {
                AppUtils.startHome(context, null, null, LaunchTarget.MAIN);
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 1 closes the transfer whatever the result code is.
        if (i == 1) {
            this.mTransferContainer.setVisibility(8);
            finish();
        }
    }

    final class FileItem {
        private ChatFileTransferActivity outer = ChatFileTransferActivity.this;
        TransferType type;
        TalkInfo member;

        public FileItem(TalkInfo memberAdapter, TransferType transferType) {
            this.type = transferType;
            this.member = memberAdapter;
        }
    }

    // key is the room key passed to sendToRoom for this item.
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
}
