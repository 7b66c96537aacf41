/*
 * Wraps the OutputStream that carries a network request body. Every write, flush and close is
 * passed to the wrapped stream, and a NetworkRequestMetricBuilder receives the running payload
 * size and the request completion time read from a shared Timer. On any IOException it also
 * receives the response completion time and an error log entry before the same exception is
 * rethrown. The class also holds a static routine, read, that parses hexadecimal hash strings into
 * LongBuffers and compares them with digests gathered through reflective calls on a Context,
 * returning its outcome as three one-element int arrays. read relies on b, c, a and $$e to rebuild
 * class, method and field names at run time, and on ClassResolver.methodCache so each reflective
 * Method is resolved on first use and reused afterwards.
 */
package com.google.firebase.perf.network;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import common.DecodeCursor;
import o.ClassResolver;


/**
 * Subclasses OutputStream so it can stand wherever the wrapped stream stood. The single-byte,
 * whole-array and array-slice write overloads are all overridden, so every write path updates the
 * byte count itself rather than falling back to the base class's byte-by-byte loop.
 */
public final class InstrHttpOutputStream extends OutputStream {
    /**
     * Collects the payload size and timing for the request. It is package-visible and not final,
     * so other code in the package can read or replace the builder that later writes and close
     * report into.
     */
    NetworkRequestMetricBuilder networkMetricBuilder;
    /**
     * The stream that does the real I/O. Each overridden method delegates to it first and only
     * touches the metric builder after the call returns or throws, so a metric is never updated
     * for a write the stream rejected.
     */
    private final OutputStream outputStream;
    /**
     * Supplies elapsed time through getDurationMicros. Nothing here starts it, so it must already
     * be running when the first duration is read, which happens in close and on every IOException
     * path.
     */
    private final Timer timer;
    /**
     * Starts at -1, which close treats as the mark that no write has changed the count. Each
     * successful write adds to this value and reports the new total to the builder at once, so the
     * metric stays current even if close is never reached.
     */
    long bytesWritten = -1;

    /**
     * Stores the three references as given, with no null checks. A null stream or builder only
     * shows up later as a NullPointerException from the first method that uses it.
     */
    public InstrHttpOutputStream(OutputStream outputStream, NetworkRequestMetricBuilder networkMetricBuilder, Timer timer) {
        this.outputStream = outputStream;
        this.networkMetricBuilder = networkMetricBuilder;
        this.timer = timer;
    }

    /**
     * Reports the final payload size and the request completion time, then closes the wrapped
     * stream. The metric is recorded before the close so that a close failure still leaves a
     * completion time in place.
     */
    @Override
    public final void close() throws IOException {
        int zero = 2 % 2;
        // write and AudioAttributesImplApi26Parcelizer form a counter pair shared by every static
        // and instance method. Each update adds a positive constant to one counter and stores the
        // result modulo 128 in the other, so both stay in 0..127. For example, write 0 plus 31
        // gives 31.
        int step = write + 31;
        AudioAttributesImplApi26Parcelizer = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Skips the payload report when no write has moved the count off its -1 starting value, so
        // a stream closed without any writes leaves whatever payload size the builder already
        // holds.
        if (this.bytesWritten != -1) {
            this.networkMetricBuilder.setRequestPayloadBytes(this.bytesWritten);
            int next = AudioAttributesImplApi26Parcelizer + 25;
            write = next % 128;
            int parity = next % 2;
        }
        // The request counts as complete at the moment close is called, measured by the shared
        // timer. This is taken before the wrapped close, so it does not include however long the
        // close itself blocks.
        this.networkMetricBuilder.setTimeToRequestCompletedMicros(this.timer.getDurationMicros());
        // Only the wrapped close can throw here, because both metric calls above have already
        // finished. That is why the catch only has to record the failure and rethrow.
        try {
            this.outputStream.close();
        } catch (IOException e) {
            // A failed close also ends the response, so the response completion time is stamped
            // from the same timer before the error is logged. Without this, a failing request
            // would carry no end time.
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            // Marks the metric as an error through the shared utility so the request is reported
            // as failed instead of being dropped silently.
            NetworkRequestMetricBuilderUtil.logError(this.networkMetricBuilder);
            // Rethrows the original IOException unchanged, so callers see exactly the failure they
            // would have seen without the wrapper.
            throw e;
        }
    }

    /**
     * Forwards flush and changes no byte counts. Only a failure touches the metric, using the same
     * stamp, log and rethrow sequence as the write methods.
     */
    @Override
    public final void flush() throws IOException {
        int zero = 2 % 2;
        int step = AudioAttributesImplApi26Parcelizer + 111;
        write = step % 128;
        int parity = step % 2;
        // The flush is the only call that can throw inside this try, so any IOException caught
        // here comes from the wrapped stream.
        try {
            this.outputStream.flush();
        } catch (IOException e) {
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.networkMetricBuilder);
            throw e;
        }
        int next = write + 55;
        AudioAttributesImplApi26Parcelizer = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Writes one byte, adding one to bytesWritten after the wrapped stream accepts it. Only the
     * low eight bits of value are written by OutputStream's contract, but the count still grows by
     * exactly one per call.
     */
    @Override
    public final void write(int value) throws IOException {
        int zero = 2 % 2;
        int step = AudioAttributesImplApi26Parcelizer + 81;
        write = step % 128;
        int parity = step % 2;
        try {
            // The wrapped write runs first. If it throws, the increment and metric update below
            // are skipped, so the count only reflects bytes the stream accepted.
            this.outputStream.write(value);
            this.bytesWritten++;
            // Pushes the new running total to the builder on every call rather than waiting for
            // close. A request that fails mid-body therefore still reports how much was written
            // before the failure.
            this.networkMetricBuilder.setRequestPayloadBytes(this.bytesWritten);
        } catch (IOException e) {
            // Same failure path as close and flush: stamp the response completion time, log the
            // metric as an error, then rethrow the original exception.
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.networkMetricBuilder);
            throw e;
        }
        int next = write + 3;
        AudioAttributesImplApi26Parcelizer = next % 128;
        if (next % 2 == 0) {
            int quotient = 0 / 0;
        }
    }

    /**
     * Writes an entire array and adds its full length to the count. A null array fails in the
     * wrapped stream, or at bytes.length, before the count changes.
     */
    @Override
    public final void write(byte[] bytes) throws IOException {
        int zero = 2 % 2;
        int step = write + 77;
        AudioAttributesImplApi26Parcelizer = step % 128;
        int parity = step % 2;
        try {
            // The wrapped stream receives the same array reference; nothing here copies it, so
            // changes made to the array by another thread during the call are not guarded against.
            this.outputStream.write(bytes);
            // Adds bytes.length in one step, so a 100-byte array raises the count by 100 no matter
            // how the wrapped stream splits the work internally.
            this.bytesWritten += bytes.length;
            this.networkMetricBuilder.setRequestPayloadBytes(this.bytesWritten);
        } catch (IOException e) {
            // A failed array write is reported exactly like a failed single-byte write, so callers
            // and metrics cannot tell the two overloads apart on error.
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.networkMetricBuilder);
            throw e;
        }
        int next = write + 43;
        AudioAttributesImplApi26Parcelizer = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes length bytes starting at offset. Bounds checking of offset and length is left to the
     * wrapped stream, whose exception propagates before any count change.
     */
    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        int zero = 2 % 2;
        int step = write + 63;
        AudioAttributesImplApi26Parcelizer = step % 128;
        int parity = step % 2;
        // Both branches call the wrapped write with the same arguments. The update of bytesWritten
        // that adds length is the one that matches the other overloads' running-total rule.
        try {
            if (parity == 0) {
                this.outputStream.write(bytes, offset, length);
                this.bytesWritten = this.bytesWritten & length;
            } else {
                this.outputStream.write(bytes, offset, length);
                this.bytesWritten = this.bytesWritten + length;
            }
            // Runs after whichever branch updated the count, so the builder always receives the
            // value computed for this call.
            this.networkMetricBuilder.setRequestPayloadBytes(this.bytesWritten);
        } catch (IOException e) {
            // Any IOException from the slice write gets the same stamp, log and rethrow treatment
            // as the other overloads.
            this.networkMetricBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.networkMetricBuilder);
            throw e;
        }
    }

    /**
     * Byte table read only by $$e. Each entry is a step subtracted from a running value to produce
     * the next output byte, so the table's order matters.
     */
    private static final byte[] $$c = {};
    private static final int $$d = 175;
    /**
     * $10 and $11 are a second counter pair, updated modulo 128 only by b and c, separate from the
     * instance-side pair.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Byte table read by a and by read. Each entry is a step added to a running value, minus 5, to
     * produce the next output byte.
     */
    private static final byte[] $$a = new byte[]{};
    private static final int $$b = 213;
    /**
     * These two counters are the pair described in close, shared by all methods of the class.
     * Because they are plain static ints with no synchronisation, concurrent streams update them
     * without ordering guarantees.
     */
    private static int write = 0;
    private static int AudioAttributesImplApi26Parcelizer = 1;
    /**
     * This field and the next two are combined into the per-character XOR in b. Each is XORed with
     * the same 64-bit constant first, so the value that takes part in the mix is that XOR, not the
     * field itself.
     */
    private static long AudioAttributesCompatParcelizer = 8114753404634139048L;
    private static int read = 343437427;
    private static char IconCompatParcelizer = '\u7073';
    /**
     * Character table read by c. c first maps every entry through a reflective helper, then takes
     * a slice of the mapped copy, so this array itself is never modified.
     */
    private static char[] RemoteActionCompatParcelizer = new char[]{};

    // Decodes the characters of data with reflectively loaded helpers and stores the string in result[0].
    private static void b(char[] c, char[] data, char[] idata, int idx, char event, Object[] result) {
        // Works on copies of c and idata, so the caller's arrays are not changed. Each data
        // character is combined with key material produced by reflective helpers that advance a
        // shared DecodeCursor. Any Throwable from those helpers is unwrapped to its cause and
        // rethrown, and the outer catch passes it through rethrow$.
        try {
            int zero = 2 % 2;
            // The cursor is shared with every reflective helper call in the loop. Its index field
            // drives the loop and its carry field feeds the next character, so the helpers must
            // receive this same object each time.
            DecodeCursor state = new DecodeCursor();
            int mixedLength = idata.length;
            char[] mixed = new char[mixedLength];
            int tableLength = c.length;
            char[] table = new char[tableLength];
            // Both arrays are copied before any change, because mixed and table are rewritten as
            // the loop goes. Decoding with the caller's arrays would corrupt them for the next
            // call that uses the same literals.
            System.arraycopy(idata, 0, mixed, 0, mixedLength);
            System.arraycopy(c, 0, table, 0, tableLength);
            // The event character perturbs the first key slot and idx is added to the third table
            // slot. Two calls with the same arrays but different event or idx therefore yield
            // different strings. c needs at least three entries, or the
            // ArrayIndexOutOfBoundsException reaches the outer catch.
            mixed[0] ^= event;
            table[2] += (char) idx;
            int dataLength = data.length;
            // One output character is produced per input character, so the decoded string has
            // exactly data.length characters. Empty data gives an empty string without calling any
            // helper.
            char[] out = new char[dataLength];
            state.index = 0;
            // Loops while the cursor's index is below the data length. The index only moves at the
            // end of a successful pass, so a helper that fails leaves the index at the failing
            // position.
            while (state.index < dataLength) {
                int step = $10 + 91;
                $11 = step % 128;
                int parity = step % 2;
                Throwable error;
                decode: {
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {state};
                        // The Method is looked up under a fixed int key and cached in
                        // ClassResolver.methodCache. Only the first call pays for loadClass and
                        // getMethod; later iterations and later calls reuse the cached Method.
                        Object firstMethod = ClassResolver.methodCache.get(1760952050);
                        if (firstMethod == null) {
                            char classKey = (char) (27178 - ImageFormat.getBitsPerPixel(0));
                            float minVolume = AudioTrack.getMinVolume();
                            // loadClass takes a char and two ints built from platform calls plus
                            // fixed offsets. Any change to those calls or offsets changes which
                            // class is loaded.
                            firstMethod = ((Class) ClassResolver.loadClass(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 188,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26))
                                    .getMethod("", Object.class);
                            ClassResolver.methodCache.put(1760952050, firstMethod);
                        }
                        // The first helper is static, called with a null receiver, and returns an
                        // Integer that indexes table. It takes the cursor so it can read and
                        // advance shared state.
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ClassResolver.methodCache.get(1493511300);
                        if (secondMethod == null) {
                            Class type = (Class) ClassResolver.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 777,
                                    TextUtils.indexOf("", "", 0) + 24);
                            byte nameByte = (byte) 0;
                            byte nameByteCopy = (byte) nameByte;
                            secondMethod = type.getMethod($$e(nameByte, nameByteCopy, (byte) nameByteCopy), Object.class);
                            ClassResolver.methodCache.put(1493511300, secondMethod);
                        }
                        // The second helper returns an Integer used both to index mixed and to
                        // pick the slot of table and mixed that this character overwrites.
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable inner) {
                        // Each reflective failure is stored and the labelled block is left, so all
                        // three helper failures share one unwrap-and-rethrow path after the block.
                        error = inner;
                        break decode;
                    }
                    // The weight comes from the key slot at index modulo 4, so the key cycles over
                    // four positions. At index 6 it reads mixed[2].
                    int weight = mixed[state.index % 4] * 32718;
                    char tableChar = table[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = weight;
                        args[0] = state;
                        // This helper takes the cursor, the weight and a table character, and
                        // returns nothing. Its effect reaches the loop only through the cursor,
                        // whose carry field is read below.
                        Object method = ClassResolver.methodCache.get(-359792238);
                        if (method == null) {
                            char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                            int classOffset = 1126 - (android.os.Process.myPid() >> 22);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ClassResolver.loadClass(classKey, classOffset,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19);
                            byte nameByte = (byte) 0;
                            byte nameByteCopy = (byte) nameByte;
                            method = type.getMethod($$e(nameByte, nameByteCopy, (byte) (nameByteCopy + 3)), Object.class, int.class, int.class);
                            ClassResolver.methodCache.put(-359792238, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        error = inner;
                        break decode;
                    }
                    // The third helper turns the second weight and a table character into the
                    // replacement character stored back into table, so later characters see a
                    // changed table.
                    int secondWeight = mixed[second] * 32718;
                    char secondTableChar = table[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondWeight;
                        Object method = ClassResolver.methodCache.get(571048619);
                        if (method == null) {
                            Class type = (Class) ClassResolver.loadClass((char) (KeyEvent.keyCodeFromString("")
                                    + 63492), 1535 - TextUtils.indexOf("", "", 0), 15 - TextUtils.indexOf("", '0'));
                            byte nameByte = (byte) 0;
                            byte nameByteCopy = (byte) nameByte;
                            method = type.getMethod($$e(nameByte, nameByteCopy, (byte) (nameByteCopy + 5)), int.class, int.class);
                            ClassResolver.methodCache.put(571048619, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        error = inner;
                        break decode;
                    }
                    // The table and key updates must come before the XOR below, which reads
                    // mixed[second] and therefore depends on the carry just stored.
                    table[second] = charValue;
                    mixed[second] = state.carry;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // The output character XORs the updated key slot, the input character and the
                    // three static key values. Each wide value is cut to 16 bits by the final char
                    // cast, so only the low bits of each term affect the result.
                    out[position] = (char) (int) (mixed[second] ^ dataChar
                            ^ (AudioAttributesCompatParcelizer ^ 0x9996406114787073L)
                            ^ (int) (read ^ 0x9996406114787073L)
                            ^ (char) (int) (IconCompatParcelizer ^ 0x9996406114787073L));
                    // Advancing the index only after the output is written keeps each position
                    // written exactly once and lets the next pass use index modulo 4 for the
                    // following key slot.
                    state.index++;
                    int next = $10 + 17;
                    $11 = next % 128;
                    if (next % 2 == 0) {
                        int remainder = 5 % 2;
                    }
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is thrown when present. The caller then sees the helper's exception,
                // not the reflection wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output is published only after every character is produced, so result[0] is left
            // untouched if any step fails.
            result[0] = new String(out);
        } catch (Throwable unexpected) {
            // Any Throwable, checked or not, leaves through rethrow$, which lets this method
            // declare no throws clause while still passing checked exceptions to its caller.
            throw rethrow$(unexpected);
        }
    }

    // Decodes a string from the static character table and stores it in result[0].
    private static void c(byte[] indices, int[] ams, boolean system, Object[] result) {
        // Reads four ints from ams as start, count, shift flag and rotation. It maps the static
        // table, takes count characters from start, then optionally chains characters, rotates,
        // reverses and shifts them. Reflective helper failures are unwrapped and rethrown like in
        // b.
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // ams needs at least four entries, since indices 0 to 3 are read before any work. A
            // shorter array throws ArrayIndexOutOfBoundsException, which the outer catch rethrows
            // through rethrow$.
            int start = ams[0];
            int count = ams[1];
            int shiftFlag = ams[2];
            int rotation = ams[3];
            // Works on a local reference, and the mapping below writes into a new array, so the
            // static table keeps its original contents across calls.
            char[] source = RemoteActionCompatParcelizer;
            Throwable error;
            decode: {
                // A null table skips the mapping and goes straight to the slice, which then throws
                // a NullPointerException from System.arraycopy.
                if (source != null) {
                    int step = $11 + 81;
                    $10 = step % 128;
                    int parity = step % 2;
                    // The mapped copy has the full table length, so every character is mapped even
                    // though only count of them are kept.
                    int length = source.length;
                    char[] mapped = new char[length];
                    map: while (true) {
                        // Each table character goes through a single-argument static helper,
                        // cached under one key. Its returned Character replaces the entry in the
                        // new array.
                        for (int k = 0; k < length; k++) {
                            int next = $10 + 15;
                            $11 = next % 128;
                            if (next % 2 == 0) {
                                char ch = source[k];
                                char charValue;
                                try {
                                    Object[] args = {(int) ch};
                                    // Both branches of the loop look up and call the same cached
                                    // Method with the same argument, so the mapped value of each
                                    // character does not depend on which branch runs.
                                    Object method = ClassResolver.methodCache.get(1662877855);
                                    if (method == null) {
                                        Class type = (Class) ClassResolver.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                                0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 475,
                                                (ViewConfiguration.getTouchSlop() >> 8) + 19);
                                        byte nameByte = (byte) 0;
                                        byte nameByteCopy = (byte) nameByte;
                                        method = type.getMethod($$e(nameByte, nameByteCopy, (byte) (nameByteCopy | 6)), int.class);
                                        ClassResolver.methodCache.put(1662877855, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable inner) {
                                    error = inner;
                                    break decode;
                                }
                                mapped[k] = charValue;
                                continue map;
                            }
                            char ch = source[k];
                            char charValue;
                            try {
                                Object[] args = {(int) ch};
                                Object method = ClassResolver.methodCache.get(1662877855);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.loadClass((char) TextUtils.indexOf("", "", 0,
                                            0), View.combineMeasuredStates(0, 0) + 475,
                                            View.resolveSizeAndState(0, 0, 0) + 19);
                                    byte nameByte = (byte) 0;
                                    byte nameByteCopy = (byte) nameByte;
                                    method = type.getMethod($$e(nameByte, nameByteCopy, (byte) (nameByteCopy | 6)), int.class);
                                    ClassResolver.methodCache.put(1662877855, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable inner) {
                                error = inner;
                                break decode;
                            }
                            mapped[k] = charValue;
                        }
                        // The mapped array takes the place of the table for the slicing that
                        // follows, and break leaves the outer labelled loop once the whole table
                        // is mapped.
                        source = mapped;
                        break;
                    }
                }
                // Takes count characters starting at start. The slice must lie inside the mapped
                // table, or System.arraycopy throws IndexOutOfBoundsException. For example, start
                // 10 with count 5 copies entries 10 to 14.
                char[] chars = new char[count];
                System.arraycopy(source, start, chars, 0, count);
                // When indices is given, each output character is built from the current character
                // and the previously produced one. indices needs at least count entries, and its
                // byte at each position picks which of two helpers is used.
                if (indices != null) {
                    char[] xored = new char[count];
                    cursor.position = 0;
                    // The chain starts from the zero character, so the first output depends only
                    // on the first input and the helper chosen for position 0.
                    char previous = '\0';
                    while (cursor.position < count) {
                        // A 1 at a position selects the first two-argument helper; any other value
                        // selects the second. Both are called with the current character and the
                        // previous output.
                        if (indices[cursor.position] == 1) {
                            int at = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(-829737367);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 63470), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1042,
                                            TextUtils.indexOf("", '0') + 30);
                                    byte nameByte = (byte) 0;
                                    byte nameByteCopy = (byte) nameByte;
                                    method = type.getMethod($$e(nameByte, nameByteCopy, (byte) (nameByteCopy | 9)), int.class, int.class);
                                    ClassResolver.methodCache.put(-829737367, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable inner) {
                                error = inner;
                                break decode;
                            }
                            xored[at] = charValue;
                        } else {
                            int at = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(39518822);
                                if (method == null) {
                                    char classKey = (char) Color.alpha(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ClassResolver.loadClass(classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1566,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22);
                                    byte nameByte = (byte) 0;
                                    byte nameByteCopy = (byte) nameByte;
                                    method = type.getMethod($$e(nameByte, nameByteCopy, (byte) (nameByteCopy | 0xa)), int.class, int.class);
                                    ClassResolver.methodCache.put(39518822, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable inner) {
                                error = inner;
                                break decode;
                            }
                            xored[at] = charValue;
                        }
                        // The output just written, not the input, becomes previous. A change at
                        // one position therefore carries into every later position of the chain.
                        previous = xored[cursor.position];
                        try {
                            // The cursor is passed twice to a helper that advances its position.
                            // The while condition depends entirely on that helper moving position
                            // forward by one each time.
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(645844401);
                            if (method == null) {
                                Class type = (Class) ClassResolver.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                        TextUtils.getCapsMode("", 0, 0) + 308,
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 13);
                                byte nameByte = (byte) 0;
                                byte nameByteCopy = (byte) nameByte;
                                method = type.getMethod($$e(nameByte, nameByteCopy, (byte) (nameByteCopy | 0xb)), Object.class, Object.class);
                                ClassResolver.methodCache.put(645844401, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable inner) {
                            error = inner;
                            break decode;
                        }
                    }
                    // The chained characters replace the slice, so the rotation and later steps
                    // work on the chained text.
                    chars = xored;
                }
                int nextPosition;
                // A positive rotation moves the first rotation characters to the end. Zero or
                // negative leaves the order unchanged.
                if (rotation > 0) {
                    int step = $11 + 19;
                    $10 = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[count];
                        nextPosition = 0;
                        System.arraycopy(chars, 1, copy, 0, count);
                        System.arraycopy(copy, 0, chars, count << rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, count >> rotation);
                    } else {
                        nextPosition = 0;
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        // split is the number of characters that move to the front. With count 5
                        // and rotation 2, split is 3: copy[0..1] goes to positions 3 and 4 and
                        // copy[2..4] to positions 0 to 2, so abcde becomes cdeab.
                        int split = count - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                } else {
                    nextPosition = 0;
                }
                // When system is true the characters are reversed. Position i takes the character
                // from position count - i - 1, so with count 3, abc becomes cba.
                if (system) {
                    char[] reversed = new char[count];
                    while (true) {
                        cursor.position = nextPosition;
                        if (cursor.position >= count) {
                            break;
                        }
                        int step = $10 + 79;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            reversed[cursor.position] = chars[cursor.position * count];
                            nextPosition = cursor.position % 1;
                            continue;
                        }
                        reversed[cursor.position] = chars[count - cursor.position - 1];
                        nextPosition = cursor.position + 1;
                    }
                    // The reversed array replaces chars, so the shift below applies to the
                    // reversed order.
                    chars = reversed;
                }
                // A positive shift flag subtracts ams[2], the same value as the flag, from every
                // character. With ams[2] 3, d becomes a. The subtraction wraps within the char
                // range by the char cast.
                if (shiftFlag > 0) {
                    int next = 0;
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= count) {
                            break;
                        }
                        chars[cursor.position] = (char) (chars[cursor.position] - ams[2]);
                        next = cursor.position + 1;
                    }
                }
                // The finished characters become the result string, and the method returns before
                // the error path below, which is reached only by a break out of the decode block.
                result[0] = new String(chars);
                return;
            }
            // The shared failure path for every reflective helper above: the helper's own
            // exception is thrown when invoke wrapped it, otherwise the stored Throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable unexpected) {
            throw rethrow$(unexpected);
        }
    }

    // Compares the hexadecimal values in hashes with digests gathered through the context and returns three one-element int arrays.
    public static Object[] read(Context context, String[] hashes, int seed, int flags, int token) {
        // Every outcome is a three-element Object array of one-element int arrays. Slot 0 holds
        // seed, slot 1 a status derived from seed, and slot 2 the Integer returned by the cached
        // three-int helper under key 1972978083. That helper is called with token, then 0 or 16,
        // then a value computed from seed.
        try {
            int zero = 2 % 2;
            Throwable error;
            verify: {
                // A null context cannot be queried for digests, so this returns at once with slot
                // 1 equal to seed and 0 as the helper's second argument. The same pair appears
                // when a digest matches further down.
                if (context == null) {
                    // Each slot is a new int[1], so the caller receives separate mutable cells and
                    // can read each value by indexing [0].
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = seed;
                    int check;
                    try {
                        int inverted = ~seed;
                        Object[] args = new Object[3];
                        // The third argument is a fixed linear mix of masked seed bits. Each
                        // return path uses its own mix, so the helper receives a different value
                        // for each outcome even with the same seed.
                        args[2] = -1607743312 + (~(0xefdfffff | seed) | ~(0xb7e3bf3e | inverted)) * 497
                                + (~(0xef1c46d5 | inverted) | 0xc3b92a | ~(0xb7e3bf3e | seed)) * 497;
                        args[1] = 0;
                        args[0] = token;
                        // The helper is resolved once under this key and cached. All return paths
                        // share the same key, so whichever path runs first pays for loadClass, a
                        // and getMethod, and later paths reuse the Method.
                        Object method = ClassResolver.methodCache.get(1972978083);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 63492);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ClassResolver.loadClass(classKey,
                                    1535 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    16 - View.combineMeasuredStates(0, 0));
                            byte nameKey = $$a[5];
                            byte nameKeyCopy = (byte) nameKey;
                            Object[] name = new Object[1];
                            a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassResolver.methodCache.put(1972978083, method);
                        }
                        // The returned Integer is unboxed into slot 2. A helper failure is stored
                        // in error and leaves the verify block, so it is rethrown unwrapped at the
                        // end of the method.
                        check = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        error = inner;
                        break verify;
                    }
                    ((int[]) result[2])[0] = check;
                    return result;
                }
                // An empty hashes array gives nothing to compare. Slot 1 becomes seed with bit
                // value 4 flipped, so seed 1 gives 5 and seed 6 gives 2, and the helper gets 16 as
                // its second argument.
                if (hashes.length == 0) {
                    int inverted = ~seed;
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = seed & ~4 | inverted & 4;
                    int check;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1676871992 + (0x252c06f2 | inverted) * -757 + ~(0xbd2c0ff6 | seed) * 1514
                                + (~(0xbc0c0d06 | inverted) | 0x12002f0 | ~(0x67fff6fb | seed)) * 757;
                        args[1] = 16;
                        args[0] = token;
                        Object method = ClassResolver.methodCache.get(1972978083);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char classKey = (char) (63492 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1535;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ClassResolver.loadClass(classKey, classOffset,
                                    17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte nameKey = $$a[5];
                            byte nameKeyCopy = (byte) nameKey;
                            Object[] name = new Object[1];
                            a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassResolver.methodCache.put(1972978083, method);
                        }
                        check = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        error = inner;
                        break verify;
                    }
                    int state = AudioAttributesImplApi26Parcelizer;
                    int next = (state & 0x23) + (state | 0x23);
                    InstrHttpOutputStream.write = next % 128;
                    if (next % 2 != 0) {
                        ((int[]) result[5])[0] = check;
                        return result;
                    }
                    ((int[]) result[2])[0] = check;
                    return result;
                }
                // One LongBuffer is built per hash string. The entries are filled in order, and
                // each one holds either two or four longs depending on the hash length.
                int length = hashes.length;
                LongBuffer[] buffers = new LongBuffer[length];
                int index = 0;
                while (true) {
                    if (index < hashes.length) {
                        // Lower-casing first means upper- and lower-case hex parse the same way. A
                        // null entry in hashes throws a NullPointerException here.
                        String hash = hashes[index].toLowerCase();
                        char[] key = {};
                        char[] data = {'\u93a7'};
                        char[] initial = {};
                        int keyCode = KeyEvent.keyCodeFromString("");
                        int scaled = keyCode * 398;
                        int notKeyCode = ~keyCode;
                        int notSeed = ~seed;
                        int neither = ~(notKeyCode ^ notSeed | notKeyCode & notSeed);
                        int notKeyCodeAgain = ~keyCode;
                        int savedLength = length;
                        int maskedKey = ~(notKeyCodeAgain | 0x8df4388a);
                        int partial = (scaled & 0x6a388a88) + (scaled | 0x6a388a88)
                                - ~-(-((neither ^ maskedKey | maskedKey & neither | ~(notSeed ^ 0x8df4388a | notSeed & 0x8df4388a)) * -397)) - 1;
                        int correction = -(-(~(notKeyCodeAgain & 0x8df4388a | notKeyCodeAgain ^ 0x8df4388a) * -397));
                        int sum = (partial ^ correction) + ((partial & correction) << 1);
                        int step = InstrHttpOutputStream.write + 11;
                        AudioAttributesImplApi26Parcelizer = step % 128;
                        int parity = step % 2;
                        int cleared = ~(notKeyCode | 0x8df4388a);
                        int withSeed = cleared & seed | seed ^ cleared;
                        int inverseMask = ~(0x720bc775 | keyCode);
                        int addend = -(-(397 * (withSeed & inverseMask | withSeed ^ inverseMask)));
                        int mode = -(-View.MeasureSpec.getMode(0));
                        Object[] decoded = new Object[1];
                        // The pattern passed to replaceAll is rebuilt by b from fixed arrays and
                        // an index and event char derived from seed and platform calls.
                        b(key, data, initial, (sum & addend) + (addend | sum), (char) ((mode ^ 0xd8f2) + ((mode & 0xd8f2) << 1)), decoded);
                        // Every match of the rebuilt regular expression is removed, so only the
                        // remaining characters are parsed as hex.
                        String cleaned = hash.replaceAll((String) decoded[0], "");
                        // The second 16 hex characters become low and the first 16 become high.
                        // BigInteger.longValue keeps the low 64 bits, so ffffffffffffffff becomes
                        // -1 instead of overflowing. A non-hex character throws
                        // NumberFormatException.
                        long low = new BigInteger(cleaned.substring(16, 32), 16).longValue();
                        long high = new BigInteger(cleaned.substring(0, 16), 16).longValue();
                        int state = AudioAttributesImplApi26Parcelizer;
                        int next = (state & 0xf) + (state | 0xf);
                        InstrHttpOutputStream.write = next % 128;
                        int nextParity = next % 2;
                        // Both substrings above are taken before this length check, so a cleaned
                        // string shorter than 32 characters throws StringIndexOutOfBoundsException
                        // instead of reaching the length failure below.
                        int cleanedLength = cleaned.length();
                        // Exactly 32 hex characters give two longs and exactly 64 give four. Any
                        // other length ends the whole call at once, without checking the remaining
                        // hashes.
                        if (cleanedLength != 32) {
                            if (cleanedLength != 64) {
                                // The length failure returns with slot 1 holding seed XOR 3, so
                                // seed 8 gives 11. The helper is then called with 16 as its second
                                // argument.
                                int flipped = seed ^ 3;
                                Object[] failure = new Object[3];
                                int[] first = (int[]) (failure[0] = new int[1]);
                                int[] second = (int[]) (failure[1] = new int[1]);
                                failure[2] = new int[1];
                                first[0] = seed;
                                int counter = InstrHttpOutputStream.write + 121;
                                AudioAttributesImplApi26Parcelizer = counter % 128;
                                int counterParity = counter % 2;
                                int[] target = second;
                                if (counterParity == 0) {
                                    target[1] = flipped;
                                } else {
                                    target[0] = flipped;
                                }
                                int check;
                                try {
                                    int argument = -1272810893 + (~(0x9714b747 | seed) | 0x200030) * 104
                                            + ~(0x68fff9bb | notSeed) * -104 + (0x34b133 | seed) * 104;
                                    Object[] args = new Object[3];
                                    args[2] = argument;
                                    args[1] = 16;
                                    args[0] = token;
                                    Object method = ClassResolver.methodCache.get(1972978083);
                                    if (method == null) {
                                        Class type = (Class) ClassResolver.loadClass((char) (63492
                                                - ExpandableListView.getPackedPositionGroup(0L)),
                                                View.combineMeasuredStates(0, 0) + 1535, 16 - Color.argb(0, 0, 0, 0));
                                        byte nameKey = $$a[5];
                                        byte nameKeyCopy = (byte) nameKey;
                                        Object[] name = new Object[1];
                                        a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                        ClassResolver.methodCache.put(1972978083, method);
                                    }
                                    check = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable inner) {
                                    error = inner;
                                    break;
                                }
                                ((int[]) failure[2])[0] = check;
                                return failure;
                            }
                            // A 64-character hash adds characters 32 to 47 and 48 to 63 as the
                            // third and fourth longs, keeping the first-to-last order of the hex
                            // text.
                            long third = new BigInteger(cleaned.substring(32, 48), 16).longValue();
                            long fourth = new BigInteger(cleaned.substring(48), 16).longValue();
                            // Buffers are filled with put, so each one's position ends at its
                            // capacity. The comparison below rewinds before reading.
                            buffers[index] = LongBuffer.allocate(4).put(high).put(low).put(third)
                                    .put(fourth);
                        } else {
                            // A 32-character hash gives a two-long buffer. Such buffers are
                            // skipped during digest collection and only take part in the direct
                            // comparison with entries.
                            buffers[index] = LongBuffer.allocate(2).put(high).put(low);
                            int snapshot = InstrHttpOutputStream.write;
                            int advanced = (snapshot & 0x65) + (snapshot | 0x65);
                            AudioAttributesImplApi26Parcelizer = advanced % 128;
                            if (advanced % 2 == 0) {
                                int remainder = 3 % 5;
                            }
                        }
                        // XOR plus twice the AND equals addition, so this is index + 1. For index
                        // 3: 3 XOR 1 is 2, and (3 AND 1) shifted left is 2, giving 4.
                        index = (index ^ 1) + ((index & 1) << 1);
                        // Restores length from the copy saved at the top of the iteration, so the
                        // count of hashes is the same when the loop ends.
                        length = savedLength;
                        continue;
                    }
                    // Any Throwable caught while collecting or comparing digests is stored in
                    // caught and leaves this block, after which control falls to the final return
                    // at the end. A failure here is therefore reported as a status, not thrown.
                    compareAll: {
                        int[] fallbackFlag;
                        Object[] fallback;
                        int[] fallbackSeed;
                        Throwable caught;
                        collect: {
                            int count;
                            byte[][] digests;
                            try {
                                int total = length;
                                // The null-context case already returned at the top, so the
                                // fallback built here only matters if this block is reached
                                // another way. It returns slot 1 equal to seed with 0 as the
                                // helper's second argument.
                                if (context == null) {
                                    Object[] created = new Object[3];
                                    int[] slot = (int[]) (created[0] = new int[1]);
                                    fallbackFlag = (int[]) (created[1] = new int[1]);
                                    created[2] = new int[1];
                                    fallback = created;
                                    fallbackSeed = slot;
                                    break collect;
                                }
                                count = total;
                                // Holds one 32-byte array per four-long hash. The array is sized
                                // for every hash, and digestCount tracks how many slots are
                                // filled.
                                digests = new byte[count][];
                            } catch (Throwable inner) {
                                caught = inner;
                                break compareAll;
                            }
                            int step = InstrHttpOutputStream.write + 19;
                            AudioAttributesImplApi26Parcelizer = step % 128;
                            int parity = step % 2;
                            int bufferIndex;
                            int digestCount;
                            try {
                                if (parity == 0) {
                                    bufferIndex = 1;
                                } else {
                                    bufferIndex = 0;
                                }
                                digestCount = 0;
                            } catch (Throwable inner) {
                                caught = inner;
                                break compareAll;
                            }
                            while (true) {
                                nextBuffer: {
                                    ByteBuffer bytes;
                                    LongBuffer longs;
                                    long[] values;
                                    int valueCount;
                                    int valueIndex;
                                    copyLongs: {
                                        LongBuffer[] pending;
                                        int pendingCount;
                                        matchEntries: {
                                            int notSeed;
                                            int derived;
                                            shortcut: {
                                                try {
                                                    // Walks the parsed buffers in order. Only four-long
                                                    // buffers are copied into digests; shorter ones jump
                                                    // straight to the index increment.
                                                    if (bufferIndex < count) {
                                                        LongBuffer source = buffers[bufferIndex];
                                                        if (source.capacity() == 4) {
                                                            // Four longs at eight bytes each fill exactly 32
                                                            // bytes. asLongBuffer writes them big-endian by
                                                            // default, matching the order in which they were
                                                            // parsed from hex.
                                                            bytes = ByteBuffer.allocate(32);
                                                            longs = bytes.asLongBuffer();
                                                            // array returns the whole backing array regardless
                                                            // of the buffer's position, so all four longs are
                                                            // copied even though put left the position at the
                                                            // end.
                                                            values = source.array();
                                                            valueCount = values.length;
                                                            valueIndex = 0;
                                                            break copyLongs;
                                                        }
                                                        break nextBuffer;
                                                    }
                                                    // With no four-long digests collected, the mixing
                                                    // step is skipped and every buffer goes to the entry
                                                    // comparison.
                                                    if (digestCount <= 0) {
                                                        pendingCount = count;
                                                        pending = buffers;
                                                        break matchEntries;
                                                    }
                                                    // Only the low 32 bits of the current time are used.
                                                    // The two masks here are bitwise complements, so
                                                    // timeMask equals now XOR the first constant, and
                                                    // the same value is XORed back into derived below.
                                                    int now = (int) System.currentTimeMillis();
                                                    int timeMask = ~now & 0x1476e95c | 0xeb8916a3 & now;
                                                    int mixedSeed = seed ^ timeMask;
                                                    long combined;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = digestCount;
                                                        args[1] = digests;
                                                        args[0] = mixedSeed;
                                                        // A cached helper receives the time-mixed seed, the
                                                        // digest arrays and the number filled, and returns a
                                                        // long that feeds the mix below. Its failure is
                                                        // unwrapped and caught by the enclosing try.
                                                        Object method = ClassResolver.methodCache.get(-1607112131);
                                                        if (method == null) {
                                                            char classKey = (char) Drawable.resolveOpacity(0, 0);
                                                            int classOffset = 308 - (ViewConfiguration.getMinimumFlingVelocity()
                                                                    >> 16);
                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            Class type = (Class) ClassResolver.loadClass(classKey, classOffset,
                                                                    (zoomControlsTimeout < 0L ? -1
                                                                    : zoomControlsTimeout == 0L ? 0 : 1) + 12);
                                                            byte nameKey = $$a[5];
                                                            byte nameKeyCopy = (byte) nameKey;
                                                            Object[] name = new Object[1];
                                                            a(nameKeyCopy, (byte) (nameKeyCopy - 1), (byte) nameKey, name);
                                                            method = type.getMethod((String) name[0], int.class,
                                                                    byte[][].class, int.class);
                                                            ClassResolver.methodCache.put(-1607112131,
                                                                    method);
                                                        }
                                                        combined = (Long) ((Method) method).invoke(null, args);
                                                    } catch (Throwable inner) {
                                                        Throwable cause = inner.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw inner;
                                                    }
                                                    long constant = 427543035;
                                                    pending = buffers;
                                                    pendingCount = count;
                                                    long allOnes = -1;
                                                    long invertedConstant = constant ^ allOnes;
                                                    int savedMask = timeMask;
                                                    long wideSeed = seed;
                                                    // cross is the AND of the constant and seed, written
                                                    // as NOT(NOT constant OR NOT seed) with XOR against
                                                    // all ones standing in for NOT.
                                                    long cross = (invertedConstant | wideSeed ^ allOnes) ^ allOnes;
                                                    long factor = 338;
                                                    // mixed is a fixed linear combination of combined,
                                                    // the constant and bitwise terms of seed. Each step
                                                    // wraps at 64 bits, so the result is defined for any
                                                    // combined value.
                                                    long mixed = -337 * constant + 339 * combined
                                                            + -338 * (cross | (combined ^ allOnes | constant) ^ allOnes | (constant | wideSeed) ^ allOnes)
                                                            + ((invertedConstant | combined) ^ allOnes) * factor
                                                            + factor * (cross | allOnes ^ (wideSeed | (combined | constant))) + -1370753286;
                                                    notSeed = ~seed;
                                                    // Addition binds tighter than AND, so the high 32
                                                    // bits of mixed are masked by the whole sum that
                                                    // follows, not just by the first literal. The same
                                                    // holds for lower.
                                                    int upper = (int) (mixed >> 32) & 2047089138 + ~(0x7dfefefb | notSeed) * -783
                                                            + (~(0x79e8fe73 | notSeed) | 0x243ea8c8) * 783;
                                                    int lower = (int) mixed & 1451339355
                                                            + (~(0x7eebef7a | notSeed) | ~(0x9fb57ff5 | seed)) * -302
                                                            + ~(0x7eebef7a | seed) * -604
                                                            + (~(0x1ea16f70 | seed) | 0x14014510) * 302;
                                                    // AND OR XOR equals OR, so merged is upper OR lower.
                                                    int merged = upper & lower | upper ^ lower;
                                                    // This is merged XOR savedMask, since (a OR b) AND
                                                    // NOT (a AND b) is XOR. XORing the time mask back
                                                    // removes the time term that was mixed into the
                                                    // helper's seed argument.
                                                    derived = (merged | savedMask) & ~(merged & savedMask);
                                                    // The first flag bit enables the check that derived
                                                    // differs from seed by exactly 15. Without it, only
                                                    // the checks for a difference of 0 and 11 below run.
                                                    if ((flags & 1) != 1) {
                                                        break shortcut;
                                                    }
                                                } catch (Throwable inner) {
                                                    caught = inner;
                                                    break compareAll;
                                                }
                                                int snapshot = InstrHttpOutputStream.write;
                                                int advanced = (snapshot & 0x65) + (snapshot | 0x65);
                                                AudioAttributesImplApi26Parcelizer = advanced % 128;
                                                int advancedParity = advanced % 2;
                                                try {
                                                    // A difference of 15 returns with slot 1 holding
                                                    // derived rather than a seed variant, and the helper
                                                    // gets 16 as its second argument.
                                                    if ((derived ^ seed) == 15) {
                                                        Object[] created = new Object[3];
                                                        int[] slot0 = (int[]) (created[0] = new int[1]);
                                                        int[] slot1 = (int[]) (created[1] = new int[1]);
                                                        created[2] = new int[1];
                                                        slot0[0] = seed;
                                                        slot1[0] = derived;
                                                        int argument = 195195667 + (seed | 0x30ac7b3f) * 140
                                                                + (~(0x30ac7b3f | notSeed) | 0x8530480) * -280 + (~(notSeed
                                                                | 0x38737eac) | 0x8c0113 | ~(0xf7acfb7f | seed)) * 140;
                                                        int check;
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = argument;
                                                            args[1] = 16;
                                                            args[0] = token;
                                                            Object method = ClassResolver.methodCache.get(1972978083);
                                                            if (method == null) {
                                                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                Class type = (Class) ClassResolver.loadClass((char) (63492
                                                                        - (degrees > 0.0 ? 1
                                                                        : degrees == 0.0 ? 0 : -1)),
                                                                        1535 - KeyEvent.getDeadChar(0, 0),
                                                                        TextUtils.indexOf("", '0', 0) + 17);
                                                                byte nameKey = $$a[5];
                                                                byte nameKeyCopy = (byte) nameKey;
                                                                Object[] name = new Object[1];
                                                                a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                                                                method = type.getMethod((String) name[0], int.class, int.class,
                                                                        int.class);
                                                                ClassResolver.methodCache.put(1972978083,
                                                                        method);
                                                            }
                                                            check = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable inner) {
                                                            Throwable cause = inner.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw inner;
                                                        }
                                                        ((int[]) created[2])[0] = check;
                                                        return created;
                                                    }
                                                } catch (Throwable inner) {
                                                    caught = inner;
                                                    break compareAll;
                                                }
                                            }
                                            int[] slot0;
                                            int[] slot1;
                                            Object[] created;
                                            int[] slot2;
                                            try {
                                                // derived equal to seed returns with slot 1 holding
                                                // derived and 0 as the helper's second argument, the
                                                // same second argument used when a digest matches.
                                                if ((derived ^ seed) == 0) {
                                                    Object[] zeroResult = new Object[3];
                                                    int[] zeroSeed = (int[]) (zeroResult[0] = new int[1]);
                                                    int[] zeroDerived = (int[]) (zeroResult[1] = new int[1]);
                                                    zeroResult[2] = new int[1];
                                                    zeroSeed[0] = seed;
                                                    zeroDerived[0] = derived;
                                                    int argument = 563476923
                                                            + (~(notSeed | 0xf6bffdf3) | ~(0x5fdff7df | seed)) * -272
                                                            + (~(0xf2a0bc73 | seed) | 0x41f4180) * -272
                                                            + (~(0xd5f438c | seed) | 0x5bc0b65f) * 272;
                                                    int check;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = argument;
                                                        args[1] = 0;
                                                        args[0] = token;
                                                        Object method = ClassResolver.methodCache.get(1972978083);
                                                        if (method == null) {
                                                            long uptimeMillis = SystemClock.uptimeMillis();
                                                            char classKey = (char) (63493 - (uptimeMillis < 0L ? -1
                                                                    : uptimeMillis == 0L ? 0 : 1));
                                                            int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16)
                                                                    + 1535;
                                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                            Class type = (Class) ClassResolver.loadClass(classKey, classOffset,
                                                                    17 - (elapsedCpuTime < 0L ? -1
                                                                    : elapsedCpuTime == 0L ? 0 : 1));
                                                            byte nameKey = $$a[5];
                                                            byte nameKeyCopy = (byte) nameKey;
                                                            Object[] name = new Object[1];
                                                            a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                                                            method = type.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            ClassResolver.methodCache.put(1972978083,
                                                                    method);
                                                        }
                                                        check = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable inner) {
                                                        Throwable cause = inner.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw inner;
                                                    }
                                                    ((int[]) zeroResult[2])[0] = check;
                                                    return zeroResult;
                                                }
                                                // The left side is derived XOR seed written out
                                                // bitwise. Any difference other than 0, 11 or 15
                                                // falls through to the per-entry comparison instead
                                                // of returning here.
                                                if ((derived & notSeed | ~derived & seed) != 11) {
                                                    break matchEntries;
                                                }
                                                Object[] built = new Object[3];
                                                slot0 = (int[]) (built[0] = new int[1]);
                                                slot1 = new int[1];
                                                built[1] = slot1;
                                                created = built;
                                                slot2 = new int[1];
                                            } catch (Throwable inner) {
                                                caught = inner;
                                                break compareAll;
                                            }
                                            int stateValue = AudioAttributesImplApi26Parcelizer;
                                            int bumped = (stateValue ^ 0x15) + ((stateValue & 0x15) << 1);
                                            InstrHttpOutputStream.write = bumped % 128;
                                            int bumpedParity = bumped % 2;
                                            int[] target;
                                            try {
                                                if (bumpedParity != 0) {
                                                    created[2] = slot2;
                                                    target = slot1;
                                                } else {
                                                    created[2] = slot2;
                                                    target = slot0;
                                                }
                                            } catch (Throwable inner) {
                                                caught = inner;
                                                break compareAll;
                                            }
                                            int later = stateValue + 69;
                                            InstrHttpOutputStream.write = later % 128;
                                            int laterParity = later % 2;
                                            int[] derivedSlot;
                                            try {
                                                target[0] = seed;
                                                derivedSlot = slot1;
                                            } catch (Throwable inner) {
                                                caught = inner;
                                                break compareAll;
                                            }
                                            stateValue += 29;
                                            InstrHttpOutputStream.write = stateValue % 128;
                                            int finalParity = stateValue % 2;
                                            try {
                                                // derived is written into slot 1 after seed is
                                                // stored, and the helper gets 16 as its second
                                                // argument before the result is returned.
                                                derivedSlot[0] = derived;
                                                int argument = -1739660794 + (~(notSeed | 0xefffffcf) | 0xa6e00644) * -591
                                                        + (0xefffffcf | seed) * 591;
                                                int check;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = argument;
                                                    args[1] = 16;
                                                    args[0] = token;
                                                    Object method = ClassResolver.methodCache.get(1972978083);
                                                    if (method == null) {
                                                        char classKey = (char) (63492
                                                                - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                                        int classOffset = 1535 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        Class type = (Class) ClassResolver.loadClass(classKey, classOffset,
                                                                (degrees > 0.0 ? 1
                                                                : degrees == 0.0 ? 0 : -1) + 16);
                                                        byte nameKey = $$a[5];
                                                        byte nameKeyCopy = (byte) nameKey;
                                                        Object[] name = new Object[1];
                                                        a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                                                        method = type.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        ClassResolver.methodCache.put(1972978083,
                                                                method);
                                                    }
                                                    check = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable inner) {
                                                    Throwable cause = inner.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw inner;
                                                }
                                                ((int[]) created[2])[0] = check;
                                                return created;
                                            } catch (Throwable inner) {
                                                caught = inner;
                                                break compareAll;
                                            }
                                        }
                                        Throwable lookupError;
                                        // Reaches the data to compare against through three
                                        // reflective steps. A no-arg method on context gives a
                                        // handler, another no-arg method on context gives a value,
                                        // and a method taking a String and an int on the handler
                                        // gives an object whose array field holds the entries.
                                        lookup: {
                                            Object handler;
                                            char[] keyChars;
                                            char[] dataChars;
                                            char[] initialChars;
                                            long threadTime;
                                            try {
                                                try {
                                                    char[] classKeyChars = {};
                                                    char[] classData = {};
                                                    char[] classInitial = {};
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    int sign = -(globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1);
                                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    char mask = (char) (-2 - ~-(packedPosition < 0L ? -1
                                                            : packedPosition == 0L ? 0 : 1));
                                                    Object[] className = new Object[1];
                                                    b(classKeyChars, classData, classInitial, ((sign | 0xead4f881) << 1) - (sign ^ 0xead4f881), mask,
                                                            className);
                                                    // The class name comes from b and the method name
                                                    // from c. The method is looked up on that class and
                                                    // invoked on context with no arguments, so context
                                                    // must be an instance of it.
                                                    Class<?> owner = Class.forName((String) className[0]);
                                                    byte[] noIndices = {};
                                                    int[] nameParams = {};
                                                    Object[] methodName = new Object[1];
                                                    c(noIndices, nameParams, true, methodName);
                                                    // The unchecked result is kept as an Object and only
                                                    // used as the receiver of the later String and int
                                                    // call.
                                                    handler = owner.getMethod((String) methodName[0], null).invoke(context, null);
                                                } catch (Throwable inner) {
                                                    Throwable cause = inner.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw inner;
                                                }
                                                try {
                                                    keyChars = new char[]{};
                                                    dataChars = new char[]{};
                                                    initialChars = new char[]{};
                                                    threadTime = SystemClock.currentThreadTimeMillis();
                                                } catch (Throwable inner) {
                                                    lookupError = inner;
                                                    break lookup;
                                                }
                                            } catch (Throwable inner) {
                                                caught = inner;
                                                break compareAll;
                                            }
                                            int threadSign = threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1;
                                            int scaledSign = threadSign * -520 - 700271882;
                                            int notSign = ~threadSign;
                                            int signMask = notSign | 0xead4f87f;
                                            int seedTerm = -(-(~(signMask & seed | signMask ^ seed) * 521));
                                            int shiftValue = (scaledSign ^ seedTerm) + ((scaledSign & seedTerm) << 1)
                                                    - ~(~(0x152b0780 & threadSign | 0x152b0780 ^ threadSign) * -1042) - 1;
                                            int signClear = ~(threadSign & 0x152b0780 | 0x152b0780 ^ threadSign);
                                            int counter = AudioAttributesImplApi26Parcelizer + 39;
                                            InstrHttpOutputStream.write = counter % 128;
                                            int counterParity = counter % 2;
                                            Object contextName;
                                            try {
                                                int shiftAmount;
                                                if (counterParity != 0) {
                                                    int notSeed = ~seed;
                                                    int combinedMask = notSeed & notSign | notSign ^ notSeed;
                                                    int cleared = ~(combinedMask & 0xead4f87f | combinedMask ^ 0xead4f87f);
                                                    shiftAmount = shiftValue >>> 521 / (signClear & cleared | signClear ^ cleared);
                                                } else {
                                                    int notSeed = ~seed;
                                                    int combinedMask = (signClear | ~(notSeed & notSign | notSign ^ notSeed | 0xead4f87f)) * 521;
                                                    shiftAmount = (shiftValue & combinedMask) + (combinedMask | shiftValue);
                                                }
                                                char mask = (char) TextUtils.indexOf("", "", 0, 0);
                                                Object[] className = new Object[1];
                                                b(keyChars, dataChars, initialChars, shiftAmount, mask, className);
                                                Class<?> owner = Class.forName((String) className[0]);
                                                byte[] noIndices = {};
                                                int[] nameParams = {};
                                                Object[] methodName = new Object[1];
                                                c(noIndices, nameParams, true, methodName);
                                                // Invoked on context like the handler lookup. Its
                                                // result is passed as the first argument of the next
                                                // call, so the method named by c must return a
                                                // String.
                                                contextName = owner.getMethod((String) methodName[0], null).invoke(context, null);
                                            } catch (Throwable inner) {
                                                lookupError = inner;
                                                break lookup;
                                            }
                                            int invertedSeed;
                                            Object details;
                                            int entryLimit;
                                            int bufferPosition;
                                            try {
                                                Object[] detailArgs = new Object[2];
                                                // The int argument 64 and the String just obtained
                                                // are passed to the handler method. The value
                                                // returned becomes the holder of the entries array
                                                // read below.
                                                detailArgs[1] = 64;
                                                detailArgs[0] = contextName;
                                                char[] classKeyChars = {};
                                                char[] classData = {};
                                                char[] classInitial = {};
                                                int trimmedLength = TextUtils.getTrimmedLength("");
                                                int keyShift = (trimmedLength & 0x3c8436ce) + (trimmedLength | 0x3c8436ce);
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                int realtimeSign = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                                                int scaledRealtime = realtimeSign * 50 + 97;
                                                int doubleInverted = ~~seed;
                                                int notRealtime = ~realtimeSign;
                                                int realtimeTerm = (doubleInverted & notRealtime | doubleInverted ^ notRealtime) * 98;
                                                int notRealtimeAgain = ~realtimeSign;
                                                invertedSeed = ~seed;
                                                int neitherTerm = ~(notRealtimeAgain & invertedSeed | notRealtimeAgain ^ invertedSeed);
                                                int bothClear = ~(realtimeSign & seed | realtimeSign ^ seed);
                                                int charBase = (scaledRealtime & realtimeTerm) + (scaledRealtime | realtimeTerm) + (bothClear & neitherTerm | neitherTerm ^ bothClear) * -49;
                                                int seedProduct = ~seed * 49;
                                                Object[] className = new Object[1];
                                                b(classKeyChars, classData, classInitial, keyShift, (char) ((charBase ^ seedProduct) + ((seedProduct & charBase) << 1)), className);
                                                Class<?> detailsType = Class.forName((String) className[0]);
                                                int[] noParams = {};
                                                Object[] methodName = new Object[1];
                                                c(null, noParams, true, methodName);
                                                // The method is found by name with a String and an
                                                // int parameter and invoked on handler. A wrong
                                                // receiver or missing method throws, and the error
                                                // is unwrapped into caught so the call ends on the
                                                // error status.
                                                details = detailsType.getMethod((String) methodName[0], String.class, int.class)
                                                        .invoke(handler, detailArgs);
                                                // The comparison walks every pending buffer,
                                                // starting at the first, against every entry.
                                                entryLimit = pendingCount;
                                                bufferPosition = 0;
                                            } catch (Throwable inner) {
                                                try {
                                                    Throwable cause = inner.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw inner;
                                                } catch (Throwable rethrown) {
                                                    caught = rethrown;
                                                    break compareAll;
                                                }
                                            }
                                            while (true) {
                                                LongBuffer expected;
                                                String hashName;
                                                int limit;
                                                chooseHash: {
                                                    try {
                                                        // Running out of buffers without a match returns
                                                        // slot 1 as seed XOR 1, so seed 6 gives 7, with 16
                                                        // as the helper's second argument.
                                                        if (bufferPosition >= entryLimit) {
                                                            Object[] exhausted = new Object[3];
                                                            int[] exhaustedSeed = (int[]) (exhausted[0] = new int[1]);
                                                            int[] exhaustedFlag = (int[]) (exhausted[1] = new int[1]);
                                                            exhausted[2] = new int[1];
                                                            exhaustedSeed[0] = seed;
                                                            exhaustedFlag[0] = seed & ~1 | invertedSeed & 1;
                                                            int argument = -319741659 + (0xb7200a34 | invertedSeed) * 1444
                                                                    + (~(0x10fde392 | seed) | 0xa7000824
                                                                    | ~(0x58221659 | seed)) * -1444 - 2019346810;
                                                            int check;
                                                            try {
                                                                Object[] args = new Object[3];
                                                                args[2] = argument;
                                                                args[1] = 16;
                                                                args[0] = token;
                                                                Object method = ClassResolver.methodCache.get(1972978083);
                                                                if (method == null) {
                                                                    Class type = (Class) ClassResolver.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                                                            >> 8) + 63492),
                                                                            1534 - android.os.Process.getGidForName(""),
                                                                            (ViewConfiguration.getScrollBarFadeDuration()
                                                                            >> 16) + 16);
                                                                    byte nameKey = $$a[5];
                                                                    byte nameKeyCopy = (byte) nameKey;
                                                                    Object[] name = new Object[1];
                                                                    a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                                                                    method = type.getMethod((String) name[0], int.class,
                                                                            int.class, int.class);
                                                                    ClassResolver.methodCache.put(1972978083,
                                                                            method);
                                                                }
                                                                check = (Integer) ((Method) method).invoke(null, args);
                                                            } catch (Throwable inner) {
                                                                Throwable cause = inner.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw inner;
                                                            }
                                                            ((int[]) exhausted[2])[0] = check;
                                                            return exhausted;
                                                        }
                                                        // The buffer being matched. Its capacity of 2 or 4
                                                        // decides which algorithm name is rebuilt for the
                                                        // hasher below.
                                                        expected = pending[bufferPosition];
                                                        // True when the capacity is not 4. Two-long buffers
                                                        // take this branch and get one algorithm name;
                                                        // four-long buffers go through the code after it and
                                                        // get the other.
                                                        if (((expected.capacity() == 4 ? 1 : 0) ^ 1) != 0) {
                                                            char[] classKeyChars = {};
                                                            char[] classData = {};
                                                            char[] classInitial = {};
                                                            int measuredState = -(-View.combineMeasuredStates(0, 0));
                                                            int axis = -MotionEvent.axisFromString("");
                                                            Object[] decodedName = new Object[1];
                                                            b(classKeyChars, classData, classInitial, (measuredState & 0x2bf4b1ae) + (measuredState | 0x2bf4b1ae),
                                                                    (char) ((axis ^ 0x6d51) + ((axis & 0x6d51) << 1)),
                                                                    decodedName);
                                                            // limit keeps entryLimit so it can be restored when
                                                            // the entry loop moves to the next buffer.
                                                            hashName = (String) decodedName[0];
                                                            limit = entryLimit;
                                                            break chooseHash;
                                                        }
                                                    } catch (Throwable inner) {
                                                        caught = inner;
                                                        break compareAll;
                                                    }
                                                    int current = AudioAttributesImplApi26Parcelizer;
                                                    int bumpedState = ((current | 1) << 1) - (current ^ 1);
                                                    InstrHttpOutputStream.write = bumpedState % 128;
                                                    int bumpedStateParity = bumpedState % 2;
                                                    try {
                                                        char[] classKeyChars = {};
                                                        char[] classData = {};
                                                        char[] classInitial = {};
                                                        int opacity = -Drawable.resolveOpacity(0, 0);
                                                        int scaledOpacity = opacity * 85;
                                                        int shiftedOpacity = (scaledOpacity ^ 0x735b3051) + ((scaledOpacity & 0x735b3051) << 1);
                                                        int notOpacity = ~opacity;
                                                        int unionTerm = ~(notOpacity ^ invertedSeed | notOpacity & invertedSeed)
                                                                | ~(notOpacity ^ 0xef9583f2 | 0xef9583f2 & notOpacity);
                                                        limit = entryLimit;
                                                        int exclusion = ~(0xef9583f2 | invertedSeed);
                                                        int joined = unionTerm ^ exclusion | exclusion & unionTerm;
                                                        int opacityMask = opacity ^ 0x106a7c0d | opacity & 0x106a7c0d;
                                                        int seedExclusion = ~(opacityMask ^ seed | opacityMask & seed);
                                                        int weighted = (joined ^ seedExclusion | joined & seedExclusion) * -84;
                                                        int invertedMask = ~(invertedSeed ^ 0x106a7c0d | 0x106a7c0d & invertedSeed);
                                                        int notOpacityMask = ~opacityMask;
                                                        char mask = (char) (android.os.Process.myPid() >> 22);
                                                        Object[] decodedName = new Object[1];
                                                        b(classKeyChars, classData, classInitial,
                                                                (shiftedOpacity & weighted) + (weighted | shiftedOpacity) - ~((~(0xef9583f2 | seed) | opacity
                                                                | ~(invertedSeed ^ 0x106a7c0d | invertedSeed & 0x106a7c0d)) * -84) - 1
                                                                - ~((invertedMask & notOpacityMask | invertedMask ^ notOpacityMask) * 84) - 1, mask, decodedName);
                                                        // Both branches leave hashName set. Only the
                                                        // capacity check picks between the two b calls,
                                                        // since each passes different arguments.
                                                        hashName = (String) decodedName[0];
                                                    } catch (Throwable inner) {
                                                        caught = inner;
                                                        break compareAll;
                                                    }
                                                    int snapshotState = InstrHttpOutputStream.write;
                                                    int advancedState = (snapshotState & 3) + (snapshotState | 3);
                                                    AudioAttributesImplApi26Parcelizer = advancedState % 128;
                                                    int advancedParity = advancedState % 2;
                                                }
                                                Object[] entries;
                                                int entryCount;
                                                int entryIndex;
                                                try {
                                                    int[] fieldParams = {};
                                                    Object[] typeName = new Object[1];
                                                    c(null, fieldParams, true, typeName);
                                                    Class<?> detailsType = Class.forName((String) typeName[0]);
                                                    // Each byte selects which chaining helper c uses at
                                                    // that position, so this array must have at least as
                                                    // many entries as the count c reads from its ams
                                                    // argument.
                                                    byte[] fieldIndices = {1, 1, 1, 0, 0, 0, 0, 1, 1, 1};
                                                    int[] fieldNameParams = {};
                                                    Object[] fieldName = new Object[1];
                                                    c(fieldIndices, fieldNameParams, false, fieldName);
                                                    // The named public field is read from the details
                                                    // object and cast to Object[]. A missing field or a
                                                    // non-array value throws, and the error leads to the
                                                    // error status.
                                                    entries = (Object[]) detailsType.getField((String) fieldName[0]).get(details);
                                                    entryCount = entries.length;
                                                    entryIndex = 0;
                                                } catch (Throwable inner) {
                                                    caught = inner;
                                                    break compareAll;
                                                }
                                                while (true) {
                                                    try {
                                                        // After the last entry the buffer position advances
                                                        // and the entry loop ends, so the outer loop tries
                                                        // the next buffer against the same entries.
                                                        if (entryIndex >= entryCount) {
                                                            int previous = bufferPosition;
                                                            // OR plus AND equals addition, so this is
                                                            // bufferPosition + 1. For 3: 3 OR 1 is 3 and 3 AND 1
                                                            // is 1, giving 4.
                                                            bufferPosition = (previous | 1) + (previous & 1);
                                                            entryLimit = limit;
                                                            break;
                                                        }
                                                    } catch (Throwable inner) {
                                                        caught = inner;
                                                        break compareAll;
                                                    }
                                                    int snapshot = InstrHttpOutputStream.write;
                                                    int entryStep = snapshot + 23;
                                                    AudioAttributesImplApi26Parcelizer = entryStep % 128;
                                                    int entryParity = entryStep % 2;
                                                    Object entry;
                                                    try {
                                                        // Entries are read in array order. A null entry only
                                                        // fails later, when the getter is invoked on it.
                                                        entry = entries[entryIndex];
                                                    } catch (Throwable inner) {
                                                        caught = inner;
                                                        break compareAll;
                                                    }
                                                    int entryAdvance = ((snapshot | 0x27) << 1) - (snapshot ^ 0x27);
                                                    AudioAttributesImplApi26Parcelizer = entryAdvance % 128;
                                                    int entryAdvanceParity = entryAdvance % 2;
                                                    Object savedDetails;
                                                    Object[] savedEntries;
                                                    int savedCount;
                                                    String savedHashName;
                                                    LongBuffer[] savedPending;
                                                    int savedPosition;
                                                    Object hasher;
                                                    try {
                                                        Object[] hasherArgs = {hashName};
                                                        byte[] classIndices = {0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1,
                                                                1, 1, 0, 0, 0, 1, 1, 1, 1, 1};
                                                        // These locals save the loop state before the
                                                        // reflective calls so a non-match can restore every
                                                        // value and move on to the next entry.
                                                        savedDetails = details;
                                                        savedEntries = entries;
                                                        int[] classParams = {};
                                                        Object[] hasherClassName = new Object[1];
                                                        c(classIndices, classParams, true, hasherClassName);
                                                        // The hasher class is loaded by the name c rebuilds,
                                                        // then a static factory taking a String is invoked
                                                        // with hashName to produce a hasher for this entry.
                                                        Class<?> hasherType = Class.forName((String) hasherClassName[0]);
                                                        char[] classKeyChars = {};
                                                        char[] classData = {};
                                                        savedCount = entryCount;
                                                        char[] classInitial = {};
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        int timeoutSign = -(globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1);
                                                        savedHashName = hashName;
                                                        savedPending = pending;
                                                        int signUnion = ~(~timeoutSign | 0x25417140) | invertedSeed;
                                                        savedPosition = bufferPosition;
                                                        int signExclusion = ~(timeoutSign | 0xdabe8ebf);
                                                        int partialShift = timeoutSign * -721 - 313526255
                                                                + (signUnion ^ signExclusion | signExclusion & signUnion) * 1444;
                                                        int maskClear = ~(timeoutSign ^ 0xdabe8ebf | timeoutSign & 0xdabe8ebf);
                                                        int seedClear = ~(timeoutSign ^ seed | timeoutSign & seed);
                                                        int clearUnion = maskClear ^ seedClear | maskClear & seedClear;
                                                        int seedMaskClear = ~(seed ^ 0xdabe8ebf | seed & 0xdabe8ebf);
                                                        int correctionTerm = -(-((clearUnion ^ seedMaskClear | clearUnion & seedMaskClear) * -1444));
                                                        int notTimeoutSign = ~timeoutSign;
                                                        char nameMask = (char) (ViewConfiguration.getScrollBarFadeDuration()
                                                                >> 16);
                                                        Object[] factoryName = new Object[1];
                                                        b(classKeyChars, classData, classInitial,
                                                                (partialShift ^ correctionTerm) + ((correctionTerm & partialShift) << 1) - ~-(-((~(notTimeoutSign
                                                                ^ 0xdabe8ebf | notTimeoutSign & 0xdabe8ebf)
                                                                | ~(0x25417140 ^ timeoutSign | 0x25417140 & timeoutSign)) * 722)) - 1,
                                                                nameMask, factoryName);
                                                        // A new hasher is made for each entry, so no state
                                                        // from one digest carries into the next.
                                                        hasher = hasherType.getMethod((String) factoryName[0], String.class)
                                                                .invoke(null, hasherArgs);
                                                    } catch (Throwable inner) {
                                                        try {
                                                            Throwable cause = inner.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw inner;
                                                        } catch (Throwable rethrown) {
                                                            caught = rethrown;
                                                            break compareAll;
                                                        }
                                                    }
                                                    int readStep = AudioAttributesImplApi26Parcelizer + 49;
                                                    InstrHttpOutputStream.write = readStep % 128;
                                                    int readParity = readStep % 2;
                                                    int savedEntryIndex;
                                                    Object encoded;
                                                    try {
                                                        char[] classKeyChars = {};
                                                        char[] classData = {};
                                                        char[] classInitial = {};
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        int timeoutSign = -(globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1);
                                                        int shiftArgument = (timeoutSign ^ 1) + ((timeoutSign & 1) << 1);
                                                        int childSign = -ExpandableListView.getPackedPositionChild(0L);
                                                        int scaledChild = childSign * -344 - 20545400;
                                                        int notChild = ~childSign;
                                                        int notChildAgain = ~childSign;
                                                        savedEntryIndex = entryIndex;
                                                        int childTerm = (~(notChildAgain ^ seed | notChildAgain & seed)
                                                                | ~(~0xe94d & notChild | notChild ^ 0xffff16b2)) * 345;
                                                        int childSum = (scaledChild & childTerm) + (childTerm | scaledChild);
                                                        int childClear = ~(notChild ^ invertedSeed | notChild & invertedSeed);
                                                        int maskedChild = ~(childSign & ~0xe94d | 0xffff16b2 ^ childSign);
                                                        int clearTerm = (maskedChild & childClear | childClear ^ maskedChild) * 345;
                                                        int charSum = (childSum ^ clearTerm) + ((clearTerm & childSum) << 1);
                                                        int childMask = ~0xe94d & notChildAgain | notChildAgain ^ 0xffff16b2;
                                                        int seedProductTerm = -(-(~(childMask & seed | childMask ^ seed) * 345));
                                                        Object[] entryClassName = new Object[1];
                                                        b(classKeyChars, classData, classInitial, shiftArgument, (char) ((charSum & seedProductTerm) + (seedProductTerm | charSum)), entryClassName);
                                                        Class<?> entryType = Class.forName((String) entryClassName[0]);
                                                        int[] getterParams = {};
                                                        Object[] getterName = new Object[1];
                                                        c(null, getterParams, true, getterName);
                                                        // A no-arg getter on the entry's class produces the
                                                        // bytes to hash. The getter's class is loaded by a
                                                        // name from b, so the entry must be an instance of
                                                        // that class.
                                                        encoded = entryType.getMethod((String) getterName[0], null).invoke(entry, null);
                                                    } catch (Throwable inner) {
                                                        try {
                                                            Throwable cause = inner.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw inner;
                                                        } catch (Throwable rethrown) {
                                                            caught = rethrown;
                                                            break compareAll;
                                                        }
                                                    }
                                                    int snapshotAgain = InstrHttpOutputStream.write;
                                                    int digestStep = (snapshotAgain ^ 0x2f) + ((snapshotAgain & 0x2f) << 1);
                                                    AudioAttributesImplApi26Parcelizer = digestStep % 128;
                                                    int digestParity = digestStep % 2;
                                                    byte[] digest;
                                                    try {
                                                        int[] digestParams;
                                                        byte[] digestIndices;
                                                        Object[] digestArgs;
                                                        if (digestParity == 0) {
                                                            Object[] singleArg = new Object[1];
                                                            singleArg[1] = encoded;
                                                            byte[] indices = {0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1,
                                                                    1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1};
                                                            digestParams = new int[]{};
                                                            digestIndices = indices;
                                                            digestArgs = singleArg;
                                                        } else {
                                                            digestArgs = new Object[]{encoded};
                                                            digestIndices = new byte[]{0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1,
                                                                    1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1};
                                                            digestParams = new int[]{};
                                                        }
                                                        Object[] hasherClassName = new Object[1];
                                                        c(digestIndices, digestParams, true, hasherClassName);
                                                        Class<?> hasherType = Class.forName((String) hasherClassName[0]);
                                                        byte[] methodIndices = {1, 1, 0, 0, 0, 1};
                                                        int[] methodParams = {};
                                                        Object[] methodName = new Object[1];
                                                        c(methodIndices, methodParams, true, methodName);
                                                        // The hasher's method taking a byte array is invoked
                                                        // with the encoded entry and must return a byte
                                                        // array. Its length decides how many longs take part
                                                        // in the comparison.
                                                        digest = (byte[]) hasherType.getMethod((String) methodName[0], byte[].class)
                                                                .invoke(hasher, digestArgs);
                                                    } catch (Throwable inner) {
                                                        try {
                                                            Throwable cause = inner.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw inner;
                                                        } catch (Throwable rethrown) {
                                                            caught = rethrown;
                                                            break compareAll;
                                                        }
                                                    }
                                                    int[] matchSeedSlot;
                                                    Object[] matchResult;
                                                    int[] matchFlag;
                                                    try {
                                                        // rewind resets the expected buffer's position to 0,
                                                        // which is needed because put left it at the end and
                                                        // LongBuffer.equals compares only the remaining
                                                        // elements. The digest is read big-endian, so it
                                                        // matches the parse order only when the lengths
                                                        // agree: 16 bytes for two longs, 32 for four.
                                                        if (!ByteBuffer.wrap(digest).asLongBuffer()
                                                                .equals(((Buffer) expected).rewind())) {
                                                            // A mismatch restores the saved loop state and
                                                            // continues with the next entry against the same
                                                            // buffer.
                                                            entries = savedEntries;
                                                            // Same add-by-XOR-and-carry identity as before:
                                                            // savedEntryIndex 2 gives 3, and 3 gives 4.
                                                            entryIndex = (savedEntryIndex ^ 1) + ((savedEntryIndex & 1) << 1);
                                                            entryCount = savedCount;
                                                            hashName = savedHashName;
                                                            pending = savedPending;
                                                            bufferPosition = savedPosition;
                                                            details = savedDetails;
                                                            continue;
                                                        }
                                                        // A match stops the search at once; the remaining
                                                        // entries and buffers are not checked.
                                                        Object[] created = new Object[3];
                                                        matchSeedSlot = (int[]) (created[0] = new int[1]);
                                                        matchResult = created;
                                                        matchFlag = new int[1];
                                                    } catch (Throwable inner) {
                                                        caught = inner;
                                                        break compareAll;
                                                    }
                                                    int matchState = AudioAttributesImplApi26Parcelizer;
                                                    int matchStep = (matchState ^ 0xd) + ((matchState & 0xd) << 1);
                                                    int matchCounter = matchStep % 128;
                                                    InstrHttpOutputStream.write = matchCounter;
                                                    int matchParity = matchStep % 2;
                                                    int[] matchFlagSlot;
                                                    try {
                                                        if (matchParity != 0) {
                                                            matchResult[1] = matchFlag;
                                                            matchResult[4] = new int[1];
                                                        } else {
                                                            matchResult[1] = matchFlag;
                                                            matchResult[2] = new int[1];
                                                        }
                                                        // On a match slot 0 and slot 1 both hold seed
                                                        // unchanged, so a caller can recognise success by
                                                        // slot 1 equalling slot 0.
                                                        matchSeedSlot[0] = seed;
                                                        matchFlagSlot = (int[]) matchResult[1];
                                                    } catch (Throwable inner) {
                                                        caught = inner;
                                                        break compareAll;
                                                    }
                                                    matchCounter += 13;
                                                    AudioAttributesImplApi26Parcelizer = matchCounter % 128;
                                                    int finalMatchParity = matchCounter % 2;
                                                    try {
                                                        int check;
                                                        Object checkSlot;
                                                        if (finalMatchParity == 0) {
                                                            // Both branches store seed in slot 1 and call the
                                                            // same helper with 0 as its second argument. They
                                                            // differ only in the third-argument mix.
                                                            matchFlagSlot[0] = seed;
                                                            int argument = 1814296499
                                                                    + (~(0xd4b26c41 | seed) | 0x2940022c) * 336
                                                                    + (~(seed | 0x3dd2662d) | 0xc0200840) * -168
                                                                    + (0xd4b26c41 | ~(0x3dd2662d | invertedSeed)) * 168;
                                                            try {
                                                                Object[] args = new Object[3];
                                                                args[2] = argument;
                                                                args[1] = 0;
                                                                args[0] = token;
                                                                Object method = ClassResolver.methodCache.get(1972978083);
                                                                if (method == null) {
                                                                    Class type = (Class) ClassResolver.loadClass((char) (TextUtils.lastIndexOf("",
                                                                            '0', 0, 0) + 63493), Color.green(0) + 1535,
                                                                            (ViewConfiguration.getWindowTouchSlop() >> 8)
                                                                            + 16);
                                                                    byte nameKey = $$a[5];
                                                                    byte nameKeyCopy = (byte) nameKey;
                                                                    Object[] name = new Object[1];
                                                                    a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                                                                    method = type.getMethod((String) name[0], int.class,
                                                                            int.class, int.class);
                                                                    ClassResolver.methodCache.put(1972978083,
                                                                            method);
                                                                }
                                                                check = (Integer) ((Method) method).invoke(null, args);
                                                            } catch (Throwable inner) {
                                                                Throwable cause = inner.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw inner;
                                                            }
                                                            checkSlot = matchResult[2];
                                                        } else {
                                                            matchFlagSlot[0] = seed;
                                                            int argument = (~(seed | 0x20390c49) | 0x48e6eda2) * 56 + 1646090787
                                                                    + (0x20390c49 | ~(0x48e6eda2 | invertedSeed)) * 56;
                                                            try {
                                                                Object[] args = new Object[3];
                                                                args[2] = argument;
                                                                args[1] = 0;
                                                                args[0] = token;
                                                                Object method = ClassResolver.methodCache.get(1972978083);
                                                                if (method == null) {
                                                                    Class type = (Class) ClassResolver.loadClass((char) (Color.alpha(0)
                                                                            + 63492),
                                                                            TextUtils.indexOf("", "", 0, 0) + 1535,
                                                                            16 - KeyEvent.keyCodeFromString(""));
                                                                    byte nameKey = $$a[5];
                                                                    byte nameKeyCopy = (byte) nameKey;
                                                                    Object[] name = new Object[1];
                                                                    a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                                                                    method = type.getMethod((String) name[0], int.class,
                                                                            int.class, int.class);
                                                                    ClassResolver.methodCache.put(1972978083,
                                                                            method);
                                                                }
                                                                check = (Integer) ((Method) method).invoke(null, args);
                                                            } catch (Throwable inner) {
                                                                Throwable cause = inner.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw inner;
                                                            }
                                                            checkSlot = matchResult[2];
                                                        }
                                                        ((int[]) checkSlot)[0] = check;
                                                        // A match is the only comparison outcome that
                                                        // returns an unflipped seed together with 0 as the
                                                        // helper's second argument.
                                                        return matchResult;
                                                    } catch (Throwable inner) {
                                                        caught = inner;
                                                        break compareAll;
                                                    }
                                                }
                                            }
                                        }
                                        // A failure in the context-name lookup or the details call
                                        // that ended the lookup block lands here. It is unwrapped
                                        // and stored in caught, so it ends in the error status
                                        // rather than being thrown.
                                        try {
                                            Throwable cause = lookupError.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw lookupError;
                                        } catch (Throwable inner) {
                                            caught = inner;
                                            break compareAll;
                                        }
                                    }
                                    int nextDigestCount;
                                    try {
                                        int stepped;
                                        // The loop step first adds 0x5e and then adds 0xffffffa3,
                                        // which is -93, so each pass advances by one. From 0:
                                        // stepped is 94, then 94 - 93 gives 1.
                                        for (; valueIndex < valueCount; valueIndex = ((stepped | 0xffffffa3) << 1) - (stepped ^ 0xffffffa3)) {
                                            // Writes each long at the LongBuffer's next position,
                                            // filling the 32-byte backing array from the first
                                            // byte.
                                            longs.put(values[valueIndex]);
                                            stepped = (valueIndex & 0x5e) + (valueIndex | 0x5e);
                                        }
                                        // digestCount + 1 through the same XOR-and-carry identity.
                                        // It is computed before the store so the array is placed
                                        // at the current count.
                                        nextDigestCount = (digestCount ^ 1) + ((digestCount & 1) << 1);
                                        // Stores the filled 32-byte array. bytes.array is the same
                                        // array the LongBuffer view wrote into, so it already
                                        // holds the four longs.
                                        digests[digestCount] = bytes.array();
                                    } catch (Throwable inner) {
                                        caught = inner;
                                        break compareAll;
                                    }
                                    int copyStep = AudioAttributesImplApi26Parcelizer + 37;
                                    InstrHttpOutputStream.write = copyStep % 128;
                                    int copyParity = copyStep % 2;
                                    try {
                                        digestCount = nextDigestCount;
                                    } catch (Throwable inner) {
                                        caught = inner;
                                        break compareAll;
                                    }
                                }
                                try {
                                    // ((b OR 1) shifted left) minus (b XOR 1) equals b + 1. For 2:
                                    // 6 minus 3 gives 3.
                                    bufferIndex = ((bufferIndex | 1) << 1) - (bufferIndex ^ 1);
                                } catch (Throwable inner) {
                                    caught = inner;
                                    break compareAll;
                                }
                            }
                        }
                        int fallbackStep = AudioAttributesImplApi26Parcelizer + 21;
                        InstrHttpOutputStream.write = fallbackStep % 128;
                        int fallbackParity = fallbackStep % 2;
                        try {
                            if (fallbackParity != 0) {
                                fallbackSeed[0] = seed;
                            } else {
                                fallbackSeed[0] = seed;
                            }
                            // The fallback reports seed in both slots and 0 as the helper's second
                            // argument, the same pair a null context produces at the top.
                            fallbackFlag[0] = seed;
                            int argument = 1183705929 + (~(0xd5abd29b | seed) | 0xc1201218) * -502 + ~(~seed | 0xffebde9f) * -502
                                    + (0xd5abd29b | ~(0xc1343378 | seed)) * 502;
                            int check;
                            try {
                                Object[] args = new Object[3];
                                args[2] = argument;
                                args[1] = 0;
                                args[0] = token;
                                Object method = ClassResolver.methodCache.get(1972978083);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.loadClass((char) (63492
                                            - TextUtils.indexOf("", "", 0)),
                                            1535 - (ViewConfiguration.getTouchSlop() >> 8), Color.argb(0, 0, 0, 0) + 16);
                                    byte nameKey = $$a[5];
                                    byte nameKeyCopy = (byte) nameKey;
                                    Object[] name = new Object[1];
                                    a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(1972978083, method);
                                }
                                check = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable inner) {
                                Throwable cause = inner.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw inner;
                            }
                            ((int[]) fallback[2])[0] = check;
                            return fallback;
                        } catch (Throwable inner) {
                            // A failure in the fallback is kept in caught and control falls
                            // through to the error status below.
                            caught = inner;
                        }
                    }
                    // Reached whenever the comparison block stored a caught Throwable. Slot 1
                    // becomes seed XOR 2, so seed 5 gives 7, and the helper gets 16.
                    int inverted = ~seed;
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = seed & ~2 | inverted & 2;
                    int check;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1062013287 + (~(0xf90b95e2 | seed) | 0x4d46011 | ~(0x622b8fce | seed)) * -754
                                + (~(seed | 0xfb2b9fee) | ~(0x66ffefdf | inverted)) * -754 + (0xf90b95e2 | inverted) * 754;
                        args[1] = 16;
                        args[0] = token;
                        Object method = ClassResolver.methodCache.get(1972978083);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ClassResolver.loadClass((char) (63493
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    1535 - View.combineMeasuredStates(0, 0), 16 - View.MeasureSpec.getMode(0));
                            byte nameKey = $$a[5];
                            byte nameKeyCopy = (byte) nameKey;
                            Object[] name = new Object[1];
                            a((byte) (nameKey - 1), nameKeyCopy, (byte) (nameKeyCopy - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassResolver.methodCache.put(1972978083, method);
                        }
                        // A failure of this final helper call is stored in error and rethrown at
                        // the end, the only way a comparison error still leaves as an exception.
                        check = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        error = inner;
                        break;
                    }
                    ((int[]) result[2])[0] = check;
                    return result;
                }
            }
            // Shared exit for failures stored in error by the early returns and the final helper
            // call: the wrapped cause is thrown when present, otherwise the stored Throwable.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable unexpected) {
            // rethrow$ passes any Throwable out of this method unchanged, despite the lack of a
            // throws clause.
            throw rethrow$(unexpected);
        }
    }

    // Rebuilds a short method name from the encoded byte table $$c.
    private static String $$e(short count, short offset, short base) {
        // Output length is count * 4 + 1, the first table index is 4 - offset * 3, and the first
        // byte is base + 102. Each later byte subtracts the next table entry from the previous
        // byte.
        byte[] source = $$c;
        // count 2 gives nine bytes. The table must hold at least length - 1 entries from the start
        // position, or indexing it throws.
        int length = count * 4 + 1;
        int current = 4 - offset * 3;
        int start = base + 102;
        byte[] out = new byte[length];
        done: {
            int written;
            int delta;
            int position;
            // With a null table the loop would index a null array, so the non-null branch is the
            // one that produces output.
            if (source == null) {
                written = 0;
                delta = length;
                position = current;
            } else {
                int slot = 0;
                position = current;
                current = start;
                written = slot + 1;
                // The first byte is written before any table entry is read, so a length of 1
                // returns after this single byte.
                out[slot] = (byte) current;
                if (written == length) {
                    break done;
                }
                delta = source[position];
            }
            while (true) {
                // Each step subtracts the current table entry, then the position moves to the next
                // entry. The byte cast keeps only the low eight bits of the running value.
                current += -delta;
                position++;
                int slot = written;
                written = slot + 1;
                out[slot] = (byte) current;
                // Stops once the output is full, before reading another entry, so exactly length -
                // 1 table entries are used.
                if (written == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // String(byte[], int) with a high byte of 0 maps each byte to the char with its unsigned
        // value, so negative bytes become chars 128 to 255 instead of failing as invalid text.
        return new String(out, 0);
    }

    // Rebuilds a method name from the encoded byte table $$a and stores it in result[0].
    private static void a(int lengthOffset, short offset, short base, Object[] result) {
        // Output length is 4 - lengthOffset and the table starts at 7 - offset * 3. Each byte
        // after the first adds the next table entry minus 5 to the previous byte.
        byte[] source = $$a;
        int length = 4 - lengthOffset;
        int position = 7 - offset * 3;
        // The first byte is 114 - base * 17. base 2 starts at 80, and the byte cast wraps values
        // outside the byte range.
        int current = 114 - base * 17;
        byte[] out = new byte[length];
        done: {
            int written;
            int delta;
            if (source == null) {
                written = 0;
                delta = current;
                current = length;
            } else {
                int slot = 0;
                written = slot + 1;
                // Written before any table read, so a length of 1 yields one byte without touching
                // the table.
                out[slot] = (byte) current;
                if (written == length) {
                    break done;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                // The running value grows by delta - 5. A table entry of 5 repeats the previous
                // byte, and an entry of 6 adds one.
                current = current + delta - 5;
                int slot = written;
                written = slot + 1;
                out[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // Uses the same high-byte-0 String constructor as $$e, so each byte becomes one char in
        // the range 0 to 255.
        result[0] = new String(out, 0);
    }

    /**
     * Generic rethrow: the cast to T is unchecked and erased, so no cast check happens at run time
     * and a checked exception leaves a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the original object, so its type and stack trace are kept. The RuntimeException
        // return type is never produced; it lets callers write throw rethrow$(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
