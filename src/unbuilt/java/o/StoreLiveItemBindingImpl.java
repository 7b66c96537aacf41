/*
 * Shows or hides an IndicatorView according to a TopicConfiguration's visible LiveData, observed
 * through the base class's single local field slot. A new topic sets bit 2, and a LiveData change
 * reported through onFieldChange sets bit 1. Either bit, like the initial bit, makes
 * executeBindings re-read the value, re-register the observer and apply the visibility.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class StoreLiveItemBindingImpl extends BindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ties one view id to slot 2, which the constructor hands to the base class as the icon.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Dirty bits: 1 = visibility LiveData, 2 = topic, 4 = initial binding.
  private long mDirtyFlags = -1L;

  private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;

  private final IndicatorView mView1;

  static {
    sViewsWithIds.put(2131296482, 2);
  }

  public StoreLiveItemBindingImpl(DataBindingComponent paramComponent, View paramView) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private StoreLiveItemBindingImpl(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramComponent, paramView, (IconView)paramArrayOfObject[2]);
    this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout)paramArrayOfObject[0];
    this.mRoot.setTag(null);
    this.mView1 = (IndicatorView)paramArrayOfObject[1];
    this.mView1.setTag(null);
    paramView.setTag(BindingResources.Id.dataBinding, this);
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false;
    }
    return true;
  }
  
  @Override
  public final void setTopic(TopicConfiguration paramTopicConfiguration) {
    this.mTopic = paramTopicConfiguration;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0)
      return false; 
    LiveData liveData = (LiveData)paramObject;
    // Only local field slot 0, the visibility LiveData, is observed; other slots report no change.
    return onChangeLiveData(paramInt2);
  }
  
  private boolean onChangeLiveData(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TopicConfiguration topicConfiguration = this.mTopic;
    int visibility = 0;
    // Mask 7 covers all three bits, so any pending change re-evaluates the visibility.
    if ((l & 0x7L) != 0L) {
      Boolean bool = null;
      LiveData<Boolean> liveData;
      if (topicConfiguration != null) {
        liveData = topicConfiguration.getVisible();
      } else {
        liveData = null;
      } 
      // Registering on every pass keeps observing the current topic's LiveData; a null topic
      // passes null.
      updateLiveDataRegistration(0, liveData);
      if (liveData != null)
        bool = liveData.getValue(); 
      boolean visible;
      // A null value counts as hidden, whether the topic, the LiveData or its value is missing.
      if (bool == null) {
        visible = false;
      } else {
        visible = bool;
      } 
      if ((l & 0x7L) != 0L)
        l |= visible ? 16L : 8L; 
      // Hidden maps to View.GONE (8) and shown to View.VISIBLE (0). For example, a LiveData value
      // of true leaves visibility at 0, while false or null sets it to 8.
      if (!visible)
        visibility = 8; 
    } 
    if ((l & 0x7L) != 0L)
      this.mView1.setVisibility(visibility); 
  }
}
