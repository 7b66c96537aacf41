package o;

/**
 * Shows the next winner when a winner's dialog closes, so the winners come one after another,
 * while the complete screen is still shown.
 */
final class WinnerDialogListener implements WinnerDialogFragment.Listener {
    private final JoinCompleteFragment fragment;

    WinnerDialogListener(JoinCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClosed() {
        // The next winner's message is read from the fragment's resources, so it must still be added.
        if (this.fragment.isAdded()) {
            this.fragment.showNextWinner();
        }
    }
}
