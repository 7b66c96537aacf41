/*
 * Maps cache keys to string forms of their SHA-256 digests, formatted by DigestFormatter. Results
 * are kept in a BoundedCache sized 1000, and MessageDigest objects are reused from a pool created
 * with size 10. digestOf checks the cache under its lock, computes a missing value outside the
 * lock with a pooled digest, then stores the result. The pooled digest goes back to the pool in a
 * finally block, so a failing key write does not keep it out of the pool.
 */
package o;

import common.CacheKey;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class DigestPool
{
    private final BoundedCache<CacheKey, String> cache;
    private final StringPair.Pool<PooledDigest> digestPool;
    
    public DigestPool() {
        this.cache = new BoundedCache<CacheKey, String>(1000L);
        // Each pooled object needs SHA-256 support, and a NoSuchAlgorithmException is rethrown as
        // an unchecked RuntimeException.
        this.digestPool = ObjectPools.newPool(10, new ObjectPools.Factory() {
            @Override
            public final Object create() {
                try {
                    return new PooledDigest(MessageDigest.getInstance("SHA-256"));
                }
                catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
    
    public final String digestOf(final CacheKey key) {
        String computeDigest;
        synchronized (this.cache) {
            computeDigest = this.cache.get(key);
        }
        // The digest is computed without holding the cache lock, so two threads that miss the same
        // key may both compute it; both get the same string, and the later put just overwrites the
        // earlier one.
        if (computeDigest == null) {
            computeDigest = this.computeDigest(key);
        }
        synchronized (this.cache) {
            this.cache.put(key, computeDigest);
        }
        return computeDigest;
    }

    private String computeDigest(final CacheKey key) {
        PooledDigest acquire;
        acquire = this.digestPool.acquire();
        Objects.requireNonNull(acquire, "Argument must not be null");
        final PooledDigest pooledDigest = acquire;
        try {
            // The key writes its bytes into the pooled digest, and digest() returns the hash and
            // also resets the MessageDigest, so it goes back to the pool ready for the next key.
            key.write(pooledDigest.digest);
            return DigestFormatter.format(pooledDigest.digest.digest());
        }
        finally {
            this.digestPool.release(pooledDigest);
        }

    }
    
    /**
     * Wraps one MessageDigest together with the pool bookkeeping state that the object pool reads
     * through getPoolState.
     */
    static final class PooledDigest implements ObjectPools.Poolable
    {
        final MessageDigest digest;
        private final PoolState state;
        
        PooledDigest(final MessageDigest digest) {
            this.state = new PoolState.Default();
            this.digest = digest;
        }
        
        @Override
        public final PoolState getPoolState() {
            return this.state;
        }
    }
}
