/*
 * Result callback that ignores the delivered object and only calls StateChangeTarget.notifyChanged
 * on the target it holds.
 */
package o;

public final class BooleanResultHandler implements setOnStateDescriptionOnRAndAbove {
    private StateChangeTarget chunk;

    public BooleanResultHandler(StateChangeTarget target) {
        this.chunk = target;
    }

    @Override
    public final void IconCompatParcelizer(Object obj) {
        StateChangeTarget.notifyChanged(this.chunk);
    }
}
