package o;

/**
 * Pairs with the store provider so the view model is built at activity scope.
 */
public final class ActivityViewModelFactoryProvider extends LambdaBase implements NoArgFunction {
    private AppFragment fragment;

    @Override
    public final Object invoke() {
        final PlaybackStateCompat activity = this.fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider(final AppFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
