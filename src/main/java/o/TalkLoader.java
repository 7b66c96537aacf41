/*
 * Reads and writes chat message rows through the app's content provider, turning cursor rows into
 * TalkInfo objects. Single-row writes and batched changes are posted to one static HandlerThread,
 * or run inline when the caller is already on it. The query methods wrap their parameters in task
 * objects posted to that same thread. The tasks lower the thread priority under the shared lock,
 * build a selection whose placeholder arguments are appended in clause order, read the cursor
 * through readMessages or readIds, and hand the callback call to runOnLoader. While reading,
 * readMessages leaves out repeated rows and sends them to the provider as one batch of operations;
 * a few lookups instead query synchronously on the caller's thread.
 */
package o;

import app.ChatProvider;
import com.soldeno.lysn.TalkInfo;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import common.DecodeState;

public final class TalkLoader {
    /**
     * Together with intSeed and charSeed, this is XORed into every character that decode produces;
     * initSeeds sets all three from the first static block, before the loader thread is created.
     */
    private static long key;
    private static int intSeed;
    private static char charSeed;
    /**
     * A single thread shared by every instance; because loaderHandler is bound to its Looper,
     * posted Runnables run one at a time in the order they were posted.
     */
    private final static HandlerThread loaderThread;
    private final static Handler loaderHandler;

    /**
     * Monitor the tasks hold around each Process.setThreadPriority call; it is shared by all tasks
     * created from this instance.
     */
    Object lock = new Object();
    /**
     * Receives the callback deliveries that runOnLoaderThread issues while on the loader thread;
     * it wraps AsyncTask.THREAD_POOL_EXECUTOR.
     */
    private SerialExecutor executor = new SerialExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    /**
     * Static bridge the inner tasks use to reach readMessages; the cursor is closed and duplicate
     * rows are queued there.
     */
    static ArrayList<TalkInfo> readMessagesWithLoader(TalkLoader writer, Context context, Cursor cursor) {
        return readMessages(context, cursor);
    }

    /**
     * Entry point the tasks use to deliver their callbacks; runOnLoaderThread decides which thread
     * runs them.
     */
    protected final void runOnLoader(Runnable runnable) {
        runOnLoaderThread(runnable);
    }

    // Runs the command at once when called off the loader thread, otherwise hands it to the executor.
    private void runOnLoaderThread(Runnable command) {
        // Process.myTid gives the kernel thread id, which is compared with the HandlerThread's id.
        // Tasks posted through loaderHandler reach this point on the loader thread, so their
        // callbacks go to the executor rather than running inline.
        if (loaderThread.getThreadId() != Process.myTid()) {
            command.run();
            return;
        }
        executor.execute(command);
    }

    // Runs the command at once on the loader thread, otherwise posts it there.
    private static void postOrRun(Runnable command) {
        // Running inline on the loader thread means a write issued from loader work executes at
        // once instead of queueing behind work already posted.
        if (loaderThread.getThreadId() == Process.myTid()) {
            command.run();
        } else {
            loaderHandler.post(command);
        }
    }

    /**
     * Persists the message's current fields to its own row, selected by id. The ContentValues is
     * filled only when the runnable runs, so field changes made to the message before that point
     * are included. A null message returns without posting.
     */
    public static void updateMessage(final Context context, final TalkInfo message) {
        if (message == null) {
            return;
        }
        final Uri uri = ClickDelegate.MessageUri.forId(message.getId());
        final ContentValues values = new ContentValues();
        final ContentResolver resolver = context.getContentResolver();
        postOrRun(new Runnable() {
            @Override
            public final void run() {
                message.onAddToDatabase(values);
                resolver.update(uri, values, null, null);
            }
        });
    }

    /**
     * Turns the list into one batch of provider operations applied on the loader thread. A null
     * context, a null list or an empty list does nothing. The messages are read when the runnable
     * runs, not when this is called.
     */
    public static void queueChanges(final Context context, final ArrayList<TalkInfo> messages) {
        if (context == null || messages == null || messages.size() == 0) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                ArrayList<ProviderOperation> changes = new ArrayList<>();
                Iterator<TalkInfo> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    TalkInfo message = iterator.next();
                    int type;
                    Uri uri;
                    // An id of -1 or below marks a message not yet stored: it gets code 1 on the
                    // base URI, while a stored one gets code 2 on its own row URI. Example: id 42
                    // gives code 2 on forId(42); id -1 gives code 1 on BASE_URI.
                    if (message.getId() > -1L) {
                        type = 2;
                        uri = ClickDelegate.MessageUri.forId(message.getId());
                    } else {
                        type = 1;
                        uri = ClickDelegate.MessageUri.BASE_URI;
                    }
                    changes.add(ProviderOperation.create(uri, message, type));
                }

                // The provider client is acquired through the room URI, while each operation
                // carries its own message URI.
                applyChanges(context, ClickDelegate.RoomUri.BASE_URI, changes);
            }
        };
        postOrRun(task);
    }

    /**
     * Inserts one row and writes the new row id back into the message. Because the insert is
     * usually posted, getId() may still return the old value when this returns; it changes only
     * after the runnable has run.
     */
    public static void insertMessage(final Context context, final TalkInfo message) {
        if (message == null) {
            return;
        }
        final Uri uri = ClickDelegate.MessageUri.BASE_URI;
        final ContentValues values = new ContentValues();
        final ContentResolver resolver = context.getContentResolver();
        postOrRun(new Runnable() {
            @Override
            public final void run() {
                message.onAddToDatabase(values);
                Uri row = resolver.insert(uri, values);
                // If the provider returns no URI, the message keeps its previous id.
                if (row == null) {
                    return;
                }
                // parseId reads the last path segment of the returned URI as a long.
                long id = ContentUris.parseId(row);
                message.setId(id);
            }
        });
    }

    /**
     * Takes the same batch path as queueChanges, so messages that already have an id are sent with
     * code 2 rather than 1.
     */
    public static void insertMessages(Context context, ArrayList<TalkInfo> messages) {
        queueChanges(context, messages);
    }

    /**
     * Deletes the row with this id on the loader thread; a null context or an id of -1 returns
     * without posting anything.
     */
    public static void deleteMessage(final Context context, final long id) {
        if (context == null) {
            return;
        }
        if (id == -1L) {
            return;
        }
        final ContentResolver resolver = context.getContentResolver();
        postOrRun(new Runnable() {
            @Override
            public final void run() {
                Uri uri = ClickDelegate.MessageUri.forId(id);
                resolver.delete(uri, null, null);
            }
        });
    }

    /**
     * Deletes the rows matching the optional room and container filters on the loader thread. Each
     * argument is appended beside its clause so every ? binds the right value: roomId "r" and
     * container 2 give "roomidx=? AND container=?" with ["r", "2"].
     */
    public static void deleteMessages(final Context context, final String roomId, final int container) {
        final ContentResolver resolver = context.getContentResolver();
        postOrRun(new Runnable() {
            @Override
            public final void run() {
                ArrayList<String> wheres = new ArrayList<>();
                ArrayList<String> args = new ArrayList<>();
                if (roomId != null) {
                    args.add(roomId);
                    wheres.add("roomidx=?");
                }
                if (container > 0) {
                    wheres.add("container=?");
                    args.add(String.valueOf(container));
                }

                // When roomId is null and container is 0 or less, no clause is added, queryFilter
                // stays null and the argument array is empty, so the delete carries no selection.
                String queryFilter = null;
                for (String where : wheres) {
                    if (queryFilter != null && queryFilter.length() > 0) {
                        queryFilter = queryFilter + " AND ";
                        queryFilter = queryFilter + where;
                    } else {
                        queryFilter = where;
                    }
                }

                String[] arags = args.toArray(new String[args.size()]);
                resolver.delete(ClickDelegate.MessageUri.BASE_URI, queryFilter, arags);
            }
        });
    }

    /**
     * Hands the batch straight to the ChatProvider object in this process. It returns without work
     * on a null context, an empty list, or when no client can be acquired for the URI.
     */
    protected static void applyChanges(Context context, Uri uri, ArrayList<ProviderOperation> changes) {
        if (context == null) {
            return;
        }

        if (changes.size() != 0) {
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            if (client == null) {
                return;
            }
            // getLocalContentProvider returns null when the provider runs in another process, and
            // the batch is then skipped. A provider of another class would throw
            // ClassCastException at this cast.
            ChatProvider bulkProvider = (ChatProvider) client.getLocalContentProvider();
            if (bulkProvider != null) {
                try {
                    // An OperationApplicationException is only printed, so a failed batch is not
                    // retried and the caller is not told.
                    bulkProvider.applyOperations(changes);
                } catch (OperationApplicationException ex) {
                    ex.printStackTrace();
                }
            }

            // Reached after a batch that applied, threw OperationApplicationException, or was
            // skipped for a null provider.
            client.release();
        }
    }

    /**
     * Posts a WriteTask; the callback gets the rows later, not during this call. The loader
     * thread's Java priority is set to 5, the normal value, before each post.
     */
    public final void queryMessages(Context context, String roomId, int container, long idx, long beforeIdx,
                                    long limit, ArrayList<String> types, MessageCallback callback) {
        TalkLoader.WriteTask task = this.new WriteTask(context, roomId, container, idx, beforeIdx, limit, types, callback);
        loaderThread.setPriority(5);
        loaderHandler.post(task);
    }

    /**
     * Posts a ReadTask for the room's container-1 rows, bounded above by beforeIdx when it is
     * positive and below by fromIdx when it is not negative.
     */
    public final void loadMessagesRange(Context context, String roomId, long beforeIdx, long fromIdx,
                                        ArrayList<String> types, MessageCallback callback) {
        TalkLoader.ReadTask task = this.new ReadTask(context, roomId, 1, beforeIdx, fromIdx, types, callback);
        loaderThread.setPriority(5);
        loaderHandler.post(task);
    }

    /**
     * Posts a SearchTask; the matching idx values arrive through IdsCallback.
     */
    public final void searchMessages(Context context, String query, String roomId, ArrayList<String> types,
                                     TalkLoader.IdsCallback callback) {
        TalkLoader.SearchTask task = this.new SearchTask(context, query, roomId, 1, types, callback);
        loaderThread.setPriority(5);
        loaderHandler.post(task);
    }

    /**
     * Posts a SenderReadTask that returns the room's container-1 rows written by any of the given
     * senders, lowest idx first.
     */
    public final void queryBySenders(Context context, String roomId, List<String> senders, ArrayList<String> types,
                                     TalkLoader.MessageCallback callback) {
        TalkLoader.SenderReadTask task = this.new SenderReadTask(context, roomId, senders, 1, types, callback);
        loaderThread.setPriority(5);
        loaderHandler.post(task);
    }

    /**
     * Runs synchronously on the calling thread and returns the highest idx among the room's rows
     * from the given senders. It returns -1 when the room or the sender list is null or empty,
     * when the query yields no cursor, or when no row loads.
     */
    public final long findLatestIdx(Context context, String roomId, List<String> senders) {
        if (roomId == null || roomId.isEmpty()) {
            return -1L;
        }
        if (senders == null || senders.isEmpty()) {
            return -1L;
        }

        ArrayList<String> wheres = new ArrayList<>();
        ArrayList<String> args = new ArrayList<>();
        // The senders are grouped so that the room filter applies to each of them
        wheres.add("roomidx=? AND (");
        args.add(roomId);
        // Example: senders [a, b] produce "roomidx=? AND (sender=? OR sender=?)" with args [room,
        // a, b]; the last sender closes the parenthesis.
        for (int i = 0; i < senders.size(); i++) {
            if (i != senders.size() - 1) {
                wheres.add("sender=? OR ");
            } else {
                wheres.add("sender=?)");
            }
            args.add(senders.get(i));
        }

        String queryFilter = "";
        for (String where : wheres) {
            queryFilter = queryFilter + where;
        }

        String[] selectionArgs = null;
        if (args.size() > 0) {
            selectionArgs = args.toArray(new String[args.size()]);
        }

        Uri uri = ClickDelegate.MessageUri.BASE_URI;
        ContentResolver resolver = context.getContentResolver();
        // ContentResolver.query has no limit parameter, so the LIMIT rides on the sort-order
        // string.
        String sortOrder = "idx DESC LIMIT 1";
        Cursor cursor = resolver.query(uri, null, queryFilter, selectionArgs, sortOrder);
        if (cursor == null) {
            return -1L;
        }

        // readMessages closes the cursor. Duplicate handling cannot drop this single row, because
        // findDuplicate finds nothing in an empty list.
        ArrayList<TalkInfo> items = readMessages(context, cursor);
        if (items != null && items.size() == 1) {
            return items.get(0).getIdx();
        }
        return -1L;
    }

    /**
     * Returns the row with the largest idx below the given idx in that room and container, as a
     * list of zero or one items. It returns null when roomId is null or the query yields no
     * cursor.
     */
    public final ArrayList<TalkInfo> queryPage(Context context, String roomId, int container, long idx) {
        if (roomId == null) {
            return null;
        }
        Uri uri = ClickDelegate.MessageUri.BASE_URI;
        ContentResolver resolver = context.getContentResolver();
        String[] arags = new String[]{roomId, String.valueOf(container), String.valueOf(idx)};
        Cursor cursor = resolver.query(uri, null, "roomidx=? AND container=? AND idx<?", arags, "idx DESC LIMIT 1");
        if (cursor == null) {
            return null;
        }
        return readMessages(context, cursor);
    }

    /**
     * Looks up one container-1 row by its exact idx. It returns null for a null roomId, when there
     * is no cursor, or when no row matches.
     */
    public final TalkInfo findMessage(Context context, String roomId, long idx) {
        if (roomId == null) {
            return null;
        }
        Uri uri = ClickDelegate.MessageUri.BASE_URI;
        String queryFilter = "roomidx=? AND container=? AND idx=?";
        ContentResolver resolver = context.getContentResolver();
        String[] arags = new String[]{roomId, "1", String.valueOf(idx)};
        String sortOrder = "idx DESC LIMIT 1";
        Cursor cursor = resolver.query(uri, null, queryFilter, arags, sortOrder);
        if (cursor == null) {
            return null;
        }
        ArrayList<TalkInfo> items = readMessages(context, cursor);
        return (items != null && items.size() > 0) ? items.get(0) : null;
    }

    /**
     * Synchronously counts the rows that match whichever filters are set: roomId when not null,
     * container when positive, idx when positive (rows strictly below it), and sender when not
     * null (rows from anyone else). It returns 0 when the query yields no cursor or no columns.
     */
    public static int countMessages(Context context, String roomId, int container, long idx, String sender) {
        ArrayList<String> wheres = new ArrayList<>();
        ArrayList<String> args = new ArrayList<>();
        if (roomId != null) {
            args.add(roomId);
            wheres.add("roomidx=?");
        }

        if (container > 0) {
            wheres.add("container=?");
            args.add(String.valueOf(container));
        }

        if (idx > 0L) {
            wheres.add("idx<?");
            args.add(String.valueOf(String.valueOf(idx)));
        }

        if (sender != null) {
            wheres.add("sender<>?");
            args.add(sender);
        }

        // Example: roomId "r", container 1, idx 100 and sender "me" build "roomidx=? AND
        // container=? AND idx<? AND sender<>?" with ["r", "1", "100", "me"]. With no filters
        // queryFilter stays null and every row is counted.
        String queryFilter = null;
        Iterator<String> iterator = wheres.iterator();

        while (iterator.hasNext()) {
            String where = iterator.next();
            if (queryFilter != null) {
                if (queryFilter.length() <= 0) {
                    queryFilter = where;
                } else {
                    queryFilter = queryFilter + " AND ";
                    queryFilter = queryFilter + where;
                }
            } else {
                queryFilter = where;
            }
        }

        String[] arags = args.toArray(new String[args.size()]);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = ClickDelegate.MessageUri.BASE_URI;
        // count(*) AS count yields a single row with one column, which is read by index 0 below.
        String[] projection = new String[]{"count(*) AS count"};
        Cursor cursor = resolver.query(uri, projection, queryFilter, arags, null);
        if (cursor == null) {
            return 0;
        }

        if (cursor.getColumnCount() == 0) {
            return 0;
        }

        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps each cursor row to a TalkInfo and closes the cursor. Every column index is resolved
     * once before the loop. A missing column throws IllegalArgumentException from
     * getColumnIndexOrThrow before any row is read, and the finally still closes the cursor. It
     * returns null when context or cursor is null.
     */
    private static ArrayList<TalkInfo> readMessages(Context context, Cursor cursor) {
        if (context != null && cursor != null) {
            cursor.getCount();
            ArrayList<TalkInfo> items = new ArrayList<>();
            ArrayList<ProviderOperation> changes = new ArrayList<>();

            try {
                int idCol = cursor.getColumnIndexOrThrow("_id");
                int containerCol = cursor.getColumnIndexOrThrow("container");
                int idxCol = cursor.getColumnIndexOrThrow("idx");
                int typeCol = cursor.getColumnIndexOrThrow("type");
                int ckeyCol = cursor.getColumnIndexOrThrow("ckey");
                int roomIdxCol = cursor.getColumnIndexOrThrow("roomidx");
                int textCol = cursor.getColumnIndexOrThrow("text");
                int delIdxCol = cursor.getColumnIndexOrThrow("delidx");
                int sticonCol = cursor.getColumnIndexOrThrow("sticon");
                int aniconCol = cursor.getColumnIndexOrThrow("anicon");
                int senderCol = cursor.getColumnIndexOrThrow("sender");
                int listenerCol = cursor.getColumnIndexOrThrow("listener");
                int timeCol = cursor.getColumnIndexOrThrow("time");
                int pungCol = cursor.getColumnIndexOrThrow("pung");
                int urlCol = cursor.getColumnIndexOrThrow("url");
                int thumbUrlCol = cursor.getColumnIndexOrThrow("thumburl");
                // The name of the column fed to setUsers is not a literal: decode builds it from
                // these arrays and seeds, and intern() returns the canonical String instance.
                char[] data = {'\u3bad', '\u5e93', '\ubf6d', '\u7eb7', '\ud01c'};
                int increment = (ViewConfiguration.getPressedStateDuration() >> 16) + 991304879;
                char[] carryKey = {'\ub199', '\uadf6', '\u36a8', '\ue8ac'};
                char[] stateKey = {'\uaf59', '\u161c', '\u603b', '\u6bfb'};
                char seed = (char) (64351 - TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] out = new Object[1];
                decode(data, increment, carryKey, stateKey, seed, out);
                int usersCol = cursor.getColumnIndexOrThrow(((String) out[0]).intern());
                int roomnameCol = cursor.getColumnIndexOrThrow("roomname");
                int imageRateCol = cursor.getColumnIndexOrThrow("imagerate");
                int metaDataCol = cursor.getColumnIndexOrThrow("metaData");
                int failedCol = cursor.getColumnIndexOrThrow("failed");
                int pungclickCol = cursor.getColumnIndexOrThrow("pungclick");
                int localPathCol = cursor.getColumnIndexOrThrow("local_path");
                int thumbLocalPathCol = cursor.getColumnIndexOrThrow("t_local_path");
                int emoticonIdCol = cursor.getColumnIndexOrThrow("emoticonId");
                int metaFlagCol = cursor.getColumnIndexOrThrow("metaFlag");
                int talkVersionCol = cursor.getColumnIndexOrThrow("mVer");
                int receiverCol = cursor.getColumnIndexOrThrow("receiver");
                int mediaTimeCol = cursor.getColumnIndexOrThrow("mediaTime");
                int cHashCol = cursor.getColumnIndexOrThrow("c_hash");
                int replyIdxCol = cursor.getColumnIndexOrThrow("reply_idx");

                // moveToNext starts from the cursor's current position, so a fresh cursor is read
                // from its first row.
                while (cursor.moveToNext()) {
                    try {
                        TalkInfo msg = new TalkInfo();
                        msg.setId(cursor.getLong(idCol));
                        msg.setContainer(cursor.getInt(containerCol));
                        msg.setIdx(cursor.getLong(idxCol));
                        msg.setType(cursor.getString(typeCol));
                        msg.setCkey(cursor.getString(ckeyCol));
                        msg.setRoomIdx(cursor.getString(roomIdxCol));
                        msg.setMessage(cursor.getString(textCol));
                        msg.setDelIdx(cursor.getLong(delIdxCol));
                        msg.setSticon(cursor.getString(sticonCol));
                        msg.setAnicon(cursor.getString(aniconCol));
                        msg.setSender(cursor.getString(senderCol));
                        msg.setListener(cursor.getString(listenerCol));
                        msg.setTime(cursor.getString(timeCol));
                        msg.setPung(cursor.getInt(pungCol));
                        msg.setUrl(cursor.getString(urlCol));
                        msg.setThumbUrl(cursor.getString(thumbUrlCol));
                        msg.setUsers(cursor.getString(usersCol));
                        msg.setRoomname(cursor.getString(roomnameCol));
                        msg.setImageRate(cursor.getFloat(imageRateCol));
                        msg.setMetaData(cursor.getString(metaDataCol));
                        msg.setMetaFlag(cursor.getInt(metaFlagCol));
                        msg.setTalkVersion(cursor.getString(talkVersionCol));
                        msg.setReceiver(cursor.getString(receiverCol));
                        if (msg.getContainer() == 2) {
                            // In container 2 only screenshots count as not failed
                            msg.setFailed(!"screenshot".equals(msg.getType()));
                        } else {
                            msg.setFailed(cursor.getInt(failedCol) != 0);
                        }

                        msg.setPungclick(cursor.getLong(pungclickCol));
                        msg.setLocalPath(cursor.getString(localPathCol));
                        msg.setThumbLocalPath(cursor.getString(thumbLocalPathCol));
                        msg.setEmoticonId(cursor.getString(emoticonIdCol));
                        msg.setMediaTime(cursor.getLong(mediaTimeCol));
                        msg.setC_hash(cursor.getString(cHashCol));
                        msg.setReply_idx(cursor.getLong(replyIdxCol));

                        ProviderOperation change = null;
                        // Duplicates are checked in container 1 only. The check relies on rows
                        // arriving in ascending idx order, because findDuplicate stops at the
                        // first same-room item with a smaller idx.
                        if (msg.getContainer() == 1 && findDuplicate(items, msg) != null) {
                            // Duplicate rows are not returned and are queued as changes of type 3
                            change = ProviderOperation.create(ClickDelegate.MessageUri.forId(msg.getId()), msg, 3);
                        } else {
                            items.add(msg);
                        }

                        // At most 500 operations are queued per read. Later duplicates are still
                        // left out of the result, but they get no operation.
                        if (change != null && changes.size() < 500) {
                            changes.add(change);
                        }
                    } catch (Exception ex) {
                        // rows that fail to load are skipped
                    }
                }
            } finally {
                cursor.close();
            }

            // The batch is applied after the cursor is closed, synchronously on whichever thread
            // called readMessages.
            if (changes.size() > 0) {
                applyChanges(context, ClickDelegate.RoomUri.BASE_URI, changes);
            }

            return items;
        }

        return null;
    }

    /**
     * Reads an (_id, idx) pair from every row in cursor order and closes the cursor; a null
     * context or cursor gives null.
     */
    private static List<Pair<Long, Long>> readIdPairs(Context context, Cursor cursor) {
        if (context != null && cursor != null) {
            ArrayList<Pair<Long, Long>> items = new ArrayList<>();
            try {
                int idCol = cursor.getColumnIndexOrThrow("_id");
                int idxCol = cursor.getColumnIndexOrThrow("idx");

                while (cursor.moveToNext()) {
                    try {
                        items.add(new Pair<>(cursor.getLong(idCol), cursor.getLong(idxCol)));
                    } catch (Exception ex) {
                        // rows that fail to load are skipped
                    }
                }
            } finally {
                cursor.close();
            }

            return items;
        }

        return null;
    }

    // Collects the distinct idx values of the rows whose pung is not set.
    private static ArrayList<Long> readIds(Context context, Cursor cursor) {
        if (context != null && cursor != null) {
            ArrayList<Long> items = new ArrayList<>();
            try {
                int idxCol = cursor.getColumnIndexOrThrow("idx");
                int pungCol = cursor.getColumnIndexOrThrow("pung");

                while (cursor.moveToNext()) {
                    try {
                        long idx = cursor.getLong(idxCol);
                        // A pung above 0 excludes the row. Deduplication is by value, because
                        // items.contains compares boxed Longs with equals while scanning the whole
                        // list. Example: idx 9, 9, 7 with pung 0 give [9, 7].
                        if (cursor.getInt(pungCol) > 0) {
                            continue;
                        }
                        if (items.contains(idx)) {
                            continue;
                        }
                        items.add(idx);
                    } catch (Exception ex) {
                        // rows that fail to load are skipped
                    }
                }
            } finally {
                cursor.close();
            }

            return items;
        }

        return null;
    }

    static {
        // Runs before the static block that starts the loader thread, since static initializers
        // run in textual order; the seeds that decode reads are therefore set during class
        // initialization.
        initSeeds();
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char[] data, int increment, char[] carryKey, char[] stateKey, char seed, Object[] out) {
        // Both key arrays are cloned, so the caller's arrays stay unchanged and each call starts
        // from the same values. The shared DecodeState.index and current fields serve as loop
        // variables, so the whole loop runs under DecodeState.LOCK to keep concurrent calls from
        // overwriting each other's progress.
        String result;
        synchronized (DecodeState.LOCK) {
            char[] state = stateKey.clone();
            char[] carry = carryKey.clone();
            // seed is folded into the first state slot, and increment is added to the third carry
            // slot with char wraparound, before any output is produced.
            state[0] = (char) (seed ^ state[0]);
            carry[2] += (char) increment;
            int length = data.length;
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                int carryIndex = (DecodeState.index + 2) % 4;
                int stateIndex = (DecodeState.index + 3) % 4;
                // For step i, state slot i%4 times 32718 plus carry slot (i+2)%4 gives the new
                // value modulo 65535. The quotient of the same kind of sum, taken over state slot
                // (i+3)%4, becomes carry slot (i+3)%4. The new value then replaces state slot
                // (i+3)%4.
                DecodeState.current = (char) ((state[DecodeState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = DecodeState.current;
                int position = DecodeState.index;
                char c = data[DecodeState.index];
                // The new state value is XORed with input char i and the three static seeds; the
                // cast to char keeps only the low 16 bits of the long result.
                decoded[position] = (char) (int) (state[stateIndex] ^ c ^ key ^ intSeed ^ charSeed);
                DecodeState.index++;
            }
            result = new String(decoded);
        }
        // The result is stored outside the lock; out needs at least one slot.
        out[0] = result;
    }

    /**
     * Sets the three values that decode XORs into every character; it is called from the first
     * static initializer.
     */
    static void initSeeds() {
        intSeed = 0;
        charSeed = 0;
        key = -1680908462815006311L;
    }

    static {
        // The thread is started before its Looper is fetched. getLooper blocks until the started
        // thread has prepared the Looper, so the Handler is bound to the loader thread.
        loaderThread = new HandlerThread("talk-loader");
        loaderThread.start();
        loaderHandler = new Handler(loaderThread.getLooper());
    }

    // Searches backwards for an earlier row of the same room, ckey, sender and idx.
    private static TalkInfo findDuplicate(ArrayList<TalkInfo> items, TalkInfo message) {
        for (int i = items.size() - 1; i >= 0; --i) {
            TalkInfo m = items.get(i);
            // An item with a null room, ckey or sender never matches, because each check tests the
            // stored item's field for null before calling equals.
            if (m.getRoomIdx() != null && m.getRoomIdx().equals(message.getRoomIdx()) && m.getIdx() < message.getIdx()) {
                return null;
            }

            if (m.getRoomIdx() != null && m.getRoomIdx().equals(message.getRoomIdx())
                    && m.getCkey() != null && m.getCkey().equals(message.getCkey())
                    && m.getSender() != null && m.getSender().equals(message.getSender())
                    && m.getIdx() == message.getIdx()) {
                return m;
            }
        }

        return null;
    }

    /**
     * Synchronously maps the given idx values in a room's container-1 rows to (_id, idx) pairs.
     * roomId is the only bound argument; the idx values are written into the SQL text as their
     * toString forms, joined by commas.
     */
    public static List<Pair<Long, Long>> queryIdPairs(final Context context, final String roomId, List<Long> idList) {
        if (roomId == null) {
            return null;
        }

        String ids = TextUtils.join(",", idList);
        String queryFilter = "roomidx=?" + " AND " + "container" + "=" + 1 + " AND " + "idx" + " IN (" + ids + ")";
        Cursor cursor = context.getContentResolver().query(ClickDelegate.MessageUri.BASE_URI, null, queryFilter,
                new String[]{roomId}, null);
        if (cursor == null) {
            return null;
        }
        return readIdPairs(context, cursor);
    }

    /**
     * complete is true from SenderReadTask and from every null-cursor path, and false from a
     * ReadTask that got a cursor. For WriteTask it is true when a limit is set and fewer rows than
     * the limit came back.
     */
    public interface MessageCallback {
        void onMessages(ArrayList<TalkInfo> messages, boolean complete);
    }

    /**
     * Receives the distinct idx values that match a search, highest first, or an empty list when
     * there is no text or no cursor.
     */
    public interface IdsCallback {
        void onIds(ArrayList<Long> items);
    }

    /**
     * Finds rows whose text contains a substring, optionally narrowed to a room and to types, and
     * reports their distinct idx values through IdsCallback.
     */
    public final class SearchTask implements Runnable {
        private TalkLoader loader;
        private Context context;
        private String text;
        private String roomId;
        private int container;
        private ArrayList<String> types;
        TalkLoader.IdsCallback callback;

        protected SearchTask(Context context, String text, String roomId, int container, ArrayList<String> types, TalkLoader.IdsCallback callback) {
            this.loader = TalkLoader.this;
            this.context = context;
            this.text = text;
            this.roomId = roomId;
            this.container = 1;
            this.types = types;
            this.callback = callback;
        }

        @Override
        public final void run() {
            // A null text still answers, with an empty list, so the callback fires either way; the
            // thread priority is not touched on this path.
            if (this.text == null) {
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        if (callback != null) {
                            callback.onIds(new ArrayList<Long>());
                        }
                    }
                };
                this.loader.runOnLoader(task);
                return;
            }

            // Lowers the loader thread to Process priority 10, the background level, while
            // querying; both exits below restore it to 0.
            synchronized (this.loader.lock) {
                Process.setThreadPriority(10);
            }

            ArrayList<String> wheres = new ArrayList<>();
            ArrayList<String> args = new ArrayList<>();
            if (this.text != null) {
                wheres.add("text like ? ESCAPE \'@\'");
                // '@' is doubled first so that the escapes added for % and _ are not escaped
                // again. Example: 50%_off becomes %50@%@_off%, which matches that literal text
                // anywhere in the message.
                args.add("%" + this.text.replace("@", "@@").replace("%", "@%").replace("_", "@_") + "%");
            }

            if (this.roomId != null) {
                args.add(this.roomId);
                wheres.add("roomidx=?");
            }

            // container holds 1, set by the constructor, so the filter includes container=1.
            if (this.container > 0) {
                wheres.add("container=?");
                args.add(String.valueOf(this.container));
            }

            String queryFilter = null;
            for (String where : wheres) {
                if (queryFilter != null) {
                    if (queryFilter.length() <= 0) {
                        queryFilter = where;
                    } else {
                        queryFilter = queryFilter + " AND ";
                        queryFilter = queryFilter + where;
                    }
                } else {
                    queryFilter = where;
                }
            }

            // Example: types [a, b] append " AND  ( type=? OR type=? ) ", and a and b are added
            // after the earlier arguments, matching the placeholder order.
            if (this.types != null && this.types.size() > 0) {
                if (queryFilter != null && queryFilter.length() > 0) {
                    queryFilter = queryFilter + " AND ";
                }

                queryFilter = queryFilter + " ( ";

                for (int i = 0; i < this.types.size(); ++i) {
                    args.add(this.types.get(i));
                    if (i > 0) {
                        queryFilter = queryFilter + " OR ";
                    }

                    queryFilter = queryFilter + "type=?";
                }

                queryFilter = queryFilter + " ) ";
            }

            String[] arags = args.size() > 0 ? args.toArray(new String[args.size()]) : null;
            Uri uri = ClickDelegate.MessageUri.BASE_URI;
            // Sorting by idx DESC makes readIds return the ids highest first.
            Cursor cursor = this.context.getContentResolver().query(uri, null, queryFilter, arags, "idx DESC");
            if (cursor == null) {
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        if (callback != null) {
                            callback.onIds(new ArrayList<Long>());
                        }
                    }
                };
                this.loader.runOnLoader(task);
                synchronized (this.loader.lock) {
                    Process.setThreadPriority(0);
                }
                return;
            }

            final ArrayList<Long> ids = readIds(this.context, cursor);
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    if (callback != null) {
                        callback.onIds(ids);
                    }
                }
            };
            this.loader.runOnLoader(task);
            synchronized (this.loader.lock) {
                Process.setThreadPriority(0);
            }
        }
    }

    /**
     * Loads a room's container-1 rows from a set of senders, optionally narrowed to types, lowest
     * idx first, and reports them with complete set to true.
     */
    public final class SenderReadTask implements Runnable {
        private TalkLoader loader;
        private Context context;
        private String roomId;
        private List<String> senders;
        private int container;
        private List<String> types;
        TalkLoader.MessageCallback callback;

        protected SenderReadTask(Context context, String roomId, List<String> senders, int container, ArrayList<String> types, TalkLoader.MessageCallback callback) {
            this.loader = TalkLoader.this;
            this.context = context;
            this.roomId = roomId;
            this.senders = senders;
            this.container = 1;
            this.types = types;
            this.callback = callback;
        }

        @Override
        public final void run() {
            synchronized (this.loader.lock) {
                Process.setThreadPriority(10);
            }

            ArrayList<String> wheres = new ArrayList<>();
            ArrayList<String> args = new ArrayList<>();
            if (this.roomId != null) {
                args.add(this.roomId);
                wheres.add("roomidx=?");
            }

            if (this.container > 0) {
                wheres.add("container=?");
                args.add(String.valueOf(this.container));
            }

            // Starting from an empty string rather than null lets the sender and type clauses
            // below be appended even when no room is given.
            String queryFilter = "";
            for (String where : wheres) {
                if (queryFilter != null && queryFilter.length() > 0) {
                    queryFilter = queryFilter + " AND ";
                    queryFilter = queryFilter + where;
                } else {
                    queryFilter = where;
                }
            }

            // Example: room r, senders [a, b] and no types give "roomidx=? AND container=? AND  (
            // sender=? OR sender=? ) " with [r, 1, a, b].
            if (this.senders != null && this.senders.size() > 0) {
                if (queryFilter != null && queryFilter.length() > 0) {
                    queryFilter = queryFilter + " AND ";
                }

                queryFilter = queryFilter + " ( ";

                for (int i = 0; i < this.senders.size(); ++i) {
                    String sender = this.senders.get(i);
                    args.add(sender);
                    if (i > 0) {
                        queryFilter = queryFilter + " OR ";
                    }

                    queryFilter = queryFilter + "sender=?";
                }

                queryFilter = queryFilter + " ) ";
            }

            if (this.types != null && this.types.size() > 0) {
                if (queryFilter != null && queryFilter.length() > 0) {
                    queryFilter = queryFilter + " AND ";
                }

                queryFilter = queryFilter + " ( ";

                for (int i = 0; i < this.types.size(); ++i) {
                    args.add(this.types.get(i));
                    if (i > 0) {
                        queryFilter = queryFilter + " OR ";
                    }

                    queryFilter = queryFilter + "type=?";
                }

                queryFilter = queryFilter + " ) ";
            }

            String[] arags = null;
            if (args.size() > 0) {
                arags = args.toArray(new String[args.size()]);
            }

            String sortOrder = "idx ASC";
            ContentResolver resolver = this.context.getContentResolver();
            Uri uri = ClickDelegate.MessageUri.BASE_URI;
            Cursor cursor = resolver.query(uri, null, queryFilter, arags, sortOrder);
            if (cursor == null) {
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        if (callback != null) {
                            callback.onMessages(new ArrayList<TalkInfo>(), true);
                        }
                    }
                };
                this.loader.runOnLoader(task);
                synchronized (this.loader.lock) {
                    Process.setThreadPriority(0);
                }
                return;
            }

            final ArrayList<TalkInfo> messages = TalkLoader.readMessagesWithLoader(this.loader, this.context, cursor);
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    if (SenderReadTask.this.callback != null) {
                        SenderReadTask.this.callback.onMessages(messages, true);
                    }
                }
            };
            this.loader.runOnLoader(task);
            synchronized (this.loader.lock) {
                Process.setThreadPriority(0);
            }
        }
    }

    /**
     * Loads a room's container-1 rows within an idx window, lowest first, and reports them with
     * complete set to false.
     */
    public final class ReadTask implements Runnable {
        private TalkLoader loader;
        private Context context;
        private String roomId;
        private int container;
        private long beforeIdx;
        private long fromIdx;
        private ArrayList<String> types;
        TalkLoader.MessageCallback callback;

        protected ReadTask(Context context, String roomId, int container, long beforeIdx, long fromIdx, ArrayList<String> types, TalkLoader.MessageCallback callback) {
            this.loader = TalkLoader.this;
            this.context = context;
            this.roomId = roomId;
            this.container = 1;
            this.beforeIdx = beforeIdx;
            this.fromIdx = fromIdx;
            this.types = types;
            this.callback = callback;
        }

        @Override
        public final void run() {
            synchronized (this.loader.lock) {
                Process.setThreadPriority(10);
            }

            ArrayList<String> wheres = new ArrayList<>();
            ArrayList<String> args = new ArrayList<>();
            if (this.roomId != null) {
                args.add(this.roomId);
                wheres.add("roomidx=?");
            }

            if (this.container > 0) {
                wheres.add("container=?");
                args.add(String.valueOf(this.container));
            }

            // A beforeIdx of 0 or less leaves the upper bound open, and a negative fromIdx leaves
            // the lower bound open. Example: beforeIdx 100 with fromIdx 40 selects idx 40 through
            // 99.
            if (this.beforeIdx > 0L) {
                wheres.add("idx<?");
                args.add(String.valueOf(this.beforeIdx));
            }

            if (this.fromIdx >= 0L) {
                wheres.add("idx>=?");
                args.add(String.valueOf(this.fromIdx));
            }

            String queryFilter = null;
            for (String where : wheres) {
                if (queryFilter != null && queryFilter.length() > 0) {
                    queryFilter = queryFilter + " AND ";
                    queryFilter = queryFilter + where;
                } else {
                    queryFilter = where;
                }
            }

            if (this.types != null && this.types.size() > 0) {
                if (queryFilter != null && queryFilter.length() > 0) {
                    queryFilter = queryFilter + " AND ";
                }

                queryFilter = queryFilter + " ( ";

                for (int i = 0; i < this.types.size(); ++i) {
                    args.add(this.types.get(i));
                    if (i > 0) {
                        queryFilter = queryFilter + " OR ";
                    }

                    queryFilter = queryFilter + "type=?";
                }

                queryFilter = queryFilter + " ) ";
            }

            String[] arags = args.size() > 0 ? args.toArray(new String[args.size()]) : null;
            String sortOrder = "idx ASC";
            Cursor cursor = this.context.getContentResolver().query(ClickDelegate.MessageUri.BASE_URI, null, queryFilter, arags, sortOrder);
            if (cursor == null) {
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        if (ReadTask.this.callback != null) {
                            ReadTask.this.callback.onMessages(new ArrayList<TalkInfo>(), true);
                        }
                    }
                };
                this.loader.runOnLoader(task);
                synchronized (this.loader.lock) {
                    Process.setThreadPriority(0);
                }
                return;
            }

            final ArrayList<TalkInfo> messages = TalkLoader.readMessagesWithLoader(this.loader, this.context, cursor);
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    if (ReadTask.this.callback != null) {
                        ReadTask.this.callback.onMessages(messages, false);
                    }
                }
            };
            this.loader.runOnLoader(task);
            synchronized (this.loader.lock) {
                Process.setThreadPriority(0);
            }
        }
    }

    /**
     * Loads either the single row with an exact idx or a page of rows before beforeIdx. With a
     * positive limit the page is the last limit rows in idx order, returned in ascending order.
     */
    public final class WriteTask implements Runnable {
        private TalkLoader loader;
        private Context context;
        private String roomId;
        private int container;
        private long idx;
        private long beforeIdx;
        private long limit;
        private ArrayList<String> types;
        TalkLoader.MessageCallback callback;

        protected WriteTask(Context context, String roomId, int container, long idx, long beforeIdx, long limit, ArrayList<String> types, TalkLoader.MessageCallback callback) {
            this.loader = TalkLoader.this;
            this.context = context;
            this.roomId = roomId;
            this.container = container;
            this.idx = idx;
            this.beforeIdx = beforeIdx;
            this.limit = limit;
            this.types = types;
            this.callback = callback;
        }

        @Override
        public final void run() {
            synchronized (this.loader.lock) {
                Process.setThreadPriority(10);
            }

            int total;
            // The count only matters when a limit is set. It filters on room, container and
            // beforeIdx but not on types, so with a type filter the rows are counted below instead.
            boolean countByType = this.limit > 0L && this.idx <= 0L && this.types != null && this.types.size() > 0;
            if (this.limit > 0L && !countByType) {
                total = TalkLoader.countMessages(this.context, this.roomId, this.container, this.beforeIdx, null);
            } else {
                total = 0;
            }

            ArrayList<String> wheres = new ArrayList<>();
            ArrayList<String> args = new ArrayList<>();
            if (this.roomId != null) {
                args.add(this.roomId);
                wheres.add("roomidx=?");
            }

            if (this.container > 0) {
                wheres.add("container=?");
                args.add(String.valueOf(this.container));
            }

            String sortOrder;
            // A positive idx selects that exact row and skips both the beforeIdx bound and the
            // LIMIT.
            if (this.idx > 0L) {
                wheres.add("idx=?");
                args.add(String.valueOf(this.idx));
                sortOrder = "idx ASC";
            } else {
                if (this.beforeIdx > 0L) {
                    wheres.add("idx<?");
                    args.add(String.valueOf(this.beforeIdx));
                }

                if (this.limit > 0L) {
                    // Only the last "limit" rows before beforeIdx are loaded
                    long start = total - this.limit;
                    if (start < 0L) {
                        start = 0L;
                    }
                    sortOrder = "idx ASC" + " LIMIT " + start + "," + total;
                } else {
                    sortOrder = "idx ASC";
                }
            }

            String queryFilter = null;
            for (String where : wheres) {
                if (queryFilter != null && queryFilter.length() > 0) {
                    queryFilter = queryFilter + " AND ";
                    queryFilter = queryFilter + where;
                } else {
                    queryFilter = where;
                }
            }

            if (this.types != null && this.types.size() > 0) {
                if (queryFilter != null && queryFilter.length() > 0) {
                    queryFilter = queryFilter + " AND ";
                }

                queryFilter = queryFilter + " ( ";

                for (int i = 0; i < this.types.size(); ++i) {
                    args.add(this.types.get(i));
                    if (i > 0) {
                        queryFilter = queryFilter + " OR ";
                    }

                    queryFilter = queryFilter + "type=?";
                }

                queryFilter = queryFilter + " ) ";
            }

            String[] argss = args.size() > 0 ? args.toArray(new String[args.size()]) : null;
            // Recomputes the window from a count that uses the full filter, types included. If
            // this count yields no cursor or no row, the "LIMIT 0,0" built above remains, because
            // total was left at 0.
            if (countByType) {
                Cursor countCursor = this.context.getContentResolver().query(ClickDelegate.MessageUri.BASE_URI,
                        new String[]{"count(*) AS count"}, queryFilter, argss, null);
                if (countCursor != null) {
                    try {
                        if (countCursor.moveToFirst()) {
                            total = countCursor.getInt(0);
                            long start = Math.max(0L, total - this.limit);
                            sortOrder = "idx ASC" + " LIMIT " + start + "," + total;
                        }
                    } finally {
                        countCursor.close();
                    }
                }
            }
            Uri uri = ClickDelegate.MessageUri.BASE_URI;
            ContentResolver resolver = this.context.getContentResolver();
            Cursor cursor = resolver.query(uri, null, queryFilter, argss, sortOrder);
            if (cursor == null) {
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        if (callback != null) {
                            callback.onMessages(new ArrayList<TalkInfo>(), true);
                        }
                    }
                };
                this.loader.runOnLoader(task);
                synchronized (this.loader.lock) {
                    Process.setThreadPriority(0);
                }
                return;
            }

            // Read before readMessages, which closes the cursor. Example: limit 20 with 8 rows
            // gives true, and no limit gives false. The value counts raw rows, so duplicates that
            // readMessages later leaves out still count.
            final boolean reachedEnd = this.limit > 0L && cursor.getCount() < this.limit;
            final ArrayList<TalkInfo> messages = TalkLoader.readMessagesWithLoader(this.loader, this.context, cursor);
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    if (callback != null) {
                        callback.onMessages(messages, reachedEnd);
                    }
                }
            };
            // Delivery goes through runOnLoader, which hands the callback to the executor when it
            // is called on the loader thread.
            this.loader.runOnLoader(task);
            synchronized (this.loader.lock) {
                Process.setThreadPriority(0);
            }
        }
    }
}
