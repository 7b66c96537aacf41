/*
 * Holds an album name, a string-keyed map of menu authority values and a use flag. Only menuAuth
 * has a setter, so the name and the flag change only through the public fields.
 */
package com.soldeno.lysn.data.model.api;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class RequestPostAlbum extends BaseRequest {
    public Map<String, Integer> menuAuth;
    public Integer useFlag;
    public String albumName;

    /**
     * The argument order differs from the field order: the name comes first. The map is kept by
     * reference, not copied.
     */
    public RequestPostAlbum(@NotNull String albumName, Map<String, Integer> menuAuth, Integer useFlag) {
        this.albumName = albumName;
        this.menuAuth = menuAuth;
        this.useFlag = useFlag;
    }

    public RequestPostAlbum() {

    }

    public final String getAlbumName() {
        return albumName;
    }

    public final Map<String, Integer> getMenuAuth() {
        return menuAuth;
    }

    public final void setMenuAuth(Map<String, Integer> menuAuth) {
        this.menuAuth = menuAuth;
    }

    public final Integer getUseFlag() {
        return useFlag;
    }
}
