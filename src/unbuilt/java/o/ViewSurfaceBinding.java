/*
 * Abstract binding for the view_surface layout that exposes its SurfaceView; inflate builds it
 * with the default binding component without attaching it to the parent, and no observable field
 * slots are reserved.
 */
package o;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSurfaceBinding extends ViewDataBinding {

    public final SurfaceView surfaceView;

    protected ViewSurfaceBinding(Object obj, View view, SurfaceView surfaceView) {
        super(obj, view, 0);
        this.surfaceView = surfaceView;
    }

    public static ViewSurfaceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewSurfaceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_surface, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
