package o;

/**
 * Supplies the activity's default factory, so the view model is created in activity scope.
 */
public final class FactoryProducer extends LambdaBase implements Producer {
    private HostFragment fragment;

    @Override
    public final Object invoke() {
        HostActivity activity = this.fragment.requireActivity();
        RuntimeChecks.checkExpression(activity, "");
        return activity.getDefaultViewModelProviderFactory();
    }

    public FactoryProducer(HostFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
