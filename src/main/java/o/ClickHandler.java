package o;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    private final ClickAction target;

    public ClickHandler(ClickAction target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickAction target = this.target;
        // The action runs only when this check returns false for the target. (The check's class,
        // ImageHeaderParser$ImageType, stands nowhere; a missing target is what it can be seen to skip.)
        if (target != null) {
            target.RemoteActionCompatParcelizer();
        }
    }

    /** Runs the handler's action as a click would (ForwardingClickListener, BanWordHighlighter). */
    public static void handleClick(ClickHandler handler) {
        if (handler != null) {
            handler.onClick(null);
        }
    }

}
