package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type o.PlayWaitFragment (the live player's wait page) casts layout/fragment_play_wait's binding
 * to: the page's root, the container that takes the star's profile view, and the back button. Its
 * concrete form is o.FragmentPlayWaitBinding.
 */
public abstract class ProfilePageBinding extends ViewDataBinding {
    public final View rootLayout;
    public final ViewGroup container;
    public final View backButton;

    protected ProfilePageBinding(Object component, View root, int localFieldCount, View backButton, ViewGroup container) {
        super(component, root, localFieldCount);
        this.rootLayout = root;
        this.container = container;
        this.backButton = backButton;
    }
}
