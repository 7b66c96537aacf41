package com.soldeno.lysn.live.store.item.already_have;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "already have" sheet that the item sheet opens: a tapped item with enough coins goes on to be used; without
 * enough coins the coin charge of the sheet's own live is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class AlreadyHaveViewModelImplTest {

    private static AlreadyHaveItemData item(String liveId, String productId, Boolean enoughCoin) {
        return new AlreadyHaveItemData(liveId, "star-2", productId, "option-1", "Heart", "Group", "Red", "3",
                "Heart  3", enoughCoin);
    }

    @Test
    public void enoughCoinsUseTheItemElseTheOwnLivesCoinChargeOpens() {
        AlreadyHaveViewModelImpl viewModel = new AlreadyHaveViewModelImpl(
                new SavedStateHandle(Collections.singletonMap("productItem", item("live-1", "p-1", true))),
                RuntimeEnvironment.getApplication());

        AlreadyHaveItemData tapped = item("live-9", "p-2", true);
        viewModel.onItemSelected(tapped);
        assertSame(tapped, viewModel.getSelectedItem().getValue());
        assertNull(viewModel.getItemName().getValue());

        viewModel.onItemSelected(item("live-9", "p-3", null));
        assertEquals("live-1", viewModel.getItemName().getValue().getLiveID());
        assertSame(tapped, viewModel.getSelectedItem().getValue());
    }
}
