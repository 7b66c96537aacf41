/*
 * Handles the outcome of the subscription delete request for StarTalkSubscribeViewModel. It clears
 * the requesting flag, then posts an error message on failure, or posts subscribe success when ret
 * equals TRUE.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkSubscribeDelete;

import java.util.Objects;

public final class DeleteResultListener implements IOnRequestListener {
    DeleteResultListener(StarTalkSubscribeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(boolean isSuccess, BaseResponse response) {
        ResponsePostStarTalkSubscribeDelete responseDelete = (ResponsePostStarTalkSubscribeDelete) response;
        StarTalkSubscribeViewModel.getRequestingState(viewModel).postValue(Boolean.FALSE);
        // A failed call and a null response show the same string. A successful response whose ret
        // is not TRUE only clears the requesting flag.
        if (!isSuccess || responseDelete == null) {
            StarTalkSubscribeViewModel.getMessageState(viewModel)
                    .postValue(common.AppContextHolder.getContext().getString(2131756865));
        } else if (isSuccess && Objects.equals(responseDelete.getRet(), Boolean.TRUE)) {
            StarTalkSubscribeViewModel.getSubscribeSuccessState(viewModel).postValue(Boolean.TRUE);
        }
    }

    private StarTalkSubscribeViewModel viewModel;
}
