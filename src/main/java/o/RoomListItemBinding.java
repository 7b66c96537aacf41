/*
 * Binds a list row to an ItemView, toggling rightButton's visibility from the item's visible
 * LiveData; every other view is only exposed through the RowBinding fields. setItemView and the
 * LiveData callback OR bits into mDirtyFlags under the lock and request a rebind, and
 * executeBindings consumes them, registering the observer and applying the visibility.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class RoomListItemBinding extends RowBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps 25 resource ids to slots 2 through 26 of the 27 that mapBindings fills, so slot 1 is the
   * only non-root slot found by tag instead of by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final LinearLayout mBoundView0;
  /**
   * Bits: 1 means the visible LiveData changed, 2 means the item view was replaced, and 4 means a
   * full rebind.
   */
  private long mDirtyFlags = -1L;

  static
  {
    sViewsWithIds.put(2131297780, 2);
    sViewsWithIds.put(2131297119, 3);
    sViewsWithIds.put(2131299143, 4);
    sViewsWithIds.put(2131299224, 5);
    sViewsWithIds.put(2131299148, 6);
    sViewsWithIds.put(2131298322, 7);
    sViewsWithIds.put(2131298325, 8);
    sViewsWithIds.put(2131298324, 9);
    sViewsWithIds.put(2131298321, 10);
    sViewsWithIds.put(2131299145, 11);
    sViewsWithIds.put(2131299146, 12);
    sViewsWithIds.put(2131299141, 13);
    sViewsWithIds.put(2131299142, 14);
    sViewsWithIds.put(2131299144, 15);
    sViewsWithIds.put(2131299155, 16);
    sViewsWithIds.put(2131299151, 17);
    sViewsWithIds.put(2131299154, 18);
    sViewsWithIds.put(2131299147, 19);
    sViewsWithIds.put(2131299149, 20);
    sViewsWithIds.put(2131299150, 21);
    sViewsWithIds.put(2131299152, 22);
    sViewsWithIds.put(2131299153, 23);
    sViewsWithIds.put(2131298323, 24);
    sViewsWithIds.put(2131297383, 25);
    sViewsWithIds.put(2131297384, 26);
  }

  public RoomListItemBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 27, sIncludes, sViewsWithIds));
  }

  private RoomListItemBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramBindingComponent, paramView, (LinearLayout)paramArrayOfObject[3], (ListItemView)paramArrayOfObject[25], (ListItemView)paramArrayOfObject[26], (RelativeLayout)paramArrayOfObject[2], (ListItemView)paramArrayOfObject[1], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[24], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[8], (RelativeLayout)paramArrayOfObject[13], (View)paramArrayOfObject[14], (RelativeLayout)paramArrayOfObject[4], (RelativeLayout)paramArrayOfObject[15], (RelativeLayout)paramArrayOfObject[11], (View)paramArrayOfObject[12], (RelativeLayout)paramArrayOfObject[19], (RelativeLayout)paramArrayOfObject[6], (RelativeLayout)paramArrayOfObject[20], (View)paramArrayOfObject[21], (RelativeLayout)paramArrayOfObject[17], (RelativeLayout)paramArrayOfObject[22], (View)paramArrayOfObject[23], (RelativeLayout)paramArrayOfObject[18], (RelativeLayout)paramArrayOfObject[16], (View)paramArrayOfObject[5]);
    this.mBoundView0 = ((LinearLayout)paramArrayOfObject[0]);
    // Clears the binding tags on the root and rightButton, the views this binding handles.
    this.mBoundView0.setTag(null);
    this.rightButton.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this)
    {
      // Starts a full pass directly; there are no includes to cascade to.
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
  public final void setItemView(ItemView paramItemView)
  {
    this.itemView = paramItemView;
    synchronized (this)
    {
      // 2 is within mask 7, so a new item view re-registers the LiveData and reapplies the
      // visibility.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  /** The item view is variable 15, the id setItemView notifies. */
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    if (variableId == 15)
    {
      setItemView((ItemView)variable);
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
    // Slot 0 is the only one this class registers, in executeBindings, so every other id returns
    // false from default.
    return onChangeVisible(paramInt2);
  }

  private boolean onChangeVisible(int paramInt)
  {
    // Only a whole-value change, property id 0, marks bit 1; the true result makes the base class
    // request a rebind.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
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
      // Clearing under the lock lets changes that arrive mid-pass schedule a new pass.
      this.mDirtyFlags = 0L;
    }
    ItemView localItemView = this.itemView;
    int i = 0;
    long l2 = l1 & 7L;
    if (l2 != 0L)
    {
      Boolean localBoolean = null;
      LiveData<Boolean> localLiveData;
      if (localItemView != null)
        localLiveData = localItemView.visible;
      else
        localLiveData = null;
      // Moves observation slot 0 to the current item's visible LiveData, or drops it when there is
      // no item; observing needs a lifecycle owner set on the binding.
      updateLiveDataRegistration(0, localLiveData);
      if (localLiveData != null)
        localBoolean = localLiveData.getValue();
      boolean bool;
      // A null item, LiveData or value counts as false, so the button is hidden.
      if (localBoolean == null)
        bool = false;
      else
        bool = localBoolean;
      if (l2 != 0L)
        l1 |= bool ? 16L : 8L;
      // 8 is View.GONE. Example: visible posts true, onChangeVisible sets bit 1, this pass reads
      // true, i stays 0 (View.VISIBLE) and the button shows.
      if (!bool)
        i = 8;
    }
    if ((l1 & 7L) != 0L)
      this.rightButton.setVisibility(i);
  }
}
