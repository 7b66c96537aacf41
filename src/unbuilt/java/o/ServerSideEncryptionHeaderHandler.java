/*
 * Forwards events to an EventTarget. As an EventNotifier listener, the outer class calls
 * onEventReceived for each event and ignores its long value. PausedClickListener passes each view
 * click to onViewClicked.
 */
package o;

import android.view.View;

public final class ServerSideEncryptionHeaderHandler implements EventNotifier.Listener {
    private EventTarget paused;

    public ServerSideEncryptionHeaderHandler(EventTarget eventTarget) {
        this.paused = eventTarget;
    }

    @Override
    public final void onEvent(long value) {
        this.paused.onEventReceived();
    }

    public static final class PausedClickListener implements View.OnClickListener {
        private EventTarget paused;

        public PausedClickListener(EventTarget eventTarget) {
            this.paused = eventTarget;
        }

        @Override
        public final void onClick(View view) {
            this.paused.onViewClicked(view);
        }

        public static String getClassName() {
            return "com.soldeno.lysn.live.player.option.manager.ManagerOptionViewModelImpl";
        }
    }
}
