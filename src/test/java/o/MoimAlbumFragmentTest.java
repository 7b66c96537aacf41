package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.tordanex.bubble.sports.R;

import common.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The moim home's album entry opens the album list (o.MoimAlbumFragment); a loaded album, tapped,
 * opens its grid (o.AlbumDetailFragment) over the list, and the grid's back returns to the list; an
 * album whose read auth is above the viewer's gets the auth dialog instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimAlbumFragmentTest {

    @After
    public void resetDebounce() {
        AppUtils.debounceFlag = false;
        MoimManager.HOLDER.getInstance().moimInfoMap.remove(0L);
    }

    private MoimAlbumFragment openAlbums(MoimHomeActivity activity, String albumsJson) {
        AppUtils.debounceFlag = false;
        activity.findViewById(R.id.album).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        MoimAlbumFragment albums = (MoimAlbumFragment) activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumFragment");
        albums.applyAlbums(new Gson().fromJson(albumsJson, MoimAlbum.class), 0);
        RecyclerView list = albums.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        return albums;
    }

    @Test
    public void albumAboveTheViewersAuthShowsTheAuthDialog() {
        MoimManager.HOLDER.getInstance().moimInfoMap.put(0L, new Gson().fromJson("{}", MoimInfo.class));
        MoimHomeActivity activity = Robolectric.buildActivity(MoimHomeActivity.class, new Intent().putExtra("moimIdx", 0L)).setup().get();

        openAlbums(activity, "{\"albumList\":[{\"albumIdx\":6,\"albumName\":\"Staff\",\"menuAuth\":{\"readAuth\":100}}]}");

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumDetailFragment"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void albumEntryListsAlbumsAndATappedAlbumShowsItsGrid() {
        MoimHomeActivity activity = Robolectric.buildActivity(MoimHomeActivity.class, new Intent().putExtra("moimIdx", 0L)).setup().get();

        MoimAlbumFragment albums = openAlbums(activity, "{\"albumList\":[{\"albumIdx\":5,\"albumName\":\"Trip\"}]}");

        assertEquals(View.GONE, albums.getView().findViewById(R.id.emptyView).getVisibility());
        AlbumDetailFragment grid = (AlbumDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumDetailFragment");
        assertNotNull(grid);
        assertEquals(5, grid.albumInfo.getAlbumIdx());
        assertSame(albums.adapter.albumList, grid.albumList);

        grid.listener.onClosed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumDetailFragment"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumFragment"));
    }
}
