package o;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LiveData;

/**
 * The view model of the live-item purchase success sheet, as
 * com.soldeno.lysn.live.store.item.buy_success.BuyLiveItemSuccessViewModelImpl implements it. The sheet's binding,
 * o.StoreBuyLiveItemSuccessFragmentBinding, takes the same object as its MetricsPrefixPredicate: its text is the
 * success message and its tap is the confirm.
 */
public interface BuyLiveItemSuccessViewModel extends MetricsPrefixPredicate {
    LiveData<Boolean> getBuySuccess();

    void onConfirm();

    SpannableStringBuilder getSuccessMessage();

    @Override
    default SpannableStringBuilder buildText() {
        return getSuccessMessage();
    }

    @Override
    default void onTextClick() {
        onConfirm();
    }
}
