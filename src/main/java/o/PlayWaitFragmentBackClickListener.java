package o;

import android.view.View;

/**
 * Back-button listener that forwards every click to PlayWaitFragment.navigateBack for the fragment given at
 * construction.
 */
public final class PlayWaitFragmentBackClickListener implements View.OnClickListener {
    private PlayWaitFragment fragment;

    public PlayWaitFragmentBackClickListener(PlayWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayWaitFragment.navigateBack(this.fragment);
    }
}
