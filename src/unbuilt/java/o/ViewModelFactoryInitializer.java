package o;

import app.ArityFunction;

/**
 * Supplies the activity's default factory to the lazy view model. It runs only on the first read,
 * so the fragment must have an activity by then.
 */
public final class ViewModelFactoryInitializer extends ArityFunction implements ValueProducer {
    private SupportFragment fragment;

    @Override
    public final Object invoke() {
        OwnerActivity activity = this.fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryInitializer(SupportFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
