/*
 * Receives the outcome of the contacts permission request and sets the toggle view's selected
 * state. Granted applies the requested state, while denied or cancelled clears it. Each branch
 * does nothing once the owning fragment is marked destroyed.
 */
package o;

import android.view.View;

final class ContactsPermissionCallback implements PermissionCallback {
    private ContactsPermissionClickListener outer;
    private View view;
    private boolean checked;

    ContactsPermissionCallback(ContactsPermissionClickListener outer, View view, boolean checked) {
        this.outer = outer;
        this.view = view;
        this.checked = checked;
    }

    @Override // o.PermissionCallback
    public final void onGranted() {
        if (!outer.fragment.destroyed) {
            view.setSelected(checked);
        }
    }

    @Override // o.PermissionCallback
    public final void onDenied() {
        if (!outer.fragment.destroyed) {
            view.setSelected(false);
        }
    }

    public final void onCancelled() {
        if (!outer.fragment.destroyed) {
            view.setSelected(false);
        }
    }
}
