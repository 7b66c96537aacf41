package o;

import android.view.View;

/**
 * Every click calls the static IconCompatParcelizer with the target given at construction.
 */
public final class MeasuredChildrenClickListener implements View.OnClickListener {
    private setMeasuredDimensionFromChildren target;

    public MeasuredChildrenClickListener(setMeasuredDimensionFromChildren setmeasureddimensionfromchildren) {
        target = setmeasureddimensionfromchildren;
    }

    @Override
    public final void onClick(View view) {
        setMeasuredDimensionFromChildren.IconCompatParcelizer(target);
    }
}
