/*
 * Receives the bitmap produced when the chosen filter is applied to the full-size image and passes
 * it to the fragment's preview listener.
 */
package o;

import android.graphics.Bitmap;

final class ApplyCallback
  implements FilterProcessor.Callback
{
  private FilterFragment fragment;
  
  ApplyCallback(FilterFragment paramFilterFragment)
  {
    fragment = paramFilterFragment;
  }
  
  public final void onResult(Object paramObject)
  {
    paramObject = (Bitmap)paramObject;
    fragment.previewListener.onPreview((Bitmap)paramObject);
  }
}
