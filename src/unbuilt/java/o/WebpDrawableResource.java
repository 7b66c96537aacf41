/*
 * Wraps a WebpDrawable as a cacheable resource. It reports the memory held by its frames, warms
 * the first frame before use, and on recycle stops the drawable and releases every bitmap, frame
 * target and cache it owns.
 */
package o;

import android.graphics.Bitmap;

public final class WebpDrawableResource extends DrawableRef<WebpDrawable> {
  public WebpDrawableResource(WebpDrawable drawable) {
    super(drawable);
  }

  @Override
  public Class<WebpDrawable> getResourceClass() {
    return WebpDrawable.class;
  }

  @Override
  public int getSize() {
    // Adds the first frame size to the frame cache's bytes; for example, 40000 plus 160000 reports
    // 200000.
    WebpState webpState = drawable.drawableState.webpState;
    return webpState.frameSize + webpState.frameLoader.frameCache.getSizeInBytes();
  }

  @Override
  public void initialize() {
    // Bitmap.prepareToDraw builds drawing caches for the first frame ahead of its first draw.
    drawable.drawableState.webpState.firstFrame.prepareToDraw();
  }

  @Override
  public void recycle() {
    drawable.stop();
    WebpDrawable webpDrawable = drawable;
    webpDrawable.isRecycled = true;
    WebpState webpState = webpDrawable.drawableState.webpState;
    // Callbacks are cleared before the frames are released, so no listener sees a half-torn-down
    // state.
    webpState.callbacks.clear();
    Bitmap firstFrame = webpState.firstFrame;
    if (firstFrame != null) {
      webpState.bitmapProvider.release(firstFrame);
      // Nulled after release so a second recycle cannot return the same bitmap to the provider
      // twice.
      webpState.firstFrame = null;
    }
    webpState.isRunning = false;

    // Release every frame target that is still held
    WebpState.FrameTarget current = webpState.current;
    if (current != null) {
      FrameRequests requests = webpState.requests;
      if (current != null) {
        requests.clear(current);
      }
      webpState.current = null;
    }
    WebpState.FrameTarget next = webpState.next;
    if (next != null) {
      FrameRequests requests = webpState.requests;
      if (next != null) {
        requests.clear(next);
      }
      webpState.next = null;
    }
    WebpState.FrameTarget pending = webpState.pending;
    if (pending != null) {
      FrameRequests requests = webpState.requests;
      if (pending != null) {
        requests.clear(pending);
      }
      webpState.pending = null;
    }

    FrameLoader frameLoader = webpState.frameLoader;
    frameLoader.frameCache.dispose();
    // After this line frameCache is null, so getSize must only be called on a resource that has
    // not been recycled.
    frameLoader.frameCache = null;
    frameLoader.bitmapCache.evictAll();
    frameLoader.data = null;
    webpState.isCleared = true;
  }
}
