package o;

final class ChatRoomBackgroundFragment$1
  implements RefreshView.OnRefreshListener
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
