package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the like page (layout fragment_live_like) that o.LiveRoomFragment inflates: the effect
 * views of the user's own free and paid likes (surface, audio) and of the others' (video, thumb).
 */
public abstract class FragmentLiveRoomBinding extends ViewDataBinding {
    public final LiveController surfaceController;
    public final LiveController audioController;
    public final LiveController videoController;
    public final LiveController thumbController;

    protected FragmentLiveRoomBinding(Object component, View root, int localFieldCount, LiveController surfaceController,
            LiveController audioController, LiveController videoController, LiveController thumbController) {
        super(component, root, localFieldCount);
        this.surfaceController = surfaceController;
        this.audioController = audioController;
        this.videoController = videoController;
        this.thumbController = thumbController;
    }
}
