/*
 * Clears the securedPreferences table with one DELETE statement prepared in the constructor and
 * shared across calls. reset asserts it is not inside a suspending transaction, acquires the
 * statement, runs it in a transaction and releases it in the finally block, so a failed delete
 * still ends the transaction and returns the statement.
 */
package com.soldeno.lysn.data.local.settings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * {@link SecuredPreferencesDao} on the securedPreferences table, as Room builds it for
 * {@link UserExtensionDatabase_Impl}.
 */
public final class SecuredPreferencesDao_Impl implements SecuredPreferencesDao {
    private final RoomDatabase database;
    private final SharedSQLiteStatement resetStatement;

    public SecuredPreferencesDao_Impl(RoomDatabase database) {
        this.database = database;
        this.resetStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM securedPreferences";
            }
        };
    }

    @Override
    public void reset() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = resetStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without marking success, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            resetStatement.release(statement);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
