/*
 * Callback that hides the owner's progress view once a moim request returns and, on success,
 * refreshes the pager adapter when one exists; a failure leaves the screen as it is.
 */
package app;

import o.MoimManager;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class ProgressHideListener implements MoimManager.MoimInfoListener {

    //region 멤버 변수
    private MoimMemberActionActivity owner;
    //endregion

    ProgressHideListener(MoimMemberActionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean isSuccess, MoimInfo info, int resultCode) {
        if(this.owner.destroyed){
            return;
        }
        this.owner.progressView.setVisibility(View.GONE);

        if(isSuccess){
            if (this.owner.pagerAdapter != null)
                this.owner.pagerAdapter.refresh();
        }
    }
}
