package o;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class RefreshResultListener implements MoimManager.StringResultListener {
    private OpenChatMemberFragment owner;

    RefreshResultListener(OpenChatMemberFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        // Callbacks can arrive after the fragment is destroyed, so its views are left alone then.
        // A failed refresh request is ignored without any message.
        if (!this.owner.destroyed) {
            if (success) {
                this.owner.refresh();
                if (this.owner.listener != null) {
                    this.owner.listener.onMemberChanged();
                }
                this.owner.updateProfile();
            }
        }
    }
}
