/*
 * Connects a CursorProvider to Android's Filter machinery. performFiltering runs the provider's
 * query on the filter's worker thread and wraps the returned Cursor with its row count.
 * publishResults then runs on the UI thread and gives that Cursor back to the provider. String
 * conversion of a result row is left to the provider as well.
 */
package app;

import android.database.Cursor;
import android.widget.Filter;

final class CursorQueryFilter extends Filter {
    private CursorProvider provider;

    interface CursorProvider {
        void changeCursor(Cursor cursor);

        CharSequence convertToString(Cursor cursor);

        Cursor getCursor();

        Cursor runQuery(CharSequence charSequence);
    }

    CursorQueryFilter(CursorProvider cursorProvider) {
        this.provider = cursorProvider;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return this.provider.convertToString((Cursor) obj);
    }

    @Override
    protected final FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor = this.provider.runQuery(charSequence);
        FilterResults filterResults = new FilterResults();
        // A null cursor from the query is reported as zero results with no values, so
        // publishResults leaves the current cursor alone.
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Cursor cursor = this.provider.getCursor();
        // A null result keeps the old cursor, and a result identical to the current cursor is not
        // swapped in for itself.
        if (!(filterResults.values == null || filterResults.values == cursor)) {
            this.provider.changeCursor((Cursor) filterResults.values);
        }
    }
}
