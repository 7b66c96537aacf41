/*
 * Robolectric tests of the friends tab buttons. Each test launches the app or the id search screen
 * and clicks through with a helper that idles the looper after every click. It then asserts on the
 * class name of the next started activity, or on the views and fragment that follow. The id search
 * tests find their views by the text they show, so they depend on the search, cancel and register
 * string resources.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friends tab's two add buttons of the main screen open the friend requests and the id search. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTabAddButtonsTest {
    @Before
    public void clearDebounce() {
        // The debounce flag is static and can outlive an earlier test's click, so it is cleared
        // before each test.
        common.AppUtils.debounceFlag = false;
    }

    private static void click(Activity activity, View view) {
        view.performClick();
        // Running 300 ms of looper time handles what the click posted and lets the debounce window
        // pass before the next click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    @Test
    public void theAddFriendButtonOpensTheFriendRequests() throws Exception {
        Activity main = AppStart.launch().activity;
        click(main, main.findViewById(com.tordanex.bubble.sports.R.id.button_friend));
        click(main, main.findViewById(com.tordanex.bubble.sports.R.id.button_add_friend));
        // The started activity is read from the intent Robolectric recorded, so the friend request
        // screen itself is never built.
        assertEquals("o.FriendRequestActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRegisterButtonOpensTheIdSearchWhoseSearchWaitsForAnId() throws Exception {
        Activity main = AppStart.launch().activity;
        click(main, main.findViewById(com.tordanex.bubble.sports.R.id.button_friend));
        click(main, main.findViewById(com.tordanex.bubble.sports.R.id.button_add_chat));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("app.SearchIdActivity", intent.getComponent().getClassName());

        // Built with the recorded intent, so the extras the friend tab set carry over.
        Activity search = Robolectric.buildActivity(app.SearchIdActivity.class, intent).setup().get();
        View root = search.findViewById(android.R.id.content);
        // A null text picks the first EditText found in tree order, the id field.
        EditText field = (EditText) find(root, null);
        // The id field's watcher: an empty field keeps the search off, a typed id turns it on.
        View submit = find(root, search.getString(com.tordanex.bubble.sports.R.string.button_label_search));
        View clear = find(root, search.getString(com.tordanex.bubble.sports.R.string.cancel));
        assertFalse(submit.isEnabled());
        // setText fires the field's watcher at once, so no looper run is needed before the check.
        field.setText("friend01");
        assertTrue(submit.isEnabled());
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The clear button empties the field, and the watcher then turns the search off again and
        // hides the button.
        click(search, clear);
        assertEquals("", field.getText().toString());
        assertFalse(submit.isEnabled());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void theIdSearchsRegisterButtonOpensTheUserIdForm() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), app.SearchIdActivity.class);
        // Starts the id search directly, with friend_regist_mode 0, not through the main screen.
        intent.putExtra("friend_regist_mode", 0);
        androidx.fragment.app.FragmentActivity search = Robolectric.buildActivity(app.SearchIdActivity.class, intent).setup().get();
        // No search id of one's own yet: registering one is offered, and it opens the first commit's user id form.
        click(search, find(search.findViewById(android.R.id.content), search.getString(com.tordanex.bubble.sports.R.string.search_id_register)));
        // The fragment commit is posted, and idling runs it so the tag lookup can see it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // instanceof is false for null, so this also fails when no fragment has that tag.
        assertTrue(search.getSupportFragmentManager().findFragmentByTag("DontalkSearchIdRegisterFragment") instanceof o.UserIdInputFragment);
    }

    /** The first text field (text null) or the first view showing the text, in the screen's tree. */
    private static View find(View view, String text) {
        // With text null it takes the first EditText. Otherwise it takes a TextView that is not an
        // EditText whose text equals the given text, so a typed field value never matches a label.
        if (text == null ? view instanceof EditText
                : view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth first, a parent before its children and children in index order, and
        // returns the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No view in this subtree matched.
        return null;
    }
}
