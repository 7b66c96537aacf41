/*
 * Tracks resources in use by key through weak references, so an entry whose wrapper is garbage
 * collected can still hand its data back through the listener. activate registers a reference and
 * empties any reference it replaces; get returns the live resource or cleans up a collected one; a
 * background thread blocks on the reference queue and cleans up each reference the collector
 * enqueues. cleanup removes the key and, when the reference was cacheable and kept its inner
 * resource, wraps that resource in a new EngineResource and reports it to the listener outside the
 * lock. The map is guarded by this object's monitor.
 */
package app;

import android.os.Bundle;
import android.os.Process;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class ActiveResources {
    /**
     * Holds the EngineResource weakly but its inner Resource strongly, so the data can still be
     * handed back after the wrapper is collected.
     */
    static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        final Key key;
        Resource<?> resource;
        final boolean isCacheable;

        ResourceWeakReference(Key key, EngineResource<?> engineResource,
                ReferenceQueue<? super EngineResource<?>> referenceQueue, boolean isCacheEnabled) {
            super(engineResource, referenceQueue);
            Objects.requireNonNull(key, "Argument must not be null");
            this.key = key;
            // The inner resource is kept only when both the resource and this tracker allow
            // caching; otherwise it is null, and cleanup just removes the key.
            Resource<?> retained = null;
            if (engineResource.isCacheable && isCacheEnabled) {
                Resource<?> resource = engineResource.resource;
                Objects.requireNonNull(resource, "Argument must not be null");
                retained = resource;
            }
            this.resource = retained;
            this.isCacheable = engineResource.isCacheable;
        }
    }

    // Encoded string table read by decode()
    public static final byte[] encoded;
    public static final int encodedKey = 97;
    volatile boolean shutdown;
    private final boolean isCacheEnabled;
    private final Executor executor;
    EngineResource.ResourceListener listener;
    volatile StateSource stateSource;
    /**
     * Guarded by synchronized(this); a newer activate for the same key replaces the entry.
     */
    final Map<Key, ResourceWeakReference> activeEntries = new HashMap<>();
    /**
     * The collector enqueues a reference here once its EngineResource is no longer strongly
     * reachable, and the loop started in the constructor drains it.
     */
    final ReferenceQueue<EngineResource<?>> queue = new ReferenceQueue<>();

    public interface StateSource {
        int getStateId();
        Bundle getState();
    }

    static {
        byte[] bytes = new byte[]{95, 41, 107, 60, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
        encoded = bytes;
    }

    private ActiveResources(boolean z, Executor executor) {
        this.isCacheEnabled = z;
        this.executor = executor;
        // The cleanup loop holds the executor's thread for the life of this object, and
        // queue.remove() blocks until a reference is enqueued.
        executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        while (true) {
                            try {
                                cleanup((ResourceWeakReference) queue.remove());
                            } catch (InterruptedException e) {
                                Thread thread;
                                try {
                                    // Class and method names are decoded at run time
                                    byte classLengthSeed = (byte) -encoded[15];
                                    byte classOffsetSeed = (byte) (classLengthSeed - 1);
                                    Object[] className = new Object[1];
                                    decode(classLengthSeed, classOffsetSeed, classOffsetSeed, className);
                                    Class<?> type = Class.forName((String) className[0]);
                                    byte methodLengthSeed = (byte) (encoded[15] + 1);
                                    byte methodOffsetSeed = (byte) -encoded[15];
                                    Object[] methodName = new Object[1];
                                    decode(methodLengthSeed, methodOffsetSeed, methodOffsetSeed, methodName);
                                    thread = (Thread) type.getMethod((String) methodName[0], (Class<?>[]) null)
                                            .invoke(null, (Object[]) null);
                                } catch (Throwable failure) {
                                    // Reflection failures are unwrapped to their cause, so the
                                    // exception thrown by the invoked method is what propagates.
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                                thread.interrupt();
                            }
                        }
                    } catch (Throwable thrown) {
                        // Any throwable leaves the loop and is rethrown unchecked, which ends this
                        // thread's task.
                        throw rethrow(thrown);
                    }
                }

                // Rethrows any throwable without declaring it
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
    }

    ActiveResources(boolean z) {
        // A single named thread that drops to priority 10 before it runs the cleanup loop.
        this(z, Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    return new Thread(new Runnable() {
                            @Override
                            public final void run() {
                                Process.setThreadPriority(10);
                                r.run();
                            }
                        }, "glide-active-resources");
                }
            }));
    }

    final void activate(Key key, EngineResource<?> engineResource) {
        synchronized (this) {
            // put returns the earlier reference for the key; its inner resource is dropped and its
            // referent cleared, so a later cleanup of it releases nothing.
            ResourceWeakReference put = this.activeEntries.put(key,
                    new ResourceWeakReference(key, engineResource, this.queue,
                            this.isCacheEnabled));
            if (put != null) {
                put.resource = null;
                put.clear();
            }
        }
    }

    final EngineResource<?> get(Key key) {
        synchronized (this) {
            ResourceWeakReference resourceWeakReference = this.activeEntries.get(key);
            if (resourceWeakReference == null) {
                return null;
            }
            EngineResource<?> engineResource = resourceWeakReference.get();
            // The referent was collected but the queue has not handled it yet, so cleanup runs now
            // and null is returned.
            if (engineResource == null) {
                cleanup(resourceWeakReference);
            }
            return engineResource;
        }
    }

    final void cleanup(ResourceWeakReference resourceWeakReference) {
        Resource<?> resource;
        synchronized (this) {
            this.activeEntries.remove(resourceWeakReference.key);
            // Non-cacheable entries are only removed from the map.
            if (!resourceWeakReference.isCacheable) {
                return;
            }
            resource = resourceWeakReference.resource;
            if (resource == null) {
                return;
            }
        }
        // Built and reported after the lock is released, so the listener can call back into this
        // object; listener must be set before a cacheable reference is cleaned up.
        EngineResource<?> engineResource = new EngineResource<>(resource, true, false,
                resourceWeakReference.key, this.listener);
        this.listener.onResourceReleased(resourceWeakReference.key, engineResource);
    }

    // Decodes an entry of the encoded table into out[0]
    static void decode(short lengthSeed, int offsetSeed, short startSeed, Object[] out) {
        int first = 106 - startSeed * 7;
        byte[] source = encoded;
        int running = 16 - offsetSeed * 12;
        int length = lengthSeed * 3 + 13;
        byte[] result = new byte[length];
        int last = length - 1;

        decoding:
        {
            int step;
            int count;
            int index;
            if (source == null) {
                step = first;
                count = 0;
                index = running;
            } else {
                int position = 0;
                result[position] = (byte) first;
                count = position + 1;
                if (position == last) {
                    break decoding;
                }
                step = source[running];
                index = running;
                running = first;
            }
            while (true) {
                index++;
                int position = count;
                // Each output byte is the previous running value minus the current table byte plus
                // 2, kept to its low 8 bits by the byte cast.
                running = running - step + 2;
                result[position] = (byte) running;
                count = position + 1;
                if (position == last) {
                    break;
                }
                step = source[index];
            }
        }
        // The String(byte[], int) constructor turns each byte into a char whose high byte is 0.
        out[0] = new String(result, 0);
    }
}
