package o;

public interface MatchingProcessor<T> extends Transformer<T>, Checker<T> {
  /**
   * Tells whether this processor accepts the given component.
   */
  boolean matches(T component);

  @Override
  Object process(T value, getLastChatIdx<? super subscriptionOnHoldPopup> continuation);
}
