package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData;

/**
 * The base of o.StoreBuyLiveItemSuccessFragmentBinding, the binding of the purchase success sheet
 * (o.AlreadyHaveItemBottomSheet): the item's layout, image and the box behind the image's lower half (the names the
 * sheet uses), the item title and the success message. Its two variables are the item (the sheet's "productItem",
 * BR 14) and the view model's text (BR 15).
 */
public abstract class SuccessBindingBase extends ViewDataBinding {
  protected MetricsPrefixPredicate mPredicate;
  
  protected AlreadyHaveItemData mAnalysis;
  
  public final LinearLayout itemLayout;
  
  public final View itemContainer;
  
  public final RelativeLayout itemImage;
  
  public final TextView mPredicateText;
  
  public final TextView mAnalysisText;
  
  protected SuccessBindingBase(Object bindingComponent, View root, LinearLayout itemLayout, TextView titleView, View itemContainer, RelativeLayout itemImage, TextView subtitleView) {
    // The zero local-field count means this binding observes no observable fields itself.
    super(bindingComponent, root, 0);
    this.itemLayout = itemLayout;
    this.mAnalysisText = titleView;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.mPredicateText = subtitleView;
  }
  
  public abstract void setAnalysis(AlreadyHaveItemData item);
  
  public abstract void setPredicate(MetricsPrefixPredicate viewModel);
}
