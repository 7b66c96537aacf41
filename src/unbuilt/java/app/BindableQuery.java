/*
 * Holds a SQL string and its arguments in per-type arrays indexed by 1-based position. It records
 * each argument's type so that bindTo can replay the arguments onto another program. Instances
 * come from a pool keyed by capacity: obtain reuses the smallest pooled query whose capacity is at
 * least the requested count, and release puts it back. Callers obtain, bind, pass the query on,
 * then release it.
 */
package app;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import o.SkiaPooledImageRegionDecoder;

public final class BindableQuery implements SkiaPooledImageRegionDecoder.SqlQuery, SqlProgram {
    /**
     * One entry per capacity, so releasing a second query with the same capacity replaces the
     * first.
     */
    private static TreeMap<Integer, BindableQuery> POOL = new TreeMap<>();
    public final int[] bindTypes;
    final int capacity;
    final double[] doubles;
    public final long[] longs;
    private int bindCount;
    public final String[] strings;
    final byte[][] blobs;
    private volatile String sql;

    public static BindableQuery obtain(String str, int i) {
        synchronized (POOL) {
            // With pooled capacities 5 and 10, a request for 7 takes the 10, while bindCount 7
            // limits bindTo to seven positions.
            Map.Entry<Integer, BindableQuery> ceilingEntry = POOL.ceilingEntry(Integer.valueOf(i));
            if (ceilingEntry != null) {
                POOL.remove(ceilingEntry.getKey());
                BindableQuery bindableQuery = ceilingEntry.getValue();
                bindableQuery.sql = str;
                // The arrays are not cleared; bindTo replays whatever type was last stored at each
                // position up to bindCount.
                bindableQuery.bindCount = i;
                return bindableQuery;
            }
        }
        BindableQuery bindableQuery2 = new BindableQuery(i);
        bindableQuery2.sql = str;
        bindableQuery2.bindCount = i;
        return bindableQuery2;
    }

    private BindableQuery(int i) {
        this.capacity = i;
        // One extra slot, because index 0 is unused and positions run from 1 to capacity.
        i++;
        this.bindTypes = new int[i];
        this.longs = new long[i];
        this.doubles = new double[i];
        this.strings = new String[i];
        this.blobs = new byte[i][];
    }

    public final void release() {
        synchronized (POOL) {
            POOL.put(Integer.valueOf(this.capacity), this);
            // Once the pool holds more than 15 queries, drop the largest ones down to 10.
            if (POOL.size() > 15) {
                // With 16 entries, the 6 largest capacities are dropped.
                int size = POOL.size() - 10;
                Iterator<Integer> descendingKeySet = POOL.descendingKeySet().iterator();
                for (; size > 0; size--) {
                    descendingKeySet.next();
                    descendingKeySet.remove();
                }
            }
        }
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    @Override
    public final void bindTo(SqlProgram program) {
        // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob; 0, never bound, is skipped.
        for (int i = 1; i <= this.bindCount; i++) {
            switch (this.bindTypes[i]) {
                case 1:
                    program.bindNull(i);
                    break;
                case 2:
                    program.bindLong(i, this.longs[i]);
                    break;
                case 3:
                    program.bindDouble(i, this.doubles[i]);
                    break;
                case 4:
                    program.bindString(i, this.strings[i]);
                    break;
                case 5:
                    program.bindBlob(i, this.blobs[i]);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void bindNull(int i) {
        this.bindTypes[i] = 1;
    }

    @Override
    public final void bindLong(int i, long j) {
        this.bindTypes[i] = 2;
        this.longs[i] = j;
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.bindTypes[i] = 3;
        this.doubles[i] = d;
    }

    @Override
    public final void bindString(int i, String str) {
        this.bindTypes[i] = 4;
        this.strings[i] = str;
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.bindTypes[i] = 5;
        this.blobs[i] = bArr;
    }

    @Override
    public final void close() {
    }
}
