package app;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import common.AppUtils;

/**
 * The star talk select screen's back button (app.StarTalkSelectFragment; the class stands nowhere in
 * the first commit): it closes the screen, taking it off its host's back stack, or ending the host
 * when the screen is all it shows. Written from that caller.
 */
final class HeaderButtonClickListener implements View.OnClickListener {
    private final StarTalkSelectFragment fragment;

    HeaderButtonClickListener(StarTalkSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.debounce() && !this.fragment.isUnavailable()) {
            close(this.fragment);
        }
    }

    // Takes the screen off its host's back stack, or ends the host when the screen is all it shows.
    static void close(StarTalkSelectFragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
