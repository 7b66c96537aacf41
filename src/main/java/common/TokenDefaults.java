package common;

/** The values a push-token request holds before the device's token is known. */
public final class TokenDefaults {
    /** No push token yet. */
    public static final String DEVICE_TOKEN = "";

    private TokenDefaults() {
    }
}
