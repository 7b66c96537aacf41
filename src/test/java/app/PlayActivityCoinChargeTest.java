/*
 * Starts the live player through testing.LivePlayer, then watches fragment attaches so that a
 * CoinChargeFragment gets its view model built first, with CoinRepository and the share data from
 * the sheet's arguments. The test opens the item sheet through the player's view model, fires the
 * item sheet's share click, and idles the main looper so the coin sheet appears and loads. It then
 * measures and lays out the sheet's list by hand and checks the requested live, the row count and
 * each row's header, name and price.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeViewModelImpl;
import com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectViewModelImpl;
import com.soldeno.lysn.live.store.model.LiveStoreCoinItem;
import com.soldeno.lysn.live.store.model.LiveStoreRepository;
import com.soldeno.lysn.live.store.model.RequestGetItemList;
import com.soldeno.lysn.live.store.model.RequestPostCheckForLiveItemBuying;
import com.soldeno.lysn.live.store.model.RequestPostOrderLiveItem;
import com.soldeno.lysn.live.store.model.ResponseGetCoinList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import o.CoinChargeFragment;
import common.AppUtils;
import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.SignedInUser;
import testing.LivePlayer;

/**
 * The live player's share page (the item sheet, o/LiveItemStore.kt) opens the coin charge sheet (o.CoinChargeFragment)
 * on its view model's coin charge event (onShareClick, which no view of the written item sheet calls); the sheet's
 * view model lists the live's coin products through the sheet's adapter (o.UploadPartResult), one row each. The coin
 * list request is built on BaseRequest, which stops on the protection's hidden call (README), so the test hands the
 * sheet's view model a repository holding a coin list it made.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityCoinChargeTest {

    /**
     * Clears the signed-in user and the static debounce flag so that state from this test does not
     * reach the next one.
     */
    @After
    public void signOut() throws Exception {
        SignedInUser.set(null);
        AppUtils.debounceFlag = false;
    }

    /** The live store's coin list for "live-7": two products in won. */
    private static final class CoinRepository implements LiveStoreRepository {
        /**
         * Holds the key passed to requestCoinList, so the test can check that the sheet asked for
         * this live's coins.
         */
        String askedLive;

        @Override
        public Object requestCoinList(String key, Continuation<? super ResponseGetCoinList> continuation) {
            askedLive = key;
            return new ResponseGetCoinList("KRW", Arrays.asList(new LiveStoreCoinItem("coin-10", "10", 10, "1200"),
                    new LiveStoreCoinItem("coin-50", "50", 50, "5500")));
        }

        /**
         * Every other request throws AssertionError, so any call besides the coin list fails the
         * test.
         */
        @Override
        public Object requestCheckForLiveItemBuying(RequestPostCheckForLiveItemBuying r, Continuation c) { throw new AssertionError(); }
        @Override
        public Object requestEnterLobby(Continuation c) { throw new AssertionError(); }
        @Override
        public Object requestLiveItemList(String key, RequestGetItemList r, Continuation c) { throw new AssertionError(); }
        @Override
        public Object requestOrderLiveItem(RequestPostOrderLiveItem r, Continuation c) { throw new AssertionError(); }
        @Override
        public Object requestPassLobby(Continuation c) { throw new AssertionError(); }
    }

    @Test
    public void theSharePageOpensTheCoinChargeSheetWhichListsTheLivesCoins() throws Exception {
        PlayActivity activity = LivePlayer.start();

        CoinRepository repository = new CoinRepository();
        // Registered before the sheet exists. Passing false watches only the activity's own
        // fragment manager, which is where the coin sheet is found later.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                // Other fragments, such as the item sheet, pass through untouched.
                if (!(f instanceof CoinChargeFragment)) return;
                Bundle args = f.requireArguments();
                // Creating the view model in onFragmentAttached puts this instance in the
                // fragment's ViewModelStore before the fragment asks for one. A later lookup of
                // the same class from that store then returns it, with the test repository in
                // place of the real one.
                new ViewModelProvider(f, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        Map<String, Object> state = new HashMap<>();
                        // The SavedStateHandle holds only the share data that the sheet received
                        // in its arguments, under the same key.
                        state.put("coin_charge_share_data", args.getSerializable("coin_charge_share_data"));
                        return (T) new CoinChargeViewModelImpl(repository, new SavedStateHandle(state), activity.getApplication());
                    }
                }).get(CoinChargeViewModelImpl.class);
            }
        }, false);

        // Reset so the share click is not swallowed by the debounce.
        AppUtils.debounceFlag = false;
        // Opens the item sheet; the idle that follows runs the fragment transaction, so the sheet
        // can be found by its tag.
        activity.viewModel.onShareClicked();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment itemSheet = activity.getSupportFragmentManager().findFragmentByTag("LiveItemSelectFragment");
        // Calls onShareClick on the item sheet's view model directly to emit the coin charge
        // event; the second idle runs the coin sheet's transaction and its coin list load.
        new ViewModelProvider(itemSheet).get(LiveItemSelectViewModelImpl.class).onShareClick();
        shadowOf(Looper.getMainLooper()).idle();

        CoinChargeFragment sheet = (CoinChargeFragment) activity.getSupportFragmentManager().findFragmentByTag("CoinChargeFragment");
        assertEquals("live-7", repository.askedLive);
        // No window lays out the sheet's view here, so the list is measured and laid out by hand,
        // 1080 wide and up to 1920 tall, which makes it create its rows.
        RecyclerView list = sheet.requireView().findViewById(com.soldeno.lysn.R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // One row for each of the repository's two coin products.
        assertEquals(2, list.getChildCount());
        String coinFormat = activity.getString(com.soldeno.lysn.R.string.coin_charge_format);
        // Only the first row shows the list header; the second keeps it GONE.
        assertRow(list.getChildAt(0), View.VISIBLE, String.format(coinFormat, "10"), "KRW 1,200");
        assertRow(list.getChildAt(1), View.GONE, String.format(coinFormat, "50"), "KRW 5,500");
    }

    /** A coin row: the list's header (first row only), then the product's name and price. */
    private static void assertRow(View row, int headerVisibility, String name, String price) {
        // Relies on the row layout: child 0 is the header, and child 1 is a group holding the name
        // and then the price.
        ViewGroup item = (ViewGroup) row;
        assertEquals(headerVisibility, item.getChildAt(0).getVisibility());
        ViewGroup texts = (ViewGroup) item.getChildAt(1);
        assertEquals(name, ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals(price, ((TextView) texts.getChildAt(1)).getText().toString());
    }
}
