/*
 * Handles the user-search response for SearchIdActivity. On success it opens either a group pager
 * or a profile, and on failure it shows an error dialog whose text depends on the selected search
 * type.
 */
package app;

import o.CallLocation;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetSearchUsers;

import java.util.ArrayList;
import o.MessageDialog;
import o.ProfileActivity;
import common.AppUtils;
import common.IntentExtras;

final class SearchIdSearchResultCallback implements IOnRequestListener {
    SearchIdSearchResultCallback(SearchIdActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onResult(boolean success, BaseResponse response) {
        ResponseGetSearchUsers res = (ResponseGetSearchUsers) response;
        // When AppUtils.isInvalid reports the activity, nothing is done, and the progress view is
        // left as it is.
        if (AppUtils.isInvalid(this.activity)) {
            return;
        }
        this.activity.progressView.setVisibility(View.GONE);
        if (success && res != null) {
            if (res.getUserInfo() != null) {
                // A positive group index takes precedence over the user index. For example,
                // moimIdx 5 opens MoimPagerActivity with the list [5] even if useridx is also set.
                if (res.getUserInfo().getMoimIdx() > 0L) {
                    ArrayList<Long> list = new ArrayList<>();
                    list.add(res.getUserInfo().getMoimIdx());
                    Intent intent = new Intent(this.activity, MoimPagerActivity.class);
                    intent.putExtra("moim_list", list);
                    intent.putExtra("scheme_from", "search");
                    this.activity.startActivity(intent);
                    return;
                }
                // A successful response with no user info, or with neither index set, opens
                // nothing and shows no dialog; only the progress view is hidden.
                if (res.getUserInfo().useridx() != null) {
                    Intent intent = new Intent(this.activity, ProfileActivity.class);
                    intent.putExtra(IntentExtras.USER_IDX, res.getUserInfo().useridx());
                    intent.putExtra("call_location", CallLocation.NORMAL);
                    this.activity.startActivity(intent);
                    return;
                }
            }
        } else {
            String errorMsg = this.activity.getString(2131755818);
            // The message is chosen by whether searchTypeButton is selected.
            if (this.activity.searchTypeButton.isSelected()) {
                errorMsg = this.activity.getString(2131755817);
            }
            MessageDialog errorDialog = new MessageDialog(this.activity);
            errorDialog.setMessage(errorMsg, null, null);
            errorDialog.show();
        }
    }

    private SearchIdActivity activity;
}
