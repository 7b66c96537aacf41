package o;

import android.text.SpannableStringBuilder;

/**
 * The clickable text of o.StoreBuyLiveItemSuccessFragmentBinding: the text it shows and its tap. The
 * screen that hands it in stands nowhere in the tree (nothing inflates store_buy_live_item_success_fragment).
 */
public interface MetricsPrefixPredicate {
    SpannableStringBuilder buildText();

    void onTextClick();
}
