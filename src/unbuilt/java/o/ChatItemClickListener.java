/*
 * On a list item click, reads the item at that position from utils.adapter as a long id and opens
 * ItemDetailActivity with it, expecting a result under request code 1000.
 */
package o;

import common.IntentExtras;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ChatItemClickListener implements AdapterView.OnItemClickListener {
    private StringUtils utils;

    ChatItemClickListener(StringUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item at position i must be non-null, since longValue is called on it directly.
        long itemId = this.utils.adapter.getItem(i).longValue();
        Intent intent = new Intent(this.utils, ItemDetailActivity.class);
        intent.putExtra(IntentExtras.EXTRA_ITEM_ID, itemId);
        this.utils.startActivityForResult(intent, 1000);
    }
}
