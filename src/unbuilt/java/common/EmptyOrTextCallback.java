package common;

/**
 * Callback with separate paths for an empty result and a text result.
 */
public interface EmptyOrTextCallback {
    void onEmpty();

    void onText(String str);
}
