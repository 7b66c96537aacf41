package o;

/**
 * Receives a result of type T with a callback and returns an untyped Object, which callers must
 * cast.
 */
public interface ResultHandler<T> {
    Object handle(T result, getLastChatIdx<? super subscriptionOnHoldPopup> callback);
}
