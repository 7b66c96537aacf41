/*
 * Passes each non-null tab index it observes to MainMenuActivity.selectTab with the activity it
 * was built with.
 */
package common;

import androidx.lifecycle.Observer;

import com.soldeno.lysn.MainMenuActivity;

/** Shows the tab that com.soldeno.lysn.MainMenuActivity's view model names (MainViewModel.rootView). */
public final class RootViewObserver implements Observer<Integer> {
    private final MainMenuActivity activity;

    public RootViewObserver(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer tab) {
        // A null value is dropped, leaving the shown tab unchanged.
        if (tab != null) {
            MainMenuActivity.selectTab(activity, tab);
        }
    }
}
