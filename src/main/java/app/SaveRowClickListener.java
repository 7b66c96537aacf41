/*
 * Sends both checkbox states of the owning fragment to MoimManager.updateMoimSetting and, as the
 * MoimInfoListener it passes in, receives the reply itself. On success the reply triggers the
 * update broadcast, and on failure an error toast. Either way it tells the owner's Listener and
 * redraws the checkboxes.
 */
package app;

import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import o.MoimManager;
import common.AppUtils;

final class SaveRowClickListener implements View.OnClickListener, MoimManager.MoimInfoListener {
    private MoimSettingFragment owner;

    SaveRowClickListener(MoimSettingFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (!this.owner.destroyed && AppUtils.isNetworkConnected()) {
            this.owner.progressView.setVisibility(View.VISIBLE);
            // Each tag becomes 1 when "true" and 0 otherwise. The second box's flag comes before
            // the first's, with a fixed 0 between them.
            MoimManager.HOLDER.getInstance().updateMoimSetting(this.owner.getContext(), this.owner.moimId, UserInfoManager.inst().getMyUserIdx(), this.owner.moimIdx, null, this.owner.checkSecond.getTag().equals("true") ? 1 : 0, 0, this.owner.checkFirst.getTag().equals("true") ? 1 : 0, null, this);
        }
    }

    @Override
    public final void onResult(boolean result, MoimInfo moimInfo, int errCode) {
        // Replies that arrive after destroy are dropped, so Listener hears nothing then.
        if (!this.owner.destroyed) {
            this.owner.progressView.setVisibility(View.GONE);
            if (result) {
                if (this.owner.getActivity() != null) {
                    this.owner.getActivity().sendBroadcast(new Intent(NetworkChecker.MOIM_UPDATE_ACTION));
                }
                if (this.owner.listener != null) {
                    this.owner.listener.onResult(true);
                }
            } else {
                ErrorCode.onShowErrorToast(this.owner.getContext(), errCode, null);
                if (this.owner.listener != null) {
                    this.owner.listener.onResult(false);
                }
            }
            this.owner.refresh();
        }
    }
}
