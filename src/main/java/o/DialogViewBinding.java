package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

/**
 * The views of layout dialog_action_view, merged into o.ActionDialogView (its only user): the area
 * outside the dialog's box, the message above the rows, the row list and the button row.
 */
public final class DialogViewBinding {
    public final View outsideView;
    public final TextView messageView;
    public final DialogRecyclerView listView;
    public final LinearLayout buttonContainer;

    private DialogViewBinding(View root) {
        outsideView = root.findViewById(R.id.outsideView);
        messageView = root.findViewById(R.id.messageView);
        listView = root.findViewById(R.id.listView);
        buttonContainer = root.findViewById(R.id.buttonContainer);
    }

    /** Merges the layout into parent and binds its views. */
    public static DialogViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.dialog_action_view, parent);
        return new DialogViewBinding(parent);
    }
}
