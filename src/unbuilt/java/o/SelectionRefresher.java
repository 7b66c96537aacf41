/*
 * Refreshes the held SelectionHolder on each callback. The value is cast to Boolean, so any other
 * type throws ClassCastException.
 */
package o;

public final class SelectionRefresher implements ValueConsumer {
    private SelectionHolder holder;

    public SelectionRefresher(SelectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object value) {
        SelectionHolder holder = this.holder;
        Boolean bool = (Boolean) value;
        SelectionHolder.refresh(holder);
    }
}
