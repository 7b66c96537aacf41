package app;

import android.view.View;

import common.AppUtils;

/**
 * The star talk select screen's select button (app.StarTalkSelectFragment; the class stands nowhere
 * in the first commit): with the progress shown, it asks whether the selection may be sent; the
 * answer comes to the screen's artist select observer. Written from that caller.
 */
final class SelectClickListener implements View.OnClickListener {
    private final StarTalkSelectFragment fragment;

    SelectClickListener(StarTalkSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.debounce() && !this.fragment.isUnavailable()) {
            this.fragment.progressView.setVisibility(View.VISIBLE);
            this.fragment.viewModel.checkArtistSelect();
        }
    }
}
