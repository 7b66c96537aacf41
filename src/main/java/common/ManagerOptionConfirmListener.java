package common;

import android.view.View;

import com.soldeno.lysn.live.player.option.manager.ManagerOptionViewModelImpl;

/** The confirm button of the manager option dialog: refreshes the manager options. */
public final class ManagerOptionConfirmListener implements View.OnClickListener {
    private final ManagerOptionViewModelImpl viewModel;

    public ManagerOptionConfirmListener(ManagerOptionViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        ManagerOptionViewModelImpl.requestRefresh(viewModel);
    }
}
