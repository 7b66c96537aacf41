package o;

/**
 * Supplies the activity's default factory for creating the activity-scoped view model.
 */
public final class ChatFragment$ViewModelFactory extends FunctionBase implements Producer {
    private AppFragment fragment;

    public ChatFragment$ViewModelFactory(AppFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HostActivity activity = this.fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }
}
