package o;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

final class ChatRoomBackgroundFragment$2
  extends LinearLayoutManager
{
  ChatRoomBackgroundFragment$2(ChatRoomBackgroundFragment fragment, Context context)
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
