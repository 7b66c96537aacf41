/*
 * Finishes the activity it was built with whenever ActionNotifier reports an action.
 */
package o;

import androidx.fragment.app.FragmentActivity;

final class FinishActivityCallback implements ActionNotifier.Listener {
    private FragmentActivity activity;

    FinishActivityCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
