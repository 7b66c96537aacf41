/*
 * Holds two fixed integer codes and a static byte array that are set once when the class loads,
 * plus per-instance view references and a flag.
 */
package app;

import android.view.View;
import android.widget.TextView;

public class ItemComponent extends BaseComponent {
    public static final int MEDIA_METADATA_CODE;
    public static final int SEARCH_RESULT_CODE;
    private static byte[] decodedBytes;
    private static byte[] emptyBytes = new byte[0];

    static {
        try {
            SEARCH_RESULT_CODE = 36;
            // Copies the embedded byte data out of its Latin-1 string form.
            byte[] array = new byte[1369];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, array, 0, 1369);
            decodedBytes = array;
            MEDIA_METADATA_CODE = 110;
        } catch (Throwable thrown) {
            // The catch has to end by throwing, because otherwise the static final codes could be
            // left unassigned; it throws whatever rethrow$ returns for the failure.
            throw rethrow$(thrown);
        }
    }

    View descriptionView;
    TextView itemTextView;
    boolean mediaItemFlag = false;
}
