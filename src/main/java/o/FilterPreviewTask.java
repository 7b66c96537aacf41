/*
 * Renders every filter thumbnail from one small bitmap on a background thread. doInBackground
 * gives each FilterItem's filters to FilterProcessor with a PreviewResultCallback, which
 * republishes each result through publishResult. onProgressUpdate then runs on the main thread,
 * shows the filtered thumbnail and makes it clickable.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

final class FilterPreviewTask
  extends AsyncTask
{
  final FilterFragment fragment;
  private Bitmap bitmap;
  
  FilterPreviewTask(FilterFragment paramFilterFragment, Bitmap paramBitmap)
  {
    fragment = paramFilterFragment;
    bitmap = paramBitmap;
  }
  
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    ArrayList list = ((ArrayList[])paramArrayOfObject)[0];
    // No further items are queued once the task is cancelled.
    for (int i = 0; (i < list.size()) && (!isCancelled()); i++) {
      FilterProcessor.apply(bitmap, ((FilterFragment.FilterItem)list.get(i)).effects, new PreviewResultCallback(this, list, i));
    }
    return null;
  }
  
  // Lets the result callback publish progress from outside this subclass.
  final void publishResult(Object... values)
  {
    publishProgress(values);
  }
  
  protected final void onProgressUpdate(Object... paramVarArgs)
  {
    // Results that arrive after the view is destroyed or the fragment has detached are dropped,
    // because the thumbnail views no longer belong to a live screen.
    if ((fragment.viewDestroyed) || (fragment.isDetached())) {
      return;
    }
    if (isCancelled()) {
      return;
    }
    Context localContext = fragment.getContext();
    if (localContext == null) {
      return;
    }
    super.onProgressUpdate(paramVarArgs);
    // The values arrive as bitmap then FilterItem, in the order PreviewResultCallback sends them.
    Bitmap localBitmap = (Bitmap)paramVarArgs[0];
    FilterFragment.FilterItem item = (FilterFragment.FilterItem)paramVarArgs[1];
    
    Glide.with(localContext)
      .load(localBitmap)
      .transition(DrawableTransitionOptions.withCrossFade())
      .into(item.view);
    item.view.setVisibility(View.VISIBLE);
    // Stores the preset index on the view; ThumbnailClickListener and ThumbnailRunnable read it
    // back with the same key.
    item.view.setTag(2131755991, Integer.valueOf(item.index));
    item.view.setOnClickListener(new ThumbnailClickListener(this, item));
  }
}
