package common;

/**
 * Zero-argument function returning the owner's default view-model factory, fetched on every call
 * rather than cached.
 */
public final class DefaultViewModelFactoryGetter extends ArityLambda implements NoArgFunction {

    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public DefaultViewModelFactoryGetter(ViewModelHost componentActivity) {
        super(0);
        this.owner = componentActivity;
    }

    private ViewModelHost owner;
}
