/*
 * Callback that ignores the value it receives and calls PolicyScreen.onStateChanged for the screen
 * given at construction.
 */
package o;

public final class BooleanObserver implements setOnStateDescriptionOnRAndAbove {
    private PolicyScreen target;

    public BooleanObserver(PolicyScreen policyScreen) {
        this.target = policyScreen;
    }

    @Override // o.setOnStateDescriptionOnRAndAbove
    public final void IconCompatParcelizer(Object obj) {
        PolicyScreen.onStateChanged(this.target);
    }
}
