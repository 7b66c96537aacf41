package o;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    private ChatFragment target;

    public ButtonClickListener(ChatFragment obj) {
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. Only the stored target is passed on: the action button of
        // ChatFragment (its only creator) starts the lobby request.
        ChatFragment.requestLobby(this.target);
    }
}
