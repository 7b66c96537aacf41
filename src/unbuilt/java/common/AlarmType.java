/*
 * Execution-context element with state of type S: updateState derives an S from a context, and
 * restoreState receives an S.
 */
package common;

public interface AlarmType<S> extends ExecutionContext.Element {
    void restoreState(S s);

    S updateState(ExecutionContext context);
}
