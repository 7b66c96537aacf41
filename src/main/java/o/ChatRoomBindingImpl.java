/*
 * Binds the chat room layout to a ChatRoomViewModel, toggling three panel containers by the
 * model's panelType LiveData and passing the room on to the included keyboard-tool binding.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind; executeBindings later takes and clears the bits, reads the model and applies the
 * visibilities. The three included layouts are child bindings, so invalidation, pending checks,
 * the lifecycle owner and binding passes are all forwarded to them.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.ChatRoomViewModel;
import app.InputMode;
import androidx.lifecycle.LifecycleOwner;

public final class ChatRoomBindingImpl extends ChatRoomBinding
{
  /**
   * Sized for fifteen slots; index 0, the root, includes three layouts whose bindings land in
   * slots 4, 5 and 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
  /**
   * Views found by resource id rather than by tag; each put maps an id to its slot, giving slots 7
   * to 14.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final ContainerLayout mboundView0;
  private long mDirtyFlags = -1L;

  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = sIncludes;
    String[] arrayOfString = new String[3];
    arrayOfString[0] = "activity_chat_room_top";
    arrayOfString[1] = "view_selected_emoticon_layout";
    arrayOfString[2] = "activity_chat_room_keyboardtool";
    localIncludedLayouts.layouts[0] = arrayOfString;
    sIncludes.indexes[0] = new int[] { 4, 5, 6 };
    sIncludes.layoutIds[0] = new int[] { 2131492901, 2131493475, 2131492900 };
    sViewsWithIds.put(2131296903, 7);
    sViewsWithIds.put(2131296762, 8);
    sViewsWithIds.put(2131297694, 9);
    sViewsWithIds.put(2131296388, 10);
    sViewsWithIds.put(2131296495, 11);
    sViewsWithIds.put(2131296496, 12);
    sViewsWithIds.put(2131296688, 13);
    sViewsWithIds.put(2131296515, 14);
  }

  public ChatRoomBindingImpl(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 15, sIncludes, sViewsWithIds));
  }

  private ChatRoomBindingImpl(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramBindingComponent, paramView, (ContainerLayout)paramArrayOfObject[10], (ChatListView)paramArrayOfObject[11], (IconView)paramArrayOfObject[12], (PanelLayout)paramArrayOfObject[14], (FrameLayout)paramArrayOfObject[13], (ImageView)paramArrayOfObject[8], (PreviewImageView)paramArrayOfObject[7], (ActivityChatRoomKeyboardtoolBinding)paramArrayOfObject[6], (IconView)paramArrayOfObject[9], (LinearLayout)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[2], (ActivityChatRoomTopBinding)paramArrayOfObject[4], (ViewSelectedEmoticonLayoutBinding)paramArrayOfObject[5]);
    setContainedBinding(this.mboundView6);
    this.mboundView0 = ((ContainerLayout)paramArrayOfObject[0]);
    // Clears the tags that mapBindings used to locate the root and the three LinearLayouts, the
    // views this binding sets.
    this.mboundView0.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    setContainedBinding(this.mboundView4);
    setContainedBinding(this.mboundView5);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 32 is the full-rebind bit; it lies inside both masks executeBindings tests (0x30 and
      // 0x34), so every expression reruns.
      this.mDirtyFlags = 32L;
    }
    this.mboundView4.invalidateAll();
    this.mboundView5.invalidateAll();
    this.mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    if (this.mboundView4.hasPendingBindings())
      return true;
    if (this.mboundView5.hasPendingBindings())
      return true;
    if (this.mboundView6.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void setRoom(ChatRoomViewModel paramChatRoomViewModel)
  {
    this.mRoom = paramChatRoomViewModel;
    synchronized (this)
    {
      // 16 marks the room as replaced; it is in 0x30, which pushes the room into the keyboard-tool
      // include, and in 0x34, which refreshes the panels.
      this.mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  /** The room is variable 15, the id setRoom notifies. */
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    if (variableId == 15)
    {
      setRoom((ChatRoomViewModel)variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleHost)
  {
    super.setLifecycleOwner(paramLifecycleHost);
    // Passed on to every included binding so they all share the same LifecycleOwner.
    this.mboundView4.setLifecycleOwner(paramLifecycleHost);
    this.mboundView5.setLifecycleOwner(paramLifecycleHost);
    this.mboundView6.setLifecycleOwner(paramLifecycleHost);
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Dispatches by observed slot; slot 2 is the one this class registers (panelType, in
    // executeBindings), so its callback, onChangeRoomName, sets bit 4 and triggers the panel
    // refresh.
    switch (paramInt1)
    {
    default:
      return false;
    case 0:
      return onChangeRoomTitle(paramInt2);
    case 1:
      return onChangeChatRoomTop(paramInt2);
    case 2:
      return onChangeRoomName(paramInt2);
    case 3:
    }
    // Case 3 has no body and leaves the switch, reaching this return; ids outside 0 to 3 get false
    // from default.
    return onChangeRoomSelected(paramInt2);
  }

  private boolean onChangeRoomTitle(int paramInt)
  {
    // Only a change reported with property id 0, a whole-value change, marks the binding dirty;
    // returning true makes the base class request a rebind.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeChatRoomTop(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRoomName(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRoomSelected(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Copying and zeroing the flags under the lock means changes arriving during this pass set
      // fresh bits and schedule another pass.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ChatRoomViewModel localChatRoomViewModel = this.mRoom;
    // i starts at GONE, so mboundView1 stays hidden unless the type is KEYBOARDMENU.
    int i = View.GONE;
    int j = 0;
    // 0x34 is bits 4 (panelType changed), 16 (room set) and 32 (full rebind); any of them
    // recomputes the panels.
    long l2 = l1 & 0x34L;
    int k;
    if (l2 != 0L)
    {
      InputMode localPanelType = null;
      LiveData<InputMode> localLiveData;
      if (localChatRoomViewModel != null)
        localLiveData = localChatRoomViewModel.panelType;
      else
        localLiveData = null;
      // Moves observation slot 2 to the current panelType LiveData, or drops it when the room is
      // null, so later value changes reach onFieldChange; observing needs a lifecycle owner.
      updateLiveDataRegistration(2, localLiveData);
      if (localLiveData != null)
        localPanelType = localLiveData.getValue();
      // Only the panel matching the current type is shown
      boolean bool1 = localPanelType == InputMode.PUNG;
      boolean bool2 = localPanelType == InputMode.EMOTICON;
      boolean bool3 = localPanelType == InputMode.KEYBOARDMENU;
      if (l2 != 0L)
        l1 |= bool1 ? 128L : 64L;
      if ((l1 & 0x34L) != 0L)
        l1 |= bool2 ? 512L : 256L;
      if ((l1 & 0x34L) != 0L)
        l1 |= bool3 ? 2048L : 1024L;
      // A null type matches none of the three, so all three panels get GONE.
      k = bool1 ? View.VISIBLE : View.GONE;
      // Example: panelType EMOTICON sets j to VISIBLE while k and i stay GONE, so mboundView3
      // shows and mboundView1 and mboundView2 hide.
      j = bool2 ? View.VISIBLE : View.GONE;
      if (bool3)
        i = View.VISIBLE;
    }
    else
    {
      k = 0;
      i = 0;
    }
    if ((l1 & 0x30L) != 0L)
      this.mboundView6.setRoom(localChatRoomViewModel);
    if ((l1 & 0x34L) != 0L)
    {
      this.mboundView3.setVisibility(j);
      this.mboundView1.setVisibility(i);
      this.mboundView2.setVisibility(k);
    }
    // Runs the includes' pending bindings after the parent pass, so the keyboard-tool include sees
    // the room just set on it.
    ViewDataBinding.executeBindingsOn(this.mboundView4);
    ViewDataBinding.executeBindingsOn(this.mboundView5);
    ViewDataBinding.executeBindingsOn(this.mboundView6);
  }
}
