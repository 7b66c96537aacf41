package o;

public enum ErrorCode2 {
    FATAL(0),
    DEVICE_DISCONNECTED(1)
    ;

    /**
     * Numeric code per constant: FATAL is 0, DEVICE_DISCONNECTED is 1.
     */
    private final int error;

    ErrorCode2(int error) {
        this.error = error;
    }

    public final int getError() {
        return this.error;
    }
}
