/*
 * Abstract data binding for a page laid out as a scroll view holding several text views. The
 * static inflate method builds it from the fragment_tos layout. The constructor stores the views,
 * the page state and the scroll controller it is given, and a subclass supplies setHandler.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {
    public final TextView firstText;
    private PageState mState;
    private ScrollController mScrollController;

    protected BindingHandler handler;
    private TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    private ScrollView mboundView0;
    private TextView mboundView5;

    protected ScrollTextBinding(Object obj, View view, PageState pageState, TextView textView, TextView textView2, TextView textView3, TextView textView4, ScrollView scrollView, ScrollController scrollController, TextView textView5) {
        // The binding observes three local fields
        super(obj, view, 3);
        this.mState = pageState;
        this.firstText = textView;
        this.mboundView1 = textView2;
        this.mboundView2 = textView3;
        this.mboundView3 = textView4;
        this.mboundView0 = scrollView;
        this.mScrollController = scrollController;
        this.mboundView5 = textView5;
    }

    public static ScrollTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToParent false, the inflated view is not added to viewGroup.
        return (ScrollTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_tos, viewGroup, false, DefaultBindingComponent.create());
    }

    public abstract void setHandler(BindingHandler handler);
}
