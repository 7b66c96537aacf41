/*
 * Forwards a tap to the role fragment's listener as onDetail, but only while the network is
 * connected and a listener is set; otherwise the tap is dropped.
 */
package o;

import common.AppUtils;
import android.view.View;

final class DetailClickListener implements View.OnClickListener {
    private MoimRoleFragment fragment;

    DetailClickListener(MoimRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if(!AppUtils.isNetworkConnected()) return;
        if(MoimRoleFragment.getListener(fragment) == null) return;

        MoimRoleFragment.getListener(fragment).onDetail();
    }
}
