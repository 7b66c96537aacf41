/*
 * Click listener that holds a ListScreen and a ListEntry and passes both to
 * ListScreen.onEntryClick on every click, whatever view was clicked.
 */
package o;

import android.view.View;

public final class PairClickListener implements View.OnClickListener {
    private ListScreen first;
    private ListEntry second;

    public PairClickListener(ListScreen searchBar, ListEntry usersTabLayout) {
        this.first = searchBar;
        this.second = usersTabLayout;
    }

    @Override
    public final void onClick(View view) {
        ListScreen.onEntryClick(this.first, this.second);
    }
}
