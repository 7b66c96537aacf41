/*
 * Handles the optional-profile reply by turning its field list into PolicyViewModel visibility
 * flags. The loading flag is cleared first. Then, only for a non-empty list, it sets the
 * optional-fields flag and the show flag for each of "region", "birthday" and "gender" that the
 * list contains. A null reply, null list or empty list changes nothing else, and no flag is ever
 * set false here.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetOptionalProfile;

import java.util.ArrayList;

public final class PolicyViewModel$OptionalProfileListener implements IOnRequestListener {

    private PolicyViewModel viewModel;

    PolicyViewModel$OptionalProfileListener(PolicyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(boolean success, BaseResponse response) {
        ResponseGetOptionalProfile profile = (ResponseGetOptionalProfile) response;
        // Loading ends before any null check, so it is cleared even when the reply is null.
        this.viewModel.loading.IconCompatParcelizer(Boolean.FALSE);
        if (profile != null) {
            ArrayList<String> fieldList = profile.getFieldList();
            if (fieldList != null) {
                PolicyViewModel model = this.viewModel;
                if (!fieldList.isEmpty() && fieldList.size() != 0) {
                    setOffStateDescriptionOnRAndAbove data = PolicyViewModel.getHasOptionalFieldsData(model);
                    Boolean visible = Boolean.TRUE;
                    data.IconCompatParcelizer(visible);
                    if (fieldList.contains("region")) {
                        PolicyViewModel.getShowRegionData(model).IconCompatParcelizer(visible);
                    }
                    if (fieldList.contains("birthday")) {
                        PolicyViewModel.getShowBirthdayData(model).IconCompatParcelizer(visible);
                    }
                    if (fieldList.contains("gender")) {
                        PolicyViewModel.getShowGenderData(model).IconCompatParcelizer(visible);
                    }
                }
            }
        }
    }
}
