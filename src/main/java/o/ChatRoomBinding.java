/*
 * Declares the chat room screen's bound views and its room variable; ChatRoomBindingImpl fills
 * every field from the view array that data binding's mapBindings builds, and it implements
 * setRoom. Three of the fields are bindings of included layouts, and the rest are views of the
 * main layout.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import app.ChatRoomViewModel;

public abstract class ChatRoomBinding extends ViewDataBinding
{
  /**
   * Holds the last value given to setRoom, which the Impl reads on each executeBindings pass; it
   * may be null.
   */
  protected ChatRoomViewModel mRoom;
  /**
   * Each view field's number is the slot in the mapBindings array it came from (for example,
   * mboundView3 is slot 3), because the argument order in ChatRoomBindingImpl pairs them that way.
   */
  public final ContainerLayout mboundView10;
  public final ChatListView mboundView11;
  public final IconView mboundView12;
  public final PanelLayout mboundView14;
  public final FrameLayout mboundView13;
  public final ActivityChatRoomKeyboardtoolBinding mboundView6;
  public final PreviewImageView mboundView7;
  public final ImageView mboundView8;
  public final IconView mboundView9;
  public final LinearLayout mboundView1;
  public final LinearLayout mboundView2;
  public final LinearLayout mboundView3;
  public final ActivityChatRoomTopBinding mboundView4;
  public final ViewSelectedEmoticonLayoutBinding mboundView5;

  protected ChatRoomBinding(Object paramObject, View paramView, ContainerLayout paramContainerLayout, ChatListView paramChatListView, IconView paramIconView1, PanelLayout paramPanelLayout, FrameLayout paramFrameLayout, ImageView paramImageView, PreviewImageView paramPreviewImageView, ActivityChatRoomKeyboardtoolBinding paramActivityChatRoomKeyboardtoolBinding, IconView paramIconView2, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, ActivityChatRoomTopBinding paramActivityChatRoomTopBinding, ViewSelectedEmoticonLayoutBinding paramViewSelectedEmoticonLayoutBinding)
  {
    // The 4 reserves four observed-field slots, the ids 0 to 3 that onFieldChange in the Impl
    // dispatches on.
    super(paramObject, paramView, 4);
    this.mboundView10 = paramContainerLayout;
    this.mboundView11 = paramChatListView;
    this.mboundView12 = paramIconView1;
    this.mboundView14 = paramPanelLayout;
    this.mboundView13 = paramFrameLayout;
    this.mboundView8 = paramImageView;
    this.mboundView7 = paramPreviewImageView;
    this.mboundView6 = paramActivityChatRoomKeyboardtoolBinding;
    this.mboundView9 = paramIconView2;
    this.mboundView3 = paramLinearLayout1;
    this.mboundView1 = paramLinearLayout2;
    this.mboundView2 = paramLinearLayout3;
    this.mboundView4 = paramActivityChatRoomTopBinding;
    this.mboundView5 = paramViewSelectedEmoticonLayoutBinding;
  }

  public abstract void setRoom(ChatRoomViewModel paramChatRoomViewModel);
}
