/*
 * Callback that receives a result for a key, or notice that a key was removed.
 */
package o;

public interface KeyedCallback {
    void onResult(String key, KeyedResult result);

    void onRemove(String key);
}
