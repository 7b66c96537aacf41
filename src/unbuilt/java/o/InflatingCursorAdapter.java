/*
 * A cursor adapter base that creates both list rows and drop-down rows by inflating a layout
 * resource given to the constructor.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InflatingCursorAdapter extends setTextFuture {
    private int layoutResource;
    private int dropDownLayoutResource;
    private LayoutInflater inflater;

    @Deprecated
    public InflatingCursorAdapter(Context context, int layout, Cursor c) {
        super(context, c, true);
        // Both fields receive the same layout. So newView and newDropDownView inflate identical
        // views, even though each one reads the other's field.
        layoutResource = dropDownLayoutResource = layout;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // With attachToRoot false, the inflated row itself is returned and the parent is left to
        // add it.
        return inflater.inflate(dropDownLayoutResource, parent, false);
    }

    @Override
    public final View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(layoutResource, parent, false);
    }
}
