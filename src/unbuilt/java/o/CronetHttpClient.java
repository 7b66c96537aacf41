/*
 * Binds a layout to an InventoryConfiguration and a StorageClassAnalysis. The configuration's text
 * LiveData fills the first text view, the analysis's displayText fills the second, and the third
 * and fourth text views send taps to the configuration. The LiveData is observed through local
 * field slot 0, so a new value sets dirty bit 1 and schedules a rebind that refreshes only the
 * first text. executeBindings takes and clears the bits under the lock and applies a mask for each
 * view; the initial bit refreshes everything and attaches both listeners.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class CronetHttpClient extends ExperimentData implements ClickCallback.Listener {
  private static final SparseIntArray sViewsWithIds = null;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Dirty bits: 1 = text LiveData, 2 = analysis, 4 = info, 8 = initial binding.
  private long mDirtyFlags = -1L;

  private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;

  private final TextView mText1;

  private final TextView mText2;

  private final TextView mText3;

  private final TextView mText4;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  public CronetHttpClient(DataBindingComponent paramComponent, View paramView) {
    // The private constructor reads slots 0 to 4 of the mapped array: the root and four text
    // views.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 5, sIncludes, sViewsWithIds));
  }

  private CronetHttpClient(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramComponent, paramView);
    this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout)paramArrayOfObject[0];
    this.mRoot.setTag(null);
    this.mText1 = (TextView)paramArrayOfObject[1];
    this.mText1.setTag(null);
    this.mText2 = (TextView)paramArrayOfObject[2];
    this.mText2.setTag(null);
    this.mText3 = (TextView)paramArrayOfObject[3];
    this.mText3.setTag(null);
    this.mText4 = (TextView)paramArrayOfObject[4];
    this.mText4.setTag(null);
    paramView.setTag(BindingResources.Id.dataBinding, this);
    this.mCallback1 = new ClickCallback(this, 1);
    // Ids 1 and 2 let onCallbackClick tell the two tapped views apart.
    this.mCallback2 = new ClickCallback(this, 2);
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  private boolean onChangeLiveData(int paramInt) {
    // Only field id 0 marks the LiveData bit; any other id is ignored and reports no change.
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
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
  public final void setAnalysis(StorageClassAnalysis paramStorageClassAnalysis) {
    this.mAnalysis = paramStorageClassAnalysis;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  
  @Override
  public final void setInfo(InventoryConfiguration paramInventoryConfiguration) {
    this.mInfo = paramInventoryConfiguration;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Slot 0 is the only local field, and executeBindings registers it; returning true lets the
    // library schedule a rebind.
    if (paramInt1 != 0)
      return false; 
    LiveData liveData = (LiveData)paramObject;
    return onChangeLiveData(paramInt2);
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    StorageClassAnalysis storageClassAnalysis = this.mAnalysis;
    InventoryConfiguration inventoryConfiguration = this.mInfo;
    String text = null;
    // Mask 0xA is the analysis bit 2 plus the initial bit 8.
    String displayText = ((l & 0xAL) != 0L && storageClassAnalysis != null) ? storageClassAnalysis.displayText : null;
    // Mask 0xD is bits 1, 4 and 8: a LiveData change, a new info or the initial pass. For example,
    // a LiveData update gives l = 1, so 1 & 0xD re-reads the value, while 1 & 0xA is 0 and the
    // second text is left alone.
    if ((l & 0xDL) != 0L) {
      LiveData<String> liveData;
      if (inventoryConfiguration != null) {
        liveData = inventoryConfiguration.getText();
      } else {
        liveData = null;
      } 
      // Registering on every pass moves the observer to the current info's LiveData; with no info,
      // null is passed and the text becomes null.
      updateLiveDataRegistration(0, liveData);
      if (liveData != null)
        text = liveData.getValue(); 
    } 
    if ((l & 0xDL) != 0L)
      TextAdapters.setText(this.mText1, text); 
    if ((l & 0xAL) != 0L)
      TextAdapters.setText(this.mText2, displayText); 
    if ((8L & l) != 0L) {
      this.mText3.setOnClickListener(this.mCallback1);
      this.mText4.setOnClickListener(this.mCallback2);
    } 
  }
  
  @Override
  public final void onCallbackClick(int paramInt) {
    // Id 1 calls onFirstClick and id 2 calls onSecondClick with the current analysis, which may be
    // null; any other id, or a missing info, does nothing.
    if (paramInt != 1) {
      if (paramInt != 2)
        return; 
      StorageClassAnalysis storageClassAnalysis = this.mAnalysis;
      InventoryConfiguration inventoryConfiguration = this.mInfo;
      if (inventoryConfiguration != null) {
        paramInt = 1;
      } else {
        paramInt = 0;
      } 
      if (paramInt != 0)
        inventoryConfiguration.onSecondClick(storageClassAnalysis); 
    } else {
      InventoryConfiguration inventoryConfiguration = this.mInfo;
      if (inventoryConfiguration != null) {
        paramInt = 1;
      } else {
        paramInt = 0;
      } 
      if (paramInt != 0)
        inventoryConfiguration.onFirstClick(); 
    } 
  }
}
