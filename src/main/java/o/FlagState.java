package o;

import app.BaseState;

/**
 * BaseState (a view model) carrying one boolean flag, false by default.
 */
public final class FlagState extends BaseState {
    public boolean enabled;
}
