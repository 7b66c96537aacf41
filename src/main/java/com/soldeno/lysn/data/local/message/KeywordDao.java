package com.soldeno.lysn.data.local.message;

import androidx.room.Dao;

/**
 * A DAO of {@link TalkDatabase} (its getKeywordDao()); nothing queries it through Room.
 */
@Dao
public interface KeywordDao {
}
