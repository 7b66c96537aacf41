/*
 * Writes bubble artist extensions into bubbleArtistExtensions and clears that table. Both
 * statements are prepared once in the constructor: storeData runs the insertion adapter over the
 * whole list inside one transaction, and reset acquires the shared DELETE statement, runs it in a
 * transaction and hands it back. Both calls first assert they are not inside a suspending
 * (coroutine) transaction, so calling them from within one fails.
 */
package com.soldeno.lysn.data.local.settings;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soldeno.lysn.data.model.api.BubbleArtistExtensionDTO;

import java.util.Collections;
import java.util.List;

import common.GsonHolder;

/**
 * {@link ArtistExtensionDao} on the bubbleArtistExtensions table, as Room builds it for
 * {@link UserExtensionDatabase_Impl}. The tag list is stored as its JSON, isMate as 1 or 0.
 */
public final class ArtistExtensionDao_Impl implements ArtistExtensionDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<BubbleArtistExtensionDTO> insertionAdapter;
    private final SharedSQLiteStatement resetStatement;

    public ArtistExtensionDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BubbleArtistExtensionDTO>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE lets a row that conflicts with a stored one on the table's key
                // overwrite it, instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `bubbleArtistExtensions` (`useridx`, `groupName`, `nickname`, `tagList`, `storeUrl`, `fontStoreUrl`, `isMate`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BubbleArtistExtensionDTO entity) {
                bindString(statement, 1, entity.getUseridx());
                bindString(statement, 2, entity.getGroupName());
                bindString(statement, 3, entity.getNickname());
                // A null tag list stays SQL NULL; any other list is serialized with the shared
                // Gson, so a list of two tags is stored as one JSON array string.
                bindString(statement, 4, entity.getTagList() == null ? null : GsonHolder.gson.toJson(entity.getTagList()));
                bindString(statement, 5, entity.getStoreUrl());
                bindString(statement, 6, entity.getFontStoreUrl());
                // Only Boolean.TRUE stores 1; both false and a null isMate store 0, so null is
                // written the same as false.
                statement.bindLong(7, Boolean.TRUE.equals(entity.isMate()) ? 1 : 0);
            }
        };
        this.resetStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM bubbleArtistExtensions";
            }
        };
    }

    /**
     * Binds SQL NULL for a null value, because a statement's bindString does not accept null.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void storeData(List<BubbleArtistExtensionDTO> extensions) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(extensions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void reset() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = resetStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Runs in the finally block after the transaction ends, so the statement goes back to
            // the shared pool even if the delete throws.
            resetStatement.release(statement);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
