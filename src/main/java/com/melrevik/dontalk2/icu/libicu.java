/*
 * Declares native calls for an alphabetic index: createAlphabeticIndex returns a long, and every
 * other method takes a long as its first argument.
 */
package com.melrevik.dontalk2.icu;

public class libicu {
    public final static native long createAlphabeticIndex(String locale, String transliterator1);

    public final static native long addLabels(long ptr, String labels);

    public final static native long destroyAlphabeticIndex(long ptr);

    public final static native int getBucketIndex(long ptr, String item);

    public final static native int getBucketCount(long ptr);

    public final static native String getBucketLabel(long ptr, int bucket_index);

    static {
        // Loads the native code when the class initializes, before any native method can run.
        System.loadLibrary("b321d8");
    }
}
