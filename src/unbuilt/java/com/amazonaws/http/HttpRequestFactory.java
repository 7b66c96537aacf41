/*
 * Builds an HttpRequest from an SDK Request by joining the endpoint with the resource path,
 * choosing whether encoded parameters go in the query string or the POST body, and rewriting PATCH
 * as POST with an override header. A private helper fills the header map: a computed Host header,
 * then the request's own headers, then a form-encoded Content-Type if none is set. The charset
 * text of that Content-Type comes from a, which rebuilds a string from the write table through
 * methods looked up by reflection and cached in DecoderRuntime.METHOD_CACHE. b builds the names of
 * those methods. The static counters are shared by every call and kept modulo 128.
 */
package com.amazonaws.http;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Request;
import com.amazonaws.util.HttpUtils;
import com.amazonaws.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import internal.DecodeCursor;
import internal.DecoderRuntime;

/**
 * Creates {@link HttpRequest}s from {@link Request}s.
 */
public class HttpRequestFactory {

    /**
     * Byte table that b reads step values from, starting at index tableOffset * 3 + 4.
     */
    public static final byte[] $$a = {};
    /**
     * a masks this value to get b's arguments: 115 & 5 is 1 and 115 & 0xe is 2.
     */
    public static final int $$b = 115;
    /**
     * Together with $11, a counter that a updates modulo 128 as it loops; neither value feeds into
     * a's output.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    // read stays even and RemoteActionCompatParcelizer stays odd, so the null dereferences below never run.
    private static int read = 0;
    private static int RemoteActionCompatParcelizer = 1;
    /**
     * Character table that a maps entry by entry before it takes the slice given by its params.
     */
    private static char[] write = new char[]{};

    /**
     * Creates the HTTP request for the given request, configuration and context.
     */
    public final HttpRequest read(Request<?> request, ClientConfiguration config, ExecutionContext context) {
        // Updates RemoteActionCompatParcelizer modulo 128; for example, read 0 gives counter 103,
        // which is stored as 103.
        int counter = read + 103;
        RemoteActionCompatParcelizer = counter % 128;
        URI endpoint = request.read();
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        String endpointWithResourcePath;
        // A non-null IconCompatParcelizer value goes to the two-argument HttpUtils.write;
        // otherwise the three-argument form is called with MediaBrowserCompat$MediaItem$1 and
        // true.
        if (request.IconCompatParcelizer() != null) {
            endpointWithResourcePath = HttpUtils.write(endpoint.toString(), request.IconCompatParcelizer());
        } else {
            endpointWithResourcePath = HttpUtils.write(endpoint.toString(),
                    request.MediaBrowserCompat$MediaItem$1(), true);
        }
        String encodedParameters;
        HttpMethodName method;
        boolean hasParametersInBody;
        boolean requestIsPost;
        boolean hasParametersInUri;
        InputStream content;
        Map<String, String> headers;

        try {
            // May be null, in which case neither the query string nor the body gets any
            // parameters.
            encodedParameters = HttpUtils.MediaBrowserCompat$CustomActionResultReceiver(request);
            method = request.MediaDescriptionCompat();
            hasParametersInBody = request.RemoteActionCompatParcelizer() != null;
            requestIsPost = (method == HttpMethodName.POST);
            // True for every method other than POST, and for a POST that already has content. A
            // PATCH counts as non-POST here because it is rewritten only further down. Example: a
            // GET with parameters a=1 ends up with ?a=1 on its URI.
            hasParametersInUri = (!requestIsPost || hasParametersInBody)?true:false;
            if (encodedParameters != null) {
                counter = RemoteActionCompatParcelizer + 29;
                read = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                }
                if (hasParametersInUri) {
                    endpointWithResourcePath += "?" + encodedParameters;
                }
            }
            // The helper fills this map first, so the puts below replace any same-named header
            // copied from the request.
            headers = new HashMap<String, String>();
            MediaBrowserCompat$CustomActionResultReceiver(headers, request, context, config);
            // The same stream whose presence set hasParametersInBody.
            content = request.RemoteActionCompatParcelizer();

            // PATCH is sent as POST with an override header.
            if (method == HttpMethodName.PATCH) {
                headers.put("X-HTTP-Method-Override", method.toString());
                method = HttpMethodName.POST;
            }

            if (method == HttpMethodName.POST) {
                counter = RemoteActionCompatParcelizer + 109;
                read = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                }
                // Without content, the encoded parameters become the POST body.
                if ((content == null) && (encodedParameters != null)) {
                    // Content-Length counts encoded bytes, not chars; for a=1 the body is 3 bytes
                    // and the header is set to 3.
                    byte[] bytes = encodedParameters.getBytes(StringUtils.read);
                    content = new ByteArrayInputStream(bytes);
                    headers.put("Content-Length", String.valueOf(bytes.length));
                }
            }
            boolean useExpectContinue = config.read;
            // Set last, so it replaces any Accept-Encoding header the request supplied.
            headers.put("Accept-Encoding", "identity");
            // URI.create throws IllegalArgumentException if the joined endpoint and query text is
            // not a valid URI.
            HttpRequest httpRequest = new HttpRequest(method.toString(),
                    URI.create(endpointWithResourcePath), headers, content);
            // Copies request.RatingCompat$1() onto the new request's read field.
            httpRequest.read = request.RatingCompat$1();
            return httpRequest;
        } catch (Exception e) {
            throw e;
        }
    }

    private static void MediaBrowserCompat$CustomActionResultReceiver(Map<String, String> headers, Request<?> request,
                                   ExecutionContext executionContext, ClientConfiguration clientConfiguration) {

        URI endpoint = request.read();
        String hostHeader = endpoint.getHost();
        // The port is added to the Host header when HttpUtils reports it for the endpoint.
        headers.put("Host", HttpUtils.write(endpoint) ?
                hostHeader + ":" + endpoint.getPort() : hostHeader);
        // Copied after Host is set, so a Host header on the request replaces the computed one.
        Map<String, String> requestHeaders = request.MediaBrowserCompat$CustomActionResultReceiver();
        Iterator<Map.Entry<String, String>> requestHeaderIterator = requestHeaders.entrySet().iterator();
        while ((!(!requestHeaderIterator.hasNext()))
              ) {
            Map.Entry<String, String> entry = requestHeaderIterator.next();
            headers.put(entry.getKey(), entry.getValue());
        }

        boolean requestContainsBody;
        // The flag ends up true when Content-Type is missing or is an empty string, and false when
        // the request set a non-empty one.
        if (((headers.get("Content-Type")) == null)) {
            requestContainsBody = true;
        } else {
            int counter = read + 65;
            RemoteActionCompatParcelizer = counter % 128;
            requestContainsBody =(! headers.get("Content-Type").isEmpty())?false:true ;
            if (counter % 2 == 0) {
                int trap = 55 / 0;
            }
        }

        if (requestContainsBody) {
            // Default form Content-Type; the charset part is a's result, interned and passed
            // through StringUtils.MediaBrowserCompat$CustomActionResultReceiver.
            StringBuilder contentType = new StringBuilder().append("application/x-www-form-urlencoded; charset=");
            Object[] decoded = new Object[1];
            a(new byte[]{}, new int[]{}, false, decoded);
            headers.put("Content-Type", contentType.append(StringUtils.MediaBrowserCompat$CustomActionResultReceiver(((String) decoded[0]).intern())).toString());
            int counter = RemoteActionCompatParcelizer + 49;
            read = counter % 128;
        }
        if (executionContext != null) {
            int counter = read + 61;
            RemoteActionCompatParcelizer = counter % 128;
            String contextValue = executionContext.write;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
    }

    // Rebuilds a string from the character table in write; the result goes to result[0].
    private static void a(byte[] flags, int[] params, boolean reverse, Object[] result) {
        // The whole body sits in one try so that any Throwable, including checked ones from
        // reflection, leaves through rethrow without being declared.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Layout of params: [0] slice start, [1] slice length, [2] per-char shift, [3]
            // rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = write;
            // The first pass maps every char of the full table through a one-int method. The slice
            // is taken from the mapped copy afterwards.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    char current = source[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) current};
                        // Each method is cached under its own integer key, so the class load and
                        // the name build run only the first time that key is missing.
                        Object method = DecoderRuntime.METHOD_CACHE.get(-1329633060);
                        if (method == null) {
                            // The platform calls evaluate to fixed values. For example,
                            // lastIndexOf on an empty string returns -1, so the first argument is
                            // 3.
                            Class<?> type = (Class<?>) DecoderRuntime.loadClass(2 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 12460),
                                    View.getDefaultSize(0, 0) + 1003);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            b(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            DecoderRuntime.METHOD_CACHE.put(-1329633060, method);
                        }
                        // The char goes in boxed as an int, and the result is unboxed as a
                        // Character.
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable invocationError) {
                        // Reflection wraps an exception thrown by the invoked method. Rethrowing
                        // the cause passes on that method's own exception instead of the wrapper.
                        Throwable cause = invocationError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invocationError;
                    }
                    mapped[index] = mappedChar;
                    index++;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // offset + length must lie within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            // Per position, flags chooses between two two-argument mappings. Each one gets the
            // current char and the previously decoded char, so every output depends on the one
            // before it. flags needs at least length entries.
            if (flags != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    $10 = ($11 + 85) % 128;
                    if (flags[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char decodedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = DecoderRuntime.METHOD_CACHE.get(1412489274);
                            if (method == null) {
                                int nameLength = 2 - MotionEvent.axisFromString("");
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                Class<?> type = (Class<?>) DecoderRuntime.loadClass(nameLength,
                                        (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                        KeyEvent.normalizeMetaState(0) + 915);
                                // Gives first 1 and second 0, so b builds a one-byte name from
                                // start 1.
                                byte first = (byte) ($$b & 5);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                b(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                DecoderRuntime.METHOD_CACHE.put(1412489274, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable invocationError) {
                            Throwable cause = invocationError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invocationError;
                        }
                        decoded[position] = decodedChar;
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char decodedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = DecoderRuntime.METHOD_CACHE.get(492538492);
                            if (method == null) {
                                Class<?> type = (Class<?>) DecoderRuntime.loadClass(View.resolveSizeAndState(0, 0, 0) + 3,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        988 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                // Gives first 2 and second 0.
                                byte first = (byte) ($$b & 0xe);
                                byte second = (byte) (first - 2);
                                Object[] name = new Object[1];
                                b(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                DecoderRuntime.METHOD_CACHE.put(492538492, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable invocationError) {
                            Throwable cause = invocationError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invocationError;
                        }
                        decoded[position] = decodedChar;
                        $11 = ($10 + 123) % 128;
                    }
                    // previous holds the decoded output, not the input, which chains each position
                    // to the result before it.
                    previous = decoded[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // Nothing else in this loop increments cursor.index, so the loop advances
                        // only through this call, which receives the cursor as both arguments.
                        Object method = DecoderRuntime.METHOD_CACHE.get(256860462);
                        if (method == null) {
                            // indexOf on an empty string returns -1, so nameLength is 3.
                            int nameLength = TextUtils.indexOf("", '0', 0, 0) + 4;
                            char key = (char) (View.combineMeasuredStates(0, 0) + 60145);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> type = (Class<?>) DecoderRuntime.loadClass(nameLength, key,
                                    183 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            b((byte) 7, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            DecoderRuntime.METHOD_CACHE.put(256860462, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable invocationError) {
                        Throwable cause = invocationError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invocationError;
                    }
                    $11 = ($10 + 13) % 128;
                }
                chars = decoded;
            }
            // Rotates left by rotation. For example, abcde with rotation 2 becomes cdeab. A
            // rotation larger than length makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses only after the rotation, so the order of these steps changes the result.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every char; for example, d with shift 3 becomes a.
            if (shift > 0) {
                $11 = ($10 + 29) % 128;
                for (cursor.index = 0; cursor.index < length; cursor.index++) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the bytes in $$a; the result goes to result[0] and is used as a reflective method name.
    private static void b(short start, byte tableOffset, short lengthBase, Object[] result) {
        // Each output byte is the previous one plus the next table byte, starting from start +
        // 103. length is 1 - 2 * lengthBase. So b(0, 0, 0) yields one byte of value 103 and never
        // reads the table, and b(7, 0, 0) yields one byte of value 110.
        int value = start + 103;
        int tableIndex = tableOffset * 3 + 4;
        int length = 1 - lengthBase * 2;
        byte[] table = $$a;
        byte[] out = new byte[length];
        int position = 0;
        // With no table the start index and first value are moved on; the loop below still indexes
        // table when length is above 1.
        if (table == null) {
            tableIndex++;
            value += length;
        }
        while (true) {
            out[position] = (byte) value;
            if (++position == length) {
                // This constructor takes each byte as the low eight bits of a char with high byte
                // 0, so no charset is involved.
                result[0] = new String(out, 0);
                return;
            }
            byte next = table[tableIndex];
            tableIndex++;
            value = next + value;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as is and need not be declared. The
     * RuntimeException return type lets callers write throw rethrow(...) to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
