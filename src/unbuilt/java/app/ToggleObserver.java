package app;

import androidx.lifecycle.Observer;

/**
 * Turns each Boolean emission into a single ToggleHandler call.
 */
public final class ToggleObserver implements Observer<Boolean> {
   private ToggleHandler handler;

   public ToggleObserver(ToggleHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onChanged(Boolean value) {
      ToggleHandler handler = this.handler;
      // The emitted value itself is not used; any change triggers the handler.
      ToggleHandler.handleChange(handler);
   }
}
