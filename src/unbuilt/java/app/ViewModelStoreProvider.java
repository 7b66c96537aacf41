package app;

public final class ViewModelStoreProvider extends FunctionBase implements NoArgFunction {
    private BaseComponentActivity activity;

    public ViewModelStoreProvider(BaseComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read on each invoke rather than at construction; a null store fails the check below.
        ViewModelStorage viewModelStore = this.activity.getViewModelStore();
        NullChecks.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}
