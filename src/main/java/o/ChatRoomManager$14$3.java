/*
 * Applies one upload progress report on the main thread, after a reflective consistency check. The
 * check reads a timestamp field through ClassResolver.resolve. If the timestamp is set and at most
 * 1920 ms old, a cached checker object is reused. Otherwise a new checker is built from the
 * application context and an integer computed from this runnable, and it is stored back with the
 * current elapsed time. Two integer methods of the checker are compared, and a mismatch dispatches
 * a ValueChangeEvent with code 4. The raw percent is then scaled into the outer listener's range
 * and pushed to that listener, the chat item's observers and any matching file-upload
 * notification.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;

import runtime.EventDispatcher;

final class ChatRoomManager$14$3 implements Runnable {
    /**
     * Deltas read by decodeTable: each output character is the previous one plus the next entry
     * plus 2.
     */
    private static byte[] ENCODED_TABLE = {5, -28, -75, -19, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13,
            -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int STRING_SEED;
    /**
     * Deltas read by decode: each output character is the previous one minus the next entry minus
     * 7.
     */
    private static byte[] ENCODED;
    public static final int DATA_SEED;
    private ChatRoomManagerUploadProgressListener outer;
    /**
     * Raw progress as handed to onProgressPercentage; run divides it by 100 before mapping it onto
     * the start..100 range.
     */
    private long percent;
    /**
     * Passed unchanged to the outer listener's onProgressPercentage.
     */
    private String key;

    static {
        STRING_SEED = 64;
        ENCODED = new byte[]{119, -92, 44, 93, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24,
                4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
                -26, 4, -13, -6};
        DATA_SEED = 175;
    }

    ChatRoomManager$14$3(ChatRoomManagerUploadProgressListener outer, long percent, String key) {
        this.outer = outer;
        this.percent = percent;
        this.key = key;
    }

    @Override
    public final void run() {
        // Every Throwable from the check or the update, checked or not, leaves run through
        // sneakyThrow without being wrapped.
        try {
            // reflective consistency check; the cached checker is reused for 1920 ms after it was last set
            long checkedAt = ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                    >> 16) + 13, View.getDefaultSize(0, 0) + 186, (char) (-16749544 - Color.rgb(0, 0, 0))))
                    .getField("IconCompatParcelizer").getLong(null);
            // A labelled block, so that a missing context can skip the whole check with break
            // check and still fall through to the progress update.
            check: {
                Object checker;
                // -1 means no checker has been cached yet. Otherwise the cache is reused only
                // within 1920 ms of the stored time: stored at 10000 ms, it is reused up to 11920
                // ms and rebuilt from 11921 ms on.
                if (checkedAt != -1L && checkedAt + 1920L >= SystemClock.elapsedRealtime()) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // With a non-negative thread time and an empty string, these arguments reduce
                    // to 13, 186 and 27672, the same as in the timestamp lookup above.
                    checker = ((Class) ClassResolver.resolve(14
                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            185 - TextUtils.indexOf("", '0', 0, 0), (char) (View.combineMeasuredStates(0, 0) + 27672)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                } else {
                    // The class and method names are decoded at runtime from ENCODED, and the
                    // method found must be static and take no arguments.
                    byte[] data = ENCODED;
                    byte offset = (byte) data[8];
                    byte seed = (byte) -data[8];
                    Object[] className = new Object[1];
                    decode(offset, (byte) (offset + 1), seed, className);
                    Class<?> contextHolder = Class.forName((String) className[0]);
                    byte[] data1 = ENCODED;
                    byte offset1 = (byte) -data1[17];
                    byte length1 = (byte) -data1[8];
                    Object[] methodName = new Object[1];
                    decode(offset1, length1, (byte) (length1 - 1), methodName);
                    Context context = (Context) contextHolder.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    // Only a non-null result is narrowed to its application context.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context no checker can be built, so the check is skipped and the
                    // cached field and timestamp stay as they were.
                    if (context == null) {
                        break check;
                    }
                    int objectCode;
                    try {
                        Object[] args = {this};
                        byte tableValue = (byte) -ENCODED_TABLE[5];
                        byte tableLength = (byte) (tableValue - 1);
                        Object[] ownerName = new Object[1];
                        decodeTable(tableValue, tableLength, (byte) tableLength, ownerName);
                        Class<?> owner = Class.forName((String) ownerName[0]);
                        byte tableValue1 = (byte) (ENCODED_TABLE[5] + 1);
                        byte tableIndex1 = (byte) -ENCODED_TABLE[5];
                        Object[] getterName = new Object[1];
                        decodeTable(tableValue1, (byte) tableValue1, tableIndex1, getterName);
                        // The integer comes from a static method, found by a decoded name, that
                        // receives this runnable as its single Object argument.
                        objectCode = (Integer) owner.getMethod((String) getterName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the invoked method, so the underlying cause
                        // is rethrown when there is one, and the wrapper only otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The argument order matches the (Context, int) parameter list looked up
                        // below.
                        Object[] args = new Object[2];
                        args[1] = objectCode;
                        args[0] = context;
                        checker = ((Class) ClassResolver.resolve(View.resolveSize(0, 0)
                                + 13, 186 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (27672 - TextUtils.getOffsetAfter("", 0))))
                                .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // These arguments again reduce to 13, 186 and 27672. The new checker is stored
                    // first and the elapsed time after it, so the next run within 1920 ms takes
                    // the cached path.
                    int id = 13 - KeyEvent.getDeadChar(0, 0);
                    int offset2 = TextUtils.getOffsetAfter("", 0) + 186;
                    float complexValue = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(id, offset2,
                            (char) (27672 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, checker);
                    Long now = SystemClock.elapsedRealtime();
                    int id1 = 12 - TextUtils.lastIndexOf("", '0', 0);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(id1,
                            187 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                            (char) (KeyEvent.normalizeMetaState(0) + 27672))).getField("IconCompatParcelizer")
                            .set(null, now);
                }
                // Both branches reach this point with checker set. Each resolve below reduces to
                // 24, 894 and 0 for positive platform timeouts and CPU time.
                int checkValue;
                try {
                    int id = 24 - TextUtils.getTrimmedLength("");
                    int offset = 894 - (KeyEvent.getMaxKeyCode() >> 16);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    checkValue = (Integer) ((Class) ClassResolver.resolve(id, offset,
                            (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1)))
                            .getMethod("IconCompatParcelizer", null).invoke(checker, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int currentValue;
                try {
                    int id = (ViewConfiguration.getEdgeSlop() >> 16) + 24;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    currentValue = (Integer) ((Class) ClassResolver.resolve(id,
                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 893,
                            (char) View.combineMeasuredStates(0, 0))).getMethod("write", null).invoke(checker, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A mismatch only raises an event. The progress update below runs either way.
                if (currentValue != checkValue) {
                    EventDispatcher.dispatch(new ValueChangeEvent(currentValue, checkValue, 4));
                }
            }
            // Maps 0–100 onto startPercentage..100. With percent 40 and start 20: 0.4 × 80 = 32,
            // plus 20 gives 52. Percent 0 gives the start value and percent 100 gives 100.
            double d = this.percent / 100.0;
            ChatRoomManagerUploadProgressListener outer = this.outer;
            int start = outer.startPercentage;
            int p = (int) (d * (100 - start)) + start;
            FileUploader.Listener listener = outer.listener;
            // The outer listener hears about the progress even if the item turns out to be
            // canceled.
            if (listener != null) {
                listener.onProgressPercentage(this.key, p);
            }
            TalkInfo item = this.outer.item;
            // A canceled item gets no state change and no observer notification.
            if (!item.isCanceled()) {
                // On the first report, a value below 100 marks the item as progressing. A first
                // report that is already 100 sends start and then finish, so observers still see
                // both events.
                if (!item.isUploadProgressing()) {
                    item.setProgressPercentage(p);
                    if (p < 100) {
                        item.setUploadProgressing(true);
                        item.notifyObservers("notify_update_upload_start");
                    } else {
                        item.notifyObservers("notify_update_upload_start");
                        item.setUploadProgressing(false);
                        item.notifyObservers("notify_update_upload_finish");
                    }
                } else {
                    item.setProgressPercentage(p);
                    // While progressing, 100 or more ends the upload with a finish event, and
                    // anything lower is a plain progress event.
                    if (p >= 100) {
                        item.setUploadProgressing(false);
                        item.notifyObservers("notify_update_upload_finish");
                    } else {
                        item.notifyObservers("notify_update_upload_progress");
                    }
                }
                if ("file".equals(item.getType())) {
                    FileInfoManager uploadManager = FileInfoManager.getInstance();
                    String ckey = item.getFileInfo().getCkey();
                    // The map is created lazily so that the lookup below never runs on a null map.
                    if (uploadManager.uploadNotifications == null) {
                        uploadManager.uploadNotifications = new HashMap<>();
                    }
                    NotificationHelper notification = uploadManager.uploadNotifications.get(ckey);
                    if (notification != null) {
                        // A determinate bar with a maximum of 100. The rebuilt notification is
                        // re-posted under the same id, so it replaces the previous one.
                        notification.notificationBuilder.setProgress(100, p, false);
                        notification.notificationManager.notify(notification.notificationId,
                                notification.notificationBuilder.build());
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // decodes a name from ENCODED into out[0]
    private static void decode(byte offset, short lengthKey, short charKey, Object[] out) {
        // Builds a string of 26 − 8·lengthKey characters. The first character is 99 − 2·charKey,
        // and each later one subtracts data[offset+5], data[offset+6] and so on, plus 7.
        int value = 99 - charKey * 2;
        byte[] data = ENCODED;
        int index = offset + 4;
        int length = 26 - (lengthKey << 3);
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = value - last - 7;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The hibyte-0 String constructor turns each byte into a char whose high byte is
                // zero.
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value = value - data[index] - 7;
        }
    }

    // decodes a name from ENCODED_TABLE into out[0]
    private static void decodeTable(int offset, short lengthKey, short indexKey, Object[] out) {
        // Builds a string of 16 − 4·lengthKey characters. The first character is offset + 105, and
        // each later one adds the entry after index 18 − 15·indexKey, then the next, and so on,
        // plus 2. A lengthKey of 4 or more gives an empty or negative array size.
        int value = offset + 105;
        int index = 18 - indexKey * 15;
        byte[] data = ENCODED_TABLE;
        int length = 16 - lengthKey * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = index + last + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value = value + data[index] + 2;
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked exception passes out of run unchanged.
     * The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
