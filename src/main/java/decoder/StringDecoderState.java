package decoder;

/** The shared index of the talk model's string decoders; used under {@link #LOCK}. */
public final class StringDecoderState {
    public static final Object LOCK = new Object();
    public static int index;

    private StringDecoderState() {
    }
}
