/*
 * Click handler for the normal search tab: it ignores clicks after destroy or on the selected tab,
 * else sets searchType to "normal", updates tabs and reloads the list.
 */
package o;

import android.view.View;

final class NormalModeClickListener implements View.OnClickListener {
    private MoimSearchActivity stream;

    NormalModeClickListener(MoimSearchActivity stream) {
        this.stream = stream;
    }

    @Override
    public void onClick(View v) {
        if(this.stream.destroyed) {
            return;
        }

        if(v.isSelected()) {
            return;
        }

        this.stream.searchType = "normal";
        this.stream.updateTabs();
        this.stream.loadList();
    }
}
