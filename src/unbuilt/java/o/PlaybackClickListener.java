/*
 * Forwards every click to the static PlaybackController.stopPlayback for the controller supplied
 * at construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class PlaybackClickListener implements View.OnClickListener {
   private PlaybackController controller;

   public PlaybackClickListener(PlaybackController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      PlaybackController.stopPlayback(this.controller);
   }
}
