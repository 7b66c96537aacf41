package o;

import android.view.View;

final class OpenChatHomeFragmentSecondClickListener
  implements View.OnClickListener
{
  private final OpenChatHomeFragment fragment;
  
  OpenChatHomeFragmentSecondClickListener(OpenChatHomeFragment fragment)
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
