package o;

/**
 * Supplies the hosting activity's ViewModelStore, which scopes the view model to the activity. It
 * is resolved on each invoke, not at construction.
 */
public final class ChatRoomBackgroundFragmentViewModelStoreLambda extends ArityLambda implements NoArgFunction {
    private AppFragment fragment;

    @Override
    public final Object invoke() {
        PlaybackStateCompat requireActivity = this.fragment.requireActivity();
        NullChecks.checkNotNullValue(requireActivity, "");
        ModelStore viewModelStore = requireActivity.getViewModelStore();
        NullChecks.checkNotNullValue(viewModelStore, "");
        return viewModelStore;
    }

    public ChatRoomBackgroundFragmentViewModelStoreLambda(AppFragment appFragment) {
        super(0);
        this.fragment = appFragment;
    }
}
