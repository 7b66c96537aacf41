/*
 * Abstract data binding for a layout with ten text views and one included layout, holding a
 * BindingModel that subclasses set through setSupported.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CodecCallback extends ViewDataBinding {
    public final IncludedLayout shortcut;
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView2;
    private TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    /**
     * Model set by subclasses in setSupported.
     */
    protected BindingModel supported;

    public abstract void setSupported(BindingModel model);

    /**
     * Parameter order is not field order: the first TextView becomes textView1 and shortcut comes
     * second, so callers must pass views in this exact sequence.
     */
    protected CodecCallback(Object component, View view, TextView textView, IncludedLayout shortcut, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(component, view, 17);
        this.textView1 = textView;
        this.shortcut = shortcut;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }
}
