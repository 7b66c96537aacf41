package o;

import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

/**
 * Forwards adapter events to the fragment's listener. The listener is read on every event, so
 * events after onDestroy, or before a listener is set, are dropped.
 */
final class OpenChatHomeFragmentItemListener
  implements OpenChatHomeAdapter.ItemListener
{
  private final OpenChatHomeFragment fragment;
  
  OpenChatHomeFragmentItemListener(OpenChatHomeFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public final void onRecommendsMoreClick()
  {
    if (this.fragment.listener == null) {
      return;
    }
    this.fragment.listener.onRecommendsMoreClick();
  }
  
  public final void onHashTagClick(HashTagInfo hashTag)
  {
    if (this.fragment.listener == null) {
      return;
    }
    this.fragment.listener.onHashTagClick(hashTag);
  }
  
  public final void onItemClick(OpenChatHomeItemInfo item)
  {
    if (this.fragment.listener == null) {
      return;
    }
    this.fragment.listener.onItemClick(item);
  }
  
  public final void onItemAction(OpenChatHomeItemInfo item)
  {
    if (this.fragment.listener == null) {
      return;
    }
    this.fragment.listener.onItemAction(item);
  }
  
  public final void onPopularsMoreClick()
  {
    if (this.fragment.listener == null) {
      return;
    }
    this.fragment.listener.onPopularsMoreClick();
  }
}
