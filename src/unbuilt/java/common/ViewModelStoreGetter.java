package common;

/**
 * Zero-argument function returning the owner's view-model store, fetched on every call rather than
 * cached.
 */
public final class ViewModelStoreGetter extends ArityLambda implements NoArgFunction {

    public final Object invoke() {
        ModelStore viewModelStore = this.owner.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreGetter(ViewModelHost componentActivity) {
        super(0);
        this.owner = componentActivity;
    }

    private ViewModelHost owner;
}
