package common;

/**
 * The shared counters of the string decoders that the first commit's classes carry; the decoders
 * hold LOCK while they use them.
 */
public final class DecodeState {
    public static final Object LOCK = new Object();
    public static int index;
    public static char current;
    public static char previous;
    public static int count;
    public static int key;
    public static int length;
    public static int position;
    public static int cursor;
    public static int seed;
    /** The two-character table decoders' pair and its table cells. */
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
}
