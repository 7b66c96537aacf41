package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import com.tordanex.bubble.sports.R;

import common.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The moim home's album entry opens the album list (o.MoimAlbumFragment); a loaded album, tapped,
 * opens its grid (o.AlbumDetailFragment) over the list, and the grid's back returns to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimAlbumFragmentTest {

    @After
    public void resetDebounce() {
        AppUtils.debounceFlag = false;
    }

    @Test
    public void albumEntryListsAlbumsAndATappedAlbumShowsItsGrid() {
        Intent intent = new Intent().putExtra("moimIdx", 0L);
        MoimHomeActivity activity = Robolectric.buildActivity(MoimHomeActivity.class, intent).setup().get();

        AppUtils.debounceFlag = false;
        activity.findViewById(R.id.album).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        MoimAlbumFragment albums = (MoimAlbumFragment) activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumFragment");
        assertNotNull(albums);
        // moim 0 is never fetched: the failed load shows the empty list
        assertEquals(View.VISIBLE, albums.getView().findViewById(R.id.emptyView).getVisibility());

        albums.applyAlbums(new Gson().fromJson("{\"albumList\":[{\"albumIdx\":5,\"albumName\":\"Trip\"}]}", MoimAlbum.class), 0);
        RecyclerView list = albums.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, albums.getView().findViewById(R.id.emptyView).getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();

        AlbumDetailFragment grid = (AlbumDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumDetailFragment");
        assertNotNull(grid);
        assertEquals(5, grid.albumInfo.getAlbumIdx());
        assertSame(albums.adapter.albumList, grid.albumList);

        grid.listener.onClosed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumDetailFragment") == null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumFragment"));
    }
}
