/*
 * A RecyclerView under the app's own name that adds no behaviour: each constructor hands its
 * arguments unchanged to the matching RecyclerView constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that the app's list layouts name.
 */
public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Layout inflation calls the two-argument form; this one also accepts a default style
     * attribute.
     */
    public CustomRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
