/*
 * Handles the reply to StarTalkOrderModel.checkArtistSelect: a reply with ret true and error code
 * 0 is posted to artistSelectHolder, while a missing reply or any refusal goes to notifyResult.
 */
package app;

import androidx.lifecycle.MutableLiveData;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkCheckArtistSelect;

final class StarTalkOrderModel$4 implements IOnRequestListener {

    private StarTalkOrderModel orderModel;

    StarTalkOrderModel$4(StarTalkOrderModel orderModel) {
        this.orderModel = orderModel;
    }

    @Override
    public final void onResult(boolean ret, BaseResponse baseResponse) {
        ResponseGetStarTalkCheckArtistSelect response = (ResponseGetStarTalkCheckArtistSelect) baseResponse;
        if (response == null) {
            orderModel.notifyResult(null);
        } else if (response.getRet() != null && response.getRet() && response.getErrorCode() == 0) {
            orderModel.artistSelectHolder.postValue(response);
        } else {
            orderModel.notifyResult(response);
        }
    }
}
