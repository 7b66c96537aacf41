package o;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private OpenChatSubManagerFragment owner;

    BackClickListener(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing once onDestroy has cleared the listener.
        if (this.owner.listener != null) {
            this.owner.listener.onBack();
        }
    }
}
