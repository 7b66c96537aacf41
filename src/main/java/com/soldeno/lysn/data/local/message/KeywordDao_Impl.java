/*
 * Stores the RoomDatabase passed to its constructor and runs no statements; getRequiredConverters
 * reports an empty list, so no type converters are needed.
 */
package com.soldeno.lysn.data.local.message;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * {@link KeywordDao} as Room builds it for {@link TalkDatabase_Impl}.
 */
public final class KeywordDao_Impl implements KeywordDao {
    private final RoomDatabase database;

    public KeywordDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
