package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map-like data structure that groups like keys together such that {@link #removeLast()} removes the most recently
 * added value of the least recently accessed key.
 * <p/>
 * <p>Note: this implementation is not thread safe.
 *
 * @param <K> The key type.
 * @param <V> The value type.
 */
final class GroupedLinkedMap<K extends prepareDialog, V> {

    /**
     * Sentinel with a null key: head.next is the most recently used entry and head.prev the least,
     * so an empty map is head linked to itself.
     */
    private final LinkedEntry<K, V> head = new LinkedEntry<K, V>();
    private final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<K, LinkedEntry<K, V>>();

    // =========================... WRITE DATA METHODS ...========================= //

    /**
     * Adds value for key. A new key's entry is placed at the tail of the queue.
     *
     * @param key   The key to add a value for.
     * @param value The value to add.
     */
    public final void put(K key, V value) {
        // The map keeps the key instance from the first call for that key; any later equal key is
        // passed to read() instead of being stored.
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            // A new key starts as least recently used, so removeLast() takes from it first until a
            // get() promotes it.
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            key.read();
        }
        if (entry.list == null) {
            entry.list = new ArrayList<V>();
        }
        entry.list.add(value);
    }

    // =========================... READ DATA METHODS ...========================= //

    /**
     * Returns the value (if any) for the given key, and moves the entry for the key to the head of the queue.
     *
     * @param key The key to retrieve a value for.
     * @return The last added value for the given key or {@code null} if no values have been added for the given key.
     */
    public final V get(K key) {
        // An unknown key is still registered and moved to head with no values; removeLast() drops
        // such empty entries later.
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            keyToEntry.put(key, entry);
        } else {
            key.read();
        }
        // Unlinking a fresh self-linked entry does nothing, so makeHead works for new and existing
        // entries alike.
        makeHead(entry);
        List<V> l = entry.list;
        int size = 0;
        if (l != null) {
            size = l.size();
        }
        return size > 0 ? entry.list.remove(size - 1) : null;
    }

    /**
     * Removes and returns the least recently used value that has been added, or returns null if no values have been
     * added.
     */
    public final V removeLast() {
        // Walks from tail towards head; an entry with no values is dropped and the walk continues
        // to the next older key.
        for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            List<V> l = last.list;
            int size = 0;
            if (l != null) {
                size = l.size();
            }
            V value = size > 0 ? last.list.remove(size - 1) : null;
            if (value != null) {
                return value;
            } else {
                // Entries without values are unlinked and dropped here.
                last.prev.next = last.next;
                last.next.prev = last.prev;
                // last keeps its own prev pointer after unlinking, so the loop's step to last.prev
                // stays valid.
                keyToEntry.remove(last.key);

                last.key.read();
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
            sb.append("GroupedLinkedMap( ");
            boolean hadAtLeastOneItem = false;
            for (LinkedEntry<K, V> entry = head.next; !entry.equals(head); entry = entry.next) {
                hadAtLeastOneItem = true;
                sb.append('{').append(entry.key).append(':');
                List<V> l = entry.list;
                int size = 0;
                if (l != null) {
                    size = l.size();
                }
                sb.append(size)
                  .append("}, ");
            }
            if (hadAtLeastOneItem) {
                // Strips the trailing ", " so one key with two values prints as "GroupedLinkedMap(
                // {k:2} )".
                sb.delete(sb.length() - 2, sb.length());
            }
            return sb.append(" )").toString();
    }

    // =========================... PRIVATE METHODS ...========================= //

    /**
     * Make the entry the most recently used item.
     *
     * @param entry The entry to make the most recently used item.
     */
    private void makeHead(LinkedEntry<K, V> entry) {
        // Unlink the entry from its current position.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    /**
     * Make the entry the least recently used item.
     *
     * @param entry The entry to make the least recently used item.
     */
    private void makeTail(LinkedEntry<K, V> entry) {
        // Unlink the entry from its current position.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = head.prev;
        entry.next = head;
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    /**
     * The linked list is made up of multiple instances of this static inner class.
     *
     * @param <K> the key type.
     * @param <V> the value type.
     */
    static final class LinkedEntry<K, V> {
        final K key;
        List<V> list;
        LinkedEntry<K, V> next;
        LinkedEntry<K, V> prev;

        LinkedEntry() {
            this(null);
        }

        /**
         * Starting self-linked means an entry is never half-linked, which makeHead and makeTail
         * rely on when unlinking.
         */
        LinkedEntry(K key) {
            this.next = this;
            this.prev = this;
            this.key = key;
        }
    }
}
