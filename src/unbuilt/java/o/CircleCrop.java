/*
 * A stateless bitmap transformation that crops images to a circle by delegating to a circle-crop
 * helper; every instance compares equal, shares one hash code and feeds the same fixed bytes into
 * the disk cache key.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CircleCrop extends BitmapTransformation {
      private static final byte[] ID_BYTES;

      static {
            ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Constants.CHARSET);
      }

      @Override
      public final boolean equals(Object obj) {
            return obj instanceof CircleCrop;
      }

      @Override
      public final int hashCode() {
            return 1101716364;
      }

      @Override
      public final void updateDiskCacheKey(MessageDigest instance) {
            // The fixed id bytes give every instance the same cache key contribution, which
            // matches equals and hashCode treating all instances as one.
            instance.update(ID_BYTES);
      }

      @Override
      protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
      }
}
