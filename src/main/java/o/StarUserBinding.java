package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type o.PlayConnectFragment (the live player's connect page) casts
 * layout/fragment_play_connect's binding to: the page's root and the container that takes the star's
 * profile view. Its concrete form is o.FragmentPlayConnectBinding.
 */
public abstract class StarUserBinding extends ViewDataBinding {
    public final View layoutRoot;
    public final ViewGroup container;

    protected StarUserBinding(Object component, View root, int localFieldCount, ViewGroup container) {
        super(component, root, localFieldCount);
        this.layoutRoot = root;
        this.container = container;
    }
}
