package internal;

/** The shared index of the column-name decoders of the user tables; used under {@link #lock}. */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;

    private DecoderState() {
    }
}
