package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a layout with a title, subtitle, divider and content area. Subclasses implement
 * the setters that push the view model and UI state into the views. It is the base of
 * o.StoreBuyLiveItemSuccessFragmentBinding, whose two variables are its analysis (BR 14) and predicate (BR 15).
 */
public abstract class SuccessBindingBase extends ViewDataBinding {
  protected MetricsPrefixPredicate mPredicate;
  
  protected StorageClassAnalysis mAnalysis;
  
  private LinearLayout container;
  
  public final View divider;
  
  public final RelativeLayout contentLayout;
  
  public final TextView mPredicateText;
  
  public final TextView mAnalysisText;
  
  protected SuccessBindingBase(Object bindingComponent, View root, LinearLayout container, TextView titleView, View divider, RelativeLayout contentLayout, TextView subtitleView) {
    // The zero local-field count means this binding observes no observable fields itself.
    super(bindingComponent, root, 0);
    this.container = container;
    this.mAnalysisText = titleView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.mPredicateText = subtitleView;
  }
  
  public abstract void setAnalysis(StorageClassAnalysis uiState);
  
  public abstract void setPredicate(MetricsPrefixPredicate viewModel);
}
