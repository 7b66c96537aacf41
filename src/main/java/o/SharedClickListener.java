/*
 * A single shared listener whose every click calls RoomItemView.onClicked and ignores the clicked
 * view. The private constructor leaves instance as the only object.
 */
package o;

import android.view.View;

public final class SharedClickListener implements View.OnClickListener {
    public static final SharedClickListener instance = new SharedClickListener();

    private SharedClickListener() {
    }

    @Override
    public final void onClick(View view) {
        RoomItemView.onClicked();
    }
}
