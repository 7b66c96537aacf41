/*
 * Forwards each IconCompatParcelizer call to SelectionModeHost.onCountChanged for the host given
 * at construction, ignoring the value passed in.
 */
package o;

public final class SelectionModeListener implements setOnStateDescriptionOnRAndAbove {
    private SelectionModeHost selectionMode;

    @Override
    public final void IconCompatParcelizer(Object value) {
        SelectionModeHost.onCountChanged(this.selectionMode);
    }

    public SelectionModeListener(SelectionModeHost host) {
        this.selectionMode = host;
    }
}
