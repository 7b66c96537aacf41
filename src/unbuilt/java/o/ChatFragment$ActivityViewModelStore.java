package o;

/**
 * Supplies the hosting activity's store, so the view model is shared with that activity.
 */
public final class ChatFragment$ActivityViewModelStore extends FunctionBase implements Producer {
    private AppFragment fragment;

    public ChatFragment$ActivityViewModelStore(AppFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs lazily, so the fragment must be attached when the view model is first read.
        HostActivity activity = this.fragment.requireActivity();
        ModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
