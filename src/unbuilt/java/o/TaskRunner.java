/*
 * Abstract task step that takes a value and a result callback, returning an Object.
 */
package o;

public abstract class TaskRunner<T> {
    public abstract Object IconCompatParcelizer(T t, ResultCallback<? super EmptyResult> callback);
}
