/*
 * Exports one room's messages from a content provider into a text file, running on the thread that
 * start() creates. exportChats queries rows in ascending idx order and calls startExport, which
 * recreates the file, writes a header and posts onDone. It then gathers rows into a map and
 * flushes them through writeEntries in batches, and reportProgress posts a progress callback after
 * each row. finishExport closes the streams and posts the final result. The worker and callers
 * share the cancelled flag through this object's monitor, and exportFile must be set by
 * startExport before writeEntries appends to it.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import common.DateFormats;
import common.DecodeState;
import runtime.EventDispatcher;

/**
 * Exports a room's chat log to a text file on its own worker thread. Every listener callback goes
 * through a main-thread Handler, never straight from the worker.
 */
public final class ChatExportTask implements Runnable {
    /**
     * Largest number of pending entries held before a flush. The last cursor row also forces a
     * flush, whatever the batch size.
     */
    private final int BATCH_SIZE = 500;
    /**
     * Written by cancel() from any thread and read by the worker through isCancelled(). Both
     * methods synchronize on this object.
     */
    private boolean cancelled = false;
    private int container = 0;
    private Context context;
    private SimpleDateFormat dateFormat = null;
    /**
     * Set only by startExport. writeEntries reopens it in append mode for every batch, so
     * startExport must run before any batch is written.
     */
    private File exportFile;
    private FileOutputStream fileStream;
    private ExportListener listener;
    private Object lock = new Object();
    private ArrayList<Integer> memberIds;
    private ObjectOutputStream objectStream;
    private String roomIdx;
    private Thread worker;
    /**
     * Counts every cursor row, including rows of type chatDataExpired that are skipped. This lets
     * it reach totalCount on the last row and trigger the final flush.
     */
    private int writtenCount = 0;
    /**
     * Row count of the query cursor, set before the header is written. It is the denominator
     * reported to onProgress.
     */
    private int totalCount = 0;
    /**
     * Created on first use by timestampSuffix and then shared by every instance.
     */
    private static SimpleDateFormat FILE_NAME_FORMAT;
    private static int opCounter;
    private static int opState = 1;
    private static int keyOffset = 37;
    /**
     * Key material read by decodeText. shortKeyTable is read only when this field is null.
     */
    private static byte[] byteKeyTable = {-32, 1, 13, -14, -2};
    private static short[] shortKeyTable;
    private static int keyBase = -1570621754;
    private static int keyStep = -1393142438;

    /**
     * Every method is invoked on the main looper. onDone follows the header, onProgress follows
     * each cursor row, and onResult ends the export.
     */
    public interface ExportListener {
        void onDone();

        void onProgress(int current, int total);

        /**
         * The code is 1 after a complete run, 3 with a null path when the task was cancelled, and
         * otherwise the failure value passed to finishExport.
         */
        void onResult(String path, int code);
    }

    /**
     * Only stores its arguments; nothing runs until start() is called. The context is used on the
     * worker thread for the query, the strings and the file paths.
     */
    public ChatExportTask(Context context, String roomIdx, int container, ArrayList<Integer> memberIds, ExportListener exportListener) {
        this.context = context;
        this.roomIdx = roomIdx;
        this.container = 1;
        this.listener = exportListener;
        this.memberIds = memberIds;
    }

    /**
     * Static accessor that the posted Runnables use to read roomIdx.
     */
    static String roomIdxOf(ChatExportTask task) {
        int i = opState + 99;
        opCounter = i % 128;
        String value = task.roomIdx;
        if (i % 2 != 0) {
            ((ChatExportTask) null).superHashCode();
        }
        int i2 = opCounter + 83;
        opState = i2 % 128;
        if (i2 % 2 != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * Static accessor that the posted Runnables use to read the listener. A null listener makes
     * each callback a no-op.
     */
    static ExportListener listenerOf(ChatExportTask task) {
        int i = opState + 37;
        opCounter = i % 128;
        ExportListener value;
        if (i % 2 != 0) {
            value = task.listener;
            ((ChatExportTask) null).superHashCode();
        } else {
            value = task.listener;
        }
        int i1 = opCounter + 77;
        opState = i1 % 128;
        return value;
    }

    public final void start() {
        // Each call creates and starts a new thread running run(), so exportChats does all its
        // provider and file work off the caller's thread.
        this.worker = new Thread(this);
        this.worker.start();
        int i = opCounter + 113;
        opState = i % 128;
        if (i % 2 == 0) {
            int i2 = 66 / 0;
        }
    }

    @Override
    public final void run() {
        int i = opCounter + 51;
        opState = i % 128;
        if (i % 2 == 0) {
            // Runs the whole export synchronously on the worker thread, using the values stored by
            // the constructor.
            exportChats(this.context, this.roomIdx, this.container);
            int i2 = 74 / 0;
            return;
        }
        exportChats(this.context, this.roomIdx, this.container);
    }

    private void finishExport(final Context context, final int doneCode) {
        // Streams are closed on the worker before the result is handed to the main thread.
        closeStreams();
        // The cancel check below runs on the main thread when the post executes. A cancel that
        // arrives after the worker finished, but before this runs, still counts as a cancellation.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                if (ChatExportTask.listenerOf(ChatExportTask.this) != null) {
                    String path = ChatExportTask.exportPath(context, ChatExportTask.roomIdxOf(ChatExportTask.this));
                    ChatExportTask.this.isCancelled();
                    if (ChatExportTask.this.isCancelled()) {
                        // A cancelled export deletes whatever partial file exists at the fixed
                        // path, then reports a null path with code 3 instead of doneCode.
                        if (path != null) {
                            File file = new File(path);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        ChatExportTask.listenerOf(ChatExportTask.this).onResult(null, 3);
                        return;
                    }
                    // A run that is not cancelled reports the export path with the caller's code.
                    ChatExportTask.listenerOf(ChatExportTask.this).onResult(path, doneCode);
                }
            }
        });
        int i = opState + 91;
        opCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 65 / 0;
        }
    }

    private void closeStreams() {
        int i = opCounter + 89;
        opState = i % 128;
        // Both closes share one try block, so an IOException is only printed and never reaches
        // finishExport.
        try {
            OutputStream stream = this.fileStream;
            if (i % 2 == 0) {
                int i2 = 90 / 0;
            }
            if (stream != null) {
                int i3 = opCounter + 55;
                opState = i3 % 128;
                stream.close();
                if (i3 % 2 == 0) {
                    int i4 = 2 / 0;
                }
            }
            stream = this.objectStream;
            if (stream == null) {
                return;
            }
            int i5 = opCounter + 35;
            opState = i5 % 128;
            stream.close();
            if (i5 % 2 == 0) {
                ((ChatExportTask) null).superHashCode();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when exportPath gives null, that is for a null context or room. The
     * worker then reports failure. File and write errors are printed, but the method still returns
     * true and posts onDone.
     */
    private boolean startExport(Context context, String roomIdx2, int msgCount) {
        String path = exportPath(context, roomIdx2);
        if (path != null) {
            this.exportFile = new File(path);
            // Any earlier export at the same path is deleted and recreated, so every export starts
            // from an empty file.
            if (this.exportFile.exists()) {
                int i = opState + 115;
                opCounter = i % 128;
                this.exportFile.delete();
            }
            try {
                this.exportFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // Opened in append mode on the freshly created file. The header lands first, and
                // writeEntries appends its batches after it.
                Writer writer = new BufferedWriter(new FileWriter(this.exportFile, true));
                String names = memberNames(context, roomIdx2, this.memberIds);
                // The first resource string serves as a format pattern, with the member-name
                // summary from memberNames as its only argument.
                writer.append(String.format(context.getString(2131755328) + "\r\n\r\n", names));
                Date now = new Date(System.currentTimeMillis());
                // 12-hour English format with an AM/PM marker, so a current time of 14:05 prints
                // as "02:05PM" after the date.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mmaa", Locale.ENGLISH);
                writer.append(context.getString(2131755326) + " : " + df.format(now) + "\r\n\r\n");
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            // onDone is posted once the header is written and before any message rows, marking
            // that the file now exists.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    if (ChatExportTask.listenerOf(ChatExportTask.this) != null) {
                        ChatExportTask.listenerOf(ChatExportTask.this).onDone();
                    }
                }
            });
            return true;
        }
        int i4 = opState + 49;
        opCounter = i4 % 128;
        return false;
    }

    /**
     * Runs a check against reflectively resolved classes before posting progress. An Exception
     * thrown anywhere here is rethrown unchecked and caught by exportChats' per-row handler, which
     * ends the export with code 2.
     */
    private void reportProgress(Context context, final int current, final int total) {
        try {
            int i = opState + 101;
            opCounter = i % 128;
            // Reads a static long field named "write" on a resolved class. It holds the
            // elapsedRealtime of the last refresh, and -1 means none is stored yet.
            long lastCheck = ((Class) ClassResolver.resolve(44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (KeyEvent.getMaxKeyCode() >> 16) + 436,
                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 20494))).getField("write").getLong(null);
            // Integrity check on a reflectively resolved object, refreshed after its cached value expires
            check: {
                Object checker;
                boolean cached = false;
                if (lastCheck != -1L) {
                    int i1 = opState + 71;
                    opCounter = i1 % 128;
                    // The stored checker is reused for 1885 ms after the stored time. With 10000
                    // stored, it is still fresh at 11500 (11885 >= 11500) and stale at 12000.
                    cached = lastCheck + 1885L >= SystemClock.elapsedRealtime();
                }
                if (cached) {
                    int i2 = opCounter + 111;
                    opState = i2 % 128;
                    int offset = 44 - TextUtils.indexOf("", "", 0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Fresh case: the checker is taken from the static field "read", where the
                    // stale branch left it.
                    checker = ((Class) ClassResolver.resolve(offset,
                            437 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20494))).getField("read").get(null);
                    int i3 = opState + 99;
                    opCounter = i3 % 128;
                } else {
                    Context applicationContext;
                    // Stale case: an application context is needed. With a null context the check
                    // block is left entirely, and progress is still posted below.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break check;
                    }
                    try {
                        // A new checker is built by a static method that takes the application
                        // context and the current row count. It is then cached in "read", and the
                        // current time is stored in "write" so the calls that follow reuse it.
                        checker = ((Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 44, Color.red(0) + 436,
                                (char) (TextUtils.lastIndexOf("", '0') + 20495)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
                                .invoke(null, applicationContext, current);
                    } catch (Throwable e) {
                        // Reflection wraps a target's exception in an InvocationTargetException.
                        // Rethrowing its cause propagates the real exception, and the same
                        // unwrapping follows every reflective call here.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 44, 436 - View.resolveSizeAndState(0, 0, 0),
                            (char) (Drawable.resolveOpacity(0, 0) + 20494))).getField("read").set(null, checker);
                    Long now = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 45, 435 - TextUtils.indexOf("", '0', 0),
                            (char) (20494 - (ViewConfiguration.getTouchSlop() >> 8)))).getField("write").set(null, now);
                }
                int checkValue;
                try {
                    checkValue = (Integer) ((Class) ClassResolver.resolve(18 - TextUtils.indexOf("", '0', 0, 0),
                            1088 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", (Class[]) null).invoke(checker, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int currentValue;
                try {
                    currentValue = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                            1087 - TextUtils.indexOf("", '0', 0), (char) TextUtils.getTrimmedLength("")))
                            .getMethod("write", (Class[]) null).invoke(checker, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Two int results from the checker are compared. Only when they differ is a
                // ValueChangeEvent dispatched, carrying both values, the constant 32 and two more
                // values read from the checker.
                if (currentValue != checkValue) {
                    List<Object> params = new ArrayList<>();
                    Object first;
                    try {
                        first = ((Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 19,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1088, (char) ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class[]) null).invoke(checker, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    params.add(first);
                    Object second;
                    try {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        second = ((Class) ClassResolver.resolve((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                                View.resolveSize(0, 0) + 1088, (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("read", (Class[]) null).invoke(checker, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    params.add(second);
                    EventDispatcher.dispatch(new ValueChangeEvent(currentValue, checkValue, 32, params));
                    int i5 = opCounter + 29;
                    opState = i5 % 128;
                }
            }
            // Posted on every call, whether the check ran, was skipped or found equal values. The
            // current and total counts are captured as finals for the main-thread Runnable.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    if (ChatExportTask.listenerOf(ChatExportTask.this) != null) {
                        ChatExportTask.listenerOf(ChatExportTask.this).onProgress(current, total);
                    }
                }
            });
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions from the reflective calls escape without a
            // throws clause on this method.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns true when the whole batch was appended, and false on cancellation or an IOException.
     * Lines written before a false return stay in the file. An empty map returns true without
     * opening the file.
     */
    private boolean writeEntries(Context context, HashMap<Long, TalkInfo> entries, String targetRoom) {
        if (entries.size() == 0) {
            int i = opState + 23;
            opCounter = i % 128;
            return true;
        }
        Writer writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(this.exportFile, true));
            List<Long> indexes = new ArrayList<>(entries.keySet());
            // A HashMap has no order, so the idx keys are sorted to write messages in ascending
            // idx order within the batch.
            Collections.sort(indexes);
            Iterator<Long> it = indexes.iterator();
            while (it.hasNext()) {
                Long index = it.next();
                // Cancellation is checked before each entry, so a cancel stops output in the
                // middle of a batch.
                if (isCancelled()) {
                    return false;
                }
                TalkInfo entry = entries.get(index);
                String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                String type = entry.getType();
                // Entries of type announce produce no line at all.
                if ("announce".equals(type)) {
                    continue;
                }
                String message = entry.getMessage();
                String label = "";
                // A null message becomes empty, so the type handlers below can concatenate it and
                // read its length.
                if (message == null) {
                    message = "";
                }
                boolean isMine = false;
                if (myUserIdx != null) {
                    int i = opState + 5;
                    opCounter = i % 128;
                    isMine = myUserIdx.equals(entry.getSender());
                }
                String name;
                // Own messages, matched by sender against the current user's idx, get a fixed
                // resource name. All others use the sender's display name in this room.
                if (isMine) {
                    int i2 = opState + 35;
                    opCounter = i2 % 128;
                    name = context.getString(2131755327);
                    if (i2 % 2 != 0) {
                        int i4 = 77 / 0;
                    }
                } else {
                    name = ChatMessageUtils.getUserDisplayName(context, targetRoom, entry.getSender());
                }
                // A non-empty listener value adds a parenthesized resource string directly before
                // the message text.
                String senderText = entry.getListener() != null && entry.getListener().length() > 0 ? "(" + context.getString(2131755314) + ")" : "";
                // A pung value above zero overrides every type and replaces the text with a single
                // resource string.
                if (entry.getPung() > 0) {
                    int i = opCounter + 71;
                    opState = i % 128;
                    message = context.getString(2131756681);
                    if (i % 2 == 0) {
                        ((ChatExportTask) null).superHashCode();
                    }
                } else if ("invite".equals(type)) {
                    message = ChatMessageUtils.buildOpenChatNotice(context, entry);
                } else if ("out".equals(type)) {
                    message = ChatMessageUtils.buildSenderLeftText(context, entry);
                } else if ("screenshot".equals(type)) {
                    int i = opCounter + 73;
                    opState = i % 128;
                    message = ChatMessageUtils.buildSenderText(context, entry);
                } else if ("deleted".equals(type)) {
                    String str = ChatMessageUtils.getUserDisplayName(context, entry.getRoomIdx(), entry.getSender());
                    // In an English default locale a space goes between the sender's name and the
                    // resource text. Other languages join the two directly.
                    message = Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())
                            ? str + " " + context.getString(2131755300)
                            : str + context.getString(2131755300);
                } else if ("openChatBannedByAdmin".equals(type)) {
                    message = ChatMessageUtils.buildFirstUserText(context, entry);
                } else if ("openChatStoppedByAdmin".equals(type)) {
                    message = ChatMessageUtils.buildFirstUserAction(context, entry);
                } else if ("redbelled".equals(type)) {
                    message = context.getString(2131756469);
                } else if ("text".equals(type)) {
                    // The sticon code takes precedence over the anicon code. The message is
                    // expected to begin with that code, so its length is cut from the front. With
                    // a code "abc" and a message "abcHi", the remaining text is "Hi".
                    if (entry.getSticon() != null || entry.getAnicon() != null) {
                        String stickerText;
                        if (entry.getSticon() != null) {
                            stickerText = entry.getSticon();
                        } else if (entry.getAnicon() != null) {
                            stickerText = entry.getAnicon();
                        } else {
                            stickerText = null;
                        }
                        if (stickerText == null) {
                            label = message;
                        } else if (message.length() > 0) {
                            int i = opState + 1;
                            opCounter = i % 128;
                            // text that follows the sticker code
                            label = (String) message.subSequence(stickerText.length(), message.length());
                        }
                        // The sticker becomes a slash-wrapped resource word followed by any
                        // trailing text. With no trailing text, only "/word/ " remains.
                        message = "/" + context.getString(2131755656) + "/ " + label;
                    }
                } else {
                    if ("contact".equals(type)) {
                        label = context.getString(2131755306);
                        message = entry.getContactName() + " " + entry.getContactPhone();
                    } else if ("place".equals(type)) {
                        label = context.getString(2131755311);
                        message = entry.getAddress();
                    } else if ("video".equals(type)) {
                        int i = opCounter + 19;
                        opState = i % 128;
                        // label is still empty here, so the original text is dropped. Only the
                        // parenthesized video label remains, and image and audio work the same
                        // way.
                        message = label;
                        label = context.getString(2131756955);
                    } else if ("image".equals(type)) {
                        message = label;
                        label = context.getString(2131756611);
                    } else if ("audio".equals(type)) {
                        int i = opState + 121;
                        opCounter = i % 128;
                        String audioLabel = context.getString(2131756867);
                        if (i % 2 != 0) {
                            ((ChatExportTask) null).superHashCode();
                        }
                        message = label;
                        label = audioLabel;
                    } else if ("combination".equals(type) || "expandCombination".equals(type)) {
                        String text;
                        if (entry == null) {
                            text = null;
                        } else if (entry.getSender() == null || !entry.getSender().equals(UserInfoManager.inst().getMyUserIdx())) {
                            text = entry.getMessage();
                        } else if (entry.getSenderText() == null) {
                            text = entry.getMessage();
                        } else {
                            int i = opState + 43;
                            opCounter = i % 128;
                            text = entry.getSenderText();
                            if (i % 2 != 0) {
                                int i2 = 63 / 0;
                            }
                        }
                        message = text;
                        label = context.getString(2131755668);
                    } else if ("vote".equals(type)) {
                        label = context.getString(2131755540);
                    }
                    // A non-empty label is wrapped as "(label) " and prefixed to the message.
                    // Types not matched above keep their text with no prefix.
                    if (label != null) {
                        int i = opCounter + 115;
                        opState = i % 128;
                        if (i % 2 == 0) {
                            boolean empty = label.isEmpty();
                            int length = ((Object[]) null).length;
                        }
                        if (!label.isEmpty()) {
                            label = "(" + label + ") ";
                        }
                    }
                    message = label + message;
                }
                // One CRLF-terminated line per entry, as time, name, senderText and message. A
                // time that formatTime cannot parse prints as "null".
                writer.append(formatTime(entry.getTime()) + ", " + name + " : " + senderText + message + "\r\n");
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ends with exactly one finishExport call, except when the query returns null or a column
     * lookup throws. In those cases the worker ends with no onResult at all.
     */
    private void exportChats(Context context, String roomIdx2, int container2) {
        SystemClock.uptimeMillis();
        ContentResolver cr = context.getContentResolver();
        HashMap<Long, TalkInfo> pending = new HashMap<>();
        ArrayList<String> whereClauses = new ArrayList<>();
        ArrayList<String> whereArgs = new ArrayList<>();
        // A null room adds no room filter, and a container of zero or less adds no container
        // filter. The argument order always matches the clause order.
        if (roomIdx2 != null) {
            int i = opCounter + 69;
            opState = i % 128;
            whereArgs.add(roomIdx2);
            whereClauses.add("roomidx=?");
        }
        if (container2 > 0) {
            whereClauses.add("container=?");
            whereArgs.add(String.valueOf(container2));
        }
        String where = null;
        // Joins the clauses with " AND ". With both filters set the selection is "roomidx=? AND
        // container=?", and with neither it stays null.
        for (String clause : whereClauses) {
            if (where != null && where.length() > 0) {
                where = where + " AND " + clause;
                continue;
            }
            where = clause;
        }
        String[] selectionValues;
        if (whereArgs.size() > 0) {
            selectionValues = whereArgs.toArray(new String[whereArgs.size()]);
        } else {
            int i = opCounter + 53;
            opState = i % 128;
            selectionValues = null;
        }
        // Rows come back in ascending idx order. A null cursor returns silently with no listener
        // callbacks.
        Cursor cursor = cr.query(ClickDelegate.MessageUri.BASE_URI, null, where, selectionValues, "idx ASC");
        if (cursor == null) {
            return;
        }
        int idxIndex;
        int typeIndex;
        int roomIndex;
        int messageIndex;
        int stickerIndex;
        int aniconIndex;
        int senderIndex;
        int listenerIndex;
        int timeIndex;
        int pungIndex;
        int usersIndex;
        int metaDataIndex;
        boolean started;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column. The
            // catch below closes the cursor and rethrows, which ends the worker thread.
            idxIndex = cursor.getColumnIndexOrThrow("idx");
            typeIndex = cursor.getColumnIndexOrThrow("type");
            roomIndex = cursor.getColumnIndexOrThrow("roomidx");
            messageIndex = cursor.getColumnIndexOrThrow("text");
            stickerIndex = cursor.getColumnIndexOrThrow("sticon");
            aniconIndex = cursor.getColumnIndexOrThrow("anicon");
            senderIndex = cursor.getColumnIndexOrThrow("sender");
            listenerIndex = cursor.getColumnIndexOrThrow("listener");
            timeIndex = cursor.getColumnIndexOrThrow("time");
            pungIndex = cursor.getColumnIndexOrThrow("pung");
            short shift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int offset = KeyEvent.normalizeMetaState(0) + 1393142438;
            byte mask = (byte) (-1 - MotionEvent.axisFromString(""));
            int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1570621871;
            float length = PointF.length(0.0F, 0.0F);
            int lengthKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 38;
            Object[] decoded = new Object[1];
            // The name of the users column is produced by decodeText from the computed arguments
            // and then interned.
            decodeText(shift, offset, mask, start, lengthKey, decoded);
            usersIndex = cursor.getColumnIndexOrThrow(((String) decoded[0]).intern());
            metaDataIndex = cursor.getColumnIndexOrThrow("metaData");
            this.totalCount = cursor.getCount();
            started = startExport(context, this.roomIdx, this.totalCount);
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
        // startExport fails only when no export path exists. A failure code is then reported
        // through finishExport, and the cursor is closed.
        if (!started) {
            int i = opCounter + 49;
            opState = i % 128;
            try {
                if (i % 2 == 0) {
                    finishExport(context, 4);
                } else {
                    finishExport(context, 2);
                }
                cursor.close();
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
            cursor.close();
            int i1 = opCounter + 19;
            opState = i1 % 128;
            if (i1 % 2 == 0) {
                ((ChatExportTask) null).superHashCode();
            }
            return;
        }
        try {
            while (cursor.moveToNext()) {
                int i = opCounter + 47;
                opState = i % 128;
                try {
                    // A cancel breaks out of the loop into finishExport(context, 1). finishExport
                    // then sees the flag, deletes the file and reports code 3.
                    if (isCancelled()) {
                        break;
                    }
                    String type = cursor.getString(typeIndex);
                    // Expired-data rows are not written, but they still advance writtenCount
                    // below.
                    if (!"chatDataExpired".equals(type)) {
                        TalkInfo entry = new TalkInfo();
                        entry.setIdx(cursor.getLong(idxIndex));
                        entry.setType(type);
                        entry.setRoomIdx(cursor.getString(roomIndex));
                        entry.setMessage(cursor.getString(messageIndex));
                        entry.setSticon(cursor.getString(stickerIndex));
                        entry.setAnicon(cursor.getString(aniconIndex));
                        entry.setSender(cursor.getString(senderIndex));
                        entry.setListener(cursor.getString(listenerIndex));
                        entry.setTime(cursor.getString(timeIndex));
                        entry.setPung(cursor.getInt(pungIndex));
                        entry.setUsers(cursor.getString(usersIndex));
                        entry.setMetaData(cursor.getString(metaDataIndex));
                        entry.setPungclick(0L);
                        // Keyed by idx, so a duplicate idx within one batch keeps only the last
                        // row read.
                        pending.put(entry.getIdx(), entry);
                    }
                    int written = ++writtenCount;
                    // With 1200 rows and none expired, flushes happen after rows 500, 1000 and
                    // 1200. Expired rows shrink the map and delay the size trigger, but the last
                    // row always flushes because writtenCount reaches totalCount.
                    if (pending.size() >= BATCH_SIZE || totalCount - written == 0) {
                        // A false result comes from an IOException or a cancel. On a cancel,
                        // finishExport still reports code 3, because it checks the flag itself.
                        if (!writeEntries(context, pending, roomIdx2)) {
                            int i1 = opCounter + 87;
                            opState = i1 % 128;
                            if (i1 % 2 == 0) {
                                finishExport(context, 4);
                                cursor.close();
                            } else {
                                finishExport(context, 2);
                                cursor.close();
                            }
                            cursor.close();
                            return;
                        }
                        // Cleared only after a successful write, so each entry is written once.
                        pending.clear();
                    }
                    reportProgress(context, writtenCount, totalCount);
                    // Pauses 10 ms per row, so 1000 rows take at least 10 seconds. An interrupt
                    // throws InterruptedException, which the catch below turns into code 2.
                    Thread.sleep(10L);
                } catch (Exception e) {
                    // an exception while reading, writing or reporting a row ends the export as failed
                    finishExport(context, 2);
                    cursor.close();
                    return;
                }
            }
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
        cursor.close();
        // Reached after the last row or a cancel break. The cursor is closed before the result is
        // posted.
        finishExport(context, 1);
        SystemClock.uptimeMillis();
    }

    /**
     * Takes effect when the worker next checks the flag: before the next cursor row, before the
     * next entry in a batch, or when finishExport's posted Runnable runs.
     */
    public final void cancel() {
        synchronized (this) {
            this.cancelled = true;
        }
    }

    public final boolean isCancelled() {
        boolean z;
        synchronized (this) {
            z = this.cancelled;
        }
        return z;
    }

    /**
     * Empty ids give "". Otherwise only the first id's display name is looked up, and a count
     * derived from the list size fills the second argument of the resource format. When that count
     * is not positive, the first name is returned alone.
     */
    private static String memberNames(Context context, String roomIdx2, ArrayList<Integer> ids) {
        int i = opCounter + 59;
        opState = i % 128;
        if (i % 2 != 0) {
            if (ids.size() <= 0) {
                return "";
            }
        } else {
            int size = ids.size();
            int length = ((Object[]) null).length;
            if (size <= 0) {
                return "";
            }
        }
        int i1 = opState + 117;
        opCounter = i1 % 128;
        String first;
        int remaining;
        if (i1 % 2 != 0) {
            first = ChatMessageUtils.getUserDisplayName(context, roomIdx2, ids.get(0).toString());
            remaining = ids.size() + 1;
            if (remaining <= 0) {
                return first;
            }
        } else {
            first = ChatMessageUtils.getUserDisplayName(context, roomIdx2, ids.get(0).toString());
            remaining = ids.size() - 1;
            if (remaining <= 0) {
                return first;
            }
        }
        int i2 = opCounter + 113;
        opState = i2 % 128;
        return String.format(context.getString(2131755309), first, Integer.valueOf(remaining));
    }

    /**
     * Suggested export file name: up to 10 characters of the room title, then a timestamp and
     * ".txt". Returns null for a null context, a null room or a room not in ChatRoomManager.
     */
    public static String exportFileName(Context context, String roomIdx2) {
        int i = opCounter + 51;
        opState = i % 128;
        if (context != null) {
            int i2 = opState + 121;
            opCounter = i2 % 128;
            if (roomIdx2 != null) {
                int i3 = opState + 121;
                opCounter = i3 % 128;
                // The room is looked up in ChatRoomManager's roomInfoMap. A null map or a missing
                // entry makes the method return null.
                ChatRoomManager store = ChatRoomManager.getInstance(context);
                AbstractMap rooms;
                com.soldeno.lysn.RoomInfo roomInfo;
                if (roomIdx2 != null && (rooms = store.roomInfoMap) != null) {
                    roomInfo = (com.soldeno.lysn.RoomInfo) rooms.get(roomIdx2);
                } else {
                    roomInfo = null;
                }
                if (roomInfo == null) {
                    return null;
                }
                String title = ChatRoomManager.getRoomName(context, roomInfo);
                // TordaNex rooms fall back to their bubble title when the normal title is empty.
                if (title == null || title.isEmpty()) {
                    if (roomInfo.isTordaNexRoom()) {
                        title = roomInfo.getTordaNexBubbleTitle(context);
                    }
                }
                // Titles longer than 10 characters are cut to their first 10, so "Weekend plans"
                // becomes "Weekend pl". A title that stays null is written as "null" in the name.
                if (title != null && title.length() > 10) {
                    int i4 = opCounter + 93;
                    opState = i4 % 128;
                    title = title.substring(0, 10);
                }
                String stamp = timestampSuffix();
                return title + "_" + stamp + ".txt";
            }
        }
        return null;
    }

    /**
     * Returns null for a null context or room. Any non-null room gives the same path, so each
     * export replaces the previous file, whichever room it came from.
     */
    public static String exportPath(Context context, String roomIdx2) {
        int i = opCounter + 3;
        opState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (context == null) {
            return null;
        }
        if (roomIdx2 != null) {
            // The export directory sits under StorageUtil's root path. mkdir creates only that
            // last level, and its result is not checked.
            String dir = StorageUtil.getRootPath(context) + File.separator + "export";
            File fs = new File(dir);
            if (!fs.exists()) {
                fs.mkdir();
                int i2 = opCounter + 99;
                opState = i2 % 128;
            }
            return dir + File.separator + "SPORTS" + "Chats.txt";
        }
        return null;
    }

    /**
     * Everything after the first '.' is dropped before parsing with DateFormats.getDefault().
     * Null, empty or unparseable input gives null. The output format is created once per instance
     * and used only on the worker thread.
     */
    private String formatTime(String isotime) {
        int i = opState + 57;
        opCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 98 / 0;
        }
        if (isotime == null) {
            return null;
        }
        if (isotime.length() != 0) {
            int i2 = opState + 37;
            opCounter = i2 % 128;
            Date date;
            try {
                date = DateFormats.getDefault().parse(isotime.split("\\.")[0]);
            } catch (ParseException e) {
                return null;
            }
            if (this.dateFormat == null) {
                this.dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mmaa", Locale.ENGLISH);
            }
            return this.dateFormat.format(date);
        }
        return null;
    }

    /**
     * File name stamp in 24-hour form, so 14:05:09 gives "_HH.mm.ss" as "14.05.09". The time comes
     * from ManageSetting.getServerTime(), not the system clock.
     */
    private static String timestampSuffix() {
        Date date = new Date(ManageSetting.getServerTime());
        // Created lazily and kept in a static field, so later calls from any instance reuse the
        // same formatter.
        if (FILE_NAME_FORMAT == null) {
            FILE_NAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HH.mm.ss", Locale.ENGLISH);
            int i = opState + 39;
            opCounter = i % 128;
        }
        return FILE_NAME_FORMAT.format(date);
    }

    // Decodes an obfuscated string from the key tables into out[0]
    private static void decodeText(short shift, int offset, byte mask, int start, int lengthKey, Object[] out) {
        String result;
        // DecodeState holds static scratch fields, so the whole build runs under its lock. Only
        // the finished string is published, through out[0].
        synchronized (DecodeState.LOCK) {
            StringBuilder sb = new StringBuilder();
            int length = lengthKey + keyOffset;
            boolean z = length == -1;
            if (z) {
                if (byteKeyTable != null) {
                    length = (byte) (byteKeyTable[keyStep + offset] + keyOffset);
                } else {
                    length = (short) (shortKeyTable[keyStep + offset] + keyOffset);
                }
            }
            if (length > 0) {
                DecodeState.position = offset + length - 2 + keyStep + (z ? 1 : 0);
                DecodeState.current = (char) (start + keyBase);
                sb.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.index = 1;
                while (DecodeState.index < length) {
                    if (byteKeyTable != null) {
                        byte value = byteKeyTable[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = shortKeyTable[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + shift) ^ mask));
                    }
                    sb.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.index++;
                }
            }
            result = sb.toString();
        }
        out[0] = result;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unwrapped. The
     * return type lets callers write "throw sneakyThrow(th)", so the compiler treats that path as
     * one that exits by throwing.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
