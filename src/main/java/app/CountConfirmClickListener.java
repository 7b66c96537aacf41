package app;

import android.view.View;

/**
 * The positive button of the star talk select screen's second confirmation (the selection's count
 * notice, app.StarTalkSelectConfirmListener; the class stands nowhere in the first commit): with the
 * progress shown, the selection is sent, as the first confirmation sends it without the notice.
 * Written from that caller.
 */
final class CountConfirmClickListener implements View.OnClickListener {
    private final StarTalkSelectFragment fragment;

    CountConfirmClickListener(StarTalkSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.progressView.setVisibility(View.VISIBLE);
        this.fragment.viewModel.refreshStarTalk(this.fragment.getContext());
    }
}
