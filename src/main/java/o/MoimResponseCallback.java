package o;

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
        if (fragment.destroyed || fragment.getActivity() == null) {
            return;
        }
        fragment.progressView.setVisibility(View.GONE);
        // The spinner hides on any result; only success loads the fetched profile into the fields.
        if (ok) {
            fragment.loadProfile();
        }
    }
}
