/*
 * A single yes/no check that implementers answer from their own state.
 */
package app;

public interface ConditionCheck {
    boolean isSatisfied();
}
