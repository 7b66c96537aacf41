/*
 * Receives the result of the menu creation that MoimMenuSelectFragment starts for property 4.
 * While that fragment is alive, it hides the progress view. Only a success whose data carries a
 * non-null menuList notifies the fragment's callback and pops the back stack, so a failure leaves
 * the user on the select screen.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MenuSaveCallback implements MoimManager.ResponseListener {
    private MoimMenuSelectFragment fragment;

    MenuSaveCallback(MoimMenuSelectFragment moimMenuSelectFragment) {
        this.fragment = moimMenuSelectFragment;
    }

    @Override
    public final void onResult(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (!this.fragment.isDestroyed) {
            // The progress view is hidden on failure too.
            this.fragment.progressView.setVisibility(View.GONE);
            if (z && moimBaseResponse != null && moimBaseResponse.getData() != null && moimBaseResponse.getData().menuList != null) {
                if (this.fragment.callback != null) {
                    this.fragment.callback.onMenuSaved();
                }
                this.fragment.getParentFragmentManager().popBackStack();
            }
        }
    }
}
