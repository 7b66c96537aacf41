/*
 * Three tests start MoimPagerActivity with a "moim_list" of moim indices. The first counts the
 * pages, calls onRejoinBanned directly, scans the dialog's visible texts for the ban length and
 * date, and clicks Confirm. The second reads the arguments given to a single page's fragment. The
 * third seeds MoimManager's shared moimInfoMap with an invited moim, replaces the page's listener
 * with a recording proxy and clicks the secondary button.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import common.AppUtils;
import o.MoimJoinFragment;
import o.MoimManager;

/**
 * The moim join pages (started as MoimPagerActivity with the "moim_list" the moim list builds): one
 * page a moim; a page that tells of a rejoin ban shows the ban (a length of 0 reads as 180 days,
 * with the date the user left) and its button closes the screen; a single page (as o.RoomEntryCallback
 * opens it) waits for its moim's info and carries the toast asked for; the reject button of an
 * invite declines it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimMemberActionActivityTest {

    @Test
    public void pagesOfTheListAndTheRejoinBanClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoimPagerActivity.class);
        // Two indices give two pages, one for each moim, as the adapter count confirms.
        intent.putExtra("moim_list", new ArrayList<>(Arrays.asList(5L, 6L)));
        MoimPagerActivity activity = Robolectric.buildActivity(MoimPagerActivity.class, intent).setup().get();
        assertEquals(2, activity.viewPager.getAdapter().getCount());

        // With a length of 0, the dialog must show 180 days, plus the leave date as year, month
        // and day without zero padding; the time of day is not looked for.
        activity.onRejoinBanned(0, "2026-03-04 10:00:00");
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        StringBuilder shown = new StringBuilder();
        Button confirm = null;
        // Only visible TextViews are counted, so hidden views in the dialog layout cannot satisfy
        // the contains checks. The Confirm button is picked out by its label text.
        for (TextView text : texts) {
            if (text.getVisibility() == View.VISIBLE) {
                shown.append(text.getText()).append('|');
                if (text instanceof Button && "Confirm".contentEquals(text.getText())) {
                    confirm = (Button) text;
                }
            }
        }
        // The joined text also serves as the assertion message, so a failure prints everything
        // that was shown.
        assertTrue(shown.toString(), shown.toString().contains("180"));
        assertTrue(shown.toString(), shown.toString().contains("2026 3 4"));
        // Checked before the click, so the finish is shown to come from Confirm and not from
        // showing the dialog.
        assertFalse(activity.isFinishing());
        confirm.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSinglePageWaitsForItsInfoAndCarriesTheToastAsked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoimPagerActivity.class);
        intent.putExtra("moim_list", new ArrayList<>(Arrays.asList(7L)));
        intent.putExtra("get_moimInfo_success_show_toast_msg", "Joined");
        MoimPagerActivity activity = Robolectric.buildActivity(MoimPagerActivity.class, intent).setup().get();

        // With a single index and a toast extra, the page gets moimIdx, hideViewBeforeRequest true
        // and the toast text as "successToastMsg".
        Bundle args = activity.pagerAdapter.fragments.get(0).getArguments();
        assertEquals(7L, args.getLong("moimIdx"));
        assertTrue(args.getBoolean("hideViewBeforeRequest"));
        assertEquals("Joined", args.getString("successToastMsg"));
    }

    @Test
    public void theRejectButtonOfAnInviteDeclinesIt() {
        // The info is stored in the shared map before the activity starts, so the page finds an
        // invite status; Gson sets only relationStatus.
        MoimManager.HOLDER.getInstance().moimInfoMap.put(9L, new Gson().fromJson("{\"relationStatus\":\"invite\"}", MoimInfo.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoimPagerActivity.class);
        intent.putExtra("moim_list", new ArrayList<>(Arrays.asList(9L)));
        MoimPagerActivity activity = Robolectric.buildActivity(MoimPagerActivity.class, intent).setup().get();
        MoimJoinFragment page = (MoimJoinFragment) activity.pagerAdapter.fragments.get(0);
        List<String> calls = new ArrayList<>();
        // A dynamic proxy implements JoinListener, records each method name it receives and
        // returns null, so the test sees exactly which callbacks fired.
        page.listener = (MoimJoinFragment.JoinListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MoimJoinFragment.JoinListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // updateViews(true) redraws the page from the seeded info, which gives the secondary
        // button its reject label.
        page.updateViews(true);

        // Clearing the static debounce flag lets this click through even if an earlier click in
        // the same process set it.
        AppUtils.debounceFlag = false;
        TextView reject = page.getView().findViewById(R.id.secondary_join_button);
        assertEquals(activity.getString(R.string.moim_invite_reject_button), reject.getText().toString());
        reject.performClick();
        // Exactly one callback, onRejectInvite, must have been recorded.
        assertEquals(Arrays.asList("onRejectInvite"), calls);
    }

    /**
     * Depth-first collection of every TextView; Buttons are included because Button extends
     * TextView.
     */
    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
