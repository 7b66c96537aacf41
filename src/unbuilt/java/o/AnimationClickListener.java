/*
 * A click listener that starts its AnimationHost. It also carries a static helper that renders
 * each TextureItem into a bitmap through one FrameRenderer and passes every frame to a Sink.
 */
package o;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.view.View;

import java.util.List;

public final class AnimationClickListener implements View.OnClickListener {
  private AnimationHost animationHost;

  public static void write(Bitmap bitmap, List<TextureItem> list, Sink<Bitmap> sink) {
    // An empty list returns at once, and no source or renderer is created.
    if (!list.isEmpty()) {
      TextureItem textureItem = list.get(0);
      BitmapSource source = new BitmapSource(textureItem);
      source.setBitmap(bitmap);
      // Output frames have the input bitmap's width and height.
      FrameRenderer frameRenderer = new FrameRenderer(bitmap.getWidth(), bitmap.getHeight());
      frameRenderer.setSource(source);
      for (TextureItem textureItem2 : list) {
        source.bind(textureItem2);
        Bitmap bitmap2 = frameRenderer.render();
        sink.accept(bitmap2);

        // Each item is retired only after its frame has reached the sink. glDeleteProgram needs a
        // current GL context on this thread.
        textureItem2.pending = false;
        GLES20.glDeleteProgram(textureItem2.textureId);
        textureItem2.recycle();

      }
      // Source and renderer are released once, after all items have been rendered.
      source.unbind();
      frameRenderer.release();
    }
  }

  public static enum ScaleType {
    CENTER_INSIDE, CENTER_CROP,
  }

  public interface Sink<T> {
    void accept(T t);
  }

  public AnimationClickListener(AnimationHost animationHost) {
    super();
    this.animationHost = animationHost;
  }

  @Override public final void onClick(View view) {
    AnimationHost.start(this.animationHost);
  }

}
