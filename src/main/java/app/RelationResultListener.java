/*
 * Handles the result of a moim relation request: it hides the progress view and, on success with
 * result code 0, broadcasts a moim-list change and branches on info's relation status. A join
 * status opens the moim home for id; joinRequest updates the visible MoimJoinFragment and shows a
 * message dialog whose button drops the current page or closes; any other status drops the current
 * page when more remain. Failure only hides the progress view.
 */
package app;

import o.MoimManager;
import common.AppUtils;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;
import o.MessageDialog;
import o.MoimJoinFragment;

final class RelationResultListener implements MoimManager.MoimInfoListener {

    //region 멤버 변수
    final MoimMemberActionActivity owner;
    private long id;
    //endregion

    RelationResultListener(MoimMemberActionActivity owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onResult(boolean isSuccess, MoimInfo info, int resultCode) {
        if(this.owner.destroyed){
            return;
        }
        this.owner.progressView.setVisibility(View.GONE);

        if(isSuccess){
            // Only result code 0 reaches the status checks; any other code on success falls
            // through to finish below.
            if(resultCode == 0){
                Intent intent = new Intent(AppUtils.ACTION_MOIM_LIST_CHANGED);
                owner.sendBroadcast(intent);

                // A null info or null status skips every branch and also ends in finish.
                if(info != null && info.getRelationStatus() != null) {
                    // 가입된 유저면
                    if(info.getRelationStatus().equals("join")){
                        MoimPagerActivity.startMoimHome(owner, id);
                        return;
                    }
                    // 가입 신청중
                    else if(info.getRelationStatus().equals("joinRequest")){
                        // MoimJoinFragment 갱신
                        if(this.owner.pagerAdapter.fragments.get(this.owner.viewPager.getCurrentItem())
                                instanceof  MoimJoinFragment){

                            ((MoimJoinFragment) this.owner.pagerAdapter.fragments.get(
                                    this.owner.viewPager.getCurrentItem()))
                                    .updateViews(true);
                        }

                        // The fragment update above runs before this dialog appears, and the
                        // instanceof check skips it when the current page holds another fragment
                        // type; the dialog's button then repeats the remove-or-finish step.
                        MessageDialog dialog = new MessageDialog(this.owner);
                        dialog.setContent(owner.getString(2131757066),
                                null, null, new MessageDialog.OnButtonClickListener() {
                                    @Override
                                    public void onButtonClick(View view) {
                                        if(RelationResultListener.this.owner.destroyed){
                                            return;
                                        }

                                        if(dialog != null){
                                            dialog.dismiss();
                                        }

                                        if(MoimPagerActivity.getMoimNoList(RelationResultListener.this.owner) != null &&
                                                RelationResultListener.this.owner.viewPager != null &&
                                                MoimPagerActivity.getMoimNoList(RelationResultListener.this.owner).size() > 1){
                                            MoimPagerActivity.getMoimNoList(RelationResultListener.this.owner).remove(RelationResultListener.this.owner.viewPager.getCurrentItem());
                                            RelationResultListener.this.owner.pagerAdapter.refresh();
                                            return;
                                        }

                                        RelationResultListener.this.owner.finish();

                                    }
                        });
                        dialog.show();

                        return;
                    }

                    // Reached for any status other than join or joinRequest: with more than one
                    // moim number left the current one is removed and the pager refreshed,
                    // otherwise control drops to finish.
                    if(MoimPagerActivity.getMoimNoList(this.owner) != null &&
                            this.owner.viewPager != null &&
                            MoimPagerActivity.getMoimNoList(this.owner).size() > 1){
                        MoimPagerActivity.getMoimNoList(this.owner).remove(this.owner.viewPager.getCurrentItem());
                        this.owner.pagerAdapter.refresh();
                        return;
                    }
                }

            }

            // Reached on success with a nonzero code, a missing status, or too few list entries; a
            // failed result never finishes here.
            this.owner.finish();
        }

    }
}
