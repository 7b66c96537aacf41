package o;

import android.view.View;

/**
 * The action button of o.LiveEndView's row: the click goes to the view's live end listener.
 */
final class LiveEndClickListener implements View.OnClickListener {
    private final LiveEndView view;

    LiveEndClickListener(LiveEndView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        LiveEndView.notifyLiveEndClick(this.view);
    }
}
