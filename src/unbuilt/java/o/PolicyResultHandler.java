/*
 * Handles the result of the policy selection screen. A non-OK code or missing data closes the
 * verification activity with result 0. Otherwise the selected policy list is saved and, unless the
 * activity is stopped, a contact-auth fragment for the current user's account is added. That
 * fragment's listener sends back and auth requests to the activity only while it is not stopped.
 * On completion it ends the current step, stores the returned string, sets auth type 1 and
 * completes contact auth, and failures go to the activity's failure handler.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

public final class PolicyResultHandler implements getDefaultViewModelProviderFactory {
    private VerificationActivity layout;

    public PolicyResultHandler(VerificationActivity layout) {
        this.layout = layout;
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object obj) {
        VerificationActivity layout = this.layout;
        initViewTreeOwners owners = (initViewTreeOwners) obj;
        if (!AppUtils.isInvalid(layout)) {
            // -1 is Activity.RESULT_OK; any other code, or a result with no intent, cancels and
            // closes.
            if (owners.IconCompatParcelizer != -1 || owners.write == null) {
                layout.setResult(0);
                layout.finish();
                return;
            }
            // Stored even when the activity is stopped; getStringArrayListExtra yields null if the
            // extra is absent.
            layout.selectedPolicyList = owners.write.getStringArrayListExtra("selected_policy_list");
            // When stopped, the list is kept but no fragment is shown.
            if (!layout.isStopped) {
                UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
                ContactAuthFragment result = ContactAuthFragment.newInstance(1);
                // getMyUserInfo is used without a null check, so a user record must already exist
                // at this point.
                result.userAccount = myUserInfo.getUserAccount();
                ContactAuthFragment.Listener listener = new ContactAuthFragment.Listener() {
                    @Override
                    public final void onBack() {
                        if (!layout.isStopped) {
                            layout.onBackPressed();
                        }
                    }

                    @Override
                    public final void onAuthRequested() {
                        if (!layout.isStopped) {
                            VerificationActivity.requestContactAuth(layout);
                        }
                    }

                    @Override
                    public final void onAuthCompleted(String str) {
                        // Completion is gated by AppUtils.isInvalid rather than isStopped, unlike
                        // back and auth requests.
                        if (!AppUtils.isInvalid(layout)) {
                            VerificationActivity.finishCurrentStep(layout);
                            layout.contactAuthResult = str;
                            VerificationActivity.setAuthType(layout, 1);
                            VerificationActivity.completeContactAuth(layout);
                        }
                    }

                    @Override
                    public final void onAuthFailed() {
                        // Failure is forwarded with no state check at all.
                        VerificationActivity.handleContactAuthFailure(layout);
                    }
                };
                // The listener is attached before the transaction commits, so the fragment has it
                // from the moment it is added.
                result.listener = listener;
                FragmentManager supportFragmentManager = layout.getSupportFragmentManager();
                FragmentTransaction gravity = supportFragmentManager.beginTransaction();
                gravity.IconCompatParcelizer(16908290, result, "ContactAuthFragment", 2);
                gravity.commit();
            }
        }
    }
}
