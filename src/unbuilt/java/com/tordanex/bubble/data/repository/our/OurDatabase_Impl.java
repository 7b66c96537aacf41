/*
 * Sets up a local SQLite database of four tables (chats, boxes, diary and diarySync) and hands out
 * one DAO per table. AudioAttributesCompatParcelizer builds the open helper, whose callback object
 * creates the tables and indexes, drops them and runs registered callbacks on create and open. The
 * same callback compares each table on disk with an expected description and stops at the first
 * mismatch. On open it stores the database on this object and passes it to read. Change tracking
 * covers the same four table names, and each DAO getter builds its object once under a lock and
 * then keeps returning that instance.
 */
package com.tordanex.bubble.data.repository.our;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.InputSubstream;
import o.ObjectExpirationHeaderHandler;
import o.ObjectExpirationResult;
import o.ObjectRestoreResult;
import o.OrientationManager;
import o.S3ErrorResponseHandler;
import o.S3ExecutionContext;
import o.S3ObjectResponseHandler;
import o.S3RequesterChargedHeaderHandler;
import o.addSlot;
import o.createNetworkLinkInfo;
import o.disabled;
import o.lambdastatic4;
import o.lambdastatic6;
import o.lambdastatic7;
import o.readResource;

public final class OurDatabase_Impl extends OurDatabase {
    // DAO instances, created lazily on first access
    private volatile ObjectExpirationResult _chatDao;
    /**
     * The DAO fields are volatile so that a reference written inside a synchronized getter below
     * is seen by threads reading it on the unlocked fast path; null means that DAO has not been
     * built yet.
     */
    private volatile S3ObjectResponseHandler _diarySyncDao;
    private volatile ObjectRestoreResult _boxDao;
    private volatile S3ErrorResponseHandler _diaryDao;

    // Builds the open helper that creates, drops, validates and migrates the schema
    @Override
    public final SupportSQLiteOpenHelper AudioAttributesCompatParcelizer(addSlot slot) {
        OurDatabase_Impl outer = this;
        // The callback passed here holds every schema step. The two strings after it are handed to
        // createNetworkLinkInfo unchanged, and the first of them is the same string written into
        // room_master_table during creation.
        createNetworkLinkInfo openHelper = new createNetworkLinkInfo(slot, new createNetworkLinkInfo.read(3) {
            // Creates all tables
            @Override
            public final void IconCompatParcelizer(SupportSQLiteDatabase database) {
                // IF NOT EXISTS lets this run against a file that already holds the table without
                // failing. The columns here are what the validation pass below compares against,
                // so a column added here needs a matching entry there; chats has 34 in both
                // places.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `container` INTEGER, `roomidx` TEXT, `idx` INTEGER, `type` TEXT, `ckey` TEXT, `text` TEXT, `delidx` INTEGER, `sticon` TEXT, `anicon` TEXT, `sender` TEXT, `listener` TEXT, `time` TEXT, `pung` INTEGER, `url` TEXT, `thumburl` TEXT, `users` TEXT, `roomname` TEXT, `imagerate` TEXT, `metaData` TEXT, `failed` INTEGER, `pungclick` INTEGER, `local_path` TEXT, `t_local_path` TEXT, `emoticonId` TEXT, `metaFlag` INTEGER, `mVer` TEXT, `receiver` TEXT, `mediaTime` INTEGER, `c_hash` TEXT, `reply_idx` INTEGER, `sendTime` INTEGER, `c_idx` INTEGER, `autopung` INTEGER)");
                // Non-unique composite index over roomidx, idx, container and type, in that order.
                // Validation expects exactly these four columns, all ascending, under the name
                // chats_idx.
                database.execSQL("CREATE INDEX IF NOT EXISTS `chats_idx` ON `chats` (`roomidx`, `idx`, `container`, `type`)");
                // boxes uses idx as its single primary key, and every column except chatIdxList is
                // NOT NULL, which is why only chatIdxList is marked nullable in the validation
                // map.
                database.execSQL("CREATE TABLE IF NOT EXISTS `boxes` (`idx` TEXT NOT NULL, `roomidx` TEXT NOT NULL, `name` TEXT NOT NULL, `totalChatCount` TEXT NOT NULL, `chatIdxList` TEXT, PRIMARY KEY(`idx`))");
                // The composite primary key lets the same diaryIdx appear once per roomIdx;
                // validation records diaryIdx as key position 1 and roomIdx as position 2.
                database.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`diaryIdx` INTEGER NOT NULL, `roomIdx` TEXT NOT NULL, `regDate` TEXT NOT NULL, `title` TEXT NOT NULL, `contents` TEXT NOT NULL, `contentImageUrl` TEXT NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`diaryIdx`, `roomIdx`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `diarySync` (`imageUrl` TEXT NOT NULL, `lastIdx` INTEGER NOT NULL, `deleted` TEXT, `localLastIdx` INTEGER, `roomIdx` TEXT NOT NULL, PRIMARY KEY(`roomIdx`))");
                // roomIdx is already the primary key of diarySync, but this separate unique index
                // still has to exist because validation lists index_diarySync_roomIdx as a unique
                // index.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_diarySync_roomIdx` ON `diarySync` (`roomIdx`)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row for this fixed id, so running creation
                // again overwrites the stored hash instead of adding a second row.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a011bc3e070edc05763fd8e6d5a6e08')");
            }

            // Drops all tables; each registered callback pass only checks the database argument
            @Override
            public final void AudioAttributesCompatParcelizer(SupportSQLiteDatabase database) {
                // No table declares a foreign key (every foreign-key set in validation is empty),
                // so the drop order does not matter; the four tables dropped are the same four
                // that creation makes.
                database.execSQL("DROP TABLE IF EXISTS `chats`");
                database.execSQL("DROP TABLE IF EXISTS `boxes`");
                database.execSQL("DROP TABLE IF EXISTS `diary`");
                database.execSQL("DROP TABLE IF EXISTS `diarySync`");
                List callbacks = outer.AudioAttributesImplApi21Parcelizer;
                // A null callback list just skips the loop; the same null guard appears in every
                // pass that reads this list.
                if (callbacks != null) {
                    for (readResource.read callback : (List<readResource.read>) callbacks) {
                        disabled.RemoteActionCompatParcelizer(database, "");
                    }
                }
            }

            // Called after creation; each registered callback pass only checks the database argument
            @Override
            public final void write(SupportSQLiteDatabase database) {
                List callbacks = outer.AudioAttributesImplApi21Parcelizer;
                if (callbacks != null) {
                    for (readResource.read callback : (List<readResource.read>) callbacks) {
                        disabled.RemoteActionCompatParcelizer(database, "");
                    }
                }
            }

            // Called on open: stores the database, sets up invalidation tracking and notifies callbacks
            @Override
            public final void RemoteActionCompatParcelizer(SupportSQLiteDatabase database) {
                // The same database instance is first assigned to the outer field, then passed to
                // outer.read, and only then given to each registered callback's
                // IconCompatParcelizer.
                outer.MediaBrowserCompatItemReceiver = database;
                outer.read(database);
                List callbacks = outer.AudioAttributesImplApi21Parcelizer;
                if (callbacks != null) {
                    for (readResource.read callback : (List<readResource.read>) callbacks) {
                        callback.IconCompatParcelizer(database);
                    }
                }
            }

            // Called before migration
            @Override
            public final void AudioAttributesImplApi21Parcelizer(SupportSQLiteDatabase database) {
                lambdastatic7.write(database);
            }

            // Compares the expected schema of each table with the one found in the database
            @Override
            public final createNetworkLinkInfo.write AudioAttributesImplApi26Parcelizer(SupportSQLiteDatabase database) {
                // Expected chats columns, one entry per column of the CREATE statement, with the
                // map sized 34 to match. The third argument mirrors NOT NULL and the fourth gives
                // the position in the primary key. For example, _id gets 1 because it is the
                // INTEGER PRIMARY KEY, while every other chats column gets false and 0 since none
                // is declared NOT NULL or part of the key.
                AbstractMap<String, lambdastatic6.AudioAttributesCompatParcelizer> columns = new HashMap<>(34);
                columns.put("_id", new lambdastatic6.AudioAttributesCompatParcelizer("_id", "INTEGER", false, 1, null, 1));
                columns.put("container", new lambdastatic6.AudioAttributesCompatParcelizer("container", "INTEGER", false, 0, null, 1));
                columns.put("roomidx", new lambdastatic6.AudioAttributesCompatParcelizer("roomidx", "TEXT", false, 0, null, 1));
                columns.put("idx", new lambdastatic6.AudioAttributesCompatParcelizer("idx", "INTEGER", false, 0, null, 1));
                columns.put("type", new lambdastatic6.AudioAttributesCompatParcelizer("type", "TEXT", false, 0, null, 1));
                columns.put("ckey", new lambdastatic6.AudioAttributesCompatParcelizer("ckey", "TEXT", false, 0, null, 1));
                columns.put("text", new lambdastatic6.AudioAttributesCompatParcelizer("text", "TEXT", false, 0, null, 1));
                columns.put("delidx", new lambdastatic6.AudioAttributesCompatParcelizer("delidx", "INTEGER", false, 0, null, 1));
                columns.put("sticon", new lambdastatic6.AudioAttributesCompatParcelizer("sticon", "TEXT", false, 0, null, 1));
                columns.put("anicon", new lambdastatic6.AudioAttributesCompatParcelizer("anicon", "TEXT", false, 0, null, 1));
                columns.put("sender", new lambdastatic6.AudioAttributesCompatParcelizer("sender", "TEXT", false, 0, null, 1));
                columns.put("listener", new lambdastatic6.AudioAttributesCompatParcelizer("listener", "TEXT", false, 0, null, 1));
                columns.put("time", new lambdastatic6.AudioAttributesCompatParcelizer("time", "TEXT", false, 0, null, 1));
                columns.put("pung", new lambdastatic6.AudioAttributesCompatParcelizer("pung", "INTEGER", false, 0, null, 1));
                columns.put("url", new lambdastatic6.AudioAttributesCompatParcelizer("url", "TEXT", false, 0, null, 1));
                columns.put("thumburl", new lambdastatic6.AudioAttributesCompatParcelizer("thumburl", "TEXT", false, 0, null, 1));
                columns.put("users", new lambdastatic6.AudioAttributesCompatParcelizer("users", "TEXT", false, 0, null, 1));
                columns.put("roomname", new lambdastatic6.AudioAttributesCompatParcelizer("roomname", "TEXT", false, 0, null, 1));
                columns.put("imagerate", new lambdastatic6.AudioAttributesCompatParcelizer("imagerate", "TEXT", false, 0, null, 1));
                columns.put("metaData", new lambdastatic6.AudioAttributesCompatParcelizer("metaData", "TEXT", false, 0, null, 1));
                columns.put("failed", new lambdastatic6.AudioAttributesCompatParcelizer("failed", "INTEGER", false, 0, null, 1));
                columns.put("pungclick", new lambdastatic6.AudioAttributesCompatParcelizer("pungclick", "INTEGER", false, 0, null, 1));
                columns.put("local_path", new lambdastatic6.AudioAttributesCompatParcelizer("local_path", "TEXT", false, 0, null, 1));
                columns.put("t_local_path", new lambdastatic6.AudioAttributesCompatParcelizer("t_local_path", "TEXT", false, 0, null, 1));
                columns.put("emoticonId", new lambdastatic6.AudioAttributesCompatParcelizer("emoticonId", "TEXT", false, 0, null, 1));
                columns.put("metaFlag", new lambdastatic6.AudioAttributesCompatParcelizer("metaFlag", "INTEGER", false, 0, null, 1));
                columns.put("mVer", new lambdastatic6.AudioAttributesCompatParcelizer("mVer", "TEXT", false, 0, null, 1));
                columns.put("receiver", new lambdastatic6.AudioAttributesCompatParcelizer("receiver", "TEXT", false, 0, null, 1));
                columns.put("mediaTime", new lambdastatic6.AudioAttributesCompatParcelizer("mediaTime", "INTEGER", false, 0, null, 1));
                columns.put("c_hash", new lambdastatic6.AudioAttributesCompatParcelizer("c_hash", "TEXT", false, 0, null, 1));
                columns.put("reply_idx", new lambdastatic6.AudioAttributesCompatParcelizer("reply_idx", "INTEGER", false, 0, null, 1));
                columns.put("sendTime", new lambdastatic6.AudioAttributesCompatParcelizer("sendTime", "INTEGER", false, 0, null, 1));
                columns.put("c_idx", new lambdastatic6.AudioAttributesCompatParcelizer("c_idx", "INTEGER", false, 0, null, 1));
                columns.put("autopung", new lambdastatic6.AudioAttributesCompatParcelizer("autopung", "INTEGER", false, 0, null, 1));
                // chats declares no foreign keys and one index, so the sets are sized 0 and 1.
                HashSet<lambdastatic6.IconCompatParcelizer> chatsForeignKeys = new HashSet<>(0);
                HashSet<lambdastatic6.read> chatsIndices = new HashSet<>(1);
                List chatsIndexColumns = Arrays.asList(new String[]{"roomidx", "idx", "container", "type"});
                String[] chatsIndexOrders = {"ASC", "ASC", "ASC", "ASC"};
                // false marks chats_idx as non-unique, matching the plain CREATE INDEX above; the
                // column list and the order list are paired by position.
                chatsIndices.add(new lambdastatic6.read("chats_idx", false, chatsIndexColumns, Arrays.asList(chatsIndexOrders)));
                lambdastatic6 expectedChats = new lambdastatic6("chats", columns, chatsForeignKeys, chatsIndices);
                // Reads the table's actual description from the open database, which equals then
                // compares field by field with the expected one.
                lambdastatic6 foundChats = lambdastatic6.IconCompatParcelizer(database, "chats");
                // The first table that differs ends validation with a false result whose message
                // names the table, its entity type and both descriptions, so tables after it are
                // not checked.
                if (!expectedChats.equals(foundChats)) {
                    StringBuilder message = new StringBuilder("chats(com.soldeno.lysn.data.local.message.Talk).\n Expected:\n")
                            .append(expectedChats).append("\n Found:\n").append(foundChats);
                    return new createNetworkLinkInfo.write(false, message.toString());
                }
                AbstractMap<String, lambdastatic6.AudioAttributesCompatParcelizer> boxesColumns = new HashMap<>(5);
                // idx gets true and 1 because it is NOT NULL and the only primary key column, as
                // in the boxes CREATE statement.
                boxesColumns.put("idx", new lambdastatic6.AudioAttributesCompatParcelizer("idx", "TEXT", true, 1, null, 1));
                boxesColumns.put("roomidx", new lambdastatic6.AudioAttributesCompatParcelizer("roomidx", "TEXT", true, 0, null, 1));
                boxesColumns.put("name", new lambdastatic6.AudioAttributesCompatParcelizer("name", "TEXT", true, 0, null, 1));
                boxesColumns.put("totalChatCount", new lambdastatic6.AudioAttributesCompatParcelizer("totalChatCount", "TEXT", true, 0, null, 1));
                boxesColumns.put("chatIdxList", new lambdastatic6.AudioAttributesCompatParcelizer("chatIdxList", "TEXT", false, 0, null, 1));
                HashSet<lambdastatic6.IconCompatParcelizer> boxesForeignKeys = new HashSet<>(0);
                HashSet<lambdastatic6.read> boxesIndices = new HashSet<>(0);
                lambdastatic6 expectedBoxes = new lambdastatic6("boxes", boxesColumns, boxesForeignKeys, boxesIndices);
                lambdastatic6 foundBoxes = lambdastatic6.IconCompatParcelizer(database, "boxes");
                if (!expectedBoxes.equals(foundBoxes)) {
                    StringBuilder message = new StringBuilder("boxes(com.tordanex.bubble.domain.entity.our.box.Box).\n Expected:\n")
                            .append(expectedBoxes).append("\n Found:\n").append(foundBoxes);
                    return new createNetworkLinkInfo.write(false, message.toString());
                }
                AbstractMap<String, lambdastatic6.AudioAttributesCompatParcelizer> diaryColumns = new HashMap<>(7);
                // Positions 1 and 2 follow the order in PRIMARY KEY(`diaryIdx`, `roomIdx`);
                // swapping them here or in the CREATE statement makes the comparison fail.
                diaryColumns.put("diaryIdx", new lambdastatic6.AudioAttributesCompatParcelizer("diaryIdx", "INTEGER", true, 1, null, 1));
                diaryColumns.put("roomIdx", new lambdastatic6.AudioAttributesCompatParcelizer("roomIdx", "TEXT", true, 2, null, 1));
                diaryColumns.put("regDate", new lambdastatic6.AudioAttributesCompatParcelizer("regDate", "TEXT", true, 0, null, 1));
                diaryColumns.put("title", new lambdastatic6.AudioAttributesCompatParcelizer("title", "TEXT", true, 0, null, 1));
                diaryColumns.put("contents", new lambdastatic6.AudioAttributesCompatParcelizer("contents", "TEXT", true, 0, null, 1));
                diaryColumns.put("contentImageUrl", new lambdastatic6.AudioAttributesCompatParcelizer("contentImageUrl", "TEXT", true, 0, null, 1));
                diaryColumns.put("isRead", new lambdastatic6.AudioAttributesCompatParcelizer("isRead", "INTEGER", true, 0, null, 1));
                HashSet<lambdastatic6.IconCompatParcelizer> diaryForeignKeys = new HashSet<>(0);
                HashSet<lambdastatic6.read> diaryIndices = new HashSet<>(0);
                lambdastatic6 expectedDiary = new lambdastatic6("diary", diaryColumns, diaryForeignKeys, diaryIndices);
                lambdastatic6 foundDiary = lambdastatic6.IconCompatParcelizer(database, "diary");
                if (!expectedDiary.equals(foundDiary)) {
                    StringBuilder message = new StringBuilder("diary(com.tordanex.bubble.domain.entity.our.diary.Diary).\n Expected:\n")
                            .append(expectedDiary).append("\n Found:\n").append(foundDiary);
                    return new createNetworkLinkInfo.write(false, message.toString());
                }
                AbstractMap<String, lambdastatic6.AudioAttributesCompatParcelizer> diarySyncColumns = new HashMap<>(5);
                diarySyncColumns.put("imageUrl", new lambdastatic6.AudioAttributesCompatParcelizer("imageUrl", "TEXT", true, 0, null, 1));
                diarySyncColumns.put("lastIdx", new lambdastatic6.AudioAttributesCompatParcelizer("lastIdx", "INTEGER", true, 0, null, 1));
                diarySyncColumns.put("deleted", new lambdastatic6.AudioAttributesCompatParcelizer("deleted", "TEXT", false, 0, null, 1));
                diarySyncColumns.put("localLastIdx", new lambdastatic6.AudioAttributesCompatParcelizer("localLastIdx", "INTEGER", false, 0, null, 1));
                // roomIdx gets key position 1 as the only primary key column, while deleted and
                // localLastIdx stay nullable as in the CREATE statement.
                diarySyncColumns.put("roomIdx", new lambdastatic6.AudioAttributesCompatParcelizer("roomIdx", "TEXT", true, 1, null, 1));
                HashSet<lambdastatic6.IconCompatParcelizer> diarySyncForeignKeys = new HashSet<>(0);
                HashSet<lambdastatic6.read> diarySyncIndices = new HashSet<>(1);
                List diarySyncIndexColumns = Arrays.asList(new String[]{"roomIdx"});
                String[] diarySyncIndexOrders = {"ASC"};
                // true marks the index as unique, matching the CREATE UNIQUE INDEX run for
                // diarySync.
                diarySyncIndices.add(new lambdastatic6.read("index_diarySync_roomIdx", true, diarySyncIndexColumns, Arrays.asList(diarySyncIndexOrders)));
                lambdastatic6 expectedDiarySync = new lambdastatic6("diarySync", diarySyncColumns, diarySyncForeignKeys, diarySyncIndices);
                lambdastatic6 foundDiarySync = lambdastatic6.IconCompatParcelizer(database, "diarySync");
                if (!expectedDiarySync.equals(foundDiarySync)) {
                    StringBuilder message = new StringBuilder("diarySync(com.tordanex.bubble.domain.entity.our.diary.DiarySyncData).\n Expected:\n")
                            .append(expectedDiarySync).append("\n Found:\n").append(foundDiarySync);
                    return new createNetworkLinkInfo.write(false, message.toString());
                }
                // Reached only when all four tables match; the result carries true and no message.
                return new createNetworkLinkInfo.write(true, null);
            }

            // Called after migration
            @Override
            public final void read(SupportSQLiteDatabase database) {
            }
        }, "1a011bc3e070edc05763fd8e6d5a6e08", "98c374c48616d2bfc624a4b654445a27");
        // Starts the helper configuration from slot.read, names it with
        // slot.MediaDescriptionCompat and attaches the open helper built above as its callback.
        // The finished configuration goes to slot.ParcelableVolumeInfo.create, whose helper is
        // returned.
        SupportSQLiteOpenHelper.Configuration.AudioAttributesCompatParcelizer builder = SupportSQLiteOpenHelper.Configuration.IconCompatParcelizer(slot.read);
        String name = slot.MediaDescriptionCompat;
        SupportSQLiteOpenHelper.Configuration.AudioAttributesCompatParcelizer sameBuilder = (SupportSQLiteOpenHelper.Configuration.AudioAttributesCompatParcelizer) builder;
        builder.read = name;
        disabled.RemoteActionCompatParcelizer(openHelper, "");
        builder.IconCompatParcelizer = openHelper;
        SupportSQLiteOpenHelper.Configuration configuration = builder.AudioAttributesCompatParcelizer();
        return slot.ParcelableVolumeInfo.create(configuration);
    }

    // Tracks changes to all tables of this database
    @Override
    public final OrientationManager AudioAttributesImplApi26Parcelizer() {
        // No shadow tables and no views are registered, so both maps stay empty and only the named
        // tables are tracked.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Keeps step with the tables created and dropped above; a table left out here would not be
        // part of the tracking object built next.
        String[] tableNames = {"chats", "boxes", "diary", "diarySync"};
        return new OrientationManager(this, shadowTablesMap, viewTables, tableNames);
    }

    // Type converters required by each DAO
    @Override
    public final Map<Class<?>, List<Class<?>>> MediaBrowserCompatItemReceiver() {
        // Keys are the declared DAO field types, and each value comes from a static method on the
        // class its getter below instantiates. For example, ObjectExpirationResult pairs with
        // InputSubstream, the type built for _chatDao.
        AbstractMap map = new HashMap<>();
        map.put(ObjectExpirationResult.class, InputSubstream.write());
        map.put(ObjectRestoreResult.class, ObjectExpirationHeaderHandler.write());
        map.put(S3ErrorResponseHandler.class, S3ExecutionContext.write());
        map.put(S3ObjectResponseHandler.class, S3RequesterChargedHeaderHandler.IconCompatParcelizer());
        return map;
    }

    @Override
    public final Set<Class<? extends Object>> AudioAttributesImplApi21Parcelizer() {
        // Returns a new empty set on every call.
        return new HashSet<>();
    }

    @Override
    public final List<lambdastatic4> write(Map<Class<? extends Object>, Object> map) {
        // Ignores the map it is given and returns a new empty list on each call.
        return new ArrayList<>();
    }

    @Override
    public final ObjectExpirationResult MediaBrowserCompatMediaItem() {
        // Fast path with no locking once the DAO exists; the volatile field makes the fully built
        // object visible here.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        // The second null check under the lock stops two threads that both saw null from each
        // building a DAO, so only one InputSubstream is created for this database object.
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new InputSubstream(this);
            }
            return this._chatDao;
        }
    }

    @Override
    public final ObjectRestoreResult MediaBrowserCompatSearchResultReceiver() {
        // Same double-checked pattern as the chat getter, returning the cached box DAO without
        // locking once it is set.
        if (this._boxDao != null) {
            return this._boxDao;
        }
        // Under the lock, at most one ObjectExpirationHeaderHandler is built and bound to this
        // database; later callers get that same instance.
        synchronized (this) {
            if (this._boxDao == null) {
                this._boxDao = new ObjectExpirationHeaderHandler(this);
            }
            return this._boxDao;
        }
    }

    @Override
    public final S3ErrorResponseHandler MediaDescriptionCompat() {
        // Same double-checked pattern for the diary DAO: an unlocked read first, then creation
        // only when the field is still null inside the lock.
        if (this._diaryDao != null) {
            return this._diaryDao;
        }
        // Builds one S3ExecutionContext for this database; its class also supplies the list stored
        // under S3ErrorResponseHandler in the map above.
        synchronized (this) {
            if (this._diaryDao == null) {
                this._diaryDao = new S3ExecutionContext(this);
            }
            return this._diaryDao;
        }
    }

    @Override
    public final S3ObjectResponseHandler RatingCompat() {
        // Same double-checked pattern for the diarySync DAO, so repeated calls return the one
        // cached object.
        if (this._diarySyncDao != null) {
            return this._diarySyncDao;
        }
        // Builds one S3RequesterChargedHeaderHandler under the lock; its static
        // IconCompatParcelizer supplies the map entry for S3ObjectResponseHandler.
        synchronized (this) {
            if (this._diarySyncDao == null) {
                this._diarySyncDao = new S3RequesterChargedHeaderHandler(this);
            }
            return this._diarySyncDao;
        }
    }
}
