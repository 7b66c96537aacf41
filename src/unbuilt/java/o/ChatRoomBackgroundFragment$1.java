package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class ChatRoomBackgroundFragment$1
  implements SwipeRefreshLayout.OnRefreshListener
{
  private final ChatRoomBackgroundFragment fragment;
  
  ChatRoomBackgroundFragment$1(ChatRoomBackgroundFragment fragment)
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
