/*
 * Holds a ChatRoomController and passes it to the static ChatRoomController.refresh on every click
 * of the attached view.
 */
package o;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    private ChatRoomController controller;

    public RefreshClickListener(ChatRoomController chatroomcontroller) {
        this.controller = chatroomcontroller;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomController.refresh(this.controller);
    }
}
