/*
 * Single-method callback: implementers run one action with no arguments or result.
 */
package o;

public interface ActionCallback {
    void execute();
}
