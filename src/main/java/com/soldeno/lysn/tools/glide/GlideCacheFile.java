/*
 * A File whose equality, hash and string form come only from the URL, so two instances with the
 * same URL are equal whatever their paths.
 */
package com.soldeno.lysn.tools.glide;

import java.io.File;

public class GlideCacheFile extends File {

    private final String mUrl;

    public GlideCacheFile(String path, String mUrl) {
        super(path);
        this.mUrl = mUrl;
    }

    public int hashCode() {
        return mUrl.hashCode();
    }

    public String toString() {
        return mUrl;
    }

    public boolean equals(Object object) {
        return object instanceof GlideCacheFile && mUrl.equals(((GlideCacheFile) object).mUrl);
    }
}
