/*
 * Binds a live-item row: the item's product name, option name and sale price go into three text
 * views, and taps on the inner layout pass the current item to the handler's onItemClick. Each
 * setter records a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and rewrites the texts only when the item bit or the initial bit is set. The
 * handler is read only at tap time, so replacing it alone changes no view.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class StoreLiveItemBodyViewBinding extends S3ResponseBinding implements ClickCallback.Listener {
  private static final SparseIntArray sViewsWithIds = null;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Dirty bits: 1 = item, 2 = handler, 4 = initial binding.
  private long mDirtyFlags = -1L;

  private final LinearLayout mLayout1;

  private final TextView mText1;

  private final TextView mText2;

  private final LinearLayout mLayout2;

  private final TextView mText3;

  private final View.OnClickListener mCallback;

  public StoreLiveItemBodyViewBinding(DataBindingComponent paramComponent, View paramView) {
    // mapBindings returns a five-slot array; slots 0 to 4 become the two layouts and three texts,
    // in the order the private constructor reads them.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 5, sIncludes, sViewsWithIds));
  }

  private StoreLiveItemBodyViewBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramComponent, paramView);
    this.mLayout1 = (LinearLayout)paramArrayOfObject[0];
    this.mLayout1.setTag(null);
    this.mText1 = (TextView)paramArrayOfObject[1];
    this.mText1.setTag(null);
    this.mText2 = (TextView)paramArrayOfObject[2];
    this.mText2.setTag(null);
    this.mLayout2 = (LinearLayout)paramArrayOfObject[3];
    this.mLayout2.setTag(null);
    this.mText3 = (TextView)paramArrayOfObject[4];
    this.mText3.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // onCallbackClick does not check the id, so any callback on this binding goes to the handler.
    this.mCallback = new ClickCallback(this, 1);
    synchronized (this) {
      // The initial bit makes the first executeBindings fill all three texts and attach the click
      // listener.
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
  public final void setItem(LiveItemViewData paramBodyItem) {
    this.mItem = paramBodyItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  
  @Override
  public final void setHandler(LiveItemSelectViewModel paramBodyItemHandler) {
    this.mHandler = paramBodyItemHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  
  /** The generated variable setter the recovery lost: 14 = item, 15 = handler (the ids the setters notify). */
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Ids other than 14 and 15 return false and leave both variables untouched; a value of the
    // wrong type fails its cast.
    if (variableId == 14) {
      setItem((LiveItemViewData) value);
    } else if (variableId == 15) {
      setHandler((LiveItemSelectViewModel) value);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LiveItemViewData bodyItem = this.mItem;
    String firstText = null;
    String secondText;
    String thirdText;
    // Mask 5 is the item bit plus the initial bit; the handler bit 2 is not in it. For example,
    // after only setHandler, l is 2, so 2 & 5 and 2 & 4 are both 0 and nothing is rewritten.
    if ((l & 0x5L) != 0L && bodyItem != null) {
      firstText = bodyItem.productName;
      thirdText = bodyItem.salePrice;
      secondText = bodyItem.optionName;
    } else {
      // With a null item, all three texts are cleared to null when the pass runs.
      secondText = null;
      thirdText = null;
    } 
    if ((l & 0x5L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText1, firstText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText2, secondText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText3, thirdText);
    } 
    // The listener is attached once, on the initial pass.
    if ((0x4L & l) != 0L)
      this.mLayout2.setOnClickListener(this.mCallback); 
  }
  
  @Override
  public final void onCallbackClick(int paramInt) {
    LiveItemViewData bodyItem = this.mItem;
    LiveItemSelectViewModel bodyItemHandler = this.mHandler;
    // The item may be null and is passed on as it is; a null handler makes the tap do nothing.
    if (bodyItemHandler != null) {
      paramInt = 1;
    } else {
      paramInt = 0;
    } 
    if (paramInt != 0)
      bodyItemHandler.onItemClick(bodyItem); 
  }
  
  @Override
  public final boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
    return false;
  }
}
