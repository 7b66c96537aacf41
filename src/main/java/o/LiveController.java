package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * STAND-IN for the like effect's animation view of the like page (o.LiveRoomFragment, which alone names
 * it): the animation player that stands in no file. It keeps the effect it was last told to play (its
 * type and, for a paid like, the artist image it shows) and shows itself while it plays; it draws nothing.
 */
public class LiveController extends View {
    int effect = -1;
    String source;

    public LiveController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public static void applyMode(LiveController controller, int effect, int level) {
        play(controller, effect, level, null, 0, 28);
    }

    public static void play(LiveController controller, int effect, int level, String url, int repeat, int mask) {
        controller.effect = effect;
        controller.source = url;
        controller.setVisibility(VISIBLE);
    }

    public void setStreaming(boolean on, boolean paid, int effect, boolean show) {
        this.effect = effect;
        setVisibility(VISIBLE);
    }

    public void setBuffering(boolean on, boolean paid, int effect, boolean show) {
        this.effect = effect;
    }

    public void setDataSource(String url, int kind, boolean show) {
        source = url;
    }

    public static void setActive(LiveController controller, boolean active, int mask) {
        controller.setVisibility(active ? VISIBLE : INVISIBLE);
    }

    public static void setMuted(LiveController controller, boolean muted, int mask) {
    }
}
