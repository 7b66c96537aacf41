/*
 * Reacts to taps on PickerItemView rows by recording the position as the activity's selectedIndex
 * and passing the item to onItemSelected. It then redraws the list so the new selection shows.
 * Finally it enables the confirm view and attaches the activity's confirm listener to it. Taps on
 * any other view are ignored.
 */
package o;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class PickerItemClickListener implements AdapterView.OnItemClickListener {
    private PickerActivity activity;
    private PickerActivity.ItemAdapter adapter;

    PickerItemClickListener(PickerActivity pickerActivity, PickerActivity.ItemAdapter itemAdapter) {
        this.activity = pickerActivity;
        this.adapter = itemAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (view != null && (view instanceof PickerItemView)) {
            this.activity.selectedIndex = position;
            this.activity.onItemSelected(this.activity.items.get(position));
            this.adapter.notifyDataSetChanged();
            TextView textView = (TextView) this.activity.findViewById(2131298323);
            textView.setEnabled(true);
            textView.setOnClickListener(this.activity.confirmClickListener);
        }
    }
}
