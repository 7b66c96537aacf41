package o;

import android.view.View;

final class ChatRoomBackgroundFragment$3
  implements View.OnClickListener
{
  private final ChatRoomBackgroundFragment fragment;
  
  ChatRoomBackgroundFragment$3(ChatRoomBackgroundFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Forwards to onThirdClick. It is ignored while the fragment has no listener.
   */
  public final void onClick(View view)
  {
    if (this.fragment.listener == null) {
      return;
    }
    this.fragment.listener.onThirdClick();
  }
}
