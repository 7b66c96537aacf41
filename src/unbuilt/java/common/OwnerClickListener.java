/*
 * Click listener that forwards each click to ListManageScreen.onOwnerClick with the held screen;
 * the clicked view is not used.
 */
package common;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    private ListManageScreen screen;

    public OwnerClickListener(ListManageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ListManageScreen.onOwnerClick(this.screen);
    }
}
