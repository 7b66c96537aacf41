package o;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The email suggestion list of EmailInputFragment: one plain text row per suggested address. It
 * shows the fragment's own list, which the fragment changes in place.
 */
final class EmailSuggestionAdapter extends ArrayAdapter<String> {
    EmailSuggestionAdapter(Context context, ArrayList<String> suggestions) {
        super(context, android.R.layout.simple_list_item_1, suggestions);
    }
}
