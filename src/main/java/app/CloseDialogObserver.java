package app;

import androidx.lifecycle.Observer;

/** Closes the sign-up waiting popup when its view model asks (MessageDialogViewModel.closeEvent). */
final class CloseDialogObserver implements Observer<Boolean> {
    private final MessageDialogFragment fragment;

    CloseDialogObserver(MessageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean close) {
        MessageDialogFragment.dismissDialog(fragment);
    }
}
