/*
 * Builds the SQLite open helper for a Room database at schema version 4 with two tables: artist
 * extensions keyed by useridx, and key/value preferences keyed by keyName. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops and validates those tables. On open, the delegate
 * stores the database in the inherited mDatabase, starts the invalidation tracker that
 * createInvalidationTracker sets up to watch both tables, and then runs the registered callbacks.
 * The two DAO accessors each lazily build one instance bound to this database, and clearAllTables
 * empties both tables in a single transaction.
 */
package com.soldeno.lysn.data.local.settings;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class UserExtensionDatabase_Impl extends UserExtensionDatabase {
    /**
     * Volatile so the unsynchronized fast-path read in artistExtensionDao sees a fully built
     * instance once another thread has published it.
     */
    private volatile ArtistExtensionDao _artistExtensionDao;

    /**
     * Lazily created by securedPreferencesDao under the same volatile, double-checked scheme.
     */
    private volatile SecuredPreferencesDao _securedPreferencesDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 is the schema version; the two hash strings after the delegate are what
        // RoomOpenHelper compares with the hash stored in room_master_table to decide whether the
        // schema needs validating or migrating.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only useridx, the primary key, and isMate are NOT NULL; every other column
                // accepts null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bubbleArtistExtensions` (`useridx` TEXT NOT NULL, `groupName` TEXT, `nickname` TEXT, `tagList` TEXT, `storeUrl` TEXT, `fontStoreUrl` TEXT, `isMate` INTEGER NOT NULL, PRIMARY KEY(`useridx`))");
                // Both value columns are nullable, so one row can hold a number, a string, both or
                // neither under its key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `securedPreferences` (`keyName` TEXT NOT NULL, `longValue` INTEGER, `stringValue` TEXT, PRIMARY KEY(`keyName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single hash row even if table creation
                // runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d7ec36737369c960890b74fc0c9e039')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two data tables are dropped; room_master_table stays and is rewritten
                // by createAllTables, and the callbacks are told about the destructive migration
                // after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `bubbleArtistExtensions`");
                _db.execSQL("DROP TABLE IF EXISTS `securedPreferences`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Callbacks run in list order once the tables exist; a null list simply skips
                // them.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so the invalidation tracker and any onOpen callback that
                // goes through this database find it available.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the FTS sync triggers before any migration runs so migration statements
                // do not collide with them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected column records its SQL type, a notNull flag and its primary-key
                // position (1 for the key column, 0 otherwise), and the whole TableInfo must equal
                // what TableInfo.read finds on disk.
                final HashMap<String, TableInfo.Column> _columnsBubbleArtistExtensions = new HashMap<String, TableInfo.Column>(7);
                _columnsBubbleArtistExtensions.put("useridx", new TableInfo.Column("useridx", "TEXT", true, 1, null, 1));
                _columnsBubbleArtistExtensions.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
                _columnsBubbleArtistExtensions.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
                _columnsBubbleArtistExtensions.put("tagList", new TableInfo.Column("tagList", "TEXT", false, 0, null, 1));
                _columnsBubbleArtistExtensions.put("storeUrl", new TableInfo.Column("storeUrl", "TEXT", false, 0, null, 1));
                _columnsBubbleArtistExtensions.put("fontStoreUrl", new TableInfo.Column("fontStoreUrl", "TEXT", false, 0, null, 1));
                _columnsBubbleArtistExtensions.put("isMate", new TableInfo.Column("isMate", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBubbleArtistExtensions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBubbleArtistExtensions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBubbleArtistExtensions = new TableInfo("bubbleArtistExtensions", _columnsBubbleArtistExtensions, _foreignKeysBubbleArtistExtensions, _indicesBubbleArtistExtensions);
                final TableInfo _existingBubbleArtistExtensions = TableInfo.read(_db, "bubbleArtistExtensions");
                // Any difference in columns, foreign keys or indices fails with both dumps in the
                // message; since the method returns at the first failing table, securedPreferences
                // is not checked when this one already fails.
                if (! _infoBubbleArtistExtensions.equals(_existingBubbleArtistExtensions)) {
                    return new RoomOpenHelper.ValidationResult(false, "bubbleArtistExtensions(com.soldeno.lysn.data.local.settings.BubbleArtistExtension).\n"
                            + " Expected:\n" + _infoBubbleArtistExtensions + "\n"
                            + " Found:\n" + _existingBubbleArtistExtensions);
                }
                final HashMap<String, TableInfo.Column> _columnsSecuredPreferences = new HashMap<String, TableInfo.Column>(3);
                _columnsSecuredPreferences.put("keyName", new TableInfo.Column("keyName", "TEXT", true, 1, null, 1));
                _columnsSecuredPreferences.put("longValue", new TableInfo.Column("longValue", "INTEGER", false, 0, null, 1));
                _columnsSecuredPreferences.put("stringValue", new TableInfo.Column("stringValue", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSecuredPreferences = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSecuredPreferences = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSecuredPreferences = new TableInfo("securedPreferences", _columnsSecuredPreferences, _foreignKeysSecuredPreferences, _indicesSecuredPreferences);
                final TableInfo _existingSecuredPreferences = TableInfo.read(_db, "securedPreferences");
                if (! _infoSecuredPreferences.equals(_existingSecuredPreferences)) {
                    return new RoomOpenHelper.ValidationResult(false, "securedPreferences(com.soldeno.lysn.data.local.settings.SecuredPreferences).\n"
                            + " Expected:\n" + _infoSecuredPreferences + "\n"
                            + " Found:\n" + _existingSecuredPreferences);
                }
                // Reached only when both tables match their expected shape exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4d7ec36737369c960890b74fc0c9e039", "215294f6cc1111d3653020f52d2a7b42");
        // The file name comes from the configuration, and the configured helper factory decides
        // which SQLite implementation opens it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // The deletes, checkpoint and VACUUM block, so this must not run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `bubbleArtistExtensions`");
            _db.execSQL("DELETE FROM `securedPreferences`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint and VACUUM run in finally, after endTransaction, even when a
            // delete failed; VACUUM is skipped while an outer transaction is still open because
            // SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps stay empty and the tracker watches
        // just the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bubbleArtistExtensions","securedPreferences");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO reports the type converter classes it needs, keyed by its interface, so the
        // base class can match them against the converters supplied.
        _typeConvertersMap.put(ArtistExtensionDao.class, ArtistExtensionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SecuredPreferencesDao.class, SecuredPreferencesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so this set and the list from getAutoMigrations are
        // always empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public ArtistExtensionDao artistExtensionDao() {
        // Returns without locking once the DAO exists; the re-check under the lock ensures
        // concurrent first callers share one instance.
        if (_artistExtensionDao != null) {
            return _artistExtensionDao;
        } else {
            synchronized(this) {
                if(_artistExtensionDao == null) {
                    _artistExtensionDao = new ArtistExtensionDao_Impl(this);
                }
                return _artistExtensionDao;
            }
        }
    }

    @Override
    public SecuredPreferencesDao securedPreferencesDao() {
        // Same double-checked pattern as artistExtensionDao, locking on this database instance.
        if (_securedPreferencesDao != null) {
            return _securedPreferencesDao;
        } else {
            synchronized(this) {
                if(_securedPreferencesDao == null) {
                    _securedPreferencesDao = new SecuredPreferencesDao_Impl(this);
                }
                return _securedPreferencesDao;
            }
        }
    }
}
