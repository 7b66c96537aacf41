/*
 * Closes the album screen: a click on the view this listener is attached to finishes the activity
 * it was built with.
 */
package app;

import android.view.View;

final class AlbumActivityExitClickListener implements View.OnClickListener {

    /**
     * Variables
     **/
    private AlbumActivity activity;

    /**
     * Constructor
     **/
    AlbumActivityExitClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    /**
     * Click exit button
     **/
    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
