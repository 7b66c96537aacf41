/*
 * Holds the views of a data-bound dialog layout with a title, a message, positive and negative
 * buttons, and close and check images. A subclass is given the views through the constructor and
 * must supply setTitle. Callers inflate through the static method and then reach each view through
 * the public fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonDialogBinding extends ViewDataBinding {
    /**
     * Each view is assigned once in the constructor and never replaced.
     */
    public final ImageView checkImage;
    public final ImageView closeImage;
    public final AppTextView messageView;
    public final AppButton negativeButton;
    public final AppButton positiveButton;
    public final AppTextView titleView;

    /**
     * Visible to subclasses and the package. Outside code changes it through setTitle.
     */
    protected String title;

    /**
     * The cast holds only if the layout's binding class extends this type.
     */
    public static TwoButtonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing attachToParent as true adds the inflated root to parent. Binding uses the
        // default component.
        return (TwoButtonDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131493456, parent, true,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view parameters come in a different order from the fields, so a subclass must pass them
     * in exactly this order.
     */
    protected TwoButtonDialogBinding(Object bindingComponent, View root, AppButton positiveButton,
                                     ImageView closeImage, ImageView checkImage, AppButton negativeButton, AppTextView titleView, AppTextView messageView) {
        // Zero observable local fields: the title is set through setTitle only.
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.closeImage = closeImage;
        this.checkImage = checkImage;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setTitle(String title);
}
