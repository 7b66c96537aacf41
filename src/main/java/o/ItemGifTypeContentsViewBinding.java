package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/item_gif_type_contents_view, which com.soldeno.lysn.DataBinderMapperImpl creates over the
 * layout's root; it binds no variable and names no view (its inflater o.MicrophoneBinding waits (its item types stand nowhere): once it builds, this class extends it).
 */
public class ItemGifTypeContentsViewBinding extends ViewDataBinding {

    public ItemGifTypeContentsViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
