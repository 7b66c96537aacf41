package o;

/**
 * Combines getFailed and the other handler interface; declares no members of its own.
 */
public interface CombinedResultHandler<O> extends getFailed<O>, lambda$onSubscriptionPurchaseFail$12$DontalkWebViewActivity$DontalkStoreJavascriptFunction<O> {
}
