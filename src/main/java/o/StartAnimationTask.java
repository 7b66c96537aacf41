package o;

import android.content.Context;

/**
 * Starts o.ProgressView's intro (its first step) when run; ProgressView posts it 300 ms after its first layout.
 */
final class StartAnimationTask implements Runnable {
    private final Context context;
    private final ProgressView.Step step;

    StartAnimationTask(Context context, ProgressView.Step step) {
        this.context = context;
        this.step = step;
    }

    @Override
    public final void run() {
        this.step.runStep();
    }
}
