/*
 * Backs a purchase-success screen. It reads the bought productItem from saved state and builds a
 * formatted success message with the item's name in bold. When the user confirms while online, it
 * emits a success flag.
 */
package com.soldeno.lysn.live.store.item.buy_success;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.lifecycle.LiveData;

import java.util.Arrays;

import o.BuyLiveItemSuccessViewModel;
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData;
import common.AppUtils;

public final class BuyLiveItemSuccessViewModelImpl extends ViewModel implements BuyLiveItemSuccessViewModel {
    private final Application application;
    private final LiveData<Boolean> successLive;
    private final MutableLiveData<Boolean> successMutable;
    private final AlreadyHaveItemData productItem;

    @Inject
    public BuyLiveItemSuccessViewModelImpl(SavedStateHandle savedStateHandle, Application application) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "");
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
        this.successMutable = new MutableLiveData<>();
        this.successLive = this.successMutable;
        // This may be null; getSuccessMessage then falls back to empty strings and an empty bold
        // range.
        this.productItem = (AlreadyHaveItemData) savedStateHandle.get("productItem");
    }

    @Override
    public final LiveData<Boolean> getBuySuccess() {
        return this.successLive;
    }

    @Override
    public final void onConfirm() {
        // Offline confirmations emit nothing.
        if (AppUtils.isNetworkConnected()) {
            this.successMutable.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final SpannableStringBuilder getSuccessMessage() {
        String string = this.application.getString(2131756802);
        Intrinsics.checkNotNullExpressionValue(string, "");
        // A null item, name or option becomes "", so the format always gets two arguments; for
        // example, the name "Rose" and the option "x10" fill them in that order.
        String name = this.productItem != null && this.productItem.getProductName() != null ? this.productItem.getProductName() : "";
        String description = this.productItem != null && this.productItem.getOptionName() != null ? this.productItem.getOptionName() : "";
        String format = String.format(string, Arrays.copyOf(new Object[]{name, description}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "");
        // The bold range is 0 to the name's length, so for a 4-character name the span covers
        // indices 0 to 4; flag 33 makes the span exclusive at both ends.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
        // Bold span over the item name
        spannableStringBuilder.setSpan(new StyleSpan(1), 0, this.productItem != null && this.productItem.getProductName() != null ? this.productItem.getProductName().length() : 0, 33);
        return spannableStringBuilder;
    }
}
