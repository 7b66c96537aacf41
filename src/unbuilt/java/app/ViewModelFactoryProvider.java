package app;

/**
 * Reads the activity's default factory on each invoke, not at construction.
 */
public final class ViewModelFactoryProvider extends FunctionBase implements NoArgFunction {
    private BaseComponentActivity activity;

    public ViewModelFactoryProvider(BaseComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
