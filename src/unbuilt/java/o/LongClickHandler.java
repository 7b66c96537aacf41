/*
 * Long-click listener that passes its stored LongClickTarget and TalkInfo to the static
 * LongClickTarget.handleLongClick. Whatever that call returns goes straight back to Android, where
 * true marks the long click as consumed.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    private LongClickTarget boundingBox;
    private TalkInfo adapter;

    @Override
    public final boolean onLongClick(View view) {
        return LongClickTarget.handleLongClick(this.boundingBox, this.adapter);
    }

    public LongClickHandler(LongClickTarget longClickTarget, TalkInfo fullLifecycleObserverAdapter) {
        this.boundingBox = longClickTarget;
        this.adapter = fullLifecycleObserverAdapter;
    }
}
