package o;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeShareData;
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData;

/**
 * The state of the "you already have this item" sheet (o.AlreadyHaveItemDialogFragment), exposed as
 * LiveData so views can observe it.
 */
public interface AlreadyHaveViewModel {
    void onConfirm();

    LiveData<Boolean> getBuySuccess();

    LiveData<String> getMessage();

    void onItemSelected(AlreadyHaveItemData productItem);

    LiveData<AlreadyHaveItemData> getSelectedItem();

    LiveData<CoinChargeShareData> getItemName();
}
