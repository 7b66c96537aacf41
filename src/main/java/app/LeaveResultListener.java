/*
 * Handles the result of a moim request: it hides the progress view, then on result code 2040017
 * broadcasts a moim-list change and closes the activity. On success it shows a toast and, when
 * more than one moim number remains, removes the current one and refreshes the pager rather than
 * closing; every other outcome finishes the activity.
 */
package app;

import o.MoimManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.MoimInfo;
import common.AppUtils;

final class LeaveResultListener implements MoimManager.MoimInfoListener {

    //region 멤버 변수
    private MoimMemberActionActivity owner;
    //endregion

    LeaveResultListener(MoimMemberActionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean isSuccess, MoimInfo info, int resultCode) {
        if(this.owner.destroyed){
            return;
        }
        this.owner.progressView.setVisibility(View.GONE);


        // Checked before isSuccess, so this code wins either way.
        if(resultCode == 2040017){
            Intent intent = new Intent(AppUtils.ACTION_MOIM_LIST_CHANGED);
            this.owner.sendBroadcast(intent);
            this.owner.finish();
            return;
        }
        if(isSuccess){
            AppUtils.showToast(this.owner, this.owner.getString(2131755380), Toast.LENGTH_SHORT);
            if(MoimPagerActivity.getMoimNoList(this.owner) != null &&
                    this.owner.viewPager != null &&
                    MoimPagerActivity.getMoimNoList(this.owner).size() > 1){
                MoimPagerActivity.getMoimNoList(this.owner).remove(this.owner.viewPager.getCurrentItem());
                this.owner.pagerAdapter.refresh();
                return;
            }
        }

        this.owner.finish();
    }
}
