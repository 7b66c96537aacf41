/*
 * On any click, whichever view was clicked, calls AwsSdkMetrics.reportLevel with the metrics and
 * environment captured at construction.
 */
package o;

import android.view.View;

public final class MaxLevelClickListener implements View.OnClickListener {
    private Environment environment;
    private AwsSdkMetrics metrics;
    public MaxLevelClickListener(AwsSdkMetrics metrics, Environment environment) {
        this.metrics = metrics;
        this.environment = environment;
    }

    @Override
    public final void onClick(View v) {
        AwsSdkMetrics.reportLevel(metrics, environment);
    }
}
