/*
 * ValueCallback that, for each value it receives, applies the captured StateHelper to the captured
 * ItemHolder through StateHelper.applyState.
 */
package o;

public final class BooleanValueCallback implements ValueCallback {
    private final ItemHolder holder;
    private final StateHelper state;

    public BooleanValueCallback(ItemHolder holder, StateHelper state) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final void onValue(Object value) {
        ItemHolder holder = this.holder;
        StateHelper state = this.state;
        // A non-null value that is not a Boolean throws ClassCastException here, before applyState
        // runs.
        Boolean enabled = (Boolean) value;
        StateHelper.applyState(holder, state);
    }
}
