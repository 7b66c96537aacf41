/*
 * Holds one service call's request data: the endpoint and original request given at construction,
 * an HTTP method that defaults to POST, the URI, path, insertion-ordered parameters, headers, body
 * stream and length, write-once metrics and a verified flag. Most accessors read or write a field
 * directly. Content length, content and header additions go through the static dispatch method,
 * which picks a branch from the sum of two integer keys. Most accessors also advance the static
 * counters flowCounter and flowStep modulo 128, and these counters are shared by every instance.
 * isVerified runs a reflective check, whose result and clock stamp are cached in static fields,
 * before it returns the flag that markVerified sets.
 */
package com.amazonaws;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.http.HttpMethodName;
import com.amazonaws.util.AWSRequestMetrics;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import internal.CipherState;
import internal.ReflectionCache;

public class DefaultRequest<T> implements Request<T> {
    /**
     * Table read by decodeName; when decodeName is called with half 0, it returns before indexing
     * this table.
     */
    private static final byte[] emptyBytes = {};
    private static final int nameSeed;
    /**
     * Counter pair advanced modulo 128 inside decodeString, kept apart from flowCounter and
     * flowStep.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowStep;
    /**
     * Byte table and seed from which decodeDataString and isVerified build class and method names.
     */
    private static final byte[] dataStringTable;
    private static final int dataStringSeed;
    /**
     * Byte table read by decodeByteString; isVerified takes its element 14 as the seed for field
     * names.
     */
    private static final byte[] byteStringTable;
    private static final int byteStringSeed;
    /**
     * Shared by all instances: most accessors advance these two counters by fixed odd steps modulo
     * 128, so their values depend on the order of calls across every request object.
     */
    private static int flowCounter;
    private static int flowStep;
    /**
     * charTable is the grid that decodeString reads by row and column (index = row * gridSize +
     * column); keyChar is mapped through a reflective call to give gridSize.
     */
    private static char[] charTable;
    private static char keyChar;
    // Content of the request, if any.
    private InputStream content;
    /**
     * Written only by dispatch selector 1 and read by its default branch; it stays 0 until set.
     */
    private long contentLength;
    private String endpoint;
    private String resourcePath;
    /**
     * False after construction; only markVerified sets it, and isVerified returns it once its
     * check has passed.
     */
    private boolean verified = false;
    /**
     * Write-once: setMetrics refuses a second assignment once a non-null value is held.
     */
    private AWSRequestMetrics metrics;
    private String path;
    /**
     * Fixed at construction and returned by getOriginalRequest.
     */
    private final AmazonWebServiceRequest originalRequest;

    static {
        // Starting values for the seeds, counters and tables; all three tables start with no
        // entries.
        nameSeed = 233;
        decodeFlowCounter = 0;
        decodeFlowStep = 1;
        dataStringTable = new byte[]{};
        dataStringSeed = 99;
        byteStringTable = new byte[]{};
        byteStringSeed = 109;
        flowCounter = 0;
        flowStep = 1;
        charTable = new char[]{};
        keyChar = '\ubab9';
    }

    /**
     * Request parameters, kept in insertion order.
     */
    private final Map<String, String> parameters = new LinkedHashMap<>();
    /**
     * Request headers.
     */
    private final Map<String, String> headers = new HashMap<>();
    /**
     * The HTTP method of this request.
     */
    private HttpMethodName httpMethod = HttpMethodName.POST;
    /**
     * Returned by getPathSuffix; the constructor leaves it null.
     */
    private String pathSuffix;
    /**
     * The URI of this request.
     */
    private URI uri;

    // Selects one of four accessors from the two keys and the caller's identity hash.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // These inverted forms feed the mixed expression below. The terms that carry hash cancel
        // bit by bit, so the selector always equals first + second (mod 2^32), whatever the
        // identity hash.
        int notFirst = ~first;
        int notSecond = ~second;
        int neither = ~(first | second);
        // At each bit, the 1444 term equals the -1444 term plus (first & second), and first +
        // second = 2*(first & second) + (first ^ second), so the whole sum reduces to first +
        // second. Example: setContentLength passes 729146038 and -729146037, giving 1; addHeader
        // gives 2, getContent 3 and getContentLength 0.
        int selector = first * -721 + second * -721 + (~hash | ~(notFirst | notSecond) | neither) * 1444
                + (~(hash | second) | (~(first | hash) | neither)) * -1444
                + (~(first | notSecond) | ~(second | notFirst)) * 722;
        Object result = null;
        // Selector 1 stores a content length, 2 puts a header and 3 returns the content stream.
        // Any other value returns the stored length as a Long. The two setter branches leave
        // result null.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    // Default branch; args holds only the request.
                    DefaultRequest request = (DefaultRequest) args[0];
                    int zero = 2 % 2;
                    // The counter updates in this branch do not affect the returned length.
                    int counter = flowCounter;
                    int next = counter + 119;
                    flowStep = next % 128;
                    int parity = next % 2;
                    long contentLength = request.contentLength;
                    int next2 = counter + 121;
                    flowStep = next2 % 128;
                    int parity2 = next2 % 2;
                    // Autoboxed to Long; getContentLength casts the result back to Long, so this
                    // branch must keep returning a boxed long.
                    result = contentLength;
                } else {
                    result = getStream(args);
                }
            } else {
                // args carries the request, the header name and the header value, in that order.
                DefaultRequest request = (DefaultRequest) args[0];
                String name = (String) args[1];
                String value = (String) args[2];
                int zero = 2 % 2;
                int next = flowCounter + 5;
                flowStep = next % 128;
                int parity = next % 2;
                // HashMap put: a repeated name replaces the earlier value, and a null name or
                // value is accepted.
                request.headers.put(name, value);
                int next2 = flowCounter + 55;
                flowStep = next2 % 128;
                int parity2 = next2 % 2;
            }
        } else {
            DefaultRequest request = (DefaultRequest) args[0];
            // Accepts any Number and narrows it with longValue; setContentLength passes a Long.
            long contentLength = ((Number) args[1]).longValue();
            int zero = 2 % 2;
            int next = flowCounter + 113;
            // This branch sets flowStep first and then derives flowCounter from it, the reverse of
            // the other branches.
            int step = flowStep = next % 128;
            int parity = next % 2;
            request.contentLength = contentLength;
            int next2 = step + 81;
            flowCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        return result;
    }

    /**
     * Creates a new DefaultRequest object.
     */
    public DefaultRequest(AmazonWebServiceRequest originalRequest, String endpoint) {
        // Only these two fields are set. The method stays POST, both maps start empty, URI, path,
        // content and metrics stay null, contentLength is 0 and verified is false until a setter
        // changes them.
        this.endpoint = endpoint;
        this.originalRequest = originalRequest;
    }

    private static Object getStream(Object[] args) {
        // Reached through dispatch selector 3, with args[0] being the request.
        DefaultRequest request = (DefaultRequest) args[0];
        int zero = 2 % 2;
        int next = flowCounter + 115;
        flowStep = next % 128;
        int parity = next % 2;
        InputStream content = request.content;
        if (parity == 0) {
            int crash = 5 / 0;
        }
        return content;
    }

    @Override
    public final AmazonWebServiceRequest getOriginalRequest() {
        int zero = 2 % 2;
        int next = flowCounter + 87;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return originalRequest;
    }

    @Override
    public final Map<String, String> getHeaders() {
        int zero = 2 % 2;
        int next = flowStep + 37;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        // Returns the backing HashMap itself, so callers that change it change this request's
        // headers directly.
        Map<String, String> headers = this.headers;
        int next2 = counter + 13;
        flowStep = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return headers;
    }

    @Override
    public final void setPath(String path) {
        int zero = 2 % 2;
        int next = flowCounter + 75;
        flowStep = next % 128;
        int parity = next % 2;
        // Stored as given. toString adds a leading slash when printing a path that lacks one, but
        // the stored value is not changed.
        this.path = path;
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    public final String getPath() {
        int zero = 2 % 2;
        int counter = flowCounter;
        int next = counter + 1;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String path = this.path;
        counter += 125;
        flowStep = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return path;
    }

    @Override
    public final void addParameter(String name, String value) {
        int zero = 2 % 2;
        int next = flowStep + 25;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            this.parameters.put(name, value);
            throw null;
        }
        // LinkedHashMap keeps first-insertion order, so adding a name that is already present
        // replaces its value without moving it.
        this.parameters.put(name, value);
        int next2 = flowCounter + 69;
        flowStep = next2 % 128;
        int parity = next2 % 2;
    }

    @Override
    public final Map<String, String> getParameters() {
        int zero = 2 % 2;
        int next = flowCounter + 75;
        int step = flowStep = next % 128;
        int parity = next % 2;
        // The live map, not a copy; toString walks it in insertion order.
        Map<String, String> parameters = this.parameters;
        int next2 = step + 37;
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
        return parameters;
    }

    @Override
    public final HttpMethodName getHttpMethod() {
        int zero = 2 % 2;
        int next = flowStep + 105;
        flowCounter = next % 128;
        int parity = next % 2;
        HttpMethodName httpMethod = this.httpMethod;
        if (parity != 0) {
            int crash = 29 / 0;
        }
        return httpMethod;
    }

    @Override
    public final void setHttpMethod(HttpMethodName httpMethod) {
        int zero = 2 % 2;
        int counter = flowCounter;
        int next = counter + 91;
        flowStep = next % 128;
        int parity = next % 2;
        // Replaces the POST default; toString prints this value first.
        this.httpMethod = httpMethod;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 85;
        flowStep = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static void decodeByteString(short lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        // The three seeds become a length, a starting byte and a table offset. Example: lengthSeed
        // 1 gives length 28, the first byte is 82 - 5*valueSeed, and each later byte adds
        // table[indexSeed+5], then table[indexSeed+6], and so on, to a running value.
        int value = 82 - valueSeed * 5;
        int length = 30 - lengthSeed * 2;
        byte[] table = byteStringTable;
        int position = indexSeed + 4;
        byte[] bytes = new byte[length];
        int count;
        if (table == null) {
            value += position;
            count = 0;
        } else {
            count = 0;
        }
        // Writes exactly length bytes. Because the value is a running sum, each byte depends on
        // every table entry read before it.
        while (true) {
            bytes[count] = (byte) value;
            if (++count == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same unsigned value, 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = table[position] + value;
        }
    }

    // Decodes a pair-substituted char string against the key table.
    private static void decodeString(char[] encoded, byte shift, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // CipherState carries the current pair index, the two chars of the pair and the rows
            // and columns that the branches below read and update.
            CipherState state = new CipherState();
            char[] table = charTable;
            Throwable error;
            decode: {
                // When a grid exists, each of its chars is passed through a reflectively resolved
                // static int-to-char method. The mapped copy replaces table for this call only,
                // and charTable itself is left as it was.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int next = decodeFlowStep + 83;
                    decodeFlowCounter = next % 128;
                    int parity = next % 2;
                    for (int index = 0; index < tableLength; index++) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // A null from ReflectionCache.get leads to a ReflectionCache.resolve
                            // call for a method taking one int; the Method is then invoked with a
                            // null receiver, so it must be static.
                            Object method = ReflectionCache.get(-1431804276);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ReflectionCache.resolve((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 143,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        13 - (android.os.Process.myTid() >> 22), -140839350, false, "",
                                        new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // The key char goes through the same cache key and method, and the result serves
                // as the grid's side length.
                char key = keyChar;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.get(-1431804276);
                    gridSize = (Character) ((Method) (method == null
                            ? ReflectionCache.resolve(android.os.Process.getGidForName("") + 144,
                            (char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 13,
                            -140839350, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] result = new char[length];
                int pairEnd;
                // An odd length leaves a last char with no partner, which is only shifted back.
                // Example: length 5 decodes positions 0-1 and 2-3 as pairs, and position 4 becomes
                // encoded[4] - shift.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (encoded[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                // Lengths 0 and 1 skip the pair loop entirely.
                if (pairEnd > 1) {
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical chars is not looked up in the grid; each char is
                        // just reduced by shift.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int column;
                            try {
                                // The 13 arguments interleave the shared state with gridSize. The
                                // returned int is compared with state.secondColumn to choose among
                                // the three grid branches.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(-685145965);
                                if (method == null) {
                                    int resolveKey = ExpandableListView.getPackedPositionType(0L) + 357;
                                    char resolveChar = (char) (11321 - TextUtils.lastIndexOf("", '0'));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int resolveLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                                    byte zeroByte = (byte) 0;
                                    byte oneByte = (byte) (zeroByte + 1);
                                    // decodeName supplies the method name passed to resolve,
                                    // together with a parameter list matching the 13 arguments.
                                    method = ReflectionCache.resolve(resolveKey, resolveChar, resolveLength, -1977937835, false,
                                            decodeName(zeroByte, oneByte, (byte) (oneByte - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // Equal columns: a second reflective call gives the first char's grid
                            // index, while the second index is computed directly from the stored
                            // row and column.
                            if (column == state.secondColumn) {
                                int next = decodeFlowStep + 79;
                                decodeFlowCounter = next % 128;
                                int parity = next % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(1124496175);
                                    if (method == null) {
                                        int resolveKey = TextUtils.indexOf("", '0', 0, 0) + 274;
                                        char resolveChar = (char) KeyEvent.normalizeMetaState(0);
                                        int resolveLength = View.combineMeasuredStates(0, 0) + 13;
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        method = ReflectionCache.resolve(resolveKey, resolveChar, resolveLength, 506782697, false,
                                                decodeName(zeroByte, sameByte, (byte) sameByte),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Example with gridSize 5: secondRow 2 and secondColumn 3 give
                                // index 13.
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int next2 = decodeFlowCounter + 45;
                                decodeFlowStep = next2 % 128;
                                int parity2 = next2 % 2;
                            } else if (state.firstRow == state.secondRow) {
                                int next = decodeFlowStep + 77;
                                decodeFlowCounter = next % 128;
                                int parity = next % 2;
                                // Same row: both columns move one place left and wrap around.
                                // Adding gridSize - 1 before the modulo keeps the result
                                // non-negative. Example with gridSize 5: column 0 becomes (0 + 4)
                                // % 5 = 4, and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: each char takes the other char's
                                // column within its own row. Example with gridSize 5, first at
                                // (1,3) and second at (2,0): the indices are 1*5+0 = 5 and 2*5+3 =
                                // 13.
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Pairs advance by two. Since pairEnd is even, state.index + 1 never goes
                        // past the last paired position.
                        state.index += 2;
                    }
                }
                // As the final step, every output char, the unpaired last one included, is XORed
                // with the same 16-bit constant.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode; unwraps the invocation's cause so that callers
            // see the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged and unwrapped, checked or not.
            throw rethrow(thrown);
        }
    }

    private static void decodeDataString(byte indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        // Example: lengthSeed 1 gives scaled 17, a 22-byte output and last index 21. The first
        // byte is 8*valueSeed + 111, and table reading starts at 21*indexSeed + 4.
        int index = indexSeed * 21 + 4;
        int scaled = lengthSeed * 17;
        int value = valueSeed * 8 + 111;
        byte[] table = dataStringTable;
        byte[] bytes = new byte[scaled + 5];
        int last = scaled + 4;
        decode: {
            int delta;
            int position;
            if (table == null) {
                delta = last;
                position = 0;
            } else {
                position = 0;
                // Position 0 takes the start value directly; each later byte is the previous byte
                // minus a table entry minus 5.
                bytes[position] = (byte) value;
                if (position == last) {
                    break decode;
                }
                position++;
                delta = table[index];
            }
            // The index moves one ahead per step, so byte k (k at least 1) uses the entry k - 1
            // places after the start offset.
            while (true) {
                index++;
                value = value + -delta - 5;
                bytes[position] = (byte) value;
                if (position == last) {
                    break;
                }
                position++;
                delta = table[index];
            }
        }
        // With hibyte 0, each byte becomes one char of the same unsigned value.
        out[0] = new String(bytes, 0);
    }

    @Override
    public final void setUri(URI uri) {
        int zero = 2 % 2;
        int next = flowCounter + 1;
        flowStep = next % 128;
        int parity = next % 2;
        // Stored as given and printed second by toString.
        this.uri = uri;
        if (parity == 0) {
            int crash = 77 / 0;
        }
    }

    @Override
    public final URI getUri() {
        int zero = 2 % 2;
        int step = flowStep;
        int next = step + 125;
        flowCounter = next % 128;
        URI uri;
        if (next % 2 != 0) {
            uri = this.uri;
            int crash = 55 / 0;
        } else {
            uri = this.uri;
        }
        step += 71;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int crash = 49 / 0;
        }
        return uri;
    }

    @Override
    public final String getEndpoint() {
        int zero = 2 % 2;
        int next = flowStep + 123;
        flowCounter = next % 128;
        int parity = next % 2;
        String endpoint = this.endpoint;
        if (parity != 0) {
            int crash = 40 / 0;
        }
        return endpoint;
    }

    @Override
    public final void setContent(InputStream content) {
        int zero = 2 % 2;
        int next = flowCounter + 35;
        flowStep = next % 128;
        int parity = next % 2;
        // Held by reference; this class neither reads nor closes the stream.
        this.content = content;
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    public final void setHeaders(Map<String, String> headers) {
        int zero = 2 % 2;
        int next = flowCounter + 51;
        flowStep = next % 128;
        int parity = next % 2;
        // Clearing and then copying replaces the contents in place, so a map obtained earlier from
        // getHeaders sees the new entries. Passing that same map empties it before the copy, which
        // leaves it empty. A null argument fails in putAll after the old entries are already gone.
        this.headers.clear();
        this.headers.putAll(headers);
        int next2 = flowStep + 83;
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public final void setParameters(Map<String, String> parameters) {
        int zero = 2 % 2;
        int next = flowStep + 101;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            this.parameters.clear();
            this.parameters.putAll(parameters);
            int crash = 84 / 0;
        } else {
            // Same clear-then-copy rule as setHeaders. The new insertion order follows the
            // argument's iteration order.
            this.parameters.clear();
            this.parameters.putAll(parameters);
        }
        int next2 = flowCounter + 71;
        flowStep = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final String getResourcePath() {
        int zero = 2 % 2;
        int counter = flowCounter;
        int next = counter + 55;
        flowStep = next % 128;
        int parity = next % 2;
        String resourcePath = this.resourcePath;
        int next2 = counter + 103;
        flowStep = next2 % 128;
        int parity2 = next2 % 2;
        return resourcePath;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        // Produces "<method> <uri> <path> " followed by the optional parameter and header lists.
        // Example: a GET with null URI, path "items" and parameter a=1 prints the method, "null",
        // "/items", then "Parameters: (a: 1, ) ".
        StringBuilder sb = new StringBuilder();
        sb.append(this.httpMethod);
        sb.append(" ");
        sb.append(this.uri);
        sb.append(" ");
        String path = this.path;
        // A null path prints as a single "/".
        if (path == null) {
            int next = flowStep + 69;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                sb.append("/");
                ((Object) null).hashCode();
                throw null;
            }
            sb.append("/");
        } else {
            // A path without a leading slash gets one, so "items" and "/items" print the same.
            if (!path.startsWith("/")) {
                sb.append("/");
            }
            sb.append(path);
            int next = flowStep + 29;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        sb.append(" ");
        // Each entry is followed by ", ", so a non-empty list ends with ", )". An empty map prints
        // no parameter section at all.
        if (!this.parameters.isEmpty()) {
            sb.append("Parameters: (");
            Iterator<String> iterator = this.parameters.keySet().iterator();
            while (iterator.hasNext()) {
                int next = flowStep + 125;
                flowCounter = next % 128;
                int parity = next % 2;
                String name = iterator.next();
                String value = this.parameters.get(name);
                sb.append(name);
                sb.append(": ");
                sb.append(value);
                sb.append(", ");
            }
            sb.append(") ");
            int next = flowStep + 33;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        // Headers print in HashMap iteration order, which is not their insertion order.
        if (!this.headers.isEmpty()) {
            sb.append("Headers: (");
            for (String name : this.headers.keySet()) {
                String value = this.headers.get(name);
                sb.append(name);
                sb.append(": ");
                sb.append(value);
                sb.append(", ");
            }
            sb.append(") ");
        }
        return sb.toString();
    }

    @Override
    @Deprecated
    public final AWSRequestMetrics getMetrics() {
        int zero = 2 % 2;
        int next = flowStep + 37;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        AWSRequestMetrics metrics = this.metrics;
        int next2 = counter + 99;
        flowStep = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return metrics;
    }

    @Override
    @Deprecated
    public final void setMetrics(AWSRequestMetrics metrics) {
        int zero = 2 % 2;
        int step = flowStep;
        int next = step + 51;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Only a non-null current value blocks the call. Setting null first leaves the field open
        // for a later assignment. A second non-null set throws IllegalStateException before
        // anything changes.
        if (this.metrics != null) {
            throw new IllegalStateException("AWSRequestMetrics has already been set on this request");
        }
        this.metrics = metrics;
        step += 119;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public final boolean isVerified() {
        try {
            int zero = 2 % 2;
            // Static long field holding the clock reading of the last full check, located through
            // ReflectionCache; a value of -1 forces the full check.
            Object stampField = ReflectionCache.get(-1488089728);
            if (stampField == null) {
                int resolveKey = 339 - KeyEvent.normalizeMetaState(0);
                char resolveChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
                int resolveLength = 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte seed = byteStringTable[14];
                byte negated = (byte) -seed;
                Object[] name = new Object[1];
                decodeByteString(negated, (byte) (negated - 1), (byte) seed, name);
                stampField = ReflectionCache.resolve(resolveKey, resolveChar, resolveLength, -92332730, false, (String) name[0], null);
            }
            long stamp = ((Field) stampField).getLong(null);
            Object[] check;
            // Reuses the cached check while the stored stamp is recent, else recomputes and stores it.
            verify: {
                // Fast path: taken when a stamp exists and the stamp plus 2040 is at least the
                // current value of a reflectively named no-argument static clock method. Example:
                // stamp 10000 is reused while the clock reads up to 12040, and a reading of 12041
                // triggers a new check.
                if (stamp != -1L) {
                    int next = flowCounter + 93;
                    flowStep = next % 128;
                    int parity = next % 2;
                    char[] classChars = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte classShift = (byte) (116 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                    Object[] className = new Object[1];
                    decodeString(classChars, classShift, classLength, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    byte methodShift = (byte) (TextUtils.indexOf("", "") + 117);
                    int methodLength = 15 - TextUtils.getOffsetAfter("", 0);
                    Object[] methodName = new Object[1];
                    decodeString(methodChars, methodShift, methodLength, methodName);
                    if (stamp + 2040L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                        int next2 = flowCounter + 9;
                        flowStep = next2 % 128;
                        int parity2 = next2 % 2;
                        Object resultField = ReflectionCache.get(1535912707);
                        if (resultField == null) {
                            int resolveKey = AndroidCharacter.getMirror('0') + 291;
                            char resolveChar = (char) Color.blue(0);
                            int resolveLength = TextUtils.getTrimmedLength("") + 8;
                            byte seed = byteStringTable[14];
                            Object[] name = new Object[1];
                            decodeByteString((byte) (seed + 1), (byte) -seed, (byte) 26, name);
                            resultField = ReflectionCache.resolve(resolveKey, resolveChar, resolveLength, 113163205, false, (String) name[0], null);
                        }
                        // Copies the cached result's expected value, actual value and message into
                        // a fresh four-slot array rather than handing out the cached one.
                        Object[] cached = (Object[]) ((Field) resultField).get(null);
                        check = new Object[4];
                        int[] expected = (int[]) (check[0] = new int[1]);
                        int[] actual = (int[]) (check[1] = new int[1]);
                        check[3] = new int[1];
                        int actualValue = ((int[]) cached[1])[0];
                        int expectedValue = ((int[]) cached[0])[0];
                        String message = (String) cached[2];
                        actual[0] = actualValue;
                        expected[0] = expectedValue;
                        check[2] = message;
                        // Slot 3 gets a value mixed from this object's identity hash and
                        // constants. It is then scrambled with shift-xor steps of 13, 17 and 5,
                        // the well-known 32-bit xorshift triple.
                        int identityHashCode = System.identityHashCode(this);
                        int mixed = 1406269096 + (~identityHashCode | 0x1c2819) * 1324
                                + (~(identityHashCode | 0x551d39d9) | ~(0x207eec1f | identityHashCode)) * -1324
                                + 1731979641;
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) check[3])[0] = folded ^ folded << 5;
                        break verify;
                    }
                }
                // Slow path: a hash of this object comes from a reflectively named static method
                // that takes one Object.
                char[] classChars = {};
                byte classShift = (byte) (Color.green(0) + 26);
                int classLength = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] className = new Object[1];
                decodeString(classChars, classShift, classLength, className);
                Class<?> hashClass = Class.forName((String) className[0]);
                char[] methodChars = {};
                byte methodShift = (byte) (KeyEvent.normalizeMetaState(0) + 109);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int methodLength = 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] methodName = new Object[1];
                decodeString(methodChars, methodShift, methodLength, methodName);
                int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                // The hash and a fixed int go to a static (int, int) method on a class named by
                // decodeDataString; its Object[] result becomes the check.
                try {
                    Object[] args = new Object[2];
                    args[1] = -686744715;
                    args[0] = hash;
                    byte[] table = dataStringTable;
                    byte low = (byte) table[25];
                    byte same = (byte) low;
                    Object[] checkClassName = new Object[1];
                    decodeDataString(low, same, (byte) (same + 1), checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte masked = (byte) (dataStringSeed & 5);
                    byte tail = (byte) table[25];
                    Object[] checkMethodName = new Object[1];
                    decodeDataString(masked, (byte) masked, tail, checkMethodName);
                    check = (Object[]) checkClass.getMethod((String) checkMethodName[0], int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the invocation's cause so that the underlying exception is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object resultField = ReflectionCache.get(1535912707);
                if (resultField == null) {
                    int resolveKey = 339 - (KeyEvent.getMaxKeyCode() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    char resolveChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int resolveLength = 7 - TextUtils.lastIndexOf("", '0', 0);
                    byte seed = byteStringTable[14];
                    Object[] name = new Object[1];
                    decodeByteString((byte) (seed + 1), (byte) -seed, (byte) 26, name);
                    resultField = ReflectionCache.resolve(resolveKey, resolveChar, resolveLength, 113163205, false, (String) name[0], null);
                }
                ((Field) resultField).set(null, check);
                long now;
                // The clock is read after the check, so the reuse window starts when the check
                // finished.
                try {
                    char[] clockClassChars = {};
                    byte clockClassShift = (byte) (115 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    int clockClassLength = View.resolveSize(0, 0) + 22;
                    Object[] clockClassName = new Object[1];
                    decodeString(clockClassChars, clockClassShift, clockClassLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] clockMethodChars = {};
                    byte clockMethodShift = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 117);
                    int clockMethodLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] clockMethodName = new Object[1];
                    decodeString(clockMethodChars, clockMethodShift, clockMethodLength, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure in reaching the clock surfaces as a RuntimeException with no
                    // message or cause. In that case the result field has already been replaced,
                    // but the stamp keeps its old value.
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                Object stampTarget = ReflectionCache.get(-1488089728);
                if (stampTarget == null) {
                    int resolveKey = 338 - TextUtils.indexOf("", '0');
                    char resolveChar = (char) (android.os.Process.myPid() >> 22);
                    int resolveLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                    byte seed = byteStringTable[14];
                    byte negated = (byte) -seed;
                    Object[] name = new Object[1];
                    decodeByteString(negated, (byte) (negated - 1), (byte) seed, name);
                    stampTarget = ReflectionCache.resolve(resolveKey, resolveChar, resolveLength, -92332730, false, (String) name[0], null);
                }
                ((Field) stampTarget).set(null, boxedNow);
                int next = flowStep + 11;
                flowCounter = next % 128;
                int parity = next % 2;
            }
            // Both paths meet here, with slot 0 holding the expected value and slot 1 the actual
            // one. When they differ, the message is added to a discarded list and throw null
            // raises a NullPointerException, so the flag is never returned.
            int expectedCheck = ((int[]) check[0])[0];
            if (((int[]) check[1])[0] != expectedCheck) {
                new ArrayList<>().add((String) check[2]);
                throw null;
            }
            int next = flowStep + 87;
            flowCounter = next % 128;
            int parity = next % 2;
            // After a passing check, a follow-up array is built from the check. Its slot 3 is
            // re-mixed from the previous slot-3 value and the identity hash through the same
            // xorshift steps.
            Object[] refreshed = new Object[4];
            int[] expected = (int[]) (refreshed[0] = new int[1]);
            int[] actual = (int[]) (refreshed[1] = new int[1]);
            refreshed[3] = new int[1];
            int previous = ((int[]) check[3])[0];
            int actualValue = ((int[]) check[1])[0];
            int expectedValue = ((int[]) check[0])[0];
            String message = (String) check[2];
            actual[0] = actualValue;
            expected[0] = expectedValue;
            refreshed[2] = message;
            int identityHashCode = System.identityHashCode(this);
            int inverted = ~identityHashCode;
            int mixed = previous + (144148632 + (~(0xdc9e3f39 | identityHashCode) | ~(0x523a6532 | inverted)) * -1808
                    + (~(0xfddfbffd | identityHashCode) | ~(inverted | 0x737be5f6)) * 904
                    + (~(identityHashCode | 0xadc59acd) | 0x214180c4 | ~(0x2361c0c6 | inverted)) * 904);
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) refreshed[3])[0] = folded ^ folded << 5;
            int next2 = flowCounter + 29;
            flowStep = next2 % 128;
            int parity2 = next2 % 2;
            // The returned value depends only on markVerified. The check decides whether the
            // method returns at all, not which value it returns.
            return this.verified;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void markVerified() {
        int zero = 2 % 2;
        int next = flowCounter + 101;
        int step = flowStep = next % 128;
        int parity = next % 2;
        // One-way: nothing in this class sets verified back to false.
        this.verified = true;
        int next2 = step + 27;
        flowCounter = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String getPathSuffix() {
        int zero = 2 % 2;
        int counter = flowCounter;
        int next = counter + 57;
        flowStep = next % 128;
        int parity = next % 2;
        String pathSuffix = this.pathSuffix;
        int next2 = counter + 101;
        flowStep = next2 % 128;
        if (next2 % 2 == 0) {
            int crash = 18 / 0;
        }
        return pathSuffix;
    }

    @Override
    public final void setContentLength(long contentLength) {
        // The keys sum to 1, which selects the content-length store branch of dispatch; the
        // identity hash does not affect the choice.
        dispatch(new Object[]{this, Long.valueOf(contentLength)}, 729146038, -729146037, System.identityHashCode(this));
    }

    @Override
    public final long getContentLength() {
        // The keys sum to 0, so dispatch takes its default branch and returns the stored length as
        // a Long.
        return ((Long) dispatch(new Object[]{this}, 1395812348, -1395812348, System.identityHashCode(this))).longValue();
    }

    @Override
    public final InputStream getContent() {
        // The keys sum to 3, which routes to getStream.
        return (InputStream) dispatch(new Object[]{this}, -509168441, 509168444, System.identityHashCode(this));
    }

    @Override
    public final void addHeader(String name, String value) {
        // The keys sum to 2; the header is put into the same map that getHeaders returns.
        dispatch(new Object[]{this, name, value}, -1127211750, 1127211752, System.identityHashCode(this));
    }

    private static String decodeName(int offset, byte start, byte half) {
        // With half 0, as in both calls from decodeString, the output is one byte long and last is
        // 0. The loop therefore writes start*54 + 68 and returns without reading the table.
        int index = 3 - offset * 2;
        byte[] table = emptyBytes;
        int value = start * 54 + 68;
        int doubled = half * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            value += -table[index];
        }
    }

    // Throws a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable propagates as it is.
        // Callers infer E as RuntimeException and write "throw rethrow(x)" so that the statement
        // is known to end the path.
        throw (E) thrown;
    }
}
