/*
 * Any click on the attached view calls ListPanel.handleClick with the panel given at construction;
 * the clicked view is not passed on.
 */
package o;

import android.view.View;

public final class ListPanelClickListener implements View.OnClickListener {

    private ListPanel list;

    public ListPanelClickListener(ListPanel showPurchasesListPopup) {
        this.list = showPurchasesListPopup;
    }

    @Override
    public final void onClick(View view) {
        ListPanel.handleClick(this.list);
    }
}
