package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The album picker of the post writer (o.AccountIdentifiers.openAlbumFileList adds it on the back stack). */
@RunWith(RobolectricTestRunner.class)
public class AlbumFileListFragmentTest {

    /** A reply that comes while the app is in the background still ends the load: on return the spinner
     *  has stopped and the failed load shows its empty text. */
    @Test
    public void aReplyWhileStoppedEndsTheLoad() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // No moim (albumIdx 0): the album request answers with its failure on the main thread.
        AlbumFileListFragment fragment = new AlbumFileListFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment,
                AlbumFileListFragment.TAG).addToBackStack(AlbumFileListFragment.TAG).commit();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.swipe_refresh);
        swipe.setRefreshing(true);

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        controller.start().resume();

        assertFalse(swipe.isRefreshing());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.textview_no_results).getVisibility());
    }
}
