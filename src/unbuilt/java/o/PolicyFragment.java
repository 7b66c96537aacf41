/*
 * Shows the policy screen. It inflates a data-bound layout, binds itself and an activity-scoped
 * PolicyHostViewModel to it, sets the title and an action button, and subscribes observers to the
 * view model's view, state and action events. The static access$ methods are entry points for
 * those observers and callbacks: they trigger a reload, move focus, or reveal the content with an
 * animation.
 */
package o;

import kotlin.Lazy;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class PolicyFragment extends BaseFragment {
    private PolicyFragmentBinding binding;
    /**
     * This lazy holder resolves the view model on the first getValue, which first happens in
     * onCreateView, after the fragment is attached.
     */
    private final Lazy viewModelHolder;

    public PolicyFragment() {
        // Both the store and the factory providers read the hosting activity, so the view model is
        // looked up in the activity's store rather than this fragment's.
        viewModelHolder = LazyViewModels.create(this, KotlinClasses.of(PolicyHostViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The cast on the next line assumes this layout produces a PolicyFragmentBinding.
        final ViewDataBinding inflated = BindingInflater.inflate(layoutInflater, 2131493143, viewGroup);
        (this.binding = (PolicyFragmentBinding)inflated).setFragment(this);
        this.binding.setViewModel((PolicyHostViewModel)this.viewModelHolder.getValue());
        // The title and action views are looked up inside the inflated root view.
        final View titleView = this.binding.MediaBrowserCompat$CustomActionResultReceiver.findViewById(2131298325);
        ((TextView)titleView).setText(this.getString(2131755486));
        final View actionView = this.binding.MediaBrowserCompat$CustomActionResultReceiver.findViewById(2131299143);
        // 0 is View.VISIBLE; the click handler is given this fragment.
        actionView.setVisibility(0);
        actionView.setOnClickListener(new InventoryFilterPredicate.CustomActionResultReceiver(this));
        ((PolicyHostViewModel)this.viewModelHolder.getValue()).viewEvent.observeWith(this.getViewLifecycleOwner(), new ViewEventObserver(this));
        ((PolicyHostViewModel)this.viewModelHolder.getValue()).stateEvent.observeWith(this.getViewLifecycleOwner(), new LifecycleCoroutineScopeImpl(this));
        ((PolicyHostViewModel)this.viewModelHolder.getValue()).actionEvent.observeWith(this.getViewLifecycleOwner(), new ActionEventObserver(this));
        // The three event streams above are registered with the view's lifecycle owner, not the
        // fragment's.
        final View root = this.binding.MediaBrowserCompat$CustomActionResultReceiver;
        return root;
    }

    public static void access$refreshIfConnected(final PolicyFragment policyFragment) {
        final PolicyHostViewModel hostViewModel = (PolicyHostViewModel)policyFragment.viewModelHolder.getValue();
        // When StatusChecker reports unavailable, nothing is requested and no reload starts.
        if (StatusChecker.isAvailable()) {
            hostViewModel.reloadRequest.update(true);
        }
    }

    public static void access$requestPrimaryFocus(final PolicyFragment policyFragment) {
        // This needs the binding set in onCreateView.
        policyFragment.binding.primaryInput.requestFocus();
    }

    public static void access$requestSecondaryFocus(final PolicyFragment policyFragment) {
        policyFragment.binding.secondaryInput.requestFocus();
    }

    public static void access$scheduleFocus(final PolicyFragment policyFragment) {
        // Runs InventoryFilterPredicate for this fragment on the main thread after 100 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new InventoryFilterPredicate(policyFragment), 100L);
    }

    public static void access$showWithAnimation(final PolicyFragment policyFragment) {
        final View contentView = policyFragment.binding.contentView;
        final Animation loadAnimation = AnimationUtils.loadAnimation(contentView.getContext(), 2130772003);
        // The loaded animation's own duration is replaced with 500 ms.
        loadAnimation.setDuration(500L);
        contentView.setAnimation(loadAnimation);
        // The view is made visible only after the animation is attached.
        contentView.setVisibility(0);
    }
}
