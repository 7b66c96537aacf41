package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base of o.StoreBuyLiveItemSuccessFragmentBinding (layout store_buy_live_item_success_fragment; session 6, H1):
 * the views and variables its constructor and setters name, in the constructor's order.
 */
public abstract class SuccessBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView mAnalysisText;
    public final View divider;
    public final RelativeLayout contentLayout;
    public final TextView mPredicateText;
    protected StorageClassAnalysis mAnalysis;
    protected MetricsPrefixPredicate mPredicate;

    protected SuccessBindingBase(Object component, View root, LinearLayout container, TextView analysisText, View divider,
            RelativeLayout contentLayout, TextView predicateText) {
        super(component, root, 0);
        this.container = container;
        this.mAnalysisText = analysisText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.mPredicateText = predicateText;
    }

    public abstract void setAnalysis(StorageClassAnalysis analysis);

    public abstract void setPredicate(MetricsPrefixPredicate predicate);
}
