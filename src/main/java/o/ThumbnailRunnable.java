/*
 * Runs the selected preset's filters on the scaled preview bitmap. When the result arrives, it
 * records the index from the view's tag, shows the result, hides the progress view and clears the
 * pending entry.
 */
package o;

import android.graphics.Bitmap;
import android.view.View;

final class ThumbnailRunnable
  implements Runnable
{
  final ThumbnailClickListener listener;
  final View view;
  
  ThumbnailRunnable(ThumbnailClickListener paramThumbnailClickListener, View paramView)
  {
    listener = paramThumbnailClickListener;
    view = paramView;
  }
  
  public final void run()
  {
    // Skips rendering once the view is destroyed or the fragment has detached.
    if ((listener.task.fragment.viewDestroyed) || (listener.task.fragment.isDetached())) {
      return;
    }
    FilterProcessor.apply(listener.task.fragment.scaledBitmap, listener.item.effects, new FilterProcessor.Callback()
    {
      public final void onResult(Object paramAnonymousObject)
      {
        paramAnonymousObject = (Bitmap)paramAnonymousObject;
        listener.task.fragment.selectedIndex = ((Integer)view.getTag(2131755991)).intValue();
        listener.task.fragment.previewView.setImageBitmap((Bitmap)paramAnonymousObject);
        listener.task.fragment.progressView.setVisibility(View.GONE);
        // Removes the single pending entry added by ThumbnailClickListener, so further thumbnail
        // taps are accepted.
        listener.task.fragment.pendingRunnables.remove(0);
      }
    });
  }
}
