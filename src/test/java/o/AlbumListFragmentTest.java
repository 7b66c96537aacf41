package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

import common.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The moim album editor (o.AlbumListFragment): the album list's settings button, shown to the moim's manager, opens it
 * over the list; its select button enters edit mode, a drag (the adapter's move, as ItemDragCallback calls it) swaps two
 * albums and enables save; the left button leaves edit mode, then closes the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumListFragmentTest {

    @After
    public void reset() {
        AppUtils.debounceFlag = false;
        MoimManager.HOLDER.getInstance().moimInfoMap.remove(0L);
    }

    private static MoimAlbumInfo album(long idx, String name) {
        return new Gson().fromJson("{\"albumIdx\":" + idx + ",\"albumName\":\"" + name + "\"}", MoimAlbumInfo.class);
    }

    @Test
    public void settingsOpensTheEditorWhoseDragReordersAndEnablesSave() {
        // The signed-out test user's idx is "", so a moim whose manager is "" is managed by the viewer.
        MoimInfo moim = new MoimInfo();
        moim.setManager("");
        MoimManager.HOLDER.getInstance().moimInfoMap.put(0L, moim);
        MoimHomeActivity activity = Robolectric.buildActivity(MoimHomeActivity.class, new Intent().putExtra("moimIdx", 0L)).setup().get();
        AppUtils.debounceFlag = false;
        activity.findViewById(R.id.album).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        MoimAlbumFragment albums = (MoimAlbumFragment) activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumFragment");

        albums.getView().findViewById(R.id.imageViewRight2).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        AlbumListFragment editor = (AlbumListFragment) activity.getSupportFragmentManager().findFragmentByTag(AlbumListFragment.TAG);
        assertNotNull(editor);
        View root = editor.getView();
        // Moim 0 cannot be asked for its albums: the failed load shows the empty list.
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty_box_text_view).getVisibility());

        MoimAlbumInfo first = album(1, "Trip");
        MoimAlbumInfo second = album(2, "Party");
        ArrayList<MoimAlbumInfo> list = new ArrayList<>();
        list.add(first);
        list.add(second);
        editor.adapter.albumList = list;
        root.findViewById(R.id.header_title_right_top_dropdown_button).performClick();
        View save = root.findViewById(R.id.header_center_type_text_button);
        assertEquals(View.VISIBLE, save.getVisibility());
        assertFalse(save.isEnabled());

        assertTrue(editor.adapter.onMove(0, 1));
        assertEquals(2, editor.adapter.albumList.get(0).getAlbumIdx());
        assertEquals(1, editor.adapter.albumList.get(1).getAlbumIdx());
        assertTrue(save.isEnabled());

        View left = root.findViewById(R.id.header_center_left_type_text_button);
        left.performClick();
        assertEquals(View.GONE, save.getVisibility());
        left.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AlbumListFragment.TAG));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("MoimAlbumFragment"));
    }
}
