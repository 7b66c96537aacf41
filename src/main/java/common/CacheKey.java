/*
 * Keys with value equality and hashing that also write their identity into a MessageDigest, with
 * UTF-8 fixed as CHARSET.
 */
package common;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
