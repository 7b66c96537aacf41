package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MoimResponseCallback implements MoimManager.ResponseListener {
    private ProfileSettingFragment fragment;

    MoimResponseCallback(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean ok, MoimBaseResponse<MoimAPIResponseData> response) {
        // Responses are ignored once the fragment is invalid.
        if (AppUtils.isInvalid(fragment)) {
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        // The spinner hides on any result; only success triggers the membership refresh.
        if (ok) {
            fragment.onMembershipChanged();
        }
    }
}
