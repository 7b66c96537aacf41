/*
 * Callback for an age-status request. On success it records the returned ageStatus on the current
 * user, persists that user, and shows a confirmation dialog that closes the verification screen
 * with RESULT_OK.
 */
package app;

import android.view.View;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePutAgeStatus;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.Map;
import o.MessageDialog;
import common.AppUtils;

final class AgeStatusListener implements IOnRequestListener {
  final AgeVerificationActivity activity;
  
  AgeStatusListener(AgeVerificationActivity activity) {
    this.activity = activity;
  }
  
  public final void onResult(boolean success, BaseResponse response) {
    ResponsePutAgeStatus responsePutAgeStatus = (ResponsePutAgeStatus)response;
    // Nothing is touched once AppUtils.isInvalid reports the activity, so a late response cannot
    // update a dead screen.
    if (AppUtils.isInvalid(this.activity))
      return; 
    // 8 is View.GONE; the progress view is hidden whenever the activity is still valid, whatever
    // the result.
    this.activity.progressView.setVisibility(8);
    // The payload is treated as a Map. When it is missing or lacks "ageStatus", no dialog appears
    // and the screen stays open.
    if (success && responsePutAgeStatus != null && responsePutAgeStatus.getMydata() != null) {
      Map map = (Map)responsePutAgeStatus.getMydata();
      if (map.get("ageStatus") != null) {
        int ageStatus = AppUtils.toInt(map.get("ageStatus"));
        // The in-memory user is updated first, then the same object is saved through the
        // repository as a one-element list.
        UserInfoManager.inst().getMyUserInfo().setAgeStatus(ageStatus);
        UserInfoRepository repository = UserInfoRepository.Companion.getInstance();
        UserInfo userInfo = UserInfoManager.inst().getMyUserInfo();
        UserInfoHelper.update(userInfo, "");
        ArrayList<UserInfo> arrayList = new ArrayList();
        arrayList.add(userInfo);
        repository.saveUserInfos(arrayList);
        final MessageDialog dialog = new MessageDialog(this.activity);
        dialog.setContent(this.activity.getString(2131755416), null, null, new MessageDialog.OnButtonClickListener() {
              public final void onButtonClick(View view) {
                if (AgeVerificationActivity.isInactive(activity))
                  return; 
                dialog.dismiss();
                // -1 is Activity.RESULT_OK, telling the caller that verification completed.
                activity.setResult(-1);
                activity.finish();
              }
            });
        dialog.show();
      } 
    } 
  }
}
