package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.soldeno.lysn.moim.domain.MoimInfo;

import common.IntentExtras;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A manager's accept or reject of a join request on the moim member list (o.MoimUserListFragment,
 * mode 1): the first commit's o.UserActionResultListener takes the user off the list, counts one
 * fewer, hides the loading layout and asks the host to reload.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimUserListActionTest {

    @Test
    public void anAnsweredRequestLeavesTheList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MoimUserListFragment fragment = new MoimUserListFragment();
        Bundle args = new Bundle();
        args.putLong(IntentExtras.MOIM_IDX, 5L);
        args.putInt("mode", 1);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<String> ids = MoimUserListFragment.getUserIds(fragment);
        ids.add("u1");
        ids.add("u2");
        MoimUserListFragment.setTotalCount(fragment, 2);
        List<String> reloads = new ArrayList<>();
        fragment.reloadListener = () -> reloads.add("reload");
        fragment.emptyLayout.setVisibility(View.VISIBLE);

        new UserActionResultListener(fragment, "u1").onResult(true, new MoimInfo(), 0);

        assertEquals(1, ids.size());
        assertTrue(ids.contains("u2"));
        assertEquals("1", MoimUserListFragment.getCountView(fragment).getText().toString());
        assertEquals(View.GONE, fragment.emptyLayout.getVisibility());
        assertEquals(1, reloads.size());
    }
}
