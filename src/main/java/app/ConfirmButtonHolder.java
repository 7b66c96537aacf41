/*
 * Holds one RecyclerView item view and caches its confirm button, found once by resource id when
 * the holder is built.
 */
package app;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ConfirmButtonHolder extends RecyclerView.ViewHolder {
    public View confirmButton;

    public ConfirmButtonHolder(View view) {
        super(view);
        confirmButton = view.findViewById(2131297198);
    }
}
