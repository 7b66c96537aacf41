/*
 * Passes the string captured at bind time to the adapter's listener; the listener is read at click
 * time, and a null one makes the click do nothing.
 */
package o;

import android.view.View;

final class StringItemClickListener implements View.OnClickListener {
    private StringItemAdapter adapter;
    private String item;

    StringItemClickListener(StringItemAdapter stringItemAdapter, String str) {
        this.adapter = stringItemAdapter;
        this.item = str;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.item);
        }
    }
}
