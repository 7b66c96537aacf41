/*
 * Holds a Google account credential for calendar access and a readiness flag, and its static
 * initializer fills a byte block, two decode constants and the one OAuth scope requested.
 */
package app;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

public class CalendarAccess
extends AccessBase {
    private static byte[] keyBytes = {};
    public static final int DECODE_OFFSET;
    private static byte[] encodedData;
    public static final int DECODE_KEY;
    static final String[] scopes;
    GoogleAccountCredential credential;
    boolean ready = false;

    // Loads the encoded data block and the OAuth scopes requested for calendar access.
    static {
        try {
            DECODE_OFFSET = 12;
            byte[] bytes = new byte[1369];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 1369);
            encodedData = bytes;
            DECODE_KEY = 179;
            scopes = new String[]{"https://www.googleapis.com/auth/calendar"};
        } catch (Throwable thrown) {
            // Any failure in the static setup is passed to rethrow and the returned value thrown,
            // so the initializer never completes normally.
            throw rethrow(thrown);
        }
    }
}
