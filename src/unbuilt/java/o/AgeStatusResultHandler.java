/*
 * Handles the result of the age-status screen for the verification activity. When the activity is
 * still valid, the returned ageStatus is stored, and the flow moves on to the account info screen
 * unless that status cancels it.
 */
package o;

import android.content.Intent;
import common.AppUtils;

public final class AgeStatusResultHandler implements getDefaultViewModelProviderFactory {
    private VerificationActivity layout;

    public AgeStatusResultHandler(VerificationActivity layout) {
        this.layout = layout;
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object obj) {
        VerificationActivity layout = this.layout;
        initViewTreeOwners owners = (initViewTreeOwners) obj;
        if (!AppUtils.isInvalid(layout)) {
            // -1 is Activity.RESULT_OK. Any other code, or a result with no intent, closes the
            // activity with result 0.
            if (owners.IconCompatParcelizer != -1 || owners.write == null) {
                layout.setResult(0);
                layout.finish();
                return;
            }
            // A missing extra defaults to 0, which takes the cancel path below.
            int intExtra = owners.write.getIntExtra("ageStatus", 0);
            layout.ageStatus = intExtra;
            // Status 0 cancels the flow; status 1 also carries the protector's details.
            if (intExtra == 0) {
                layout.setResult(0);
                layout.finish();
                return;
            }
            if (intExtra == 1) {
                layout.protectorName = owners.write.getStringExtra("protectorName");
                layout.protectorEmail = owners.write.getStringExtra("protectorEmail");
            }
            // Any nonzero status reaches here. Only status 1 refreshes the protector fields; other
            // statuses leave them as they were.
            Intent intent = new Intent(layout, AccountInfoActivity.class);
            // FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(536870912);
            layout.activityLauncher.IconCompatParcelizer(intent, null);
        }
    }
}
