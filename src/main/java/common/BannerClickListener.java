/*
 * Forwards a tap on the view it is set on to MainMenuActivity's static onBannerClicked. It passes
 * the activity given at construction, which it holds for as long as the listener lives.
 */
package common;

import android.view.View;

import com.soldeno.lysn.MainMenuActivity;

/** The main banner of com.soldeno.lysn.MainMenuActivity was tapped. */
public final class BannerClickListener implements View.OnClickListener {
    private final MainMenuActivity activity;

    public BannerClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainMenuActivity.onBannerClicked(activity);
    }
}
