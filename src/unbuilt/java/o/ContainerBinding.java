/*
 * Data-binding base for a layout with a FrameLayout container and an included header binding,
 * whose subclasses implement setConfig for the config variable.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final HeaderBinding header;
    protected BucketVersioningConfiguration config;

    public abstract void setConfig(BucketVersioningConfiguration config);

    protected ContainerBinding(Object bindingComponent, View root, FrameLayout container, HeaderBinding header) {
        // The 0 tells ViewDataBinding how many local observable fields this binding tracks.
        super(bindingComponent, root, 0);
        this.container = container;
        this.header = header;
    }
}
