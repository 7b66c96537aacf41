/*
 * Handles the answer to a verification request. It clears the requesting flag, records the
 * response, sets verified from the response's ret flag, and on a verified result stops the
 * countdown and enables the next step. A failed request clears the stored response, resets
 * verified and shows the generic error toast.
 */
package com.soldeno.lysn.authentication;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

import common.AppContextHolder;

public final class ProtectorVerifyViewModel$EmailCheckListener implements IOnRequestListener<BaseResponse> {
    private ProtectorVerifyViewModel model;

    public ProtectorVerifyViewModel$EmailCheckListener(ProtectorVerifyViewModel protectorVerifyViewModel) {
        this.model = protectorVerifyViewModel;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ProtectorVerifyViewModel.getRequesting(this.model).postValue(Boolean.FALSE);
        if (!z) {
            this.model.verifyResponse = null;
            this.model.mutableVerified.setValue(Boolean.FALSE);
            ProtectorVerifyViewModel.getToastMessage(this.model).postValue(AppContextHolder.getContext().getString(R.string.error_un_known));
            return;
        }
        this.model.verifyResponse = baseResponse;
        ProtectorVerifyViewModel model2 = this.model;
        // A null response, or a ret other than TRUE, gives false. setValue is synchronous, so the
        // check on the next line reads this value at once; it also means onResult must run on the
        // main thread.
        model2.mutableVerified.setValue(Boolean.valueOf(baseResponse == null ? false : Intrinsics.areEqual((Object) baseResponse.getRet(), (Object) Boolean.TRUE)));
        if (Intrinsics.areEqual(this.model.verified.getValue(), Boolean.TRUE)) {
            this.model.cancelTimer();
            ProtectorVerifyViewModel.getNextEnabled(this.model).postValue(Boolean.TRUE);
        }
    }
}
