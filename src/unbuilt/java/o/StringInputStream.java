/*
 * Holds state for a BaseScreen subclass: several view references, a status text, a queue position,
 * an id and a received flag, plus a static byte table and two int constants set once at class
 * load.
 */
package o;

import android.view.View;
import android.widget.TextView;

public class StringInputStream extends BaseScreen {
    private static byte[] emptyBytes = {};
    public static final int firstKey;
    private static byte[] payload;
    public static final int secondKey;
    String tag;
    private View descriptionView;
    private View metadataView;
    private View tokenView;
    private TextView statusText;
    private View ratingView;
    private int queueIndex = 0;
    private long resultWrapperId = 0L;
    boolean searchResultReceived = false;

    // Fills the byte table from its Latin-1 encoded text.
    static {
        try {
            firstKey = 145;
            // The length is fixed at 1369, the same count that arraycopy copies into it below.
            byte[] bytes = new byte[1369];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 1369);
            payload = bytes;
            secondKey = 251;
        } catch (Throwable failure) {
            // Any Throwable raised while filling the table goes to rethrow$, and whatever that
            // returns is thrown, so class initialization fails.
            throw rethrow$(failure);
        }
    }
}
