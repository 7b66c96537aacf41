package o;

import android.view.View;

/**
 * Shared listener that ignores the clicked view.
 */
public final class PlayerView implements View.OnClickListener {
    public static final PlayerView INSTANCE = new PlayerView();

    private PlayerView() {
    }

    @Override
    public final void onClick(View view) {
        BroadcastControlFragment.noOp();
    }
}
