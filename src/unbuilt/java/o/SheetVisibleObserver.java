/*
 * Observer that ignores the value it receives and, on each call, refreshes its SheetController
 * through SheetController.refresh.
 */
package o;

public final class SheetVisibleObserver implements setOnStateDescriptionOnRAndAbove {
    public SheetVisibleObserver(SheetController controller) {
        this.controller = controller;
    }

    @Override
    public final void IconCompatParcelizer(Object value) {
        SheetController.refresh(controller);
    }

    private SheetController controller;
}
