package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the broadcaster's option page (layout broadcast_init_option_fragment) that o.BroadcastControlFragment
 * inflates; the mapper's implementation is o.BroadcastInitOptionFragmentBinding.
 */
public abstract class FragmentBroadcastControlBinding extends ViewDataBinding {
    /** The full-screen layer under the options, which takes the touches meant for the preview. */
    public final View overlayView;
    /** The options themselves, padded below the status bar by the fragment. */
    public final LinearLayout contentLayout;
    protected BroadcastControlFragment mFragment;
    protected RoomSettingsContract mViewModel;

    protected FragmentBroadcastControlBinding(Object component, View root, int localFieldCount, View overlayView,
                                              LinearLayout contentLayout) {
        super(component, root, localFieldCount);
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
    }

    public abstract void setFragment(BroadcastControlFragment fragment);

    public abstract void setViewModel(RoomSettingsContract viewModel);
}
