package com.soldeno.lysn.data.local.user;

import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * Supplies the key to SQLCipher as SQL after the connection opens, then upgrades the file format.
 */
public final class UserDatabaseKeyHook implements SQLiteDatabaseHook {
    private java.lang.String key;
    
    UserDatabaseKeyHook(@org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        super();
        this.key = key;
    }
    
    @java.lang.Override()
    public final void preKey(@org.jetbrains.annotations.Nullable()
    net.sqlcipher.database.SQLiteDatabase database) {
    }
    
    @java.lang.Override()
    public final void postKey(@org.jetbrains.annotations.Nullable()
    net.sqlcipher.database.SQLiteDatabase database) {
        if (database != null) {
            // Quotes in the key are doubled so the key stays a single SQL string literal
            java.lang.String escapedKey = java.lang.String.valueOf(key).replace("'", "''");
            java.lang.String sql = java.lang.String.format("PRAGMA key = '%s';", escapedKey);
            database.rawExecSQL(sql);
        }
        if (database != null) {
            // Upgrades a database created by an older SQLCipher version
            database.rawExecSQL("PRAGMA cipher_migrate;");
        }
    }
}
