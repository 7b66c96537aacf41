/*
 * Base for a generated data binding that holds four views and a protected Bucket variable;
 * subclasses store and apply the Bucket in setBucket.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {
    public final View trailingView;
    public final TextView textView;
    public final EditText editText;
    protected Bucket bucket;
    public final View leadingView;

    public abstract void setBucket(Bucket bucket);

    protected ActivityBindingBase(Object bindingComponent, View view, View leadingView, EditText editText, TextView textView, View trailingView) {
        // The 6 is the number of observable local fields that ViewDataBinding tracks for this
        // binding.
        super(bindingComponent, view, 6);
        this.leadingView = leadingView;
        this.editText = editText;
        this.textView = textView;
        this.trailingView = trailingView;
    }
}
