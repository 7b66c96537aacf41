/*
 * Forwards every click to MultiObjectDeleteException.handleClick with the target given at
 * construction; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class MultiObjectDeleteClickListener implements View.OnClickListener
{
    public MultiObjectDeleteClickListener(final MultiObjectDeleteException target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        MultiObjectDeleteException.handleClick(this.target);
    }

    private MultiObjectDeleteException target;
}
