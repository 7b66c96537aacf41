/*
 * Click listener that passes its captured CoinChargeViewModelImpl and List to the static
 * CoinChargeViewModelImpl.onCoinChargeClick. The clicked View is not used.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeViewModelImpl;

import java.util.List;

public final class SSEAlgorithm implements View.OnClickListener {
    private List list;
    private CoinChargeViewModelImpl viewModel;

    @Override
    public final void onClick(View view) {
        CoinChargeViewModelImpl coinChargeViewModelImpl = this.viewModel;
        List list2 = this.list;
        // Both values are checked at click time, not at construction, so a null given to the
        // constructor only throws once the view is clicked.
        Intrinsics.checkNotNull(coinChargeViewModelImpl, "");
        Intrinsics.checkNotNull(list2, "");
        CoinChargeViewModelImpl.onCoinChargeClick(coinChargeViewModelImpl, list2);
    }

    public SSEAlgorithm(CoinChargeViewModelImpl coinChargeViewModelImpl, List list2) {
        this.viewModel = coinChargeViewModelImpl;
        this.list = list2;
    }
}
