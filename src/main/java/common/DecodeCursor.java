package common;

/** The position and registers that one run of a string decoder and the methods it calls share. */
public final class DecodeCursor {
    public int index;
    public int length;
    public int offset;
    public int shift;
    public int value;
    public int rotation;
    public char current;
    public char carry;
    public int position;
    public char previous;
    public int count;
    public int key;

    /** The keyed unpacking of an encoded string; it needs the protector's tables, so it fails (see ProtectorTables). */
    public static char[] unpack(long key, char[] encoded, int offset) {
        throw ProtectorTables.missing();
    }
}
