/*
 * Runs the calendar account chooser under Robolectric with two linked accounts and one earlier
 * export, both stored as JSON arrays in the preferences. The before-hook also clears the helper's
 * cached account names so the activity builds its list from the stored values, and the after-hook
 * clears both again. One test taps list rows and submits, then checks the result list in choice
 * order. The other opens the account picker and feeds back a result carrying a new account name.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.tordanex.bubble.sports.R;

import java.util.Arrays;

import o.CalendarHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The calendar export account chooser: the linked accounts are listed with the last export's
 * checked; a tap adds an account to the choice, the last chosen one cannot be dropped, and the
 * submit hands the choice back; an account linked through the picker joins the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSelectActivityTest {

    @Before
    public void linkTwoAccounts() {
        Context context = RuntimeEnvironment.getApplication();
        // The cache is cleared before the preferences are written, so the helper cannot hand back
        // a list cached by an earlier test.
        CalendarHelper.getInstance().accountNames = null;
        context.getSharedPreferences("bubblesports", 0).edit()
                .putString("calendar_account_name", "[\"a@example.com\",\"b@example.com\"]")
                .putString("calendar_last_export_accounts", "[\"b@example.com\"]").commit();
    }

    @After
    public void forgetAccounts() {
        // The helper is a process-wide singleton that caches the list.
        CalendarHelper.getInstance().accountNames = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("bubblesports", 0).edit().clear().commit();
    }

    @Test
    public void choosesAccountsAndHandsThemBack() {
        ActivityController<AccountSelectActivity> controller = Robolectric.buildActivity(AccountSelectActivity.class).setup();
        AccountSelectActivity screen = controller.get();
        ListView list = screen.findViewById(R.id.account_select_list);
        assertEquals(2, list.getAdapter().getCount());
        // The account from the last export starts as the only choice.
        assertEquals(Arrays.asList("b@example.com"), screen.selectedUsers);

        // The only chosen account stays chosen.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("b@example.com"), screen.selectedUsers);
        // Row 0 is added after the existing choice, and that order carries through to the result
        // list.
        list.performItemClick(null, 0, 0);

        // The debounce flag is reset right before the click so that the shared debounce does not
        // block it.
        AppUtils.debounceFlag = false;
        screen.findViewById(R.id.account_select_submit).performClick();
        Intent result = org.robolectric.Shadows.shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultCode());
        // The result is set with RESULT_OK and lists the choice in the order the accounts were
        // chosen.
        assertEquals(Arrays.asList("b@example.com", "a@example.com"), result.getStringArrayListExtra("selected_users"));
    }

    @Test
    public void pickedAccountJoinsTheList() {
        AccountSelectActivity screen = Robolectric.buildActivity(AccountSelectActivity.class).setup().get();
        AppUtils.debounceFlag = false;
        screen.findViewById(R.id.account_select_add).performClick();
        // The add button starts the account picker for a result.
        Intent picker = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(app.CalendarAccountActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's result carries the new account under authAccount, and it must become the
        // third row.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("authAccount", "c@example.com"));
        ListView list = screen.findViewById(R.id.account_select_list);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("c@example.com", list.getAdapter().getItem(2));
        // Receiving the picker's result leaves the chooser open.
        assertFalse(screen.isFinishing());
    }
}
