package o;

import android.view.View;

final class OpenChatHomeFragmentThirdClickListener
  implements View.OnClickListener
{
  private final OpenChatHomeFragment fragment;
  
  OpenChatHomeFragmentThirdClickListener(OpenChatHomeFragment fragment)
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
