package o;

/**
 * Looks up the owner's default factory on each call rather than capturing it.
 */
public final class AudioAttributesImpl$FactoryProducer extends ArityLambda implements NoArgFunction {
    private PlaybackStateCompat owner;

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public AudioAttributesImpl$FactoryProducer(PlaybackStateCompat playbackStateCompat) {
        super(0);
        this.owner = playbackStateCompat;
    }
}
