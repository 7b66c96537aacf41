/*
 * Builds and runs the user database on Room, with one table, users, at schema version 7.
 * createOpenHelper wraps a RoomOpenHelper delegate in an open helper made by the configured
 * factory. That delegate creates, drops and validates the schema and runs the callbacks. When a
 * connection opens, onOpen stores it in mDatabase and starts the tracker that
 * createInvalidationTracker set up to watch users. clearAllTables empties users inside a
 * RoomDatabase transaction, so the tracker sees the change. userDao lazily makes one UserDao_Impl
 * bound to this database. The identity hash written into room_master_table is the first hash
 * passed to RoomOpenHelper, which checks it against the stored row when it opens an existing file.
 */
package com.soldeno.lysn.data.local.user;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class UserDatabase_Impl extends com.soldeno.lysn.data.local.user.UserDatabase {
    /**
     * Volatile so that the unlocked first read in userDao sees a fully built instance once any
     * thread has set it.
     */
    private volatile UserDao userDao;
    
    public UserDatabase_Impl() {
        super();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final SupportSQLiteOpenHelper createOpenHelper(@org.jetbrains.annotations.NotNull()
    DatabaseConfiguration config) {
        // Room compares version 7 with the version stored in the file to choose between creating,
        // migrating or destructively recreating the schema.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @java.lang.Override()
            public final void createAllTables(SupportSQLiteDatabase database) {
                // The primary key is composite, so one useridx can have one row per container
                // value. An insert that leaves container out stores 0, and one that leaves
                // ageStatus out stores -1.
                database.execSQL("CREATE TABLE IF NOT EXISTS `users` (`useridx` TEXT NOT NULL, `container` INTEGER NOT NULL DEFAULT 0, `userId` TEXT, `username` TEXT, `editedName` TEXT, `idType` INTEGER, `profileMessage` TEXT, `multiProfile` TEXT, `multiProfileBG` TEXT, `isDropOut` TEXT, `updateTime` INTEGER, `isActive` TEXT, `idAttribute` INTEGER, `userToken` TEXT, `certi` TEXT, `isTempAccount` TEXT, `status` INTEGER, `ageStatus` INTEGER DEFAULT -1, `region` TEXT, `birthday` TEXT, `gender` TEXT, `updatedNotiTime` INTEGER, `moimIdx` INTEGER, PRIMARY KEY(`useridx`, `container`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps room_master_table at a single hash
                // row, even if this runs again.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9bb14b38c79b4b38242ba489a529f9a2')");
            }
            
            @java.lang.Override()
            public final void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `users`");
                // Reading mCallbacks into a local means the null check and the loop use the same
                // list.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        // Callbacks are told only after the users table has been dropped.
                        callback.onDestructiveMigration(database);
                    }
                }
            }
            
            @java.lang.Override()
            public final void onCreate(SupportSQLiteDatabase database) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(database);
                    }
                }
            }
            
            @java.lang.Override()
            public final void onOpen(SupportSQLiteDatabase database) {
                // mDatabase is set before the tracker is started and before the callbacks run, so
                // both already work on this connection.
                mDatabase = database;
                internalInitInvalidationTracker(database);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(database);
                    }
                }
            }
            
            @java.lang.Override()
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Drops Room's FTS content-sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(database);
            }
            
            @java.lang.Override()
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // These entries must match the CREATE TABLE statement column by column: type,
                // not-null flag, primary-key position (useridx 1, container 2, all others 0) and
                // default text. Any difference fails validation.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(23);
                columns.put("useridx", new TableInfo.Column("useridx", "TEXT", true, 1, null, 1));
                // The default "0" here and "-1" for ageStatus must equal the DEFAULT text in
                // CREATE TABLE, because the comparison uses the default as written.
                columns.put("container", new TableInfo.Column("container", "INTEGER", true, 2, "0", 1));
                columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                columns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                columns.put("editedName", new TableInfo.Column("editedName", "TEXT", false, 0, null, 1));
                columns.put("idType", new TableInfo.Column("idType", "INTEGER", false, 0, null, 1));
                columns.put("profileMessage", new TableInfo.Column("profileMessage", "TEXT", false, 0, null, 1));
                columns.put("multiProfile", new TableInfo.Column("multiProfile", "TEXT", false, 0, null, 1));
                columns.put("multiProfileBG", new TableInfo.Column("multiProfileBG", "TEXT", false, 0, null, 1));
                columns.put("isDropOut", new TableInfo.Column("isDropOut", "TEXT", false, 0, null, 1));
                columns.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, 1));
                columns.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, 1));
                columns.put("idAttribute", new TableInfo.Column("idAttribute", "INTEGER", false, 0, null, 1));
                columns.put("userToken", new TableInfo.Column("userToken", "TEXT", false, 0, null, 1));
                columns.put("certi", new TableInfo.Column("certi", "TEXT", false, 0, null, 1));
                columns.put("isTempAccount", new TableInfo.Column("isTempAccount", "TEXT", false, 0, null, 1));
                columns.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
                columns.put("ageStatus", new TableInfo.Column("ageStatus", "INTEGER", false, 0, "-1", 1));
                columns.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
                columns.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
                columns.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                columns.put("updatedNotiTime", new TableInfo.Column("updatedNotiTime", "INTEGER", false, 0, null, 1));
                columns.put("moimIdx", new TableInfo.Column("moimIdx", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("users", columns, foreignKeys, indices);
                // Reads the columns, foreign keys and indices that the open file really has for
                // users, to compare with the expected shape.
                TableInfo existing = TableInfo.read(database, "users");
                if (!expected.equals(existing)) {
                    StringBuilder builder = new StringBuilder("users(com.soldeno.lysn.data.local.user.User).\n Expected:\n")
                            .append(expected).append("\n Found:\n").append(existing);
                    // A false result carries both table descriptions, and Room rejects the opened
                    // database with this message.
                    return new RoomOpenHelper.ValidationResult(false, builder.toString());
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            
            @java.lang.Override()
            public final void onPostMigrate(SupportSQLiteDatabase database) {
            }
        }, "9bb14b38c79b4b38242ba489a529f9a2", "6de3aadd23c76595cb70361457f48a0a");
        // The file name comes from the Room configuration. The helper is made by
        // config.sqliteOpenHelperFactory, so whatever factory the database was built with opens
        // the file.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }
    
    @java.lang.Override()
    public final void clearAllTables() {
        // Fails when called on the main thread, unless main-thread queries were allowed in the
        // configuration.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            // RoomDatabase.beginTransaction syncs the tracker's triggers first, and endTransaction
            // refreshes it, so observers of users learn about the delete.
            beginTransaction();
            database.execSQL("DELETE FROM `users`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // A full WAL checkpoint copies logged pages back into the main file before VACUUM. The
            // cursor is closed at once because only the side effect is needed.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is
            // still open, for example when clearAllTables was called within one.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker reports changes for users only.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "users");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // Lists the type converters UserDao_Impl needs, keyed by UserDao, so Room can check they
        // were supplied to the builder.
        typeConverters.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        return typeConverters;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final List<Migration> getAutoMigrations(@org.jetbrains.annotations.NotNull()
    Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final UserDao userDao() {
        // Double-checked locking: after the first call, readers return here without taking the
        // lock.
        if (userDao != null) {
            return userDao;
        }
        UserDao dao;
        synchronized (this) {
            // Checked again under the lock, so threads that race past the first check still end up
            // sharing one instance.
            if (userDao == null) {
                userDao = new UserDao_Impl(this);
            }
            dao = userDao;
        }
        return dao;
    }
}
