/*
 * Holds a mutable pair of strings and, as nested types, a fixed-capacity object pool. SimplePool
 * keeps released objects in an array used as a stack: acquire pops the most recently released
 * object or returns null when the pool is empty. release pushes an object unless it is already
 * held or the array is full. SynchronizedPool wraps both calls in one private lock so threads can
 * share it.
 */
package o;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = "";
        this.second = "";
        this.first = first;
        this.second = second;
    }

    public StringPair() {
    }

    public interface Pool<T>
    {
        T acquire();
        
        boolean release(final T p0);
    }
    
    public static class SimplePool<T> implements Pool<T>
    {
        /**
         * Count of filled slots; slots 0 to poolSize-1 hold objects and the rest are null.
         */
        private int poolSize;
        private final Object[] pool;
        
        public SimplePool(final int n) {
            if (n <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.pool = new Object[n];
        }
        
        @Override
        public T acquire() {
            final int size = this.poolSize;
            if (size > 0) {
                final int n = size - 1;
                final Object[] pool = this.pool;
                final Object t = pool[n];
                // Nulls the slot so the pool keeps no reference to an object it has handed out.
                pool[n] = null;
                this.poolSize = n;
                return (T)t;
            }
            return null;
        }
        
        @Override
        public boolean release(final T t) {
            boolean b = false;
            // Checks identity (==, not equals) against every held object, and a repeat release
            // throws instead of storing the object twice. Example with capacity 2 holding A:
            // release(A) throws, release(B) returns true, and release(C) then returns false.
            for (int i = 0; i < this.poolSize; ++i) {
                if (this.pool[i] == t) {
                    b = true;
                    break;
                }
            }
            if (b) {
                throw new IllegalStateException("Already in the pool!");
            }
            final int size = this.poolSize;
            final Object[] pool = this.pool;
            if (size >= pool.length) {
                return false;
            }
            pool[size] = t;
            this.poolSize = size + 1;
            return true;
        }
    }
    
    public static final class SynchronizedPool<T> extends SimplePool<T>
    {
        private final Object lock;
        
        public SynchronizedPool(final int n) {
            super(n);
            this.lock = new Object();
        }
        
        @Override
        public final T acquire() {
            synchronized (this.lock) {
                return super.acquire();
            }
        }
        
        @Override
        public final boolean release(final T t) {
            synchronized (this.lock) {
                return super.release(t);
            }
        }
    }
}
