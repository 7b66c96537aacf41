/*
 * Callback tied to a ContextChain and resumed with an untyped result object.
 */
package o;

public interface ResumableCallback<T> {

    ContextChain getContext();

    void resumeWith(Object obj);
}
