package o;

import app.BaseState;

/**
 * BaseState subclass carrying one package-private boolean flag, false by default.
 */
public final class FlagState extends BaseState {
    boolean enabled;
}
