package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData;

import common.AppUtils;

import java.time.Duration;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.AlreadyHaveItemBottomSheet;
import o.ProductItemDialog;
import o.StoreBuyOrNotFragmentBinding;
import o.SuccessBindingBase;
import testing.SignedInUser;
import testing.LivePlayer;

/**
 * The live store's buy-or-not sheet (o.ProductItemDialog, shown by the item sheets with the chosen item) asks
 * whether to buy the item's option and closes on cancel; the purchase success sheet it opens after an order
 * (o.AlreadyHaveItemBottomSheet) shows the item and the bought message, and its confirm closes it and tells the
 * item sheet ("live_item_purchased"). The store's requests stop at BaseRequest, so no order succeeds here: the
 * success sheet is shown as the buy-or-not sheet shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityBuyOrNotTest {
    private static final AlreadyHaveItemData ITEM = new AlreadyHaveItemData("live-7", "42", "p1", "o1",
            "Heart", "Hearts", "x10", "3", "Heart pack", null);

    @After
    public void signOut() throws Exception {
        SignedInUser.set(null);
        AppUtils.debounceFlag = false;
    }

    private static PlayActivity player() throws Exception {
        return LivePlayer.start();
    }

    private static Bundle productItem() {
        return BundleKt.bundleOf(new Pair<>("productItem", ITEM));
    }

    @Test
    public void theSheetAsksAboutTheItemAndCancelClosesIt() throws Exception {
        PlayActivity activity = player();
        ProductItemDialog.show(activity.getSupportFragmentManager(), productItem());
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ProductItemDialog");
        StoreBuyOrNotFragmentBinding binding = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals("Heart pack", binding.titleText.getText().toString());
        assertEquals("Buy Heart (x10)?", binding.messageText.getText().toString());

        AppUtils.debounceFlag = false;
        binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProductItemDialog"));
    }

    @Test
    public void theSuccessSheetShowsTheBoughtItemAndConfirmClosesIt() throws Exception {
        PlayActivity activity = player();
        boolean[] purchased = new boolean[1];
        activity.getSupportFragmentManager().setFragmentResultListener("live_item_purchased", activity, (key, result) -> purchased[0] = true);
        AlreadyHaveItemBottomSheet sheet = new AlreadyHaveItemBottomSheet();
        sheet.setArguments(productItem());
        sheet.show(activity.getSupportFragmentManager(), "AlreadyHaveItemBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();

        SuccessBindingBase binding = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals("Heart pack", binding.mAnalysisText.getText().toString());
        CharSequence message = binding.mPredicateText.getText();
        assertEquals("Heart (x10) is yours.", message.toString());
        StyleSpan bold = ((Spanned) message).getSpans(0, message.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(5, ((Spanned) message).getSpanEnd(bold));
        // The box behind the image spans the item's width and the image's lower half.
        assertEquals(binding.itemImage.getMeasuredHeight() / 2, binding.itemContainer.getLayoutParams().height);

        ((android.view.ViewGroup) binding.mPredicateText.getParent()).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AlreadyHaveItemBottomSheet"));
        assertTrue(purchased[0]);
    }
}
