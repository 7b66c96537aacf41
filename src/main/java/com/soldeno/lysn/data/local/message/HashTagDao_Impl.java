/*
 * Keeps the RoomDatabase it is given and declares no queries; getRequiredConverters returns an
 * empty list, so this DAO needs no type converters.
 */
package com.soldeno.lysn.data.local.message;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * {@link HashTagDao} as Room builds it for {@link TalkDatabase_Impl}.
 */
public final class HashTagDao_Impl implements HashTagDao {
    private final RoomDatabase database;

    public HashTagDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
