/*
 * Enumerates device error kinds, each with an integer code: FATAL is 0 and DEVICE_DISCONNECTED is
 * 1.
 */
package o;

public enum DeviceErrorCode {
    FATAL(0),
    DEVICE_DISCONNECTED(1)
    ;

    private final int error;

    DeviceErrorCode(int error) {
        this.error = error;
    }

    public final int getError() {
        return this.error;
    }
}
