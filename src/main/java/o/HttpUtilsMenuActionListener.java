/*
 * Routes the result of a menu action request: hides the progress view, then picks a handler by
 * error code or by the returned actionType.
 */
package o;

import android.widget.Toast;
import common.AppUtils;

import android.view.View;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class HttpUtilsMenuActionListener implements MoimManager.ResponseListener
{
    private HttpUtils utils;

    HttpUtilsMenuActionListener(final HttpUtils utils) {
        super();
        this.utils = utils;
    }
    
    @Override
    public final void onResult(final boolean b, final MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        this.utils.progressView.setVisibility(View.GONE);
        if (moimBaseResponse != null) {
            // Error code 2040074 leads to the same handler as actionType 2, and is checked before
            // the data, so it wins even when data is present.
            if (moimBaseResponse.getErrorCode() == 2040074) {
                HttpUtils.handleMenuActionTypeTwo(this.utils);
            }
            else if (moimBaseResponse.getData() != null) {
                // actionType 0 shows a string-resource toast, 1 and 2 go to their handlers; any
                // other value, a null response, or null data with another code only hides
                // progress.
                if (moimBaseResponse.getData().actionType == 0) {
                    AppUtils.showToast(this.utils, this.utils.getString(2131756354), Toast.LENGTH_SHORT);
                }
                else if (moimBaseResponse.getData().actionType == 1) {
                    HttpUtils.handleMenuActionTypeOne(this.utils);
                }
                else if (moimBaseResponse.getData().actionType == 2) {
                    HttpUtils.handleMenuActionTypeTwo(this.utils);
                }
            }
        }
    }
}
