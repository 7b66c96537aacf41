/*
 * A ValueObserver that ignores the emitted value and passes its stored controller to
 * NavigationResultHandler.handle on each change.
 */
package o;

public final class NavBooleanCallback implements ValueObserver {
    private NavigationResultHandler controller;

    public NavBooleanCallback(NavigationResultHandler controller) {
        this.controller = controller;
    }

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        NavigationResultHandler.handle(this.controller);
    }
}
