/*
 * Forwards each click on its view to LabelItem.handleClick, passing the label given at
 * construction.
 */
package o;

import android.view.View;

public final class LabelClickListener implements View.OnClickListener {

    private LabelItem label;

    public LabelClickListener(LabelItem label) {
        this.label = label;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(View view) {
        LabelItem.handleClick(label);
    }

}
