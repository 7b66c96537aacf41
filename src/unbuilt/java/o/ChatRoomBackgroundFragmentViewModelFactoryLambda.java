package o;

/**
 * Supplies the activity's default view model factory, to match the activity-scoped store.
 */
public final class ChatRoomBackgroundFragmentViewModelFactoryLambda extends ArityLambda implements NoArgFunction {
    private AppFragment fragment;

    @Override
    public final Object invoke() {
        PlaybackStateCompat requireActivity = this.fragment.requireActivity();
        NullChecks.checkNotNullValue(requireActivity, "");
        return requireActivity.getDefaultViewModelProviderFactory();
    }

    public ChatRoomBackgroundFragmentViewModelFactoryLambda(AppFragment appFragment) {
        super(0);
        this.fragment = appFragment;
    }
}
