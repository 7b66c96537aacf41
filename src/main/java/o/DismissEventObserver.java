package o;

import androidx.lifecycle.Observer;

/**
 * The observer of the option page model's close event (outside the bubble room) that o.BroadcastControlFragment
 * registers: a true value takes the page away (BroadcastControlFragment.dismissPopup).
 */
public final class DismissEventObserver implements Observer<Boolean> {
    private final BroadcastControlFragment fragment;

    public DismissEventObserver(BroadcastControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean dismiss) {
        if (Boolean.TRUE.equals(dismiss)) {
            BroadcastControlFragment.dismissPopup(fragment);
        }
    }
}
