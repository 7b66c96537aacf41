package o;

import androidx.lifecycle.Observer;

/**
 * o.OptionDialogFragment's observer of its view model's dismiss: the dialog moves on to its next destination (the action option_dialog_view) (OptionDialogFragment.openDetail). Which of the
 * dialog's two static handlers each of its two observers runs is a reading (by their order).
 */
public final class OptionErrorObserver implements Observer<Object> {
    private final OptionDialogFragment fragment;

    public OptionErrorObserver(OptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        OptionDialogFragment.openDetail(fragment);
    }
}
