/*
 * Refreshes the open chat home on a pull: the swipe layout's refresh callback runs the fragment's
 * load, whose response stops the spinner.
 */
package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class OpenChatHomeFragmentRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  private final OpenChatHomeFragment fragment;
  
  OpenChatHomeFragmentRefreshListener(OpenChatHomeFragment fragment)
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
