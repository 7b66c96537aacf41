package o;

import android.view.View;

final class OpenChatHomeFragment$5
  implements View.OnClickListener
{
  private final OpenChatHomeFragment fragment;
  
  OpenChatHomeFragment$5(OpenChatHomeFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Forwards to onSecondClick. It is ignored while the fragment has no listener.
   */
  public final void onClick(View view)
  {
    if (this.fragment.listener == null) {
      return;
    }
    this.fragment.listener.onSecondClick();
  }
}
