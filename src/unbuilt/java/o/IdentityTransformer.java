/*
 * Transcoder that returns its input resource unchanged and ignores the options. One shared
 * instance serves every type parameter.
 */
package o;

public final class IdentityTransformer<Z> implements Transcoder<Z, Z> {
    private static final IdentityTransformer<?> INSTANCE = new IdentityTransformer<>();

    @SuppressWarnings("unchecked")
    public static <Z> Transcoder<Z, Z> get() {
        return (Transcoder<Z, Z>) INSTANCE;
    }

    @Override
    public final DecodedResource<Z> transcode(DecodedResource<Z> resource, DecodeOptions options) {
        return resource;
    }
}
