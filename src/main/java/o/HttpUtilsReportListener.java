/*
 * Drives reporting a moim: the RedbellFragment callback receives the entered text and sends the
 * report, and the same object then receives the server's response, closing the fragment and
 * finishing the activity on success.
 */
package o;

import android.view.View;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Keeps the fragment so the progress view shown before the request can be hidden when the response
 * arrives.
 */
final class HttpUtilsReportListener implements RedbellFragment.Callback, MoimManager.ResponseListener
{
    private HttpUtils utils;
    private RedbellFragment redbellFragment;

    HttpUtilsReportListener(final HttpUtils utils, final RedbellFragment redbellFragment) {
        super();
        this.utils = utils;
        this.redbellFragment = redbellFragment;
    }
    
    @Override
    public final void onResult(final String s) {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        // A null string sends nothing; otherwise inputView is shown and reportMoim is given this
        // object as its response listener.
        if (s != null) {
            this.redbellFragment.inputView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().reportMoim(this.utils, HttpUtils.getMoimIdx(this.utils), s, this);
        }
    }
    
    @Override
    public final void onResult(final boolean b, final MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        // Returns with the fragment still shown when getFragmentManager returns null.
        if (this.utils.getFragmentManager() == null) {
            return;
        }
        this.redbellFragment.inputView.setVisibility(View.GONE);
        this.redbellFragment.dismiss();
        // The fragment is dismissed before the null check, so a null response closes it without
        // finishing the activity.
        if (moimBaseResponse == null) {
            return;
        }
        // Error codes 0 and 2040017 both finish the activity; any other code only closes the
        // fragment.
        if (moimBaseResponse.getErrorCode() == 0) {
            this.utils.finish();
        }
        else if (moimBaseResponse.getErrorCode() == 2040017) {
            this.utils.finish();
        }
    }
}
