/*
 * Abstract data-binding class for a layout that holds one TextView and takes two variables, a
 * CoinChargeViewModel topic and an AnalyticsExportDestination. inflate builds it from its layout
 * resource with the default binding component. Subclasses implement the setters that store the
 * variables in the protected fields.
 */
package app;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import o.AnalyticsExportDestination;
import common.CoinChargeViewModel;

public abstract class TopicDestinationBinding extends ViewDataBinding {
    protected CoinChargeViewModel topic;
    protected AnalyticsExportDestination destination;
    public final TextView textView;

    protected TopicDestinationBinding(Object obj, View view, TextView textView) {
        // The third argument tells ViewDataBinding that the binding observes no local fields.
        super(obj, view, 0);
        this.textView = textView;
    }

    public static TopicDestinationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so viewGroup only supplies layout params, and the caller must
        // add the root view itself.
        return (TopicDestinationBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493425, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDestination(AnalyticsExportDestination analyticsExportDestination);

    public abstract void setTopic(CoinChargeViewModel topicConfiguration);
}
