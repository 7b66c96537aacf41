/*
 * Forwards each click to the static TargetPositionHost.handleClick, passing the host given at
 * construction. The clicked view is not used.
 */
package app;

import android.view.View;

public final class TargetPositionClickListener implements View.OnClickListener {
    private TargetPositionHost targetPosition;

    public TargetPositionClickListener(TargetPositionHost onItemClickListener) {
        this.targetPosition = onItemClickListener;
    }

    @Override
    public final void onClick(View arg0) {
        TargetPositionHost.handleClick(this.targetPosition);
    }
}
