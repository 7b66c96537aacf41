/*
 * Receives start, stop and destroy lifecycle callbacks from whatever object registers it.
 */
package o;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
