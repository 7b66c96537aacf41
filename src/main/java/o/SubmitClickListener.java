/*
 * Handles the submit click of CheckboxOptionFragment and also receives the result of the
 * MoimManager call it starts. The click shows the progress view and calls deleteMember with the
 * checkbox states; onResult hides the progress view, reports success or failure to the fragment's
 * callback, and pops the back stack.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

final class SubmitClickListener implements View.OnClickListener, MoimManager.MoimInfoListener {
    private CheckboxOptionFragment fragment;

    SubmitClickListener(CheckboxOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            fragment.progressView.setVisibility(View.VISIBLE);
            // The second checkbox is passed before the first one. For example, with only the first
            // box checked, the two flags go as 0 then 1. The current user's index fills both user
            // arguments.
            MoimManager.HOLDER.getInstance().deleteMember(fragment.getContext(), fragment.moimIdx, UserInfoManager.inst().getMyUserIdx(),
                    UserInfoManager.inst().getMyUserIdx(), null, fragment.checkboxSecond.getTag().equals("true") ? 1 : 0, fragment.checkboxFirst.getTag().equals("true") ? 1 : 0, 0, fragment.extraData, this);
        }
    }

    @Override
    public final void onResult(boolean success, MoimInfo moimInfo, int errCode) {
        // After the view is destroyed the result is dropped whole: no error toast, no callback and
        // no back-stack pop.
        if (!fragment.destroyed) {
            fragment.progressView.setVisibility(View.GONE);
            if (success) {
                if (fragment.callback != null) {
                    fragment.callback.onResult(true);
                }
            } else {
                // The error toast comes before the callback, so the callback runs with the error
                // already shown.
                ErrorCode.onShowErrorToast(fragment.getContext(), errCode, null);
                if (fragment.callback != null) {
                    fragment.callback.onResult(false);
                }
            }
            // Runs after either outcome, once the callback has been notified: the dialog leaves the
            // back stack, as the third row does.
            if (fragment.getFragmentManager() != null) {
                fragment.getFragmentManager().popBackStack();
            }
        }
    }
}
