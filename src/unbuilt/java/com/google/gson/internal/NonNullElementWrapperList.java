/*
 * Wraps an ArrayList as a random-access List whose set and add reject null elements, and hands
 * every other overridden operation to the wrapped list. Each list method also advances two shared
 * static counters, stateIndexA and stateIndexB, always storing a sum modulo 128 so both stay in
 * 0..127, and several methods branch on the parity of the new value. Static helpers rebuild
 * strings from byte, char and int tables and resolve classes and methods through ReflectionCache,
 * caching each Method under an int key. hashCode uses these helpers to obtain a result array,
 * either from a time-stamped static cache or freshly computed, compares two of its entries and
 * throws on a mismatch before returning the wrapped list's hash code.
 */
package com.google.gson.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import runtime.CipherState;
import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Extending AbstractList means iteration, subList, add(E) and similar inherited operations are
 * built on get, size, set, add(int, E) and remove(int) below. RandomAccess promises constant-time
 * index access, which holds because the delegate is always an ArrayList.
 */
public class NonNullElementWrapperList<E> extends AbstractList<E> implements RandomAccess {
    /**
     * Key array for the first decipher overload. It is filled by initSourceInts from the static
     * initializer and read twice per call: once to size the round keys and once as the source they
     * are copied from.
     */
    private static int[] sourceInts;
    /**
     * Byte table walked by decodeStringC, where each byte is added to the running value to give
     * the next output byte.
     */
    private static final byte[] tableC = {};
    private static final int tableOffsetF;
    /**
     * Counters advanced by the decoding helpers. Each update stores a sum modulo 128 in one of
     * them, so both stay in 0..127.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * Byte table walked by decodeStringD. hashCode also reads its entries 32, 9 and 13 as seeds
     * for the check class and method names.
     */
    private static final byte[] tableD;
    private static final int keyE;
    /**
     * Byte table walked by decodeStringA. Its entry 5 seeds the cache field name in every place
     * hashCode reads or writes that field.
     */
    private static final byte[] tableA;
    private static final int keyB;
    /**
     * Shared by all instances and all list methods. Each update reads one counter, adds a constant
     * and stores the sum modulo 128 in the other counter.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * Lookup table for the second decipher overload. Each entry is first passed through a
     * reflectively loaded int-to-char method, and the decoded copy is then indexed by the input
     * values.
     */
    private static char[] charTable;
    /**
     * Passed through a reflectively loaded int method to produce the key that the second decipher
     * subtracts from every looked-up char.
     */
    private static int seedValue;
    /**
     * These two flags choose the input array for the second decipher: bytes when useByteIndex is
     * set, else chars when useCharIndex is set, else ints. The static initializer sets both true,
     * so the byte path runs.
     */
    private static boolean useCharIndex;
    private static boolean useByteIndex;
    /**
     * The wrapped list, never null after construction. Every element read and write ends up here.
     */
    private final ArrayList<E> delegate;

    static {
        tableOffsetF = 32;
        decodeStateA = 0;
        decodeStateB = 1;
        tableD = new byte[]{};
        keyE = 123;
        tableA = new byte[]{};
        keyB = 108;
        stateIndexA = 0;
        stateIndexB = 1;
        // Must run before any decipher call, because both key loops in the first decipher read
        // sourceInts.
        initSourceInts();
        charTable = new char[]{};
        seedValue = -860733737;
        useCharIndex = true;
        useByteIndex = true;
        // Advances stateIndexA at class load from the value of stateIndexB set just above. With
        // stateIndexB at 1, step is 74, so stateIndexA becomes 74.
        int step = stateIndexB + 73;
        stateIndexA = step % 128;
        int parity = step % 2;
    }

    /**
     * Keeps the given list itself rather than copying it, so changes made through either the
     * wrapper or the list show up in the other.
     */
    public NonNullElementWrapperList(ArrayList<E> delegate) {
        // requireNonNull makes a null argument fail here with NullPointerException instead of on
        // first use. Nulls already inside the passed list are not checked.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public E get(int index) {
        int i = 2 % 2;
        // The counter pattern used by every list method: read one counter, add a constant, and
        // store the sum modulo 128 in the other. For example, stateIndexB 74 plus 1 stores 75 in
        // stateIndexA.
        int step = stateIndexB + 1;
        stateIndexA = step % 128;
        int parity = step % 2;
        // Returns the delegate's element unchanged, so nulls that were in the list before wrapping
        // can still be read. ArrayList performs the bounds check and throws
        // IndexOutOfBoundsException.
        E element = this.delegate.get(index);
        int nextStep = stateIndexB + 55;
        stateIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return element;
    }

    @Override
    public int size() {
        int i = 2 % 2;
        int step = stateIndexB + 21;
        stateIndexA = step % 128;
        int parity = step % 2;
        // The size comes straight from the delegate, so AbstractList's iterator and range checks
        // see the same count that get relies on.
        int size = this.delegate.size();
        int nextStep = stateIndexA + 59;
        stateIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 93 / 0;
        }
        return size;
    }

    /**
     * Gate for every write. A null element throws NullPointerException with a fixed message; any
     * other element is returned unchanged, so callers can wrap the argument inline.
     */
    private E nonNull(E element) {
        int i = 2 % 2;
        if (element == null) {
            throw new NullPointerException("Element must be non-null");
        }
        // Both updates start from the same snapshot of stateIndexA, so only the second one
        // survives in stateIndexB. For example, with stateIndexA at 10, stateIndexB ends at 119.
        int current = stateIndexA;
        int step = current + 49;
        stateIndexB = step % 128;
        int parity = step % 2;
        int nextStep = current + 109;
        stateIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return element;
    }

    @Override
    public E set(int index, E element) {
        int i = 2 % 2;
        int step = stateIndexB + 63;
        stateIndexA = step % 128;
        int parity = step % 2;
        // nonNull runs before the delegate is touched, so a null element leaves the list
        // unchanged. The replaced element is returned, as the List contract requires.
        E previous = this.delegate.set(index, nonNull(element));
        int nextStep = stateIndexB + 81;
        stateIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return previous;
    }

    @Override
    public void add(int index, E element) {
        int i = 2 % 2;
        int step = stateIndexA + 87;
        stateIndexB = step % 128;
        int parity = step % 2;
        // The null check runs first, then the ArrayList inserts and shifts later elements right;
        // index equal to size appends. AbstractList's add(E) calls this method with size(), so
        // plain appends get the same null check.
        this.delegate.add(index, nonNull(element));
        int nextStep = stateIndexB + 101;
        stateIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public E remove(int index) {
        int i = 2 % 2;
        int step = stateIndexA + 99;
        stateIndexB = step % 128;
        int parity = step % 2;
        // Removal needs no null check. The delegate shifts later elements left and returns the
        // removed one, or throws for an index outside 0..size-1.
        E removed = this.delegate.remove(index);
        if (parity == 0) {
            int trap = 75 / 0;
        }
        return removed;
    }

    @Override
    public void clear() {
        int i = 2 % 2;
        // stateIndexB is set from stateIndexA plus 47 before the delegate is cleared. For example,
        // 74 gives 121.
        int step = stateIndexA + 47;
        stateIndexB = step % 128;
        if (step % 2 == 0) {
            this.delegate.clear();
            throw null;
        }
        this.delegate.clear();
        int nextStep = stateIndexA + 19;
        stateIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean remove(Object o) {
        int i = 2 % 2;
        int step = stateIndexA + 117;
        stateIndexB = step % 128;
        int parity = step % 2;
        // Removes only the first element equal to o, compared with equals, and reports whether one
        // was found.
        boolean remove = this.delegate.remove(o);
        int nextStep = stateIndexA + 49;
        stateIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 43 / 0;
        }
        return remove;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        int i = 2 % 2;
        int step = stateIndexA + 57;
        stateIndexB = step % 128;
        int parity = step % 2;
        // The bulk removal is handed to the delegate in one call instead of AbstractList's
        // iterator-based removal. The return value is true when at least one element was removed.
        boolean removeAll = this.delegate.removeAll(c);
        int nextStep = stateIndexB + 61;
        stateIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return removeAll;
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        int i = 2 % 2;
        int step = stateIndexA + 39;
        stateIndexB = step % 128;
        int parity = step % 2;
        // Keeps only the elements that are also in c. No null check is needed, because retaining
        // can only drop elements and never adds new ones.
        boolean retainAll = this.delegate.retainAll(c);
        int nextStep = stateIndexB + 29;
        stateIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return retainAll;
    }

    @Override
    public boolean contains(Object o) {
        int i = 2 % 2;
        int step = stateIndexB + 85;
        stateIndexA = step % 128;
        int parity = step % 2;
        ArrayList<E> list = this.delegate;
        if (parity != 0) {
            list.contains(o);
            ((Object) null).hashCode();
            throw null;
        }
        // Membership is the delegate's equals-based linear search, which also finds null when a
        // null is present.
        return list.contains(o);
    }

    @Override
    public int indexOf(Object o) {
        int i = 2 % 2;
        int step = stateIndexB + 69;
        stateIndexA = step % 128;
        int parity = step % 2;
        // Returns the first index whose element equals o, or -1 when o is absent.
        int indexOf = this.delegate.indexOf(o);
        int nextStep = stateIndexA + 9;
        stateIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return indexOf;
    }

    @Override
    public int lastIndexOf(Object o) {
        int i = 2 % 2;
        int step = stateIndexA + 21;
        stateIndexB = step % 128;
        int parity = step % 2;
        // Searches from the end, so for duplicates this gives the highest index; returns -1 when o
        // is absent.
        int lastIndexOf = this.delegate.lastIndexOf(o);
        int nextStep = stateIndexB + 93;
        stateIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lastIndexOf;
    }

    @Override
    public Object[] toArray() {
        int i = 2 % 2;
        int step = stateIndexB + 121;
        stateIndexA = step % 128;
        int parity = step % 2;
        ArrayList<E> list = this.delegate;
        if (parity != 0) {
            list.toArray();
            throw null;
        }
        // The delegate allocates a fresh Object array sized to its current contents.
        return list.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        int i = 2 % 2;
        int step = stateIndexA + 81;
        stateIndexB = step % 128;
        int parity = step % 2;
        // The delegate fills a when it is large enough; otherwise it allocates a new array of a's
        // runtime type. The cast only satisfies the generic signature.
        T[] array = (T[]) this.delegate.toArray(a);
        int nextStep = stateIndexB + 37;
        stateIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return array;
    }

    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        int step = stateIndexA + 103;
        stateIndexB = step % 128;
        int parity = step % 2;
        // Equality is the delegate's list equality: this wrapper equals any List holding equal
        // elements in the same order.
        boolean equals = this.delegate.equals(o);
        int nextStep = stateIndexA + 119;
        stateIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 61 / 0;
        }
        return equals;
    }

    // Decodes a string from pairs of ints with a 16-round Feistel cipher keyed by sourceInts.
    private static void decipher(int length, int[] data, Object[] out) {
        // Builds two chars per input int in result and stores the first length chars in out[0].
        // Any failure from a reflective call is replaced by its cause when there is one, and
        // rethrow sends it on unchecked.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            // keys starts as sourceInts and is replaced by its decoded copy. After that only its
            // length is used, to size roundKeys.
            int[] keys = sourceInts;
            Throwable failure;
            failed: {
                if (keys != null) {
                    int step = decodeStateB + 27;
                    decodeStateA = step % 128;
                    int keyCount;
                    int[] decoded;
                    int index;
                    if (step % 2 != 0) {
                        keyCount = keys.length;
                        decoded = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        decoded = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // Each reflective Method is looked up once and cached under an int key
                            // in ReflectionCache.methodCache, so later calls skip the lookup.
                            Object method = ReflectionCache.methodCache.get(2122265852);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // These loadClass arguments come from platform values. For a
                                // positive uptime and a thread id below 2^22 they give 60724, 1606
                                // and 6, the same arguments the second key loop builds from its
                                // own platform values.
                                Class type = (Class) ReflectionCache.loadClass((char) (60725
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 1606 - Color.alpha(0),
                                        6 - (android.os.Process.myTid() >> 22));
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = type.getMethod(decodeStringC(minusOne, zero, (byte) zero), int.class);
                                ReflectionCache.methodCache.put(2122265852, method);
                            }
                            // invoke wraps whatever the target throws. The catch stores it in
                            // failure and leaves the labelled block, so its cause is rethrown at
                            // the end.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decoded[index] = value;
                    }
                    keys = decoded;
                }
                // roundKeys is sized by the key count and filled from the decoded sourceInts. The
                // block loop reads indices 0 to 17, so at least 18 keys are needed.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = sourceInts;
                if (source != null) {
                    int step = decodeStateB + 15;
                    decodeStateA = step % 128;
                    int sourceCount;
                    int[] decoded;
                    if (step % 2 != 0) {
                        sourceCount = source.length;
                        decoded = new int[sourceCount];
                    } else {
                        sourceCount = source.length;
                        decoded = new int[sourceCount];
                    }
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(2122265852);
                            if (method == null) {
                                char classKey = (char) (60724 - Color.blue(0));
                                int classOffset = View.resolveSizeAndState(0, 0, 0) + 1606;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = type.getMethod(decodeStringC(minusOne, zero, (byte) zero), int.class);
                                ReflectionCache.methodCache.put(2122265852, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decoded[index] = value;
                    }
                    source = decoded;
                }
                // Copies keyCount entries. source has that many because both arrays were derived
                // from sourceInts.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Nothing in this method advances state.index; the block loop moves on only
                // through the state object passed to the reflective call after each block. Each
                // block reads data[index] and data[index + 1], so data needs an even length.
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        // Splits each int into its high and low 16 bits. For example, 0x12345678
                        // gives the chars 0x1234 and 0x5678.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Reassembling the two halves gives back the original int bit for bit,
                        // because each char is at most 0xFFFF.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Applied to roundKeys before the rounds and again after the block's
                        // output is written, so every block goes through the same pair of calls.
                        CipherState.reverseKeys(roundKeys);
                        // In each of the 16 rounds, left is XORed with that round's key and mixed.
                        // The reflective call then combines the result with the state to give the
                        // new right, while the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(320619040);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 54834), 1026 - View.MeasureSpec.getSize(0),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 16);
                                    byte minusOne = (byte) -1;
                                    method = type.getMethod(decodeStringC(minusOne, (byte) (minusOne + 1), (byte) tableC[0]),
                                            Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(320619040, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // The swap undoes the exchange made by the last round. Keys 16 and 17 are
                        // then XORed into right and left, which is why roundKeys needs 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift takes the top 16 bits without sign fill, and the char
                        // cast keeps the low 16. For example, 0xFFFF0001 gives 0xFFFF and 0x0001.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(roundKeys);
                        // The output position is twice the input index, so the pair at data[n]
                        // fills result[2n] to result[2n+3]. This matches result's size of twice
                        // data.length.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-359870066);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 19322),
                                        572 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = type.getMethod(decodeStringC(minusOne, zero, (byte) (zero | 6)), Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(-359870066, method);
                            }
                            ((Method) method).invoke(null, args);
                            // On success the loop moves on to the next block. A failure in this
                            // call is unwrapped and thrown directly rather than through failure.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Only the first length chars become the string, which trims any padding in
                    // the last block. length must not exceed 2 × data.length.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reached only through break failed. The reflective cause, when present, is thrown
            // instead of the wrapper exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(t);
        }
    }

    // Runs a reflective consistency check on stored values before returning the delegate's hash code.
    @Override
    public int hashCode() {
        // Uses a cached result array while the stored stamp is recent, and otherwise computes and
        // stores a fresh one. It then requires result[0] and result[1] to start with the same int
        // and makes one more reflective call. None of this changes the returned value, which is
        // the delegate's hash code.
        try {
            int i = 2 % 2;
            Class holder = (Class) ReflectionCache.loadClass((char) (53773 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    939 - (ViewConfiguration.getTouchSlop() >> 8), 24 - TextUtils.indexOf("", ""));
            // count is 0 and offset is -1. The same three bytes decode the field name again when
            // the new stamp is written, so the read and the write use the same field.
            byte zero = (byte) 0;
            byte count = (byte) zero;
            byte offset = (byte) (count - 1);
            Object[] stampFieldName = new Object[1];
            decodeStringA(zero, count, offset, stampFieldName);
            long stamp = holder.getField((String) stampFieldName[0]).getLong(null);
            Throwable failure;
            failed: {
                Object[] result;
                resolved: {
                    // A stamp of -1 means none is stored. In that case the cache is skipped and
                    // the result is computed fresh.
                    if (stamp != -1L) {
                        int stampClassLength = (ViewConfiguration.getTouchSlop() >> 8) + 22;
                        int[] stampClassData = {};
                        Object[] stampClassName = new Object[1];
                        // The class and method names for the current value are rebuilt from int
                        // arrays by the Feistel decipher above.
                        decipher(stampClassLength, stampClassData, stampClassName);
                        Class<?> stampClass = Class.forName((String) stampClassName[0]);
                        int stampMethodLength = KeyEvent.normalizeMetaState(0) + 15;
                        int[] stampMethodData = {};
                        Object[] stampMethodName = new Object[1];
                        decipher(stampMethodLength, stampMethodData, stampMethodName);
                        // The cache counts as fresh while the current value is at most 1928 past
                        // the stamp. For example, stamp 10000 and current 11500 gives 11928 >=
                        // 11500, so the cache is used; current 12000 falls through and recomputes.
                        if (stamp + 1928L >= ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue()) {
                            int step = stateIndexB + 47;
                            stateIndexA = step % 128;
                            Object stored;
                            // Both branches read the same static field, named by decodeStringA
                            // with seed tableA[5], and pass it with the same int key. They differ
                            // only in the last argument, 1 or 0, chosen by the parity of the new
                            // counter value.
                            if (step % 2 != 0) {
                                char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53773);
                                int classOffset = 938 - MotionEvent.axisFromString("");
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cacheHolder = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24);
                                byte seed = tableA[5];
                                byte fieldSeed = (byte) (seed - 1);
                                Object[] cacheFieldName = new Object[1];
                                decodeStringA(fieldSeed, (byte) fieldSeed, (byte) seed, cacheFieldName);
                                Object cache = cacheHolder.getField((String) cacheFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 1;
                                    args[1] = 1625951625;
                                    args[0] = cache;
                                    Object method = ReflectionCache.methodCache.get(1527862663);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.loadClass((char) (37606
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                1986 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (android.os.Process.myPid() >> 22) + 25))
                                                .getMethod("AudioAttributesCompatParcelizer", Object[].class, int.class,
                                                int.class);
                                        ReflectionCache.methodCache.put(1527862663, method);
                                    }
                                    stored = ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            } else {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cacheHolder = (Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 53773),
                                        939 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        KeyEvent.keyCodeFromString("") + 24);
                                byte seed = tableA[5];
                                byte fieldSeed = (byte) (seed - 1);
                                Object[] cacheFieldName = new Object[1];
                                decodeStringA(fieldSeed, (byte) fieldSeed, (byte) seed, cacheFieldName);
                                Object cache = cacheHolder.getField((String) cacheFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 1625951625;
                                    args[0] = cache;
                                    Object method = ReflectionCache.methodCache.get(1527862663);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                                                >> 16) + 37605), 1985 - ImageFormat.getBitsPerPixel(0),
                                                25 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                .getMethod("AudioAttributesCompatParcelizer", Object[].class, int.class,
                                                int.class);
                                        ReflectionCache.methodCache.put(1527862663, method);
                                    }
                                    stored = ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // stored must be an Object array. A failed cast goes through failure
                            // like the reflective errors, while success skips the computation
                            // path.
                            try {
                                result = (Object[]) stored;
                                break resolved;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                    }
                    // Computation path: decodes a class and method name, calls that method
                    // statically to get a Context, and narrows it to the application context when
                    // it is non-null.
                    int providerClassLength = (android.os.Process.myTid() >> 22) + 26;
                    int[] providerClassData = {};
                    Object[] providerClassName = new Object[1];
                    decipher(providerClassLength, providerClassData, providerClassName);
                    Class<?> providerClass = Class.forName((String) providerClassName[0]);
                    int providerMethodLength = View.combineMeasuredStates(0, 0) + 18;
                    int[] providerMethodData = {};
                    Object[] providerMethodName = new Object[1];
                    decipher(providerMethodLength, providerMethodData, providerMethodName);
                    Context context = (Context) providerClass.getMethod((String) providerMethodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The sign of the elapsed CPU time adjusts the name length. A positive time
                    // gives 16.
                    int codeClassLength = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int[] codeClassData = {};
                    Object[] codeClassName = new Object[1];
                    decipher(codeClassLength, codeClassData, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    int codeMethodLength = 16 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int[] codeMethodData = {};
                    Object[] codeMethodName = new Object[1];
                    decipher(codeMethodLength, codeMethodData, codeMethodName);
                    // Another decoded static method maps this list to an int, which becomes the
                    // second argument of the check call.
                    int objectCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The check call takes the context, the int derived from this list, 0 and
                        // the same int key used by the cache calls. Its return value must be an
                        // Object array.
                        Object[] args = new Object[4];
                        args[3] = 1625951625;
                        args[2] = 0;
                        args[1] = objectCode;
                        args[0] = context;
                        // The seeds for the check class and method names come from tableD entries
                        // 32, 9 and 13, negated in places before being passed to decodeStringD.
                        byte[] table = tableD;
                        byte classSeed = table[32];
                        byte classOffset = (byte) classSeed;
                        Object[] checkClassName = new Object[1];
                        decodeStringD((byte) -classSeed, classOffset, (byte) -classOffset, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodSeed = table[9];
                        byte methodOffset = (byte) -table[13];
                        Object[] checkMethodName = new Object[1];
                        decodeStringD((byte) methodSeed, methodOffset, (byte) methodSeed, checkMethodName);
                        String methodName = (String) checkMethodName[0];
                        Class[] parameterTypes = new Class[4];
                        int typeNameLength = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte[] typeNameData = {};
                        Object[] typeName = new Object[1];
                        // Only the bytes array is passed, because useByteIndex selects the byte
                        // path. The offset is 127 while the long-press timeout is below 65536.
                        decipher(typeNameLength, null, typeNameData, null, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        result = (Object[]) checkClass.getMethod(methodName, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        // Errors from the check call are thrown directly, unwrapped to their
                        // cause, instead of going through failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result is written to the cache field and a new stamp is recorded
                    // only when there is a context. Without one, the result is used once and the
                    // old stamp stays.
                    if (context != null) {
                        Class cacheHolder = (Class) ReflectionCache.loadClass((char) (53772 - ImageFormat.getBitsPerPixel(0)),
                                938 - TextUtils.lastIndexOf("", '0', 0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 24);
                        byte seed = tableA[5];
                        byte fieldSeed = (byte) (seed - 1);
                        Object[] cacheFieldName = new Object[1];
                        decodeStringA(fieldSeed, (byte) fieldSeed, (byte) seed, cacheFieldName);
                        // The field name uses the same tableA[5] seed as the reads, so this writes
                        // the field the cache path reads.
                        cacheHolder.getField((String) cacheFieldName[0]).set(null, result);
                        long newStamp;
                        try {
                            int newStampClassLength = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int[] newStampClassData = {};
                            Object[] newStampClassName = new Object[1];
                            decipher(newStampClassLength, newStampClassData, newStampClassName);
                            Class<?> newStampClass = Class.forName((String) newStampClassName[0]);
                            int newStampMethodLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int[] newStampMethodData = {};
                            Object[] newStampMethodName = new Object[1];
                            decipher(newStampMethodLength, newStampMethodData, newStampMethodName);
                            newStamp = ((Long) newStampClass.getDeclaredMethod((String) newStampMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any failure while reading the new stamp becomes a RuntimeException
                            // with no message and no cause.
                            throw new RuntimeException();
                        }
                        Long boxedStamp = newStamp;
                        char stampClassKey = (char) (53773 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class stampHolder = (Class) ReflectionCache.loadClass(stampClassKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 938,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24);
                        Object[] newStampFieldName = new Object[1];
                        // Reuses zero, count and offset from the first read, so the stamp is
                        // stored in the field it was read from.
                        decodeStringA(zero, count, offset, newStampFieldName);
                        stampHolder.getField((String) newStampFieldName[0]).set(null, boxedStamp);
                    }
                }
                // result[0] and result[1] each hold an int array, and their first values must
                // match. For example, 5 against 7 throws RuntimeException("5"), the actual value.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    List list = new ArrayList<>();
                    list.add((String) result[2]);
                    list.add((String) result[3]);
                    throw new RuntimeException(String.valueOf(actual));
                }
                // The parity of the new stateIndexB value decides whether the final call gets
                // result[3] with flag 1 or result[4] with flag 0. For example, stateIndexA 9 gives
                // 128, stored as 0 and even, so result[3] is used.
                int step = stateIndexA + 119;
                stateIndexB = step % 128;
                if (step % 2 == 0) {
                    int argument = ((int[]) result[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1;
                        args[1] = argument;
                        args[0] = result;
                        Object method = ReflectionCache.methodCache.get(1527862663);
                        if (method == null) {
                            char classKey = (char) (37605 - TextUtils.getTrimmedLength(""));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1985,
                                    AndroidCharacter.getMirror('0') - 23))
                                    .getMethod("AudioAttributesCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(1527862663, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    int argument = ((int[]) result[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = argument;
                        args[0] = result;
                        Object method = ReflectionCache.methodCache.get(1527862663);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (37605
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    1986 - View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25))
                                    .getMethod("AudioAttributesCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(1527862663, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // The returned hash ignores the check, so equal lists still hash alike, as equals
                // requires.
                return this.delegate.hashCode();
            }
            // The cause of a reflective failure is thrown in place of its wrapper and then passed
            // through rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a string by looking up each index (bytes, chars or ints, read back to front) in charTable.
    private static void decipher(int offset, char[] chars, byte[] bytes, int[] ints, Object[] out) {
        // Decodes charTable into a lookup table and derives key from seedValue. It then maps each
        // input value, taken from the end, to table[value ± offset] - key and stores the string in
        // out[0].
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = NonNullElementWrapperList.charTable;
            Throwable failure;
            failed: {
                // Each entry goes through a cached int-to-char method into a fresh array, so
                // charTable itself keeps its original contents.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(1404222550);
                            if (method == null) {
                                char classKey = (char) (42405 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                int classOffset = TextUtils.getOffsetBefore("", 0) + 1175;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                        29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = type.getMethod(decodeStringC(minusOne, zero, (byte) (zero | 0x14)), int.class);
                                ReflectionCache.methodCache.put(1404222550, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decoded[index] = charValue;
                        index++;
                        int step = decodeStateB + 15;
                        decodeStateA = step % 128;
                        int parity = step % 2;
                    }
                    table = decoded;
                }
                // seedValue goes through its own cached method to give key, which is subtracted
                // from every looked-up char.
                int seed = seedValue;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(2058135508);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (59366 - TextUtils.getCapsMode("", 0, 0)),
                                (android.os.Process.myPid() >> 22) + 254,
                                17 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(2058135508, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // On the byte path, result[p] comes from bytes[length-1-p], so the output is in
                // reverse order. For example, bytes {2, 5} with offset 1 and key 0 give table[6]
                // and then table[3].
                if (useByteIndex) {
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        int step = decodeStateA + 33;
                        decodeStateB = step % 128;
                        int parity = step % 2;
                        result[state.position] = (char) (table[bytes[state.length - 1 - state.position]
                                + offset] - key);
                        try {
                            // state.position is not changed in this loop body, so the loop depends
                            // on this call, which receives the state object twice, to move it
                            // forward.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1909609065);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                        MotionEvent.axisFromString("") + 1694, TextUtils.getCapsMode("", 0, 0) + 14);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = type.getMethod(decodeStringC(minusOne, zero, (byte) (zero | 0x18)), Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(1909609065, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    String decodedString = new String(result);
                    int step = decodeStateA + 47;
                    decodeStateB = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // out is a one-slot holder that gives the caller the result.
                    out[0] = decodedString;
                    return;
                }
                // The char path uses the same reversed order, but subtracts offset instead of
                // adding it.
                if (useCharIndex) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        int step = decodeStateA + 45;
                        decodeStateB = step % 128;
                        int parity = step % 2;
                        result[state.position] = (char) (table[chars[state.length - 1 - state.position]
                                - offset] - key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1909609065);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), 1692 - TextUtils.lastIndexOf("", '0'),
                                        14 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = type.getMethod(decodeStringC(minusOne, zero, (byte) (zero | 0x18)), Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(1909609065, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used only when both flags are clear: values are read from the end of ints, and
                // offset is subtracted before the lookup.
                state.length = ints.length;
                char[] result = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    int step = decodeStateB + 93;
                    decodeStateA = step % 128;
                    if (step % 2 != 0) {
                        result[state.position] = (char) (table[ints[state.length + 1 >> state.position]
                                + offset] >>> key);
                        state.position %= 0;
                        continue;
                    }
                    result[state.position] = (char) (table[ints[state.length - 1 - state.position] - offset]
                            - key);
                    state.position++;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates the key array for the first decipher; it is called from the static initializer.
     */
    static void initSourceInts() {
        sourceInts = new int[]{};
    }

    /**
     * Produces 1 - 2 × count bytes. The first byte is seed + 98, and each later one adds the next
     * tableC byte, read from index offset + 5 on. With count 0, last is 0 and the loop returns
     * after one byte without reading tableC.
     */
    private static String decodeStringC(int offset, byte count, short seed) {
        int value = seed + 98;
        int doubled = count * 2;
        byte[] table = tableC;
        int position = offset + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) is the legacy constructor that uses each byte as a char's
                // low 8 bits, with the second argument, here 0, as the high byte.
                return new String(bytes, 0);
            }
            index++;
            value += table[position];
        }
    }

    /**
     * Produces count + 4 bytes, starting at seed × 5 + 114. Each later byte subtracts the next
     * tableA byte and 2, read from index offset + 5 on. For example, a start of 119 and a table
     * byte of 3 give 114 next.
     */
    private static void decodeStringA(byte seed, int count, short offset, Object[] out) {
        int position = offset + 4;
        byte[] table = tableA;
        int value = seed * 5 + 114;
        byte[] bytes = new byte[count + 4];
        int last = count + 3;
        int index;
        if (table == null) {
            value = position + -last - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The result is cast to byte on the next pass, so values outside -128..127 wrap modulo
            // 256.
            value = value + -table[position] - 2;
            index = next;
        }
    }

    /**
     * Produces count × 37 + 20 bytes, starting at seed × 26 + 73 and adding each next tableD byte,
     * read from index offset + 5 on. For example, count 1 gives 57 bytes.
     */
    private static void decodeStringD(byte seed, short offset, int count, Object[] out) {
        int position = offset + 4;
        int scaled = count * 37;
        byte[] table = tableD;
        int value = seed * 26 + 73;
        byte[] bytes = new byte[scaled + 20];
        int last = scaled + 19;
        int index = -1;
        if (table == null) {
            value += position;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, leaves unchanged.
        // The declared RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
