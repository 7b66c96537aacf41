/*
 * Dialog button handler for the member-action screen: it dismisses the dialog, then drops the
 * current page from the moim number list, or finishes the activity when the list or pager is null
 * or the list holds at most one entry.
 */
package app;

import android.view.View;
import o.MessageDialog;

final class DialogDismissClickListener implements MessageDialog.OnButtonClickListener {

    //region 멤버 변수
    private MoimMemberActionActivity owner;
    private MessageDialog dialog;
    //endregion

    DialogDismissClickListener(MoimMemberActionActivity owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View view) {
        // Clicks after the activity is destroyed are ignored.
        if(this.owner.destroyed){
            return;
        }

        if(this.dialog != null){
            this.dialog.dismiss();
        }

        if(MoimPagerActivity.getMoimNoList(this.owner) != null &&
                this.owner.viewPager != null &&
                MoimPagerActivity.getMoimNoList(this.owner).size() > 1){
            MoimPagerActivity.getMoimNoList(this.owner).remove(this.owner.viewPager.getCurrentItem());
            this.owner.pagerAdapter.refresh();
            return;
        }

        this.owner.finish();

    }
}
