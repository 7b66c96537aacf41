package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout/fragment_live_like (the like page, o.LiveRoomFragment), which binds no variable:
 * the mapper (DataBinderMapperImpl) creates it over the layout's root and its four effect views.
 */
public class FragmentLiveLikeBinding extends FragmentLiveRoomBinding {

    public FragmentLiveLikeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private FragmentLiveLikeBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (LiveController) views[1], (LiveController) views[2], (LiveController) views[3],
                (LiveController) views[4]);
        root.setTag(null);
        for (int i = 1; i <= 4; i++) {
            ((View) views[i]).setTag(null);
        }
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
