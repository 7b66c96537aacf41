package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;


import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.SignedInUser;

@RunWith(RobolectricTestRunner.class)
public class PlayWaitFragmentTest {

    @After
    public void forgetStar() throws Exception {
        SignedInUser.set(null);
        common.AppUtils.debounceFlag = false; // the back click's reset never runs here
    }

    /**
     * The live player's wait page (o.PlayWaitFragment, layout fragment_play_wait) shows the star's profile
     * backdrop in its notice form (view type 5) for the "starUserIdx" argument; its back button backs
     * out of the player.
     */
    @Test
    public void waitPageShowsStarProfileAndBacksOut() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The star stands in the user table as the signed-in user (the table's content URI is one
        // of the hidden strings, so the test puts the user where UserInfoManager keeps it).
        UserInfo star = new UserInfo();
        star.setUseridx("star-1");
        SignedInUser.set(star);
        PlayWaitFragment page = new PlayWaitFragment();
        Bundle args = new Bundle();
        args.putString("starUserIdx", "star-1");
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        ViewGroup container = page.getView().findViewById(R.id.container);
        assertEquals(1, container.getChildCount());
        assertEquals(5, ((ProfileIndicatorView) container.getChildAt(0)).getViewType());

        common.AppUtils.debounceFlag = false; // an earlier test's click may have left it set
        page.getView().findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
