/*
 * FIFO queue of non-null elements: addLast writes at tail, removeFirstOrNull reads at head, and
 * both indices wrap within the array.
 */
package o

// Ring buffer; the backing array doubles when it fills up.
class ArrayQueue<T : Any> {
    private var array: Array<Any?> = arrayOfNulls(16)
    var head = 0
    var tail = 0

    fun addLast(element: T) {
        array[tail] = element
        // Masking with size-1 wraps because the size stays a power of two: tail 15 in 16 slots
        // becomes 0.
        tail = tail + 1 and array.size - 1
        if (tail == head) ensureCapacity()
    }

    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = array[head]
        array[head] = null
        head = head + 1 and array.size - 1
        @Suppress("UNCHECKED_CAST")
        return element as T
    }

    private fun ensureCapacity() {
        val currentSize = array.size
        val newSize = currentSize shl 1

        val array = arrayOfNulls<Any>(newSize)
        // Unrolls the ring so the oldest element lands at index 0.
        this.array.copyInto(array, 0, head)
        this.array.copyInto(array, currentSize - head, 0, head)

        this.array = array
        head = 0
        tail = currentSize
    }
}
