/*
 * Cache key that pairs the context's signature key with its night-mode bits; equals, hashCode and
 * write each use both parts.
 */
package app;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import common.CacheKey;

public final class UiModeKey implements CacheKey {
    private final int uiMode;
    private final CacheKey wrapped;

    public static CacheKey create(Context context) {
        CacheKey parent = ContextSignature.obtain(context);
        // For example, uiMode 0x21 masked with 48 (0x30) keeps 0x20, the night-yes value.
        int i = context.getResources().getConfiguration().uiMode;
        // Keep only the night-mode bits of the configuration.
        return new UiModeKey(i & 48, parent);
    }

    private UiModeKey(int i, CacheKey modelCacheKey) {
        this.uiMode = i;
        this.wrapped = modelCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UiModeKey)) {
            return false;
        }
        UiModeKey state = (UiModeKey) obj;
        if (this.uiMode == state.uiMode && this.wrapped.equals(state.wrapped)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(this.wrapped, this.uiMode);
    }

    @Override
    public final void write(MessageDigest messageDigest) {
        this.wrapped.write(messageDigest);
        // The wrapped key's bytes come first, then the mode as four big-endian bytes, e.g. 32 adds
        // 00 00 00 20.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }
}
