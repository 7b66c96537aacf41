/*
 * Saves a WebpDrawable to disk by writing the raw WebP bytes it was decoded from. It reports
 * success as a boolean rather than throwing.
 */
package o;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class WebpEncoder implements FileEncoder {

  @Override
  public WriteStrategy getEncodeStrategy(LoadOptions options) {
    // SOURCE means the original encoded bytes are written as they are, not re-encoded.
    return WriteStrategy.SOURCE;
  }

  @Override
  public boolean encode(
      Object resource,
      File file,
      LoadOptions options
  ) {
    return encode((ResourceRef<WebpDrawable>) resource, file);
  }

  private static boolean encode(ResourceRef<WebpDrawable> resource, File file) {
    WebpDrawable drawable = resource.get();
    // asReadOnlyBuffer gives a view with its own position, so writing does not move the position
    // of the drawable's shared data.
    ByteBuffer byteBuffer = drawable.drawableState.webpState.frameLoader.data.asReadOnlyBuffer();

    boolean success = false;
    try {
      BufferFiles.toFile(byteBuffer, file);
      success = true;
    } catch (IOException e) {
      // A failed write returns false; the warning is logged only when the WARN level is enabled
      // for this tag.
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Failed to encode WebP drawable data", e);
      }
    }
    return success;
  }

  private static final String TAG = "WebpEncoder";
}
