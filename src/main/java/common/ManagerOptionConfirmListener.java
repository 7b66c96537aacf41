package common;

import android.view.View;

import com.soldeno.lysn.live.player.option.manager.ManagerOptionViewModelImpl;

/**
 * Forwards each click to the manager view model's static option handler. The clicked view is not
 * used.
 */
public final class ManagerOptionConfirmListener implements View.OnClickListener {
    private ManagerOptionViewModelImpl viewModel;

    public ManagerOptionConfirmListener(ManagerOptionViewModelImpl managerOptionViewModelImpl) {
        this.viewModel = managerOptionViewModelImpl;
    }

    @Override
    public final void onClick(View view) {
        ManagerOptionViewModelImpl.requestRefresh(this.viewModel);
    }
}
