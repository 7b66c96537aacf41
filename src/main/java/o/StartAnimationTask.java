package o;

import android.content.Context;

/**
 * Starts o.WriteCallback's intro (its first step) when run; WriteCallback posts it 300 ms after its first layout.
 */
final class StartAnimationTask implements Runnable {
    private final Context context;
    private final WriteCallback.Step step;

    StartAnimationTask(Context context, WriteCallback.Step step) {
        this.context = context;
        this.step = step;
    }

    @Override
    public final void run() {
        this.step.runStep();
    }
}
