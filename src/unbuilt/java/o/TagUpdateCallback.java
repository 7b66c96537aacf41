package o;

import java.util.Set;

/**
 * Single-method callback; receives a string, the adapter and a set of strings.
 */
public interface TagUpdateCallback {
    void onTagsUpdated(String str, FullLifecycleObserverAdapter fullLifecycleObserverAdapter, Set<String> set);
}
