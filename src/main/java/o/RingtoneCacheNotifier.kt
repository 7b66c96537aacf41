/*
 * Hands the cache to each waiting listener, then empties the list so registering reloads.
 */
package o

internal class RingtoneCacheNotifier {
    suspend fun notifyListeners() {
        for (listener in RingtoneCache.listeners) {
            listener.onRingtonesLoaded(RingtoneCache.ringtones, RingtoneCache.titleToUri)
        }

        RingtoneCache.listeners.clear()
    }
}
