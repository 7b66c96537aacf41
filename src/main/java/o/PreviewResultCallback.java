/*
 * Pairs a finished thumbnail bitmap with the FilterItem at its index and forwards both to the task
 * in the bitmap-then-item order that onProgressUpdate expects.
 */
package o;

import android.graphics.Bitmap;

import java.util.ArrayList;

final class PreviewResultCallback
  implements FilterProcessor.Callback
{
  private FilterPreviewTask task;
  private ArrayList items;
  private int index;
  
  PreviewResultCallback(FilterPreviewTask paramFilterPreviewTask, ArrayList paramArrayList, int paramInt)
  {
    task = paramFilterPreviewTask;
    items = paramArrayList;
    index = paramInt;
  }
  
  public final void onResult(Object paramObject)
  {
    task.publishResult(new Object[] { (Bitmap)paramObject, items.get(index) });
  }
}
