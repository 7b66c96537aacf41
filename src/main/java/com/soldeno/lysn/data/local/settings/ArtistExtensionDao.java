package com.soldeno.lysn.data.local.settings;

import androidx.room.Dao;
import androidx.room.Query;

import com.soldeno.lysn.data.model.api.BubbleArtistExtensionDTO;

import java.util.List;

/**
 * The bubbleArtistExtensions table of {@link UserExtensionDatabase}: the extra profile (group,
 * nickname, tags, store links) of each bubble artist, one row per useridx.
 */
@Dao
public interface ArtistExtensionDao {
    /** Stores the extensions as the server sent them, replacing the rows of the same artists. */
    void storeData(List<BubbleArtistExtensionDTO> extensions);

    @Query("DELETE FROM bubbleArtistExtensions")
    void reset();
}
