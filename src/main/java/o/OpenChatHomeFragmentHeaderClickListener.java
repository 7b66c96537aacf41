package o;

import android.view.View;

final class OpenChatHomeFragmentHeaderClickListener
  implements View.OnClickListener
{
  private final OpenChatHomeFragment fragment;
  
  OpenChatHomeFragmentHeaderClickListener(OpenChatHomeFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Forwards to onHeaderClick. It is ignored while the fragment has no listener.
   */
  public final void onClick(View view)
  {
    if (this.fragment.listener == null) {
      return;
    }
    this.fragment.listener.onHeaderClick();
  }
}
