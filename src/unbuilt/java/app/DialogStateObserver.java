/*
 * Passes each DialogState that the LiveData emits, unchanged, to the coordinator's stateHolder.
 */
package app;

import androidx.lifecycle.Observer;

public final class DialogStateObserver implements Observer<DialogState> {
   private DialogCoordinator navigator;

   public DialogStateObserver(DialogCoordinator navigator) {
      this.navigator = navigator;
   }

   @Override
   public final void onChanged(DialogState state) {
      DialogCoordinator coordinator = this.navigator;
      // navigator must be non-null, because nothing here checks it.
      coordinator.stateHolder.setState(state);
   }
}
