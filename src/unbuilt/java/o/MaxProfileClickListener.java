/*
 * Forwards every click, whatever the view, to the static ProfileListener.onProfileClick with the
 * listener given at construction.
 */
package o;

import android.view.View;

public final class MaxProfileClickListener implements View.OnClickListener {
    private ProfileListener listener;
    public MaxProfileClickListener(ProfileListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        ProfileListener.onProfileClick(listener);
    }
}
