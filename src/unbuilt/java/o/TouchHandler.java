/*
 * Touch listener that sends each motion event, with two stored targets, a threshold and an action
 * panel, to ActionPanel.handleTouch. Its return value reports whether the event was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {
    private ActionPanel accessibility;
    private TouchTargets.Target first;
    private int threshold;
    private TouchTargets.Target second;

    public TouchHandler(TouchTargets.Target main, TouchTargets.Target links, ActionPanel parent) {
        this.first = main;
        this.second = links;
        // Every instance uses a threshold of 40, because the constructor takes no threshold
        // argument.
        this.threshold = 40;
        this.accessibility = parent;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ActionPanel.handleTouch(this.first, this.second, this.threshold, this.accessibility, motionEvent);
    }
}
