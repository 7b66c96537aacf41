/*
 * Shows or hides the panel view according to the view model's inProgress LiveData, and sets a text
 * flag on the title during full rebinds. Setters and the LiveData callback mark bits in
 * mDirtyFlags and request a rebind; executeBindings then takes the bits and applies them.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class DialogTextBindingImpl extends DialogTextBinding
{
  /**
   * No included layouts; one view is found by id, and the rest by tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final ContainerLayout mboundView0;
  private final PanelLayout mboundView1;
  /**
   * Dirty bits: 1 = inProgress LiveData changed, 2 = view model replaced, 4 = full invalidation.
   */
  private long mDirtyFlags = -1L;

  static
  {
    // Maps one resource id to slot 3, the message text view.
    sViewsWithIds.put(2131297958, 3);
  }

  public DialogTextBindingImpl(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }

  private DialogTextBindingImpl(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 1 is the title, slot 3 the message, slot 0 the root and slot 2 the panel.
    super(paramBindingComponent, paramView, (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3]);
    // Clears the tags that mapBindings used to find the title, root and panel; the message was
    // found by id, so its tag is left.
    this.textTitle.setTag(null);
    this.mboundView0 = ((ContainerLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((PanelLayout)paramArrayOfObject[2]);
    this.mboundView1.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this)
    {
      // This is the same start as invalidateAll: bit 4 makes the first pass set every expression.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void setFragment(ChatFragment fragment)
  {
    // Stores the fragment without a dirty bit or rebind request, so nothing is redrawn.
    this.mFragment = fragment;
  }

  @Override
  public final void setViewModel(LobbyStatusViewModel paramDialogTextViewModel)
  {
    this.mViewModel = paramDialogTextViewModel;
    synchronized (this)
    {
      // 2 is within mask 7, so a new view model reruns the panel visibility.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  /** The view model is variable 15, the id setViewModel notifies. */
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    if (variableId == 15)
    {
      setViewModel((LobbyStatusViewModel)variable);
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    default:
      return false;
    case 0:
    }
    // Field id 0 is the view model's inProgress LiveData, registered in executeBindings.
    return onChangeViewModel(paramInt2);
  }

  private boolean onChangeViewModel(int paramInt)
  {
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

  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LobbyStatusViewModel localDialogTextViewModel = this.mViewModel;
    int i = 0;
    long l2 = l1 & 7L;
    if (l2 != 0L)
    {
      Boolean localBoolean = null;
      LiveData<Boolean> localLiveData;
      if (localDialogTextViewModel != null)
        localLiveData = localDialogTextViewModel.inProgress;
      else
        localLiveData = null;
      // Points observation slot 0 at the current inProgress LiveData, or clears it for a null
      // model, so later values call onFieldChange.
      updateLiveDataRegistration(0, localLiveData);
      if (localLiveData != null)
        localBoolean = localLiveData.getValue();
      boolean bool;
      // A null model, LiveData or value is read as false, which hides the panel.
      if (localBoolean == null)
        bool = false;
      else
        bool = localBoolean;
      if (l2 != 0L)
        l1 |= bool ? 16L : 8L;
      // 8 is View.GONE; i stays 0, View.VISIBLE, while in progress. Example: inProgress true after
      // setViewModel gives l1 = 2 and i = 0, and the panel shows.
      if (!bool)
        i = 8;
    }
    // Bit 4 is set only by the constructor and invalidateAll, so the title's flag runs on full rebinds, not on
    // visibility changes. (setAutoText is picked among androidx's three (TextView, boolean) adapters; the layout's
    // attribute is lost.)
    if ((l1 & 0x4) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setAutoText(this.textTitle, true);
    if ((l1 & 7L) != 0L)
      this.mboundView1.setVisibility(i);
  }
}
