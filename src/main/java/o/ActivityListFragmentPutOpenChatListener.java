/*
 * Handles the response of an open chat update request for the fragment. While the fragment is
 * alive it hides the loading view, and only on success does it redraw the list.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePutOpenChat;

final class ActivityListFragmentPutOpenChatListener implements IOnRequestListener {
    private ActivityListFragment fragment;

    ActivityListFragmentPutOpenChatListener(ActivityListFragment activityListFragment) {
        this.fragment = activityListFragment;
    }

    @Override
    public void onResult(boolean result, BaseResponse variable) {
        ResponsePutOpenChat response = (ResponsePutOpenChat) variable;
        if (!this.fragment.destroyed) {
            // The loading view is hidden even on failure, and the list is then left as it was.
            this.fragment.loadingView.setVisibility(View.GONE);
            if (result) {
                this.fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
