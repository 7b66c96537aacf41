package app;

import android.view.View;

/** The binding adapter app.ResultBindingImpl calls on the player's toggle row (layout activity_player). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** A checked row shows its selected state; its children follow it (View.setSelected reaches them). */
    public static void setChecked(View view, boolean checked) {
        view.setSelected(checked);
    }
}
