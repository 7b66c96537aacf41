package o;

import android.view.View;

/**
 * Measurement UpToDate Click Listener
 * <p>
 * 클릭 시 target의 클릭 처리를 호출
 */
public final class MeasurementUpToDateClickListener implements View.OnClickListener {
    private ClickTarget target;

    public MeasurementUpToDateClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The stored target is passed, not the clicked view.
        ClickTarget.handleClick(target);
    }
}
