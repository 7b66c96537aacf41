package o;

import kotlin.Unit;
import com.soldeno.lysn.live.player.surface.PlaySurfaceViewModelImpl;

/**
 * Turns each callback into a notification of the view model passed to the constructor.
 */
public final class PlaySurfaceCallback implements setOnStateDescriptionOnRAndAbove {

    private PlaySurfaceViewModelImpl viewModel;

    public PlaySurfaceCallback(PlaySurfaceViewModelImpl playSurfaceViewModelImpl) {
        this.viewModel = playSurfaceViewModelImpl;
    }

    @Override // o.setOnStateDescriptionOnRAndAbove
    public final void IconCompatParcelizer(Object obj) {
        // The value is only type-checked; the view model is notified without it.
        Unit popup = (Unit) obj;
        // If obj is non-null and of another type, the cast above throws and this call does not
        // run.
        PlaySurfaceViewModelImpl.MediaBrowserCompat$ItemReceiver(this.viewModel);
    }
}
