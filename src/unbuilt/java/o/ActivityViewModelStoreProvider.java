package o;

/**
 * Read lazily, so the fragment must be attached when the view model is first requested.
 */
public final class ActivityViewModelStoreProvider extends LambdaBase implements NoArgFunction {
    private AppFragment fragment;

    @Override
    public final Object invoke() {
        final PlaybackStateCompat activity = this.fragment.requireActivity();
        final ModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(final AppFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
