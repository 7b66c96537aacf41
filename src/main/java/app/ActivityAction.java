package app;

import androidx.fragment.app.FragmentActivity;

/**
 * Something a view model asks its screen's activity to do (MessageDialogFragment hands each to
 * ActivityActions.Companion.perform). Written from those calls.
 */
public interface ActivityAction {
    void perform(FragmentActivity activity);
}
