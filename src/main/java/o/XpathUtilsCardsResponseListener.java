/*
 * Handles the membership card list response for XpathUtils. It hides the loading indicator and
 * shows an error toast or error view on failure or an empty list. Otherwise it stores the
 * membership info and refreshes the card list.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class XpathUtilsCardsResponseListener implements MoimManager.ResponseListener {
    private XpathUtils utils;

    XpathUtilsCardsResponseListener(final XpathUtils utils) {
        this.utils = utils;
    }

    @Override
    public final void onResult(final boolean success, final MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        // This check runs before hideLoading, so a result that arrives after the screen closes
        // touches no views.
        if (this.utils.destroyed || this.utils.isFinishing()) {
            return;
        }
        XpathUtils.hideLoading(this.utils);
        if (moimBaseResponse == null) {
            AppUtils.showToast(this.utils, ErrorCode.getErrorMessage(this.utils, -1, null), Toast.LENGTH_SHORT);
            return;
        }
        // A failed response that has data and error code 0 falls back to the generic -1 message;
        // any other failure shows the message for its own code.
        if (!success) {
            if (moimBaseResponse.getData() != null) {
                if (moimBaseResponse.getErrorCode() == 0) {
                    AppUtils.showToast(this.utils, ErrorCode.getErrorMessage(this.utils, -1, null), Toast.LENGTH_SHORT);
                    return;
                }
            }
            AppUtils.showToast(this.utils, ErrorCode.getErrorMessage(this.utils, moimBaseResponse.getErrorCode(), null), Toast.LENGTH_SHORT);
            return;
        }
        if (moimBaseResponse.getData().membershipCardList != null && moimBaseResponse.getData().membershipCardList.size() != 0) {
            // A non-empty list without membership info returns quietly, with loading already
            // hidden and nothing shown.
            if (moimBaseResponse.getData().membershipInfo == null) {
                return;
            }
            XpathUtils.setMembershipInfo(this.utils, moimBaseResponse.getData().membershipInfo);
            XpathUtils.updateCardList(this.utils, moimBaseResponse.getData().membershipCardList);
            return;
        }
        XpathUtils.showError(this.utils, this.utils.getString(2131756204));
    }
}
