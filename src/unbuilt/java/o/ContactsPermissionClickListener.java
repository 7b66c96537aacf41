/*
 * Toggles the contacts view on tap. Turning it on first requests the contacts permission, while
 * turning it off needs no permission and takes effect at once.
 */
package o;

import common.AppUtils;

import android.view.View;

import java.util.ArrayList;

final class ContactsPermissionClickListener implements View.OnClickListener {

    final BubbleProfileEditFragment fragment;

    ContactsPermissionClickListener(BubbleProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        if (!AppUtils.isNetworkConnected()) return;
        final boolean nextSelected = !v.isSelected();
        // The view is not selected here; the permission callback decides, so a denied request
        // leaves it off.
        if (nextSelected) {
            ArrayList<PermissionHelper.PermissionType> permissions = new ArrayList<>();
            permissions.add(PermissionHelper.PermissionType.CONTACT);
            fragment.requestPermissions(permissions, new ContactsPermissionCallback(this, v, nextSelected));
        } else {
            v.setSelected(nextSelected);
        }
    }
}
