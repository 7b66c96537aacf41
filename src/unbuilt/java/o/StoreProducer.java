package o;

/**
 * Supplies the activity's store, so the view model outlives this fragment and its recreated views.
 */
public final class StoreProducer extends LambdaBase
        implements Producer {
    private HostFragment fragment;

    @Override
    public final Object invoke() {
        HostActivity activity = this.fragment.requireActivity();
        RuntimeChecks.checkExpression(activity, "");
        ModelStore store = activity.getViewModelStore();
        RuntimeChecks.checkExpression(store, "");
        return store;
    }

    public StoreProducer(HostFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
