package o;

import android.view.View;

final class ChatRoomBackgroundFragment$6
  implements View.OnClickListener
{
  private final ChatRoomBackgroundFragment fragment;
  
  ChatRoomBackgroundFragment$6(ChatRoomBackgroundFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Forwards to onButtonClick. It is ignored while the fragment has no listener.
   */
  public final void onClick(View view)
  {
    if (this.fragment.listener == null) {
      return;
    }
    this.fragment.listener.onButtonClick();
  }
}
