/*
 * Opens the address search screen on tap; the picked address comes back through the fragment's
 * onActivityResult under request code 1234.
 */
package o;

import android.view.View;

final class OpenAddressSearchListener implements View.OnClickListener {
    private UserInfoEditFragment fragment;

    OpenAddressSearchListener(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onClick(View view) {
        UserInfoEditFragment.openAddressSearch(this.fragment);
    }
}
