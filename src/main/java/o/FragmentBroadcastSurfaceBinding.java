package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.R;

/**
 * The binding of layout/fragment_broadcast_surface (o.BroadcastSurfaceFragment): the container of
 * the camera's texture view and, under it, the container of the preview the broadcast shows while
 * the camera is off or the broadcast waits. The mapper (DataBinderMapperImpl) creates it over the
 * layout's root.
 */
public class FragmentBroadcastSurfaceBinding extends ViewDataBinding {
    public final FrameLayout textureContainer;
    public final FrameLayout previewContainer;

    public FragmentBroadcastSurfaceBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        textureContainer = root.findViewById(R.id.textureContainer);
        previewContainer = root.findViewById(R.id.previewContainer);
        root.setTag(null);
    }

    public static FragmentBroadcastSurfaceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentBroadcastSurfaceBinding(null, inflater.inflate(R.layout.fragment_broadcast_surface, parent, false));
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
