package o;

public class ThrowableSuppressor extends getRoomOptions {
    @Override
    public final void read(Throwable throwable, Throwable suppressed) {
        getOsMetaDataItem.write(throwable, "");
        getOsMetaDataItem.write(suppressed, "");
        // Throwable.addSuppressed throws on a null argument or when a throwable suppresses itself.
        throwable.addSuppressed(suppressed);
    }
}
