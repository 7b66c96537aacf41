/*
 * Handles a tap on a rendered thumbnail. It highlights that thumbnail, then shows the unfiltered
 * preview directly for preset 0, or queues a ThumbnailRunnable that filters the scaled bitmap.
 */
package o;

import common.AppUtils;
import android.os.Handler;
import android.view.View;

final class ThumbnailClickListener
  implements View.OnClickListener
{
  final FilterPreviewTask task;
  final FilterFragment.FilterItem item;
  
  ThumbnailClickListener(FilterPreviewTask paramFilterPreviewTask, FilterFragment.FilterItem paramFilterItem)
  {
    task = paramFilterPreviewTask;
    item = paramFilterItem;
  }
  
  public final void onClick(View paramView)
  {
    if (!AppUtils.debounce()) {
      return;
    }
    // A render from an earlier tap is still pending; ignoring this tap keeps at most one entry in
    // pendingRunnables, which ThumbnailRunnable's remove(0) relies on.
    if (task.fragment.pendingRunnables.size() > 0) {
      return;
    }
    for (int i = 0; i < task.fragment.thumbnails.size(); i++)
    {
      FilterItemView localFilterItemView = task.fragment.thumbnails.get(i);
      // The tapped view is a thumbnail's image view, so it is compared against each item's
      // imageView.
      if (paramView.equals(localFilterItemView.imageView))
      {
        localFilterItemView.setSelected(true);
      }
      else
      {
        localFilterItemView.setSelected(false);
      }
    }
    if (paramView.getTag(2131755991).equals(Integer.valueOf(0)))
    {
      task.fragment.selectedIndex = 0;
      task.fragment.previewView.setImageBitmap(task.fragment.scaledBitmap);
      return;
    }
    task.fragment.progressView.setVisibility(View.VISIBLE);
    // new Handler() binds to this click's thread, the main thread, so the render starts after
    // onClick returns.
    Handler localHandler = new Handler();
    ThumbnailRunnable runnable = new ThumbnailRunnable(this, paramView);
    task.fragment.pendingRunnables.add(runnable);
    localHandler.post(runnable);
  }
}
