/*
 * Applies a Bitmap transformation to an animated WebP by transforming only its first frame and
 * storing the result and the transformation on the drawable's state. Disk cache keys, equality and
 * hash codes all come from the wrapped transformation.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;
import java.util.Objects;

public final class WebpDrawableTransformation implements ResourceTransform<WebpDrawable> {
  private final ResourceTransform<Bitmap> transformation;

  public WebpDrawableTransformation(ResourceTransform<Bitmap> transformation) {
    // A null transformation fails here with a NullPointerException carrying this message.
    this.transformation = Objects.requireNonNull(transformation, "Argument must not be null");
  }

  @Override
  public ResourceRef<WebpDrawable> transform(
      Context context,
      ResourceRef<WebpDrawable> resource,
      int outWidth,
      int outHeight
  ) {

    WebpDrawable drawable = resource.get();
    BitmapStore bitmapPool = Glide.get(context).bitmapPool;

    // The first frame is wrapped with Glide's bitmap pool so the wrapper can hand it back to the
    // pool on recycle.
    ResourceRef<Bitmap> firstFrame =
        new BitmapRef(drawable.drawableState.webpState.firstFrame, bitmapPool);

    ResourceRef<Bitmap> transformed = transformation.transform(context, firstFrame, outWidth, outHeight);

    // If the transformation produced a new resource, the untransformed first frame is recycled; if
    // it returned the same one, recycling would free the bitmap still in use.
    if (!firstFrame.equals(transformed)) {
      firstFrame.recycle();
    }

    Bitmap bitmap = transformed.get();
    drawable.drawableState.webpState.setFrameTransformation(transformation, bitmap);

    // The drawable is changed in place, so the same resource is returned.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Only the wrapped transformation feeds the key, so wrappers of equal transformations share
    // disk cache entries.
    transformation.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof WebpDrawableTransformation) {
      WebpDrawableTransformation other = (WebpDrawableTransformation) object;
      return transformation.equals(other.transformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformation.hashCode();
  }
}
