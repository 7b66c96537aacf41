/*
 * Saves the font size at the list's checked row under def_chatFontSize in the private
 * "bubblesports" preferences, then closes the activity.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

final class FontSizeSaveClickListener implements View.OnClickListener {

    private FontSizeSettingActivity activity;
    private ListView listView;

    FontSizeSaveClickListener(FontSizeSettingActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        // The checked position indexes fontSizes directly, so the list rows must follow that
        // list's order, and the position must be a valid index.
        int selectedIndex = listView.getCheckedItemPosition();

        SharedPreferences saved = activity.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = saved.edit();
        editor.putInt("def_chatFontSize", activity.fontSizes.get(selectedIndex));
        // commit writes synchronously, so the value is stored before finish closes the screen.
        editor.commit();

        activity.finish();
    }
}
