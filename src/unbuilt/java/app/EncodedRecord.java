/*
 * Static initialization sets two constant codes and a 1369-byte table copied from a Latin-1
 * string, and the no-argument constructor fixes each instance's base index and limit.
 */
package app;

public class EncodedRecord extends BaseEntry {
    private static byte[] extraBytes = {};
    public static final int itemReceiverCode;
    private static byte[] encodedTable;
    public static final int descriptionCode;
    MediaItem mediaItem;
    private final int baseIndex;
    private final int limit;

    static {
        try {
            itemReceiverCode = 242;
            // Table bytes are stored as a Latin-1 string and copied out once
            byte[] bs = new byte[1369];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 1369);
            encodedTable = bs;
            descriptionCode = 0;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public EncodedRecord() {
        this.baseIndex = 0;
        this.limit = 1;
    }

}
