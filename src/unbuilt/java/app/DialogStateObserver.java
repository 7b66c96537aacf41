package app;

public final class DialogStateObserver implements ValueObserver<DialogState> {
   private DialogCoordinator navigator;

   public DialogStateObserver(DialogCoordinator navigator) {
      this.navigator = navigator;
   }

   @Override
   public final void onChanged(DialogState state) {
      DialogCoordinator coordinator = this.navigator;
      // Every emitted state is passed on unchanged, including repeats of the current one.
      coordinator.stateHolder.setState(state);
   }
}
