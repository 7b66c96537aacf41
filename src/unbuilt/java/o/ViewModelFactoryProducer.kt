package o

class ViewModelFactoryProducer(
    private val compat: PlaybackStateCompat
) {

    /**
     * Read on each call, so it follows whatever factory compat holds at that time.
     */
    operator fun invoke() = compat.defaultViewModelProviderFactory
}
