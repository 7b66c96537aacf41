/*
 * Bridges LowLatencyController's value callback to a PhoneCheckCallback. The verified number is
 * passed on with the stored number, and the result goes to a LiveLatencyCallback over the same
 * PhoneCheckCallback.
 */
package o;

public final class LowLatencyCallback implements LowLatencyController.Callback {
    public LowLatencyCallback(PhoneCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onValue(String verifiedPhoneNumber) {
        PhoneCheckCallback callback = this.callback;

        String phoneNumber = verifiedPhoneNumber;

        // access$17700 runs only if the stored number is non-empty and the verified value is
        // non-null and non-empty.
        if (!TextChecks.isEmpty(callback.phoneNumber)
                && phoneNumber != null) {
            if (!phoneNumber.isEmpty()) {
                PhoneCheckCallback phoneCheckCallback = callback;
                // The stored number goes first and the verified value second.
                LowLatencyController.access$17700(
                        phoneCheckCallback.phoneNumber,
                        phoneNumber,
                        new LiveLatencyCallback(phoneCheckCallback)
                );
            }
        }
    }

    private PhoneCheckCallback callback;
}
