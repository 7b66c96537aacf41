/*
 * On a click, the exit dialog is dismissed and the activity finished, but only when AppUtils does
 * not report the activity as invalid. If ActivityUtil finds no main activity, one is started with
 * the EXIT start type before finishing.
 */
package o;

import common.AppUtils;
import common.BaseActivity;
import android.view.View;

public final class ExitDialogClickListener implements CustomDialogBuilder.OnButtonClickListener {
   private BaseActivity activity;
   private CustomAlertDialog dialog;

   public ExitDialogClickListener(BaseActivity activity, CustomAlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      BaseActivity currentActivity = activity;
      CustomAlertDialog currentDialog = dialog;
      // When the activity is invalid, the click does nothing and the dialog stays open.
      if(!AppUtils.isInvalid(currentActivity)) {
         currentDialog.dismiss();
         if(!ActivityUtil.hasMainActivity(currentActivity)) {
            AppUtils.startMainActivity(currentActivity, null, null, MainActivityStartType.EXIT);
         }

         currentActivity.finish();
      }

   }
}
