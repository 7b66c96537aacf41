/*
 * Receives the result of a membership-info request for the moim board activity and routes it
 * either to an error toast or to the activity's static handler, which takes the info together with
 * the activity.
 */
package o;

import android.widget.Toast;
import common.AppUtils;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MembershipInfo;

final class HttpUtilsMembershipInfoListener implements MoimManager.MembershipInfoListener
{
    private HttpUtils utils;

    HttpUtilsMembershipInfoListener(final HttpUtils utils) {
        super();
        this.utils = utils;
    }
    
    @Override
    public final void onResult(final MembershipInfo membershipInfo, final int n) {
        // The activity marks itself closed in onDestroy, so a reply that arrives after that shows
        // no toast and reaches no handler.
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        // A nonzero code shows its message and ignores membershipInfo. Code 0 with null info does
        // nothing.
        if (n != 0) {
            AppUtils.showToast(this.utils, ErrorCode.getErrorMessage(this.utils, n, null), Toast.LENGTH_SHORT);
            return;
        }
        if (membershipInfo == null) {
            return;
        }
        HttpUtils.MediaBrowserCompat$CustomActionResultReceiver(this.utils, membershipInfo);
    }
}
