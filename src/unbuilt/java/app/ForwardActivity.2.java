package app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.soldeno.lysn.domains.MediaInfo;
import com.soldeno.lysn.domains.S3CopyItem;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

@SuppressLint("ValidFragment")
public class ForwardActivity extends BaseActivity {
    // Encoded data read by decodeString
    private static byte[] encodedData = {95, -44, -103, -31, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13,
            -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    // Encoded data read by decodeExtra
    private static byte[] extraData;

    public enum ForwardType {
        NONE,
        /**
         * 만료 상태
         */
        EXPIRE,
        AMAZON_COPY,
        /**
         * 채팅 파일로 부터 카피 해야하는 상태
         */
        CHAT_FILE_COPY,
        /**
         * 디스크 캐쉬로부터 카피 해야하는 상태
         */
        DISK_CACHE_COPY,
        /**
         * 파일 박스로 부터 카피 해야하는 상태
         */
        FILE_BOX_COPY,
        EXTERNAL_SHARE,
        /**
         * 내부 포워드 상태
         */
        INTERNAL_FORWARD
    }

    interface QueueListener {
        void onQueueReady(Queue<ForwardItem> items);
    }

    public interface TaskListener {
        void onProgress(int count, int maxCount);

        void onItemDone(int successCount, int progressCount, int totalCount);

        void onFinished(Queue<ForwardItem> items);
    }

    public interface SelectionCallback {
        void onSelected(ArrayList<String> roomIds, boolean isLeaveAfter);
    }

    TextView titleView;
    ArrayList<String> pendingIds = null;
    PrepareItemsTask prepareTask = null;
    View progressContainer;
    ProgressPopup progressPopup;
    Queue<ForwardItem> items;
    boolean finished;
    boolean forwarding;

    final class PendingItem implements Serializable {
        ForwardItem item = null;
        String key = null;

        public PendingItem(String key, ForwardItem item) {
            this.item = item;
            this.key = key;
        }
    }

    final class ForwardItem {
        ForwardType type;
        ChatMessage adapter;

        public ForwardItem(ChatMessage adapter, ForwardType type) {
            this.type = type;
            this.adapter = adapter;
        }
    }

    /**
     * User ids take precedence: when userIdxList is non-empty, roomIdxList is ignored. When both
     * lists are null or empty, nothing happens.
     */
    final void checkUsersAndForward(Context context, ArrayList<String> userIdxList, ArrayList<String> roomIdxList,
            long targetId, boolean finishAfter) {
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if (userIdxList != null && userIdxList.size() > 0) {
            // 0 is View.VISIBLE. The container stays visible until a callback hides it.
            progressContainer.setVisibility(0);
            UserCheckApi.Companion.getInstance()
                    .checkUsers(context, targetId, myUserIdx, userIdxList,
                            new ForwardCheckCallback(this, context, finishAfter));
            return;
        }
        if (roomIdxList != null && roomIdxList.size() > 0) {
            progressContainer.setVisibility(0);
            ArrayList<String> roomUserList = new ArrayList<>();
            for (String roomIdx : roomIdxList) {
                RoomManager roomManager = RoomManager.getInstance(context);
                AbstractMap roomMap;
                com.soldeno.lysn.RoomInfo info;
                if (roomIdx != null && (roomMap = roomManager.roomMap) != null) {
                    info = (com.soldeno.lysn.RoomInfo) roomMap.get(roomIdx);
                } else {
                    info = null;
                }
                roomUserList.addAll(info.getChatAvailableUseridxList(context));
                // Remove the current user after each room is added, so our own id is never sent
                // for checking.
                if (roomUserList.contains(UserInfoManager.inst().getMyUserIdx())) {
                    roomUserList.remove(UserInfoManager.inst().getMyUserIdx());
                }
            }
            ForwardActivity activity = this;
            UserCheckApi.Companion.getInstance()
                    .checkUsers(context, targetId, myUserIdx, roomUserList, new UserCheckApi.Callback() {
                @Override
                public final void onResult(boolean success, List<String> resultList,
                        List<String> extraList, List<String> otherList, int code) {
                    ForwardActivity current = activity;
                    // A result that arrives after the activity has finished is dropped without
                    // touching any views.
                    if (current.finished) {
                        return;
                    }
                    // 8 is View.GONE.
                    current.progressContainer.setVisibility(8);
                    if (success) {
                        // A successful check with no result list leaves the screen as it is, with
                        // only the progress hidden.
                        if (resultList == null) {
                            return;
                        }
                        activity.setPendingIds(roomIdxList);
                        String string = activity.getString(2131757065);
                        Intent intent = new Intent();
                        intent.putExtra("toast_message", string);
                        // -1 is Activity.RESULT_OK. The toast text is handed back to the caller
                        // through the result intent.
                        activity.setResult(-1, intent);
                        return;
                    }
                    // A failed check closes the screen without setting a result.
                    activity.finish();
                }
            });
        }
    }

    /**
     * Requires both a context and a prepared item queue; otherwise nothing starts. Progress resets
     * to 0, and the counter starts at 1 of items.size().
     */
    static void startUpload(ForwardActivity activity, Context context, AppUtil.UploadCallback callback) {
        if (context != null && activity.items != null) {
            activity.progressPopup.setProgress(0);
            activity.setProgressCount(1, activity.items.size());
            (activity.prepareTask = activity.new PrepareItemsTask(context,
                    new ForwardTaskListener(activity, context, callback)))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Queue[]{activity.items});
            // prepareTask is assigned before the cancel listener is installed. onCancelUploadClick
            // reads prepareTask, so this order must stay.
            activity.forwarding = true;
            activity.progressPopup.setCancelBtnClickListener(new CancelUploadClickListener(activity));
        }
    }

    /**
     * Only image, video, audio and file messages can be forwarded; any other type yields NONE.
     * Checks run in order: same bucket, internal URL, chat file cache, image disk cache. The first
     * match wins, and EXPIRE is the fallback.
     */
    static ForwardType getForwardType(Context context, ChatMessage message) {
        ForwardType type = ForwardType.NONE;
        String url;
        if (!"image".equals(message.getType()) && !"video".equals(message.getType())
                && !"audio".equals(message.getType())) {
            if (!"file".equals(message.getType())) {
                return type;
            }
            // File messages are located through their FileInfo, not a URL.
            url = null;
        } else {
            url = message.getUrl();
        }
        ForwardType result;
        if (S3Util.isInBucket(context, ManageSetting.getInstance().getBucketName(), url)) {
            result = ForwardType.INTERNAL_FORWARD;
        } else {
            if ("file".equals(message.getType())) {
                FileInfo fileInfo = message.getFileInfo();
                FileBoxManager.getInstance();
                // An available file-box entry with a local copy yields FILE_BOX_COPY. One whose
                // local file is gone yields EXPIRE, and an unavailable entry yields NONE.
                if (FileBoxManager.isAvailable(fileInfo)) {
                    String localPath = FileBoxManager.getInstance()
                            .getLocalPath(context, fileInfo);
                    if (localPath != null && new File(localPath).exists()) {
                        return ForwardType.FILE_BOX_COPY;
                    }
                    return ForwardType.EXPIRE;
                }
                return type;
            }
            if (S3Util.isInternalUrl(url)) {
                return ForwardType.INTERNAL_FORWARD;
            }
            File file = ChatFileCache.getFile(context, url);
            // The disk-cache fallback applies to images only. Video and audio not found in the
            // chat file cache are EXPIRE.
            result = file != null && file.exists() ? ForwardType.CHAT_FILE_COPY
                    : "image".equals(message.getType())
                    ? ImageDiskCache.get(context,
                    ManageSetting.getImageUrl(context, url)) != null
                    ? ForwardType.DISK_CACHE_COPY
                    : ForwardType.EXPIRE
                    : ForwardType.EXPIRE;
        }
        return result;
    }

    /**
     * Copies the media, and its thumbnail when present, to new keys in the same bucket. The
     * message is rewritten only after every copy succeeds, so a failed copy leaves it unchanged.
     * keys[0] is the new URL, keys[1] the new thumbnail URL and keys[2] the new ckey.
     */
    static boolean copyToBucket(ForwardActivity activity, Context context, ChatMessage message) {
        String[] keys = createCopyKeys(context, message);
        String type = message.getType();
        String url;
        String thumbUrl;
        String newUrl;
        String newThumbUrl;
        if ("image".equals(type)) {
            url = message.getUrl();
            thumbUrl = message.getThumbUrl();
            newUrl = keys[0];
            newThumbUrl = keys[1];
        } else if ("video".equals(type)) {
            url = message.getUrl();
            thumbUrl = message.getThumbUrl();
            newUrl = keys[0];
            newThumbUrl = keys[1];
        } else if ("audio".equals(type)) {
            url = message.getUrl();
            newUrl = keys[0];
            thumbUrl = null;
            newThumbUrl = null;
        } else {
            url = null;
            thumbUrl = null;
            newUrl = null;
            newThumbUrl = null;
        }
        String bucket = ManageSetting.getInstance().getBucketName();
        ArrayList<S3CopyItem> list = new ArrayList<>();
        list.add(new S3CopyItem(url, bucket, newUrl, bucket));
        // "no_thumbnail" marks a message without a thumbnail object, so there is nothing to copy.
        if (thumbUrl != null && !"no_thumbnail".equals(thumbUrl)) {
            list.add(new S3CopyItem(thumbUrl, bucket, newThumbUrl, bucket));
        }
        if (!S3Util.copyObjects(context, list)) {
            return false;
        }
        message.setCkey(keys[2]);
        message.setSender(UserInfoManager.inst().getMyUserIdx());
        // The local path belongs to the original object and is cleared, so the forwarded copy is
        // read from its new URL.
        message.setLocalPath(null);
        if ("image".equals(type)) {
            message.setUrl(newUrl);
            message.setThumbUrl(newThumbUrl);
        } else if ("video".equals(type)) {
            message.setUrl(newUrl);
            message.setThumbUrl(newThumbUrl);
        } else if ("audio".equals(type)) {
            message.setUrl(newUrl);
        }
        // Video info missing from the message is filled from the copied object's metadata. A
        // missing fileSize becomes 0, and a non-numeric one makes Long.valueOf throw
        // NumberFormatException.
        if ("video".equals(type) && message.getMediaInfo() == null) {
            Map map = S3Util.getObjectMetadata(context, bucket, newUrl);
            if (map != null) {
                long fileSize = map.get("fileSize") != null
                        ? Long.valueOf(map.get("fileSize").toString()).longValue() : 0L;
                MediaInfo info = new MediaInfo();
                info.setMediaType("video");
                info.setFileSize(fileSize);
                message.setMediaInfo(info);
            }
        }
        return true;
    }

    /**
     * Cancels only items still uploading. File items are cancelled by their storage key; media
     * items by URL and thumbnail URL. If the task has no queue, nothing is cancelled and the
     * listener is not told.
     */
    public void onCancelUploadClick(View view) {
        if (AppUtil.isClickAllowed()) {
            PrepareItemsTask task = prepareTask;
            Queue<ForwardItem> queue = task.queue;
            if (queue != null) {
                for (ForwardItem item : queue) {
                    ChatMessage message = item.adapter;
                    if (message != null && message.isUploadProgressing()) {
                        List<String> list = new ArrayList<>();
                        if ("file".equals(message.getType())) {
                            if (message.getFileInfo() != null) {
                                list.add(message.getFileInfo().getFileStorageKey());
                            }
                        } else {
                            list.add(message.getUrl());
                            list.add(message.getThumbUrl());
                        }
                        S3Util.cancelUploads(list);
                        message.setCanceled(true);
                        message.setUploadProgressing(false);
                        // Mark the message cancelled and reset its progress so it no longer shows
                        // as uploading.
                        message.setProgressPercentage(0);
                    }
                }
                task.cancel(true);
                TaskListener listener = task.listener;
                if (listener != null) {
                    // A null queue tells the listener the run ended by cancellation rather than
                    // with results.
                    listener.onFinished(null);
                }
            }
        }
    }

    /**
     * Builds a string of size * 2 + 18 bytes; for example, size 3 gives 24. Reading starts at
     * extraData[1306 - position]. Each byte is the previous one plus the table entry minus 6,
     * starting from base + 48.
     */
    private static void decodeExtra(short base, short position, byte size, Object[] out) {
        int value = base + 48;
        int length = size * 2 + 18;
        byte[] table = ForwardActivity.extraData;
        int index = 1306 - position;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int count;
        if (table == null) {
            value = index + value - 6;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            count++;
            value = value + delta - 6;
            index++;
        }
    }

    /**
     * Builds a string of length * 3 + 16 bytes; for example, length 2 gives 22. Reading starts at
     * encodedData[18 - position * 15 + 1]. Each byte is the previous one plus the next table entry
     * plus 2, starting from base + 105.
     */
    private static void decodeString(short length, short base, short position, Object[] out) {
        int index = 18 - position * 15;
        int value = base + 105;
        byte[] table = ForwardActivity.encodedData;
        int size = length * 3 + 16;
        byte[] bytes = new byte[size];
        int count;
        if (table == null) {
            value = size + index + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            index++;
            if (next == size) {
                // The hibyte constructor maps each byte to the char with the same low 8 bits and a
                // zero high byte, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            count = next;
            value = value + delta + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            // Every ClassResolver.resolve argument in this method is computed from platform calls.
            // Keep each expression exactly as written, because the Class returned depends on all
            // three values.
            int holderLength = 3 - KeyEvent.getDeadChar(0, 0);
            int holderOffset = Color.alpha(0) + 264;
            long uptimeMillis = SystemClock.uptimeMillis();
            long lastCheckTime = ((Class) ClassResolver.resolve(holderLength, holderOffset,
                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            // Reuse the checker stored by an earlier call only when a check time has been recorded
            // (-1 means none) and it is at most 1852 ms older than SystemClock.elapsedRealtime().
            // Otherwise build a new checker below.
            if (lastCheckTime != -1L && lastCheckTime + 1852L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(3
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 264,
                        (char) (KeyEvent.getMaxKeyCode() >> 16))).getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context no checker is built and the expected/actual
                // comparison below never runs.
                if (applicationContext == null) {
                    return;
                }
                int seed;
                try {
                    Object[] args = {this};
                    // Both the class name and the method name are derived from encodedData[5].
                    // Changing that byte changes both names.
                    byte nameLength = (byte) (encodedData[5] + 1);
                    byte nameBase = (byte) -encodedData[5];
                    Object[] className = new Object[1];
                    decodeString(nameLength, nameBase, (byte) (nameBase - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLength = (byte) (encodedData[5] + 1);
                    byte methodPosition = (byte) -encodedData[5];
                    Object[] methodName = new Object[1];
                    decodeString(methodLength, (byte) methodLength, methodPosition, methodName);
                    seed = ((Integer) helperClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, args)).intValue();
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception in InvocationTargetException.
                    // Rethrow the cause when there is one, so the original failure surfaces
                    // instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object config;
                try {
                    Object[] args = {-1973245937};
                    config = ((Class) ClassResolver.resolve(13
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            251 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.getTrimmedLength("")))
                            .getDeclaredConstructor(int.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = config;
                    args[2] = 32;
                    args[1] = seed;
                    args[0] = applicationContext;
                    int length = TextUtils.getCapsMode("", 0, 0) + 3;
                    int offset = 264 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    checker = ((Class) ClassResolver.resolve(length, offset,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(TextUtils.getOffsetAfter("",
                            0) + 49, 338 - ExpandableListView.getPackedPositionType(0L),
                            (char) View.resolveSizeAndState(0, 0, 0))).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 2, 264 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getField("IconCompatParcelizer").set(null, checker);
                // Record the time only after the checker is stored, so a call within 1852 ms never
                // finds a time without a matching checker.
                Long now = SystemClock.elapsedRealtime();
                int length = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                int offset = TextUtils.indexOf("", '0') + 265;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(length, offset,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            int expected;
            try {
                int length = KeyEvent.getDeadChar(0, 0) + 59;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                expected = (Integer) ((Class) ClassResolver.resolve(length,
                        1013 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 13791)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                int length = 59 - (android.os.Process.myPid() >> 22);
                int offset = 1012 - ExpandableListView.getPackedPositionType(0L);
                float complexToFloat = TypedValue.complexToFloat(0);
                actual = (Integer) ((Class) ClassResolver.resolve(length, offset,
                        (char) (13791 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                        .getMethod("read", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A mismatch is reported with code 2 rather than thrown, so attaching the context
            // still completes.
            if (actual != expected) {
                IntegrityReporter.report(new IntegrityViolation(actual, expected, 2));
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
