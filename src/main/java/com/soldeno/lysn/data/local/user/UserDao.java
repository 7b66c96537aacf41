package com.soldeno.lysn.data.local.user;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The users table of {@link UserDatabase}: every known user, one row per useridx and container
 * (the signed-in user is the row of container 1).
 */
@Dao
public interface UserDao {
    /** Stores the users, replacing the rows they already have. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<User> users);

    @Query("SELECT * FROM users")
    List<User> getUsers();

    /** The user stored in the container (1 for the signed-in user), or null. */
    @Query("SELECT * FROM users WHERE container = ? LIMIT 1")
    User getUser(int container);

    /** The signed-in user's useridx (the key of the chat database's password), or null. */
    @Query("SELECT useridx FROM users WHERE container = 1 LIMIT 1")
    String getAccountKey();
}
