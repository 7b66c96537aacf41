package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

/**
 * The reply of the optional profile request that o.SignUpTextWatcher makes on the first nickname edit (written
 * from that call): it ends the loading the watcher began. What the sign-up did with the reply's field list
 * stands nowhere.
 */
public final class SignUpViewModel$ProfileListener implements IOnRequestListener {
    private final SignUpViewModel viewModel;

    public SignUpViewModel$ProfileListener(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(boolean success, BaseResponse response) {
        SignUpViewModel.loadingStateOf(viewModel).postValue(Boolean.FALSE);
    }
}
