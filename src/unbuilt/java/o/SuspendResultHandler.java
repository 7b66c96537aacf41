package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives a result of type T with a callback and returns an untyped Object, which callers must
 * cast.
 */
public interface SuspendResultHandler<T> {
    Object handle(T result, Continuation<? super Unit> callback);
}
