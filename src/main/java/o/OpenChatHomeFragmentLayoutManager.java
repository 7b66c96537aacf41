package o;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

final class OpenChatHomeFragmentLayoutManager
  extends LinearLayoutManager
{
  OpenChatHomeFragmentLayoutManager(OpenChatHomeFragment fragment, Context context)
  {
    super(context);
  }
  
  /**
   * Predictive item animations are off, so RecyclerView runs no pre-layout pass for them.
   */
  public final boolean supportsPredictiveItemAnimations()
  {
    return false;
  }
}
