package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.soldeno.lysn.userobject.UserInfo;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.SignedInUser;

@RunWith(RobolectricTestRunner.class)
public class ProfileIndicatorViewTest {

    @After
    public void forgetStar() throws Exception {
        SignedInUser.set(null);
    }

    /**
     * The star's backdrop on the live player's wait page (o.PlayWaitFragment) is o.ProfileIndicatorView, whose views come
     * from the first commit's binding o.MenusContentBinding (the mapper builds it for view_live_profile_background):
     * in its notice form (view type 5) the notice row shows the terms notice naming the app, and the name rows stay
     * hidden.
     */
    @Test
    public void waitPageBackdropShowsTheNoticeRowOnly() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfo star = new UserInfo();
        star.setUseridx("star-1");
        SignedInUser.set(star);
        PlayWaitFragment page = new PlayWaitFragment();
        Bundle args = new Bundle();
        args.putString("starUserIdx", "star-1");
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View backdrop = ((ViewGroup) page.getView().findViewById(R.id.container)).getChildAt(0);
        assertEquals(View.VISIBLE, backdrop.findViewById(R.id.noticeLayout).getVisibility());
        assertTrue(((TextView) backdrop.findViewById(R.id.noticeText)).getText().toString().contains("bubble LIVE"));
        assertEquals(View.GONE, backdrop.findViewById(R.id.nameText).getVisibility());
        assertEquals(View.GONE, backdrop.findViewById(R.id.marqueeNameLayout).getVisibility());
    }
}
