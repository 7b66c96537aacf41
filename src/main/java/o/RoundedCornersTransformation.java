/*
 * A Glide BitmapTransformation that rounds a bitmap's corners with a fixed radius. Equality, the
 * hash and the disk cache key all depend only on the radius, so two instances with the same radius
 * count as the same transformation for caching.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
	private static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
	private final int roundingRadius;
	public RoundedCornersTransformation(int radius) {
		// Zero or negative radii throw at construction; for example, 0 is rejected.
		if ((radius > 0 ? 1 : 0) == 0) {
			throw new IllegalArgumentException("roundingRadius must be greater than 0.");
		}
		this.roundingRadius = radius;
	}

	/**
	 * outWidth and outHeight are ignored; Glide's TransformationUtils does the rounding and gets
	 * bitmaps from the pool.
	 */
	@Override protected final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
		return TransformationUtils.roundedCorners(pool, bitmap, this.roundingRadius);
	}

	@Override public final boolean equals(Object obj) {
		if (obj instanceof RoundedCornersTransformation) {
			if (this.roundingRadius == ((RoundedCornersTransformation) obj).roundingRadius) {
				return true;
			}
		}
		return false;
	}

	@Override public final int hashCode() {
		return Util.hashCode(-569625254, Util.hashCode(this.roundingRadius));
	}

	/**
	 * The key is the ID bytes followed by the radius as four big-endian bytes (ByteBuffer's
	 * default order); for example, radius 8 adds 00 00 00 08.
	 */
	@Override public final void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(ID);
		messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
	}
}
