/*
 * Click handler that adds one user as a sub-manager of the group identified by the stored
 * ValidationUtils' moimIdx, by sending the existing sub-manager list plus that user to
 * MoimManager.addManagers.
 */
package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

public final class AddSubManagerClickListener implements View.OnClickListener {
    private ValidationUtils validationUtils;
    private String userIdx;

    @Override
    public final void onClick(View view) {
        ValidationUtils validationUtils = this.validationUtils;
        String str = this.userIdx;
        MoimManager.SingletonHolder companion = MoimManager.HOLDER;
        MoimManager abortedException = companion.getInstance();
        long moimIdx = validationUtils.moimIdx;
        MoimInfo moimInfo = abortedException.moimInfoMap.get(moimIdx);
        // If the group isn't in the manager's cached map, the click does nothing.
        if (moimInfo != null) {
            ArrayList arrayList = new ArrayList();
            if (moimInfo.getSubManagers() != null) {
                arrayList.addAll(moimInfo.getSubManagers());
            }
            // The request carries the whole resulting list, with the existing sub-managers first
            // and the new user last.
            arrayList.add(str);
            // 0 is View.VISIBLE, so the progress view is shown before the request is sent; the
            // ValidationUtils$1 callback is built with the same ValidationUtils and user id.
            validationUtils.progressView.setVisibility(0);
            companion.getInstance().addManagers(validationUtils, validationUtils.moimIdx, UserInfoManager.inst().getMyUserIdx(), arrayList, "subManager", new ValidationUtils$1(validationUtils, str));
        }
    }

    public AddSubManagerClickListener(ValidationUtils validationUtils, String str) {
        this.validationUtils = validationUtils;
        this.userIdx = str;
    }
}
