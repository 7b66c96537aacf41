/*
 * Reads and writes per-room index records through a content provider, doing the provider work on
 * one background thread that starts when the class loads. update, insert and delete run their work
 * inline when already on that thread, and otherwise queue it, so queued tasks run in the order
 * they were posted; load always queues a LoadTask. LoadTask queries either all rows or one room's
 * rows, turns each row into a LastIndexEntry and hands the list to the callback on the main thread
 * through runSafely. insert writes the provider-assigned id back into the entry, and update
 * depends on that id.
 */
package app;

import android.os.Looper;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.ArrayList;

import o.ClickDelegate.ThreadUri;

public final class LastIndexStore {
    /**
     * Static, so every store instance shares this one thread and its queue.
     */
    private static final HandlerThread handlerThread = new HandlerThread("lastindex-loader");

    private static final Handler handler;

    /**
     * Held while LoadTask changes the loader thread's priority.
     */
    Object lock = new Object();

    // Callbacks from the loader thread are handed to the main thread.
    private Handler runner = new Handler(Looper.getMainLooper());

    static {
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public interface Callback {
        void onLoaded(ArrayList<LastIndexEntry> entries);
    }

    public final class LoadTask implements Runnable {
        private Context context;

        private String roomId;

        LastIndexStore.Callback callback;

        private LastIndexStore outer = LastIndexStore.this;

        protected LoadTask(Context context, String roomId, Callback callback) {
            this.context = context;
            this.roomId = roomId;
            this.callback = callback;
        }

        @Override
        public final void run() {
            synchronized (this.outer.lock) {
                // Priority 10 is the background level on Android's Process scale; the thread stays
                // at it during the query and is set back to 0 after the callback is posted.
                Process.setThreadPriority(10);
            }
            Uri uri = ThreadUri.BASE_URI;
            String str = null;
            String[] strings = null;
            // A null roomId leaves the selection and its arguments null, so every row is returned;
            // otherwise only rows whose roomidx equals roomId.
            if (this.roomId != null) {
                strings = new String[]{this.roomId};
                str = "roomidx=?";
            }
            Cursor cursor = this.context.getContentResolver().query(uri, null, str, strings, null);
            // A null cursor still reaches the callback, with an empty list, so the caller gets an
            // answer.
            if (cursor == null) {
                outer.runSafely(new Runnable() {
                    @Override
                    public final void run() {
                        if (callback != null)
                            callback.onLoaded(new ArrayList<>());
                    }
                });
                return;
            }
            final ArrayList<LastIndexEntry> entries = new ArrayList<>(cursor.getCount());
            try {
                // getColumnIndexOrThrow ends the whole load if a column is missing, and the
                // finally block still closes the cursor.
                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int roomIdxIndex = cursor.getColumnIndexOrThrow("roomidx");
                int lastIdxIndex = cursor.getColumnIndexOrThrow("lastidx");
                int lastDelIdxIndex = cursor.getColumnIndexOrThrow("lastdelidx");
                int lastReqIdxIndex = cursor.getColumnIndexOrThrow("lastreqidx");
                int lastReqDelIdxIndex = cursor.getColumnIndexOrThrow("lastreqdelidx");
                while (cursor.moveToNext()) {
                    try {
                        LastIndexEntry lastIndexEntry = new LastIndexEntry();
                        lastIndexEntry.setId(cursor.getLong(idIndex));
                        lastIndexEntry.roomIdx = cursor.getString(roomIdxIndex);
                        lastIndexEntry.lastIdx = cursor.getLong(lastIdxIndex);
                        lastIndexEntry.lastDelIdx = cursor.getLong(lastDelIdxIndex);
                        lastIndexEntry.lastReqIdx = cursor.getLong(lastReqIdxIndex);
                        lastIndexEntry.lastReqDelIdx = cursor.getLong(lastReqDelIdxIndex);
                        entries.add(lastIndexEntry);
                    } catch (Exception exception) {
                        // rows that cannot be read are skipped
                    }
                }
            } finally {
                cursor.close();
            }
            this.outer.runSafely(new Runnable() {
                @Override
                public final void run() {
                    if (callback != null)
                        callback.onLoaded(entries);
                }
            });
            synchronized (this.outer.lock) {
                Process.setThreadPriority(0);
            }
        }
    }

    public static void update(Context paramContext, final LastIndexEntry entry) {
        if (entry == null)
            return;
        final ContentValues values = new ContentValues();
        final ContentResolver resolver = paramContext.getContentResolver();
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // The id and values are read when the task runs, so the id set by an insert queued
                // before it and changes made to the entry before then are written too.
                entry.onAddToDatabase(values);
                // entry.getId() must already hold the row id; after insert it does, once the
                // queued insert task has run.
                resolver.update(ThreadUri.forId(entry.getId()), values, null, null);
            }
        };
        // Inline on the loader thread keeps this write in step with the task that called it;
        // posting from there would put it behind everything already queued.
        if (handlerThread.getThreadId() == Process.myTid()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void insert(Context paramContext, final LastIndexEntry entry) {
        if (entry == null)
            return;
        final Uri uri = ThreadUri.BASE_URI;
        final ContentValues values = new ContentValues();
        final ContentResolver resolver = paramContext.getContentResolver();
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                entry.onAddToDatabase(values);
                Uri inserted = resolver.insert(uri, values);
                // A null result from the provider leaves the entry's id unchanged.
                if (inserted == null)
                    return;
                long l = ContentUris.parseId(inserted);
                entry.setId(l);
            }
        };
        if (handlerThread.getThreadId() == Process.myTid()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void delete(Context paramContext, long paramLong) {
        if (paramContext == null)
            return;
        // An id of -1 is treated as having no row and is skipped.
        if (paramLong == -1L)
            return;
        final Uri uri = ThreadUri.forId(paramLong);
        final ContentResolver resolver = paramContext.getContentResolver();
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                resolver.delete(uri, null, null);
            }
        };
        if (handlerThread.getThreadId() == Process.myTid()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public final void load(Context paramContext, String paramString,
            Callback paramCallback) {
        LoadTask loadTask = new LoadTask(paramContext, paramString, paramCallback);
        // Sets the Java-level priority of the shared thread to 5, Thread.NORM_PRIORITY, before the
        // task is queued.
        handlerThread.setPriority(5);
        handler.post(loadTask);
    }

    /**
     * Work coming from the loader thread is posted to the main looper, and work from any other
     * thread runs at once on that thread; LoadTask calls it from the loader thread, so its
     * callbacks run on the main thread.
     */
    protected final void runSafely(Runnable paramRunnable) {
        if (handlerThread.getThreadId() == Process.myTid()) {
            this.runner.post(paramRunnable);
            return;
        }
        paramRunnable.run();
    }
}
