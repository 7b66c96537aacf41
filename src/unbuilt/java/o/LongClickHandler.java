package o;

import android.view.View;

/**
 * The target and adapter are fixed at construction.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    private LongClickTarget boundingBox;
    private FullLifecycleObserverAdapter adapter;

    /**
     * Delegates to the static handler. Its result tells Android whether the long click was
     * consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        return LongClickTarget.handleLongClick(this.boundingBox, this.adapter);
    }

    public LongClickHandler(LongClickTarget longClickTarget, FullLifecycleObserverAdapter fullLifecycleObserverAdapter) {
        this.boundingBox = longClickTarget;
        this.adapter = fullLifecycleObserverAdapter;
    }
}
