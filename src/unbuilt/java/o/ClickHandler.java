package o;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    private final isLiveLowLatency target;

    public ClickHandler(isLiveLowLatency target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        isLiveLowLatency target = this.target;
        // The action runs only when this check returns false for the target.
        if (!ImageHeaderParser$ImageType.write(target)) {
            target.RemoteActionCompatParcelizer();
        }
    }

}
