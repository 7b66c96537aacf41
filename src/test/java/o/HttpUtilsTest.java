/*
 * Drives the moim board screen HttpUtils through Robolectric. The first test follows
 * MoimUtils.enterMoim for a moim in the joined list to the intent it starts, builds the screen
 * from that intent and then delivers a refresh intent to the same instance. The second test pulls
 * the board's SwipeRefreshLayout and checks that the spinner stops. MOIM is removed from
 * MoimManager's shared list after each test, so the first test's addition does not leak into other
 * tests.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordanex.bubble.sports.R;

import com.soldeno.lysn.moim.domain.MoimInfo;

import common.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * A joined moim opened by the first commit's o.MoimUtils.enterMoim is the moim's main screen
 * o.HttpUtils, with the moim's board (o.PostListFragment) shown; started again over itself, as the
 * membership card starts it (CLEAR_TOP | SINGLE_TOP), the same screen takes the new intent.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private static final long MOIM = 0L; // moim 0: the board's requests answer without a server call

    @After
    public void reset() {
        MoimManager.HOLDER.getInstance().moimIdxList.remove(MOIM);
    }

    @Test
    public void enterMoimOpensTheBoardOfTheMoim() {
        // Adding MOIM to the shared list makes the moim count as joined, which is the path where
        // enterMoim starts HttpUtils.
        MoimManager.HOLDER.getInstance().moimIdxList.add(MOIM);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MoimInfo moim = new MoimInfo(); // moim 0
        MoimUtils.enterMoim(moim, "filter", new MoimUtils.MoimHost() {
            @Override public Context getContext() { return list; }
            @Override public void onCancel() { }
            @Override public void onDone() { }
        });

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(HttpUtils.class.getName(), started.getComponent().getClassName());
        ActivityController<HttpUtils> controller = Robolectric.buildActivity(HttpUtils.class, started).setup();
        // Idling runs whatever the screen posted to the main looper during setup, before the
        // fragment's state is read.
        ShadowLooper.idleMainLooper();
        HttpUtils board = controller.get();
        assertTrue(board.postListFragment.isAdded());
        assertEquals(MOIM, board.postListFragment.moimIdx);

        Intent again = new Intent(board, HttpUtils.class).setAction(AppUtils.ACTION_MOIM_ACTIVITY_REFRESH)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("moimIdx", MOIM);
        // newIntent hands the intent to the existing instance, as CLEAR_TOP with SINGLE_TOP does
        // for a screen already on top; assertSame shows that the screen took the new intent, while
        // the board still shows moim 0.
        controller.newIntent(again);
        assertSame(again, board.getIntent());
        assertEquals(MOIM, board.postListFragment.moimIdx);
    }

    @Test
    public void pullingTheBoardOfAMoimWithNoCachedPostsStopsTheSpinner() throws Exception {
        HttpUtils board = Robolectric.buildActivity(HttpUtils.class, new Intent().putExtra("moimIdx", MOIM)).setup().get();
        ShadowLooper.idleMainLooper();
        SwipeRefreshLayout swipe = board.postListFragment.requireView().findViewById(R.id.swipe_refresh_2);
        // The refresh listener is read from SwipeRefreshLayout's private field mListener, so the
        // test can call it the way a pull would; setAccessible must come before the read.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // A pull shows the spinner, then tells the board's listener.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The spinner stays on from setRefreshing(true) until the work that the listener posted
        // runs here; moim 0 has no cached posts to show.
        ShadowLooper.idleMainLooper();
        assertFalse(swipe.isRefreshing());
    }
}
