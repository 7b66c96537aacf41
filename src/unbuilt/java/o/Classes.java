/*
 * Click listener that asks MoimManager to add one target as a sub manager for the current user.
 */
package o;

import android.view.View;

import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

public final class Classes implements View.OnClickListener {
    private ValidationUtils utils;
    private String target;

    @Override
    public final void onClick(View view) {
        ValidationUtils validationUtils = utils;
        String str = target;
        // The single target is wrapped in a list because addManagers takes a list of ids.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(str);
        // The progress view is shown (0 is View.VISIBLE) before the request starts.
        validationUtils.progressView.setVisibility(0);
        MoimManager.HOLDER.getInstance().addManagers(validationUtils, validationUtils.targetId, UserInfoManager.inst().getMyUserIdx(), arrayList, "subManager", new ValidationUtils$5(validationUtils));
    }

    public Classes(ValidationUtils validationUtils, String target) {
        this.utils = validationUtils;
        this.target = target;
    }
}
