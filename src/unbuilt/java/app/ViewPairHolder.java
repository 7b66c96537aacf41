/*
 * Holds a media entry, a token and two views for one item, and on class load fills a static
 * 1369-byte table and sets two constant ints.
 */
package app;

import android.view.View;

public class ViewPairHolder extends BaseHolder {
    private MediaEntry mediaItem;
    private View metadataView;
    private View descriptionView;
    private TokenEntry token = null;
    private static byte[] workBytes = {};
    public static final int CIPHER_OFFSET;
    private static byte[] encodedData;
    public static final int CIPHER_FACTOR;

    // Loads the encoded data table.
    static {
        try {
            CIPHER_OFFSET = 30;
            // The array length matches the 1369-byte copy length, so the copy covers every slot.
            byte[] bArr = new byte[1369];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bArr, 0, 1369);
            encodedData = bArr;
            CIPHER_FACTOR = 117;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
