/*
 * Binds the live player's video page layout, which declares no variables. The constructor finds
 * the surface view under the root and clears the root's tag. executeBindings does nothing, and the
 * other overrides report no variable, no pending work and no field change, so surfaceView is the
 * only state it holds.
 */
package o;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/fragment_play_surface (o.PlaySurfaceFragment, the live player's video page), which
 * binds no variable: the mapper (DataBinderMapperImpl) creates it over the layout's root; surfaceView is the
 * video's surface.
 */
public class FragmentPlaySurfaceBinding extends ViewDataBinding {
    public final SurfaceView surfaceView;

    public FragmentPlaySurfaceBinding(DataBindingComponent component, View root) {
        // The 0 is the number of observed local fields, so nothing is registered for change
        // tracking.
        super(component, root, 0);
        surfaceView = root.findViewById(com.tordanex.bubble.sports.R.id.play_surface_view);
        root.setTag(null);
    }

    public static FragmentPlaySurfaceBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves the inflated root unattached; container only supplies its layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.tordanex.bubble.sports.R.layout.fragment_play_surface, container, false);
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
        // Rejects every id, since the layout declares no variable to receive it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
