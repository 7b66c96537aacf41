/*
 * Holds the RoomDatabase handed to its constructor and defines no queries, and
 * getRequiredConverters answers with an empty list, so no type converters are required.
 */
package com.soldeno.lysn.data.local.message;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * {@link OrderDao} as Room builds it for {@link TalkDatabase_Impl}.
 */
public final class OrderDao_Impl implements OrderDao {
    private final RoomDatabase database;

    public OrderDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
