package o;

/**
 * Supplies the activity's default view-model factory, fetched again on every invoke.
 */
public final class HostActivity$FactoryProducer extends getMetaDataMap implements isAmIBanned {
    private PlaybackStateCompat activity;

    public HostActivity$FactoryProducer(PlaybackStateCompat activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
