package o;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeShareData;
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData;

/**
 * The view model of the "you already have this item" sheet, as
 * com.soldeno.lysn.live.store.item.already_have.AlreadyHaveViewModelImpl implements it: the sheet's message, the item
 * picked to use (selectedItem), the coin charge to open when the coins do not suffice (itemName), and the confirm.
 */
public interface AlreadyHaveViewModel {
    LiveData<CoinChargeShareData> getItemName();

    LiveData<Boolean> getBuySuccess();

    LiveData<String> getMessage();

    LiveData<AlreadyHaveItemData> getSelectedItem();

    void onConfirm();

    void onItemSelected(AlreadyHaveItemData productItem);
}
