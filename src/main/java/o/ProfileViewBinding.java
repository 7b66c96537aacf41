package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type o.PlayPendingFragment (the live player's pending page) casts
 * layout/fragment_play_pending's binding to: the page's root and the container that takes the star's
 * profile view. Its concrete form is o.FragmentPlayPendingBinding.
 */
public abstract class ProfileViewBinding extends ViewDataBinding {
    public final View rootLayout;
    public final ViewGroup container;

    protected ProfileViewBinding(Object component, View root, int localFieldCount, ViewGroup container) {
        super(component, root, localFieldCount);
        this.rootLayout = root;
        this.container = container;
    }
}
