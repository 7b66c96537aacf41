package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row views of layout fragment_translation_setting (o.RowBinding's three buttons; o.RoomListItemBinding casts them) (nothing in the tree holds it under another name). Constructors only:
 * no caller calls a member of its own.
 */
public class ListItemView extends LinearLayout {
    public ListItemView(Context context) {
        super(context);
    }

    public ListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
