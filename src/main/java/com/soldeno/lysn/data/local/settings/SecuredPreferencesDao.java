package com.soldeno.lysn.data.local.settings;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * The securedPreferences table of {@link UserExtensionDatabase}: the keys moved there from the
 * preference file (see its migration 2 to 3).
 */
@Dao
public interface SecuredPreferencesDao {
    @Query("DELETE FROM securedPreferences")
    void reset();
}
