/*
 * Abstract binding for a single label whose text and color follow a SelectionState. The subclass
 * implements setState, and inflate creates the view without attaching it to a parent.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    protected SelectionState state;

    protected SelectionStateBinding(Object bindingComponent, View root, TextView label) {
        // No fields are observed, so changes to the state object's fields show only after setState
        // or invalidateAll marks the binding dirty.
        super(bindingComponent, root, 0);
        this.label = label;
    }

    public abstract void setState(@Nullable SelectionState object);

    @NonNull
    public static SelectionStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return (SelectionStateBinding) ViewDataBinding.inflateInternal(inflater, 2131493241, container, false, DataBindingUtil.getDefaultComponent());
    }
}
