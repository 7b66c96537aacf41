/*
 * Turns popup dialog events into one boolean result for an optional callback: true on back press,
 * false on confirm or error. On error it also shows a toast chosen by the error code, but only
 * while the helper's activity is still usable.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.ArrayList;
import common.AppUtils;

public final class PopupListener implements PopupDialog.Listener {
   private AppUtils.ResultCallback callback;
   private ActivityBasedHelper helper;

   PopupListener(AppUtils.ResultCallback callback, ActivityBasedHelper helper) {
      this.callback = callback;
      this.helper = helper;
   }

   @Override
   public final boolean onBackPressed() {
      AppUtils.ResultCallback callback = this.callback;
      if (callback != null) {
         callback.onResult(true);
      }

      return false;
   }

   @Override
   public final void onConfirmed(ArrayList items) {
      Intrinsics.checkNotNull(items, "");
      AppUtils.ResultCallback callback = this.callback;
      if (callback != null) {
         callback.onResult(false);
      }

   }

   @Override
   public final void onError(int errorCode, ArrayList items) {
      Intrinsics.checkNotNull(items, "");
      Context context = this.helper.getActivity();
      if (context != null) {
         if (errorCode != -5) {
            switch(errorCode) {
            case -4:
               AppUtils.showToast(context, context.getString(2131755747), 0);
               break;
            case -3:
               AppUtils.showToast(context, context.getString(2131755667), 0);
               break;
            case -2:
               AppUtils.showToast(context, context.getString(2131755505), 0);
               break;
            default:
               break;
            }
         } else {
            AppUtils.showToast(context, context.getString(2131756423), 0);
         }
      }

      AppUtils.ResultCallback callback = this.callback;
      if (callback != null) {
         callback.onResult(false);
      }

   }
}
