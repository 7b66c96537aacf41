/*
 * Starts the player through testing.LivePlayer and reaches the activity's view model and its
 * lazily created repository by reflection. It pushes a PlayerLive in state "PLAY" into the
 * repository's flow, which leads the activity to show PlaySurfaceFragment. The test then sets a
 * 1920 by 1080 video size on the page's surface view model and checks the SurfaceView's layout
 * params. The After method clears the static signed-in user so none carries into later tests.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.soldeno.lysn.live.player.model.PlayRepository;
import com.soldeno.lysn.live.player.model.PlayerLive;
import com.soldeno.lysn.live.player.surface.PlaySurfaceViewModelImpl;
import com.tordanex.bubble.sports.R;

import java.lang.reflect.Field;
import java.util.Collections;

import app.PlayActivity;
import kotlin.Lazy;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.SignedInUser;
import testing.LivePlayer;

/** The live player's video page (o.PlaySurfaceFragment) as app.PlayActivity shows it once the live plays. */
@RunWith(RobolectricTestRunner.class)
public class PlaySurfaceFragmentTest {

    @After
    public void forgetStar() throws Exception {
        SignedInUser.set(null);
    }

    /** A playing live gets the video page; a landscape video fills the width, centred in the height. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPlayingLiveShowsTheVideoFittedToTheScreen() throws Exception {
        PlayActivity activity = LivePlayer.start();
        Field viewModelField = PlayActivity.class.getDeclaredField("viewModel");
        viewModelField.setAccessible(true);
        Object viewModel = viewModelField.get(activity);
        // "repository$delegate" is the name Kotlin gives the backing field of a property declared
        // "by lazy". getValue returns the repository, creating it on first use.
        Field repositoryField = viewModel.getClass().getDeclaredField("repository$delegate");
        repositoryField.setAccessible(true);
        PlayRepository repository = (PlayRepository) ((Lazy<?>) repositoryField.get(viewModel)).getValue();
        ((MutableStateFlow<PlayerLive>) repository.getPlayerLiveFlow()).setValue(new PlayerLive("live-7", "42",
                "PLAY", null, null, null, true, null, null, null, null, null, null, null, null,
                Collections.<String>emptyList(), null, null));
        // Idling lets the flow emission be collected and the fragment transaction run before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("PlaySurfaceFragment");
        assertTrue(page instanceof PlaySurfaceFragment);
        assertEquals(R.id.result_binding_view_2, ((View) page.requireView().getParent()).getId());

        // Taken from the page's own ViewModelStore, the store scoped to that fragment.
        PlaySurfaceViewModelImpl surface = new ViewModelProvider(page).get(PlaySurfaceViewModelImpl.class);
        surface.getVideoSize().setValue(new Pair<>(1920, 1080));
        shadowOf(Looper.getMainLooper()).idle();

        SurfaceView surfaceView = page.requireView().findViewById(R.id.play_surface_view);
        View container = (View) surfaceView.getParent();
        int width = container.getWidth();
        // The height is truncated by the int cast. For example, a width of 1080 gives 1080 times
        // 0.5625, which is 607.5, so 607. The layout params must match that truncated value.
        int height = (int) (width * (1080f / 1920f));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) surfaceView.getLayoutParams();
        // Guards against an unlaid-out container, where width, height and margin would all be 0
        // and the equalities would pass trivially.
        assertTrue(width > 0);
        assertEquals(width, params.width);
        assertEquals(height, params.height);
        // Integer division centres the video. For example, a container height of 1920 with height
        // 607 gives (1920 - 607) / 2 = 656.
        assertEquals((container.getHeight() - height) / 2, params.topMargin);
    }
}
