/*
 * Holds a list of album items, each a map from string keys to arbitrary values.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class RequestPostAlbumFiles extends BaseRequest {
    public List<Map<String, Object>> albumItemList;

    public RequestPostAlbumFiles(@NotNull List<? extends Map<String, ? extends Object>> albumItemList) {
        // The unchecked cast keeps the caller's list object itself, so no copy is made and later
        // changes to that list show through.
        this.albumItemList = (List<Map<String, Object>>) albumItemList;
    }

    public RequestPostAlbumFiles() {

    }

    public final List<Map<String, Object>> getAlbumItemList() {
        return albumItemList;
    }
}
