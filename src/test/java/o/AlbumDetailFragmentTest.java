/*
 * Hosts AlbumDetailFragment in a bare FragmentActivity and feeds it one loaded page of two photos
 * through its static onLoaded, then lays the grid out so that its view holders exist and can be
 * tapped. One test follows a tile tap to the intent the shadow activity records and to
 * MediaViewerActivity's static item list. The other enters select mode, picks one tile and finds
 * the save popup by its tag "popup". Because the viewer's item list is static, it is emptied after
 * each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.PostItem;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.MediaViewerActivity;
import app.MediaViewerExtras;
import common.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The moim album grid (o.AlbumDetailFragment) for a member who does not own the moim: a tapped tile opens the media
 * viewer on it; the select button enters select mode, a tapped tile joins the selection, and the same button then opens
 * the save popup (o.MediaProcessDialogFragment) with the selected file's key.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailFragmentTest {

    /**
     * Item type 1 marks the post as a photo, and the attach key is the value the popup later
     * exposes as the item's url.
     */
    private static PostItem photo(String key) {
        PostItem item = new PostItem();
        item.setItemType(1);
        item.setAttachKey(key);
        return item;
    }

    /**
     * Both fields are set by showTwoPhotos, so each test can reach the host and the fragment after
     * it returns.
     */
    private FragmentActivity activity;
    private AlbumDetailFragment fragment;

    /**
     * MediaViewerActivity.items is static, so without this a later test's size check of 2 would
     * also count items left by an earlier one.
     */
    @After
    public void clearViewerList() {
        MediaViewerActivity.items.clear();
    }

    /** Shows the grid with a loaded page of two photos and returns it laid out. */
    private RecyclerView showTwoPhotos() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new AlbumDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the work posted while the fragment was created before the page is delivered.
        shadowOf(Looper.getMainLooper()).idle();

        PageInfo page = new PageInfo();
        page.setTotalCount(2);
        page.setHasNextPage(false);
        // The page goes straight to the static loader callback instead of arriving as a server
        // reply, with a total of 2 and no next page.
        AlbumDetailFragment.onLoaded(fragment, new ArrayList<>(Arrays.asList(photo("a/1.jpg"), photo("a/2.jpg"))), page, true);
        RecyclerView grid = fragment.getView().findViewById(R.id.recycler_view_3);
        // Measures with unspecified specs and then lays out at 1080 x 1920, so that RecyclerView
        // binds holders; without a layout, findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void tappedFileOpensTheViewerOnIt() {
        RecyclerView grid = showTwoPhotos();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The shadow records the started intent rather than launching the viewer.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaViewerActivity.class.getName(), started.getComponent().getClassName());
        MediaViewerExtras extras = (MediaViewerExtras) started.getSerializableExtra("extras");
        // The expected start index 1 is the tapped adapter position.
        assertEquals(102, extras.mode);
        assertEquals(1, extras.startIndex);
        // The viewer receives both loaded items through the static list, not only the tapped one.
        assertEquals(2, MediaViewerActivity.items.size());
    }

    @Test
    public void selectedFileGoesToTheSavePopup() {
        RecyclerView grid = showTwoPhotos();
        // The adapter has three items for two photos; since tapping position 1 selects "a/2.jpg",
        // the extra item comes after the photos.
        assertEquals(3, grid.getAdapter().getItemCount());

        // Cleared so that a flag left set by an earlier click does not hold this click back.
        AppUtils.debounceFlag = false;
        fragment.getView().findViewById(R.id.select_button_5).performClick();
        // In select mode the title shows the string resource with this raw id.
        assertEquals(activity.getString(2131756716), ((TextView) fragment.getView().findViewById(R.id.title_view_6)).getText().toString());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Lets the selection update posted by the tap run before pendingItems is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.pendingItems.size());

        fragment.getView().findViewById(R.id.select_button_5).performClick();
        // Commits the popup's pending add so that findFragmentByTag can see it.
        activity.getSupportFragmentManager().executePendingTransactions();
        MediaProcessDialogFragment popup = (MediaProcessDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("popup");
        assertNotNull(popup);
        assertEquals(1, popup.items.size());
        // The popup item's url is the attach key of the selected photo, the second one.
        assertEquals("a/2.jpg", popup.items.get(0).url);
    }
}
