/*
 * Abstract binding that only holds four views of a label row: a container, label and subtitle text
 * views, and a badge layout. It declares no variables and no inflate method, and the 0 passed to
 * the base constructor means it observes no fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ContainerLayout badge;

    protected LabelRowBinding(Object bindingComponent, View root, LinearLayout container, TextView label, TextView subtitle, ContainerLayout badge) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.label = label;
        this.subtitle = subtitle;
        this.badge = badge;
    }
}
