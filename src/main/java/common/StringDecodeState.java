package common;

/** The shared counters of the character decoders of the web script bridges; used under lock. */
public final class StringDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static char current;
    public static int rotation;

    private StringDecodeState() {
    }
}
