/*
 * Relays result and dismissal events to the owning MoimProfileActivity and drops both once it is
 * marked destroyed. A result goes to access$17700 with its flag and code; a dismissal finishes the
 * activity.
 */
package o;

final class AccountIdResultCallback implements ResultCallbacks.Listener {
    private MoimProfileActivity owner;

    AccountIdResultCallback(MoimProfileActivity owner) {
        this.owner = owner;
    }

    @Override // o.ResultCallbacks.Listener
    public final void onResult(boolean result, int code) {
        if (!this.owner.destroyed) {
            MoimProfileActivity.access$17700(this.owner, result, code);
        }
    }

    @Override // o.ResultCallbacks.Listener
    public final void onDismiss() {
        if (!this.owner.destroyed) {
            this.owner.finish();
        }
    }
}
