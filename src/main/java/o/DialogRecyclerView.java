package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row list of the item dialog (o.ActionDialogView's listView, declared in layout
 * dialog_action_view).
 */
public class DialogRecyclerView extends RecyclerView {
    public DialogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
