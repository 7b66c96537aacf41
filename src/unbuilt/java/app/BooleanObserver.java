package app;

public final class BooleanObserver implements ValueObserver {
    private NavigationController controller;

    public BooleanObserver(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object obj) {
        NavigationController.onFlagChanged(this.controller);
    }
}
