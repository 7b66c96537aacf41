/*
 * Abstract data-binding base for an upload list layout: it holds the handler that generated
 * subclasses bind to.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UploadListBinding extends ViewDataBinding {
    protected UploadListHandler handler;

    protected UploadListBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 1);
    }

    public abstract void setHandler(UploadListHandler handler);
}
