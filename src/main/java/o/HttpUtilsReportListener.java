package o;

import android.view.View;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Keeps the holder so the progress view shown before the request can be hidden when the response
 * arrives.
 */
final class HttpUtilsReportListener implements RedbellFragment.Callback, MoimManager.ResponseListener
{
    private HttpUtils utils;
    private RedbellFragment holder;

    HttpUtilsReportListener(final HttpUtils utils, final RedbellFragment holder) {
        super();
        this.utils = utils;
        this.holder = holder;
    }
    
    @Override
    public final void onResult(final String s) {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        // A null string sends no request and leaves the progress view untouched.
        if (s != null) {
            this.holder.inputView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().reportMoim(this.utils, HttpUtils.getMoimIdx(this.utils), s, this);
        }
    }
    
    @Override
    public final void onResult(final boolean b, final MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        // With no fragment manager the response is dropped and the progress view stays visible.
        if (this.utils.getFragmentManager() == null) {
            return;
        }
        this.holder.inputView.setVisibility(View.GONE);
        this.holder.dismiss();
        // The progress view is hidden before this check, so a null response still clears it.
        if (moimBaseResponse == null) {
            return;
        }
        if (moimBaseResponse.getErrorCode() == 0) {
            this.utils.finish();
        }
        else if (moimBaseResponse.getErrorCode() == 2040017) {
            this.utils.finish();
        }
    }
}
