package o;

import app.ArityFunction;

/**
 * Returns the activity's view model store, so the view model outlives the fragment's view and is
 * shared across the activity.
 */
public final class ViewModelStoreInitializer extends ArityFunction implements ValueProducer {
    private SupportFragment fragment;

    @Override
    public final Object invoke() {
        OwnerActivity activity = this.fragment.requireActivity();
        ModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreInitializer(SupportFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
