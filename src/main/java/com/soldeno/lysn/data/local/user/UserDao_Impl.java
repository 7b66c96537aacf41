/*
 * Maps User objects to and from the 23 columns of the users table. Writes go through an insertion
 * adapter whose bind step delegates to the static bind method, and insert runs the whole list in
 * one transaction; reads run a RoomSQLiteQuery through DBUtil and turn each cursor row into a User
 * with read, which looks columns up by name. Every read and write first asserts it is not inside a
 * suspending transaction, and each query closes its cursor and releases its pooled RoomSQLiteQuery
 * in finally.
 */
package com.soldeno.lysn.data.local.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link UserDao} on the users table, as Room builds it for {@link UserDatabase_Impl}. Booleans are
 * stored as 1 and 0.
 */
public final class UserDao_Impl implements UserDao {
    private final RoomDatabase database;
    /**
     * Reuses one prepared INSERT OR REPLACE statement across insert calls, binding each User
     * through bind.
     */
    private final EntityInsertionAdapter<User> insertionAdapter;

    public UserDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<User>(database) {
            @Override
            protected String createQuery() {
                // The column order here fixes the parameter indexes bind uses: useridx is 1,
                // container 2, on up to moimIdx at 23, so adding or moving a column means
                // renumbering bind to match.
                return "INSERT OR REPLACE INTO `users` (`useridx`, `container`, `userId`, `username`, `editedName`, `idType`, `profileMessage`, `multiProfile`, `multiProfileBG`, `isDropOut`, `updateTime`, `isActive`, `idAttribute`, `userToken`, `certi`, `isTempAccount`, `status`, `ageStatus`, `region`, `birthday`, `gender`, `updatedNotiTime`, `moimIdx`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, User entity) {
                // Qualified with the class name because a bare bind(statement, entity) here would
                // resolve to this overriding method itself and recurse.
                UserDao_Impl.bind(statement, entity);
            }
        };
    }

    /**
     * Binds the fields in column order. useridx and container are bound without a null check;
     * every other field binds SQL NULL when it is null, which keeps null distinct from 0 or an
     * empty string.
     */
    private static void bind(SupportSQLiteStatement statement, User entity) {
        statement.bindString(1, entity.getUseridx());
        statement.bindLong(2, entity.getContainer());
        if (entity.getUserId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getUserId());
        }
        if (entity.getUsername() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getUsername());
        }
        if (entity.getEditedName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getEditedName());
        }
        if (entity.getIdType() == null) {
            statement.bindNull(6);
        } else {
            // idType, an Integer, is widened to long for bindLong; read narrows it back with
            // getInt.
            statement.bindLong(6, entity.getIdType());
        }
        if (entity.getProfileMessage() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getProfileMessage());
        }
        if (entity.getMultiProfile() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getMultiProfile());
        }
        if (entity.getMultiProfileBG() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getMultiProfileBG());
        }
        if (entity.isDropOut() == null) {
            statement.bindNull(10);
        } else {
            // Writes true as 1 and false as 0, while a null Boolean stays NULL, so all three
            // states survive the round trip.
            statement.bindLong(10, entity.isDropOut() ? 1 : 0);
        }
        if (entity.getUpdateTime() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getUpdateTime());
        }
        if (entity.isActive() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, entity.isActive() ? 1 : 0);
        }
        if (entity.getIdAttribute() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, entity.getIdAttribute());
        }
        if (entity.getUserToken() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getUserToken());
        }
        if (entity.getCerti() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getCerti());
        }
        if (entity.isTempAccount() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, entity.isTempAccount() ? 1 : 0);
        }
        if (entity.getStatus() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, entity.getStatus());
        }
        if (entity.getAgeStatus() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, entity.getAgeStatus());
        }
        if (entity.getRegion() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getRegion());
        }
        if (entity.getBirthday() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.getBirthday());
        }
        if (entity.getGender() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getGender());
        }
        if (entity.getUpdatedNotiTime() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, entity.getUpdatedNotiTime());
        }
        if (entity.getMoimIdx() == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, entity.getMoimIdx());
        }
    }

    @Override
    public void insert(List<User> users) {
        // Fails fast when called within a suspending transaction, where this blocking call is not
        // allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each User in the list is bound and executed on the shared statement and replaces any
            // conflicting row; if one row throws, setTransactionSuccessful is skipped and the
            // whole batch rolls back.
            insertionAdapter.insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<User> getUsers() {
        // Acquires a pooled query with zero bind arguments; it must be released after use, which
        // the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users", 0);
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null passes no cancellation signal, so
        // the cursor reads straight from the database and must be closed.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Sized from the cursor's count; an empty table gives an empty list, never null.
            List<User> users = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                users.add(read(cursor));
            }
            return users;
        } finally {
            // The cursor is closed before the query is released, and both happen even if read
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public User getUser(int container) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE container = ? LIMIT 1", 1);
        // Binds container to the query's only placeholder; parameter indexes start at 1.
        query.bindLong(1, container);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // LIMIT 1 keeps at most one row; moveToFirst is false when no row has that container,
            // which gives null.
            return cursor.moveToFirst() ? read(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public String getAccountKey() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT useridx FROM users WHERE container = 1 LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Returns null both when no container-1 row exists and when its useridx column is
            // NULL; reading column 0 works because the query selects useridx alone.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Builds a User from the cursor's current row. Columns are found by name with
     * getColumnIndexOrThrow, so any column order from SELECT * works, but a missing column throws
     * IllegalArgumentException; the constructor takes the 23 values in the table's column order.
     */
    private static User read(Cursor cursor) {
        int useridxIndex = cursor.getColumnIndexOrThrow("useridx");
        // useridx and container are read without an isNull check, unlike every other column.
        String useridxValue = cursor.getString(useridxIndex);
        int containerIndex = cursor.getColumnIndexOrThrow("container");
        int containerValue = cursor.getInt(containerIndex);
        int userIdIndex = cursor.getColumnIndexOrThrow("userId");
        // Nullable columns check isNull first, so a NULL becomes null rather than an empty or zero
        // value.
        String userIdValue = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        int usernameIndex = cursor.getColumnIndexOrThrow("username");
        String usernameValue = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
        int editedNameIndex = cursor.getColumnIndexOrThrow("editedName");
        String editedNameValue = cursor.isNull(editedNameIndex) ? null : cursor.getString(editedNameIndex);
        int idTypeIndex = cursor.getColumnIndexOrThrow("idType");
        Integer idTypeValue = cursor.isNull(idTypeIndex) ? null : cursor.getInt(idTypeIndex);
        int profileMessageIndex = cursor.getColumnIndexOrThrow("profileMessage");
        String profileMessageValue = cursor.isNull(profileMessageIndex) ? null : cursor.getString(profileMessageIndex);
        int multiProfileIndex = cursor.getColumnIndexOrThrow("multiProfile");
        String multiProfileValue = cursor.isNull(multiProfileIndex) ? null : cursor.getString(multiProfileIndex);
        int multiProfileBGIndex = cursor.getColumnIndexOrThrow("multiProfileBG");
        String multiProfileBGValue = cursor.isNull(multiProfileBGIndex) ? null : cursor.getString(multiProfileBGIndex);
        int isDropOutIndex = cursor.getColumnIndexOrThrow("isDropOut");
        // Any non-zero integer reads as true, 0 as false and NULL as null, matching how bind
        // writes Booleans.
        Boolean isDropOutValue = cursor.isNull(isDropOutIndex) ? null : cursor.getInt(isDropOutIndex) != 0;
        int updateTimeIndex = cursor.getColumnIndexOrThrow("updateTime");
        // Long columns use getLong, so times beyond the int range are not truncated.
        Long updateTimeValue = cursor.isNull(updateTimeIndex) ? null : cursor.getLong(updateTimeIndex);
        int isActiveIndex = cursor.getColumnIndexOrThrow("isActive");
        Boolean isActiveValue = cursor.isNull(isActiveIndex) ? null : cursor.getInt(isActiveIndex) != 0;
        int idAttributeIndex = cursor.getColumnIndexOrThrow("idAttribute");
        Integer idAttributeValue = cursor.isNull(idAttributeIndex) ? null : cursor.getInt(idAttributeIndex);
        int userTokenIndex = cursor.getColumnIndexOrThrow("userToken");
        String userTokenValue = cursor.isNull(userTokenIndex) ? null : cursor.getString(userTokenIndex);
        int certiIndex = cursor.getColumnIndexOrThrow("certi");
        String certiValue = cursor.isNull(certiIndex) ? null : cursor.getString(certiIndex);
        int isTempAccountIndex = cursor.getColumnIndexOrThrow("isTempAccount");
        Boolean isTempAccountValue = cursor.isNull(isTempAccountIndex) ? null : cursor.getInt(isTempAccountIndex) != 0;
        int statusIndex = cursor.getColumnIndexOrThrow("status");
        Integer statusValue = cursor.isNull(statusIndex) ? null : cursor.getInt(statusIndex);
        int ageStatusIndex = cursor.getColumnIndexOrThrow("ageStatus");
        Integer ageStatusValue = cursor.isNull(ageStatusIndex) ? null : cursor.getInt(ageStatusIndex);
        int regionIndex = cursor.getColumnIndexOrThrow("region");
        String regionValue = cursor.isNull(regionIndex) ? null : cursor.getString(regionIndex);
        int birthdayIndex = cursor.getColumnIndexOrThrow("birthday");
        String birthdayValue = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
        int genderIndex = cursor.getColumnIndexOrThrow("gender");
        String genderValue = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
        int updatedNotiTimeIndex = cursor.getColumnIndexOrThrow("updatedNotiTime");
        Long updatedNotiTimeValue = cursor.isNull(updatedNotiTimeIndex) ? null : cursor.getLong(updatedNotiTimeIndex);
        int moimIdxIndex = cursor.getColumnIndexOrThrow("moimIdx");
        Long moimIdxValue = cursor.isNull(moimIdxIndex) ? null : cursor.getLong(moimIdxIndex);
        return new User(useridxValue, containerValue, userIdValue, usernameValue, editedNameValue, idTypeValue, profileMessageValue, multiProfileValue, multiProfileBGValue, isDropOutValue, updateTimeValue, isActiveValue, idAttributeValue, userTokenValue, certiValue, isTempAccountValue, statusValue, ageStatusValue, regionValue, birthdayValue, genderValue, updatedNotiTimeValue, moimIdxValue);
    }

    /**
     * Empty because every column maps directly to a SQLite type, so no type converters are
     * required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
