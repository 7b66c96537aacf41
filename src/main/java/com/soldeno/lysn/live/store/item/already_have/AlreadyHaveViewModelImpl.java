/*
 * Holds the state for a screen about an item the user already has. It exposes four read-only
 * LiveData streams, each backed by a private mutable one. The constructor reads a productItem from
 * saved state and, when one is present, posts a formatted message naming it. onItemSelected sends
 * a tapped item either to the selected stream or, when coins are short, to a coin-charge request
 * for the saved item's live; onConfirm only signals success. Both actions do nothing while the
 * network is disconnected.
 */
package com.soldeno.lysn.live.store.item.already_have;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;

import androidx.lifecycle.LiveData;

import o.AlreadyHaveViewModel;
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeShareData;
import common.AppUtils;

public final class AlreadyHaveViewModelImpl extends ViewModel implements AlreadyHaveViewModel {
    private final Application application;
    /**
     * Each Live field is the same object as its Mutable twin, typed read-only so observers can
     * read values but not set them.
     */
    private final LiveData<CoinChargeShareData> itemNameLive;
    private final MutableLiveData<CoinChargeShareData> itemNameMutable;
    private final LiveData<String> messageLive;
    private final MutableLiveData<String> messageMutable;
    private final AlreadyHaveItemData productItem;
    private final LiveData<AlreadyHaveItemData> selectedLive;
    private final MutableLiveData<AlreadyHaveItemData> selectedMutable;
    private final LiveData<Boolean> successLive;
    private final MutableLiveData<Boolean> successMutable;

    @Inject
    public AlreadyHaveViewModelImpl(SavedStateHandle savedStateHandle, Application application) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "");
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
        this.itemNameMutable = new MutableLiveData<>();
        this.itemNameLive = this.itemNameMutable;
        this.successMutable = new MutableLiveData<>();
        this.successLive = this.successMutable;
        this.messageMutable = new MutableLiveData<>();
        this.messageLive = this.messageMutable;
        this.selectedMutable = new MutableLiveData<>();
        this.selectedLive = this.selectedMutable;
        // A missing key yields null, and a stored value of another type makes the cast throw.
        this.productItem = (AlreadyHaveItemData) savedStateHandle.get("productItem");
        AlreadyHaveItemData productItem2 = this.productItem;
        if (productItem2 != null) {
            // The message is set only when productItem exists, so getMessage observers receive
            // nothing otherwise; the product name fills the string resource's format argument.
            this.messageMutable.setValue(this.application.getString(2131756792, new Object[]{productItem2.getProductName()}));
        }
    }

    @Override
    public final LiveData<CoinChargeShareData> getItemName() {
        return this.itemNameLive;
    }

    @Override
    public final LiveData<Boolean> getBuySuccess() {
        return this.successLive;
    }

    @Override
    public final LiveData<String> getMessage() {
        return this.messageLive;
    }

    @Override
    public final LiveData<AlreadyHaveItemData> getSelectedItem() {
        return this.selectedLive;
    }

    @Override
    public final void onConfirm() {
        // When offline, a confirm is dropped with no emission and no error.
        if (AppUtils.isNetworkConnected()) {
            this.successMutable.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onItemSelected(AlreadyHaveItemData productItem) {
        Intrinsics.checkNotNullParameter(productItem, "");
        if (AppUtils.isNetworkConnected()) {
            // A null isEnoughCoin counts as not enough.
            Boolean bool = productItem.isEnoughCoin();
            if (bool == null || !bool.booleanValue()) {
                // Without enough coins the coin charge of this screen's own productItem's live is
                // asked for, not the tapped one's; without it nothing is emitted.
                AlreadyHaveItemData productItem2 = this.productItem;
                if (productItem2 == null) {
                    return;
                }
                CoinChargeShareData itemName = new CoinChargeShareData(productItem2.getLiveID());
                this.itemNameMutable.setValue(itemName);
                return;
            }
            // With enough coins, the tapped item itself is emitted as the selection.
            this.selectedMutable.setValue(productItem);
        }
    }
}
