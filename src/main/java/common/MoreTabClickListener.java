/*
 * Turns a tap on the more tab into a call of MainMenuActivity's static handler, made for the
 * activity given at construction.
 */
package common;

import android.view.View;

import com.soldeno.lysn.MainMenuActivity;

/** The more tab (2) of com.soldeno.lysn.MainMenuActivity's tab bar was tapped. */
public final class MoreTabClickListener implements View.OnClickListener {
    private final MainMenuActivity activity;

    public MoreTabClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored; only the activity stored at construction is passed on.
        MainMenuActivity.onMoreTabClicked(activity);
    }
}
