/*
 * Drives the moim board end to end. It seeds the shared MoimManager singleton with moim 0 and two
 * cached "readAuth" menus, starts the board activity, and taps the post list's title row. It then
 * taps a row in the menu list that opens. Because the test changes singleton state and the static
 * debounce flag, the After method undoes each change. Otherwise later tests would still see moim 0
 * and its menus. The layout helper forces each RecyclerView to bind its rows before rows are
 * looked up by position.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.tordanex.bubble.sports.R;

import common.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The moim board's menu title (o.HttpUtils, the post list's header) opens the moim's menu list
 * (o.MoimMenuListFragment with o.MoimMenuAdapter) with the cached "readAuth" menus; a tapped menu
 * becomes the board's menu and the list closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimMenuListFragmentTest {
    private static final long MOIM = 0L; // moim 0: the post and menu requests answer without a server call

    @After
    public void reset() {
        // A tap left debounced here would otherwise swallow the first click of the next test.
        AppUtils.debounceFlag = false;
        MoimManager manager = MoimManager.HOLDER.getInstance();
        // Only moim 0's entries are removed. The map keys are built with the same
        // MoimManager.menuKey call used when storing, so other entries in the singleton stay.
        manager.moimIdxList.remove(MOIM);
        manager.menuIdxMap.remove(MoimManager.menuKey(MOIM, "readAuth"));
        manager.favoriteMenuMap.remove(MoimManager.menuKey(MOIM, "readAuth"));
    }

    /**
     * findViewHolderForAdapterPosition only returns holders after a layout pass. Measuring and
     * laying out at a fixed 1080 by 1920 forces that pass, so the lookups below get rows instead
     * of null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void menuTitleListsTheMenusAndATappedMenuIsShown() {
        MoimManager manager = MoimManager.HOLDER.getInstance();
        manager.moimIdxList.add(MOIM);
        // storeMenus fills the manager's cache under the "readAuth" key, which is the key the
        // After method clears. The menu list is built from these two menus.
        MoimManager.storeMenus(manager, MOIM, new Gson().fromJson("{\"menuList\":["
                + "{\"moimIdx\":0,\"menuIdx\":11,\"menuName\":\"Notices\",\"menuProperty\":1,\"useFlag\":1},"
                + "{\"moimIdx\":0,\"menuIdx\":12,\"menuName\":\"Photos\",\"menuProperty\":1,\"useFlag\":1}]}",
                MoimAPIResponseData.class), "readAuth");
        // The "moimIdx" extra is the same moim 0 seeded above, so the board reads the stored
        // menus.
        HttpUtils board = Robolectric.buildActivity(HttpUtils.class, new Intent().putExtra("moimIdx", MOIM)).setup().get();
        ShadowLooper.idleMainLooper();
        // The board's rows get the member handlers when the list is refreshed (as HttpUtilsCancelUploadConfirmListener does).
        board.postListFragment.refresh();

        RecyclerView posts = laidOut((RecyclerView) board.postListFragment.getView().findViewById(R.id.recycler_view_6));
        // Cleared just before each tap so an earlier click's debounce cannot drop it.
        AppUtils.debounceFlag = false;
        // getPositionOfType(2) finds the adapter position of the header row that holds the menu
        // title.
        posts.findViewHolderForAdapterPosition(board.postListFragment.adapter.getPositionOfType(2))
                .itemView.findViewById(R.id.post_list_title).performClick();
        board.getSupportFragmentManager().executePendingTransactions();

        MoimMenuListFragment menus = (MoimMenuListFragment) board.getSupportFragmentManager().findFragmentByTag("MoimMenuListFragment");
        assertNotNull(menus);
        RecyclerView list = laidOut((RecyclerView) menus.getView().findViewById(R.id.recycler_view_3));
        // The second stored menu, Photos, is expected at adapter position 2, one past its index in
        // menuList.
        RecyclerView.ViewHolder photos = list.findViewHolderForAdapterPosition(2);
        assertEquals("Photos", ((TextView) photos.itemView.findViewById(R.id.text)).getText().toString());

        AppUtils.debounceFlag = false;
        photos.itemView.performClick();
        board.getSupportFragmentManager().executePendingTransactions();

        // 12 is Photos' menuIdx in the seeded JSON, so the tapped row became the board's menu.
        assertEquals(12L, board.postListFragment.menuIdx);
        assertNull(board.getSupportFragmentManager().findFragmentByTag("MoimMenuListFragment"));
    }
}
