package o;

import androidx.lifecycle.Observer;

/**
 * o.OptionDialogFragment's observer of its view model's close: the dialog takes itself off (OptionDialogFragment.dismissOption). Which of the
 * dialog's two static handlers each of its two observers runs is a reading (by their order).
 */
public final class OptionCloseObserver implements Observer<Object> {
    private final OptionDialogFragment fragment;

    public OptionCloseObserver(OptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        OptionDialogFragment.dismissOption(fragment);
    }
}
