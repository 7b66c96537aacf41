/*
 * Click listener that ignores the clicked view and calls SizeSelection.select with the criterion
 * and layout it was given at construction.
 */
package common;

import android.view.View;

public final class SizeClickListener implements View.OnClickListener {
    private SizeOptionLayout accessibility;
    private SizeCriterion source;

    public SizeClickListener(SizeCriterion sizeCriterion, SizeOptionLayout evaluableConstraintLayout) {
        this.source = sizeCriterion;
        this.accessibility = evaluableConstraintLayout;
    }

    public final void onClick(View view) {
        SizeSelection.select(this.source, this.accessibility);
    }
}
