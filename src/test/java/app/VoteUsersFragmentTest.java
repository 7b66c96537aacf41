/*
 * Builds a vote item from JSON, attaches a fresh VoteUsersFragment to a Robolectric activity, then
 * reads the fragment's header text, its image spans and its list adapter. The item is set on the
 * fragment's field before the commit, and every check runs after the commit has returned.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.soldeno.lysn.domains.VoteItem;
import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The voters of one vote item: a photo item without a description is headed by the photo word
 * followed by the photo icon, and every voter gets a row.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteUsersFragmentTest {
    @Test
    public void aPhotoItemWithoutDescriptionShowsThePhotoWordWithItsIconAndEveryVoter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoteUsersFragment fragment = new VoteUsersFragment();
        // An empty description with itemType 1 is the case under test; the two empty objects in
        // userList deserialize to two voters with no fields set.
        fragment.voteItem = new Gson().fromJson("{\"description\":\"\",\"itemType\":1,\"userList\":[{},{}]}", VoteItem.class);
        // commitNow runs the add synchronously, so getView is already non-null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "voters").commitNow();

        TextView header = fragment.getView().findViewById(R.id.titleTV);
        String photo = activity.getString(R.string.message_photo);
        // The header is the photo word followed by two characters, so a word of length n gives a
        // text of length n + 2.
        assertEquals(photo + "  ", header.getText().toString());
        Spanned text = (Spanned) header.getText();
        ImageSpan[] icons = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, icons.length);
        // The icon starts at n + 1, on the second trailing character; for a 5-letter word it sits
        // at index 6, leaving one plain space between word and icon.
        assertEquals(photo.length() + 1, text.getSpanStart(icons[0]));
        ListView list = fragment.getView().findViewById(R.id.mainListView);
        // One row for each userList entry: 2.
        assertEquals(2, list.getAdapter().getCount());
    }
}
