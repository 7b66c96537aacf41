package o;

import android.view.View;

final class OpenChatHomeFragmentButtonClickListener
  implements View.OnClickListener
{
  private final OpenChatHomeFragment fragment;
  
  OpenChatHomeFragmentButtonClickListener(OpenChatHomeFragment fragment)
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
