/*
 * Handles the profile-list response for MoimProfileActivity. It hides the progress view and drops
 * profiles whose nickname or profile message match the activity's filter data. The remaining
 * profiles go to access$16900.
 */
package o;

import app.MoimProfileActivity;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.ArrayList;

final class MoimProfileCallback implements MoimManager.ResponseListener {
    private MoimProfileActivity owner;

    MoimProfileCallback(MoimProfileActivity owner) {
        this.owner = owner;
    }

    @Override // o.MoimManager.ResponseListener
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        // Once the activity is destroyed the response is ignored, so its views are left alone.
        if (!this.owner.destroyed) {
            // 8 is View.GONE.
            this.owner.progressView.setVisibility(8);
            if (success && moimBaseResponse != null && moimBaseResponse.getData() != null) {
                ArrayList arrayList = new ArrayList();
                for (MoimUserProfile moimUserProfile : moimBaseResponse.getData().moimUserProfileList) {
                    MoimProfileActivity activity = this.owner;
                    if (!ProfileFilter.isFiltered(activity, MoimProfileActivity.getFilterData(activity), moimUserProfile.getNickname(), moimUserProfile.getProfileMessage())) {
                        arrayList.add(moimUserProfile);
                    }
                }
                // If every profile is filtered out, for example three profiles that all match,
                // handleEmptyResult runs instead of an empty list being shown.
                if (arrayList.isEmpty()) {
                    this.owner.handleEmptyResult();
                } else {
                    MoimProfileActivity.access$16900(this.owner, arrayList);
                }
            } else {
                // A failed call, a null response or null data closes the activity with result code
                // 200.
                this.owner.setResult(200);
                this.owner.finish();
            }
        }
    }
}
