/*
 * Action that, when invoked, calls perform on the ActionTarget it was built with and returns null.
 */
package o;

public final class PausedFragmentAction implements Action {
    private ActionTarget fragment;

    public PausedFragmentAction(ActionTarget fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.perform();
        return null;
    }
}
