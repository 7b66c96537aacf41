/*
 * Data-binding class whose bound views are a RelativeLayout, two TextViews, an ImageView and a
 * LinearLayout, and it exposes the last four as public final fields. Instances come from inflate,
 * which builds the binding for one fixed layout resource inside a given parent.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InflatedViewBinding extends ViewDataBinding
{
    private RelativeLayout rootLayout;
    public final TextView firstText;
    public final ImageView imageView;
    public final TextView secondText;
    public final LinearLayout container;
    
    protected InflatedViewBinding(final Object o, final View view, final RelativeLayout rootLayout, final TextView firstText, final ImageView imageView, final TextView secondText, final LinearLayout container) {
        // The 0 passed up is the binding's count of locally observed fields.
        super(o, view, 0);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.imageView = imageView;
        this.secondText = secondText;
        this.container = container;
    }
    
    public static InflatedViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Passing true attaches the inflated root to viewGroup at once, and DataBindingUtil's
        // default component is used; the generic binding that the framework returns is cast to
        // this type.
        return (InflatedViewBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131492957, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
