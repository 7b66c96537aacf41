/*
 * Toggles a profile in the fragment's selected-profiles holder when it is chosen. A profile
 * already selected, matched by useridx, is unselected. Otherwise it is added only if vouchers
 * remain and its star entry does not have mapping type 2. Failures go to onSelectFailed with code
 * 1 when no vouchers remain and code 2 for the mapping type.
 */
package o;

import com.soldeno.lysn.domains.TordaNexVoucherInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;

import java.util.ArrayList;
import java.util.List;

public final class ProfileAddListener implements OkHttpClient$OkHttpResponseCallback.CustomActionResultReceiver {
    private StarSelectFragment content;

    public ProfileAddListener(StarSelectFragment content) {
        this.content = content;
    }

    @Override
    public final void write(OpenChatUserProfile openChatUserProfile) {
        ReadCallback callback = this.content.readCallback;
        List<OpenChatUserProfile> selected = callback.selectedProfiles.getValue();
        // A missing list starts empty, so the first add creates it.
        if (selected == null) {
            selected = new ArrayList<>();
        }
        // Duplicates are found by useridx equality, not object identity.
        List<OpenChatUserProfile> current = callback.selectedProfiles.getValue();
        boolean alreadySelected = false;
        if (current != null) {
            for (OpenChatUserProfile profile : current) {
                if (profile.getUseridx().equals(openChatUserProfile.getUseridx())) {
                    alreadySelected = true;
                    break;
                }
            }
        }
        if (alreadySelected) {
            callback.unselect(openChatUserProfile);
            return;
        }
        TordaNexVoucherInfo info = callback.voucherInfo.getValue();
        // No vouchers left for another profile.
        if ((info == null ? 0 : info.getAvailableCnt()) <= selected.size()) {
            callback.onSelectFailed(1);
            return;
        }
        TordaNexVoucherInfo voucherInfo = callback.voucherInfo.getValue();
        int mappingType = 0;
        if (voucherInfo != null) {
            List<OpenChatUserProfile> starInfoList = voucherInfo.getStarInfoList();
            if (starInfoList != null) {
                for (OpenChatUserProfile star : starInfoList) {
                    if (star.getUseridx().equals(openChatUserProfile.getUseridx())) {
                        mappingType = star.getMappingType();
                        break;
                    }
                }
            }
        }
        if (mappingType == 2) {
            callback.onSelectFailed(2);
            return;
        }
        selected.add(openChatUserProfile);
        callback.selectedProfiles.setValue(selected);
    }
}
