/*
 * Dismisses the dialog on a button press, then removes the entry at the pager's current index from
 * the moim number list and refreshes the adapter.
 */
package app;

import android.view.View;
import o.MessageDialog;

final class DialogDismissRemoveClickListener implements MessageDialog.OnButtonClickListener {

    //region 멤버 변수
    private MoimMemberActionActivity owner;
    private MessageDialog dialog;
    //endregion

    DialogDismissRemoveClickListener(MoimMemberActionActivity owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View view) {
        if(this.owner.destroyed){
            return;
        }

        if(this.dialog != null){
            this.dialog.dismiss();
        }

        // With three entries and the pager on index 1, entry 1 is removed and two remain; with one
        // entry the activity finishes instead.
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
