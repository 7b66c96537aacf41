/*
 * Enables the font-size screen's save button on any list item click, whichever position was
 * clicked.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

final class ItemEnabledListener implements AdapterView.OnItemClickListener {

    private FontSizeSettingActivity activity;

    ItemEnabledListener(FontSizeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.saveButton.setEnabled(true);
    }
}
