/*
 * Passes ContentCallback events to HostActivity. Results go to handleResult after a non-null
 * check. Visibility changes reach indicatorView only while the activity is neither destroyed nor
 * finishing and the view exists.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class HostActivity$ContentForwarder implements ContentCallback {
    private HostActivity activity;

    HostActivity$ContentForwarder(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        HostActivity.handleResult(this.activity, value);
    }

    @Override
    public final void onIndicatorVisibility(int visibility) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing() && this.activity.indicatorView != null) {
            this.activity.indicatorView.setVisibility(visibility);
        }
    }
}
