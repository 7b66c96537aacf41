/*
 * Passes the wrapped handler to BooleanChangeHandler.handleChange on every call to its single
 * callback method, whatever argument that call gets.
 */
package o;

public final class InfiniteResultCallback implements setOnStateDescriptionOnRAndAbove {
    private BooleanChangeHandler infinite;

    public InfiniteResultCallback(final BooleanChangeHandler infinite) {
        this.infinite = infinite;
    }

    @Override
    public final void IconCompatParcelizer(final Object o) {
        BooleanChangeHandler.handleChange(this.infinite);
    }
}
