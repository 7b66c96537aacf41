/*
 * Play-pending counterpart of the connect binding: the layout is mapped into two slots, root at 0
 * and the container view at 1, and the container is handed to ProfileViewBinding. It holds no
 * variables, so it never has bindings pending and ignores every variable and field change.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.soldeno.lysn.R;

/**
 * The binding of layout/fragment_play_pending, which com.soldeno.lysn.DataBinderMapperImpl creates over the
 * layout's root; it binds no variable. o.PlayPendingFragment casts it to o.ProfileViewBinding (rootLayout,
 * container), whose views it binds.
 */
public class FragmentPlayPendingBinding extends ProfileViewBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The container view lands at index 1 of the mapped array; mapBindings is asked for 2
        // slots to hold it beside the root.
        VIEWS_WITH_IDS.put(R.id.container, 1);
    }

    public FragmentPlayPendingBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
    }

    private FragmentPlayPendingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The root's mapping tag is cleared after the container is extracted from slot 1.
        super(component, root, 0, (ViewGroup) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
