package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class OpenChatHomeFragment$1
  implements SwipeRefreshLayout.OnRefreshListener
{
  private final OpenChatHomeFragment fragment;
  
  OpenChatHomeFragment$1(OpenChatHomeFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Pull-to-refresh repeats the same load as view creation.
   */
  public final void onRefresh()
  {
    this.fragment.loadOpenChatHome();
  }
}
