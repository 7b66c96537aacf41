/*
 * Binds a success screen's layout to two variables: an AlreadyHaveItemData whose title fills the
 * analysis text, and a MetricsPrefixPredicate whose built text fills the predicate text and which
 * receives taps on a separate text view. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose bits were set. The initial-binding bit, set by the constructor and by
 * invalidateAll, refreshes both texts and attaches the click listener.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soldeno.lysn.R;
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData;

public final class StoreBuyLiveItemSuccessFragmentBinding extends SuccessBindingBase implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings returns; the constructor passes slots 4,
   * 5 and 6 to the superclass.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Dirty bits: 1 = analysis, 2 = predicate, 4 = initial binding.
  private long mDirtyFlags = -1L;

  private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;

  private final TextView mText;

  private final View.OnClickListener mCallback;

  public StoreBuyLiveItemSuccessFragmentBinding(DataBindingComponent paramComponent, View paramView) {
    // mapBindings fills a seven-slot array with the root and its child views, and the private
    // constructor reads slots 0 through 6 from it.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 7, sIncludes, sViewsWithIds));
  }

  private StoreBuyLiveItemSuccessFragmentBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramComponent, paramView, (LinearLayout)paramArrayOfObject[4], (TextView)paramArrayOfObject[2], (View)paramArrayOfObject[6], (RelativeLayout)paramArrayOfObject[5], (TextView)paramArrayOfObject[1]);
    this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout)paramArrayOfObject[0];
    this.mRoot.setTag(null);
    this.mText = (TextView)paramArrayOfObject[3];
    this.mText.setTag(null);
    this.mAnalysisText.setTag(null);
    this.mPredicateText.setTag(null);
    // Tags the root view with this binding so the library can find the binding again from the
    // view.
    paramView.setTag(R.id.dataBinding, this);
    // onCallbackClick ignores the callback id, so this single callback always ends up at the
    // predicate.
    this.mCallback = new ClickCallback(this, 1);
    synchronized (this) {
      // Assigning the initial bit, rather than or-ing it in, makes the first executeBindings
      // refresh both texts and attach the listener.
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
  public final void setAnalysis(AlreadyHaveItemData paramStorageClassAnalysis) {
    this.mAnalysis = paramStorageClassAnalysis;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  
  @Override
  public final void setPredicate(MetricsPrefixPredicate paramMetricsPrefixPredicate) {
    this.mPredicate = paramMetricsPrefixPredicate;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  
  /**
   * Any id other than 14 or 15 returns false and leaves both variables and the dirty bits
   * unchanged; a value of the wrong type fails its cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids are those the setters notify: 14 analysis, 15 predicate.
    if (14 == variableId) setAnalysis((AlreadyHaveItemData) variable);
    else if (15 == variableId) setPredicate((MetricsPrefixPredicate) variable);
    else return false;
    return true;
  }

  @Override
  public final boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
    // No observable fields are registered here, so a change report never schedules a rebind.
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a setter called during binding sets a
      // fresh bit for the next pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AlreadyHaveItemData storageClassAnalysis = this.mAnalysis;
    MetricsPrefixPredicate metricsPrefixPredicate = this.mPredicate;
    SpannableStringBuilder spannableStringBuilder = null;
    String summaryText;
    // Mask 5 is the analysis bit plus the initial bit. For example, after only setAnalysis, l is
    // 1: the title is read and written, while 1 & 6 is 0 and the predicate text is left as it was.
    if ((5L & l) != 0L && storageClassAnalysis != null) {
      summaryText = storageClassAnalysis.getTitle();
    } else {
      // A null analysis whose bit is set still writes null, which clears the analysis text.
      summaryText = null;
    } 
    if ((l & 0x6L) != 0L && metricsPrefixPredicate != null)
      spannableStringBuilder = metricsPrefixPredicate.buildText(); 
    // Only the initial bit attaches the listener, so later variable changes never reattach it.
    if ((0x4L & l) != 0L)
      this.mText.setOnClickListener(this.mCallback); 
    if ((5L & l) != 0L)
      TextViewBindingAdapter.setText(this.mAnalysisText, summaryText); 
    if ((6L & l) != 0L)
      TextViewBindingAdapter.setText(this.mPredicateText, spannableStringBuilder); 
  }
  
  @Override
  public final void onCallbackClick(int paramInt) {
    MetricsPrefixPredicate metricsPrefixPredicate = this.mPredicate;
    // With no predicate set, a tap does nothing.
    if (metricsPrefixPredicate != null) {
      paramInt = 1;
    } else {
      paramInt = 0;
    } 
    if (paramInt != 0)
      metricsPrefixPredicate.onTextClick(); 
  }
  
  static {
    // Slot 4 becomes the LinearLayout, slot 5 the RelativeLayout and slot 6 the plain View handed
    // to the superclass.
    sViewsWithIds.put(com.google.android.material.R.id.container, 4);
    sViewsWithIds.put(2131297528, 5);
    sViewsWithIds.put(2131297527, 6);
  }
}
