/*
 * When the filter is applied, it shows the crop screen's progress overlay and makes actionText
 * clickable again.
 */
package o;

import android.view.View;

final class ProgressDoneCallback implements FilterFragment.ApplyListener {
    private ImageLoadTask task;

    ProgressDoneCallback(ImageLoadTask t) {
        task = t;
    }

    @Override
    public final void onApply() {
        if (task.fragment.progressView != null) {
            task.fragment.progressView.setVisibility(View.VISIBLE);
        }
        task.fragment.actionText.setClickable(true);
    }
}
