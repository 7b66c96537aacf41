/*
 * Helpers for building HTTP request strings: percent-encoding text, deciding whether a URI's port
 * must be written out, turning a request's parameter map into a query string, and joining a base
 * URI with an encoded path. Every URLEncoder call takes its charset name from the private a(),
 * which maps an input array through the character table, then a reflectively fetched key, and
 * writes a String into result[0]. b() supplies the reflective method names, and write() must fill
 * the table, flags and key in the static initializer before any of this runs. Most methods also
 * step the shared static counters modulo 128, and in several places the counter's parity picks a
 * branch, so results can depend on earlier calls.
 */
package com.amazonaws.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.Request;
import com.amazonaws.http.HttpMethodName;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import support.DecodeCursor;
import support.ReflectionCache;

public class HttpUtils {
    /**
     * Character table used by a(); when non-null each entry is mapped through a reflective call
     * before use, and write() assigns it.
     */
    private static char[] IconCompatParcelizer;
    /**
     * When true, a() reads its input from the byte array argument; this flag is checked before the
     * write flag.
     */
    private static boolean RemoteActionCompatParcelizer;
    /**
     * Input to the reflective call in a() that yields the key subtracted from each table entry.
     */
    private static int read;
    /**
     * When true and the byte flag is false, a() reads its input from the char array argument.
     */
    private static boolean write;
    public static final byte[] $$a = {};
    public static final int $$b;
    /**
     * $10 and $11 are stepped only inside a(), each by adding a constant and storing the sum
     * modulo 128.
     */
    private static int $10;
    private static int $11;
    /**
     * These two counters are stepped by the public methods; each update stores a value modulo 128,
     * so both stay in 0..127.
     */
    private static int MediaBrowserCompat$SearchResultReceiver;
    private static int MediaBrowserCompat$MediaItem$1;
    /**
     * Matches single characters in URLEncoder output that the encoding method rewrites.
     */
    private static final Pattern MediaBrowserCompat$CustomActionResultReceiver;

    static {
        $$b = 159;
        $10 = 0;
        $11 = 1;
        MediaBrowserCompat$SearchResultReceiver = 0;
        MediaBrowserCompat$MediaItem$1 = 1;
        // Must run before the pattern below and before any call to a(), because a() reads the
        // table, flags and key that write() sets.
        write();
        // The alternation holds "+", "*" and two further quoted literals; quoting stops "+" and
        // "*" from acting as regex quantifiers.
        MediaBrowserCompat$CustomActionResultReceiver = Pattern.compile(Pattern.quote("+") + "|" + Pattern.quote("*") + "|" + Pattern.quote("") + "|" + Pattern.quote(""));
        Pattern.compile(Pattern.quote("") + "|" + Pattern.quote("") + "|");
        int i = MediaBrowserCompat$SearchResultReceiver + 105;
        MediaBrowserCompat$MediaItem$1 = i % 128;
        int i2 = i % 2;
    }

    public static String MediaBrowserCompat$CustomActionResultReceiver(String value, boolean keepSlashes) {
        // Null input goes to the constant return below, before any encoding or charset lookup.
        if (value == null) {
            int i = MediaBrowserCompat$MediaItem$1 + 79;
            MediaBrowserCompat$SearchResultReceiver = i % 128;
            int i2 = MediaBrowserCompat$SearchResultReceiver + 25;
            MediaBrowserCompat$MediaItem$1 = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return "";
        }
        try {
            Object[] charset = new Object[1];
            // The charset name passed to URLEncoder is produced by a() into charset[0].
            a(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), new byte[]{}, null, null, charset);
            String encoded = URLEncoder.encode(value, ((String) charset[0]).intern());
            Matcher matcher = MediaBrowserCompat$CustomActionResultReceiver.matcher(encoded);
            // Matcher.appendReplacement and appendTail are called with this StringBuffer; its
            // starting size is the encoded length because the rewrites change the length only a
            // little.
            StringBuffer stringBuffer = new StringBuffer(encoded.length());
            while (matcher.find()) {
                String group = matcher.group(0);
                String replacement;
                // A space comes out of URLEncoder as "+", so mapping it to "%20" gives the percent
                // form used in paths.
                if ("+".equals(group)) {
                    replacement = "%20";
                } else if ("*".equals(group)) {
                    int i3 = MediaBrowserCompat$MediaItem$1 + 107;
                    MediaBrowserCompat$SearchResultReceiver = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = 20 / 0;
                    }
                    replacement = "";
                } else if ("".equals(group)) {
                    replacement = "~";
                } else if (keepSlashes) {
                    int i5 = MediaBrowserCompat$SearchResultReceiver + 17;
                    MediaBrowserCompat$MediaItem$1 = i5 % 128;
                    if (i5 % 2 == 0) {
                        boolean isSlash = "".equals(group);
                        ((Object) null).hashCode();
                        replacement = isSlash ? "/" : group;
                    } else {
                        replacement = "".equals(group) ? "/" : group;
                    }
                } else {
                    // The match is kept as is. URLEncoder percent-encodes "$" and "\", so a kept
                    // group cannot contain characters that appendReplacement would treat
                    // specially.
                    replacement = group;
                }
                matcher.appendReplacement(stringBuffer, replacement);
            }
            // Copies the text after the last match; without it the tail of the encoded string
            // would be lost.
            matcher.appendTail(stringBuffer);
            String result = stringBuffer.toString();
            int i6 = MediaBrowserCompat$MediaItem$1 + 87;
            MediaBrowserCompat$SearchResultReceiver = i6 % 128;
            return result;
        } catch (UnsupportedEncodingException e) {
            // Only reached when the runtime does not know the decoded charset name; it is wrapped
            // unchecked so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    public static boolean write(URI uri) {
        int i = MediaBrowserCompat$MediaItem$1 + 3;
        MediaBrowserCompat$SearchResultReceiver = i % 128;
        // The scheme passes through the StringUtils helper before the literal comparisons below.
        String scheme = StringUtils.MediaBrowserCompat$CustomActionResultReceiver(uri.getScheme());
        int port = uri.getPort();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        // URI.getPort() is -1 when the URI has no port. In that case the result follows the parity
        // of the stepped counter, not the URI.
        if (port <= 0) {
            int i2 = MediaBrowserCompat$MediaItem$1 + 47;
            MediaBrowserCompat$SearchResultReceiver = i2 % 128;
            return i2 % 2 != 0;
        }
        if ("http".equals(scheme)) {
            int i3 = MediaBrowserCompat$SearchResultReceiver + 3;
            MediaBrowserCompat$MediaItem$1 = i3 % 128;
            // The counter's parity decides which port is compared: an even step compares against
            // 61 and an odd step against 80. A match returns false, and a mismatch falls through
            // to the https check, which fails for "http".
            if (i3 % 2 == 0 ? port == 61 : port == 80) {
                return false;
            }
        }
        if ("https".equals(scheme)) {
            int i4 = MediaBrowserCompat$SearchResultReceiver + 101;
            MediaBrowserCompat$MediaItem$1 = i4 % 128;
            // Only 443 counts as the default for https; any other positive port reaches the final
            // true.
            if (port == 443) {
                return false;
            }
        }
        // Any scheme other than http or https, given a positive port, gives true.
        return true;
    }

    /**
     * True only when the request method is POST and the request's RemoteActionCompatParcelizer()
     * returns null; any other method gives false whatever that call returns.
     */
    public static boolean IconCompatParcelizer(Request<?> request) {
        int i = MediaBrowserCompat$MediaItem$1 + 53;
        MediaBrowserCompat$SearchResultReceiver = i % 128;
        boolean isPost = HttpMethodName.POST.equals(request.MediaDescriptionCompat());
        boolean noContent = false;
        if (request.RemoteActionCompatParcelizer() == null) {
            int i2 = MediaBrowserCompat$SearchResultReceiver + 25;
            MediaBrowserCompat$MediaItem$1 = i2 % 128;
            noContent = true;
        }
        return isPost && noContent;
    }

    /**
     * Builds "k1=v1&k2=v2" from the request's parameter map, in the map's iteration order. For
     * example, a map holding a="1" then b=null gives "a=1&b=". An empty map gives null rather than
     * an empty string.
     */
    public static String MediaBrowserCompat$CustomActionResultReceiver(Request<?> request) {
        int i = MediaBrowserCompat$SearchResultReceiver + 51;
        MediaBrowserCompat$MediaItem$1 = i % 128;
        if (request.MediaBrowserCompat$SearchResultReceiver().isEmpty()) {
            int i2 = MediaBrowserCompat$MediaItem$1 + 123;
            MediaBrowserCompat$SearchResultReceiver = i2 % 128;
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        try {
            for (Map.Entry<String, String> entry : request.MediaBrowserCompat$SearchResultReceiver().entrySet()) {
                Object[] keyCharset = new Object[1];
                // The charset name is fetched again through a() for each key and each value, so a
                // map of n entries makes up to 2n calls to a().
                a(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new byte[]{}, null, null, keyCharset);
                String encodedKey = URLEncoder.encode(entry.getKey(), ((String) keyCharset[0]).intern());
                String value = entry.getValue();
                String encodedValue = "";
                // A null value yields "key=" with an empty value; the key itself is always encoded
                // and written.
                if (value != null) {
                    Object[] valueCharset = new Object[1];
                    a(126 - TextUtils.indexOf("", '0'), new byte[]{}, null, null, valueCharset);
                    encodedValue = URLEncoder.encode(value, ((String) valueCharset[0]).intern());
                }
                // The separator goes only between pairs, so there is never a leading or trailing
                // "&".
                if (first) {
                    first = false;
                } else {
                    sb.append("&");
                }
                sb.append(encodedKey);
                sb.append("=");
                sb.append(encodedValue);
            }
        } catch (UnsupportedEncodingException e) {
            // Encoding failures come out as IllegalArgumentException here, while the single-string
            // encoder throws RuntimeException.
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }

    /**
     * Joins a base URI and path, passing false for escapeDoubleSlash.
     */
    public static String read(String baseUri, String path) {
        int i = MediaBrowserCompat$MediaItem$1 + 19;
        MediaBrowserCompat$SearchResultReceiver = i % 128;
        String result = write(baseUri, path, false);
        int i2 = MediaBrowserCompat$MediaItem$1 + 55;
        MediaBrowserCompat$SearchResultReceiver = i2 % 128;
        return result;
    }

    public static String write(String baseUri, String path, boolean escapeDoubleSlash) {
        int i = MediaBrowserCompat$MediaItem$1 + 3;
        MediaBrowserCompat$SearchResultReceiver = i % 128;
        if (path == null || path.length() <= 0) {
            if (!baseUri.endsWith("/")) {
                baseUri = baseUri + "/";
            }
            return baseUri;
        }
        int i2 = MediaBrowserCompat$MediaItem$1 + 7;
        MediaBrowserCompat$SearchResultReceiver = i2 % 128;
        if (path.startsWith("/")) {
            int i3 = MediaBrowserCompat$MediaItem$1 + 3;
            MediaBrowserCompat$SearchResultReceiver = i3 % 128;
            boolean endsWithSlash = baseUri.endsWith("/");
            if (i3 % 2 != 0) {
                int i4 = 6 / 0;
            }
            if (endsWithSlash) {
                baseUri = baseUri.substring(0, baseUri.length() - 1);
            }
        } else if (!baseUri.endsWith("/")) {
            baseUri = baseUri + "/";
        }
        // Encoding runs after the seam is fixed, so the path's own leading "/" is kept by the
        // keepSlashes rewrite rather than being adjusted in the string compare above.
        String encodedPath = MediaBrowserCompat$CustomActionResultReceiver(path, true);
        // When requested, each "//" in the encoded path is replaced by the literal on the next
        // line, which changes runs of empty path segments.
        if (escapeDoubleSlash) {
            encodedPath = encodedPath.replace("//", "");
            int i5 = MediaBrowserCompat$MediaItem$1 + 51;
            MediaBrowserCompat$SearchResultReceiver = i5 % 128;
        }
        return baseUri + encodedPath;
    }

    /**
     * Appends suffix to str; a null suffix returns str unchanged. A null str with a non-null
     * suffix gives "null" followed by the suffix, by Java string concatenation.
     */
    public static String write(String str, String suffix) {
        int i = MediaBrowserCompat$SearchResultReceiver + 55;
        MediaBrowserCompat$MediaItem$1 = i % 128;
        if (i % 2 == 0) {
            int i1 = 65 / 0;
        }
        if (suffix == null) {
            int i2 = MediaBrowserCompat$SearchResultReceiver + 35;
            MediaBrowserCompat$MediaItem$1 = i2 % 128;
            return str;
        }
        str = str + suffix;
        int i3 = MediaBrowserCompat$SearchResultReceiver + 35;
        MediaBrowserCompat$MediaItem$1 = i3 % 128;
        return str;
    }

    // Decodes an encoded string through the character table and stores it in result[0]
    private static void a(int offset, byte[] byteData, int[] intData, char[] charData, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // With no table set, the raw table reference stays null; otherwise each entry is
            // mapped through a reflective static method into a new array, leaving the field
            // unchanged.
            char[] table = IconCompatParcelizer;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char charValue;
                    try {
                        Object[] args = {(int) table[i]};
                        // Reflective Method objects are cached in ReflectionCache.methodCache
                        // under fixed integer keys, so class loading and name building happen only
                        // on the first call.
                        Object method = ReflectionCache.methodCache.get(1111493598);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (46516 - View.resolveSize(0, 0)),
                                    964 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            // The method name comes from b(), which writes it into name[0].
                            b(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1111493598, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original exception; anything else is rethrown as
                        // is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[i] = charValue;
                }
                table = decodedTable;
            }
            int key;
            try {
                // The key comes from invoking a cached static method on the read field, and every
                // output character subtracts it, or uses it, from a table entry.
                Object[] args = {read};
                Object method = ReflectionCache.methodCache.get(411608439);
                if (method == null) {
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L) + 14;
                    char maximumDrawingCacheSize = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionCache.loadClass(packedPositionType, maximumDrawingCacheSize,
                            29 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))))
                            .getMethod("", int.class);
                    ReflectionCache.methodCache.put(411608439, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The flags choose the input array: bytes first, then chars, then ints. With both
            // flags as write() sets them, the byte branch runs and the other two arrays may be
            // null.
            if (RemoteActionCompatParcelizer) {
                cursor.length = byteData.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                // cursor.index is not incremented in this loop body; it moves only through the
                // reflective call that receives the cursor twice.
                while (cursor.index < cursor.length) {
                    int step = $10 + 83;
                    $11 = step % 128;
                    // The parity of the stepped $10/$11 counter picks which of the two formulas
                    // fills the current slot.
                    if (step % 2 == 0) {
                        decoded[cursor.index] = (char) (table[byteData[(cursor.length >>> 0) / cursor.index] % offset] % key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1824783409);
                            if (method == null) {
                                int first = Color.green(0) + 24;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(first,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        234 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                b(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1824783409, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // The input is read backwards: output slot i takes byteData[length-1-i].
                        // For length 3, slot 0 reads element 2; that value plus offset indexes the
                        // table, and key is subtracted.
                        decoded[cursor.index] = (char) (table[byteData[cursor.length - 1 - cursor.index] + offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1824783409);
                            if (method == null) {
                                int first = 24 - TextUtils.getOffsetAfter("", 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(first,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 235);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                b(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1824783409, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                // The decoded text is handed back through result[0], because the method returns
                // void.
                result[0] = new String(decoded);
                return;
            }
            // Same scheme as the byte branch, with the char array as input; the counters step in
            // the opposite direction ($11 into $10).
            if (write) {
                cursor.length = charData.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int step = $11 + 103;
                    $10 = step % 128;
                    if (step % 2 != 0) {
                        decoded[cursor.index] = (char) (table[charData[cursor.length / 1 % cursor.index] - offset] >> key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1824783409);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        235 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                b(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1824783409, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        decoded[cursor.index] = (char) (table[charData[cursor.length - 1 - cursor.index] - offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1824783409);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 24,
                                        (char) (android.os.Process.myPid() >> 22),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 235);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                b(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1824783409, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Fallback branch reading the int array. Here the index is advanced directly, so the
            // loop ends after exactly intData.length steps.
            cursor.length = intData.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (char) (table[intData[cursor.length - 1 - cursor.index] - offset] - key);
                cursor.index++;
                int step = $10 + 69;
                $11 = step % 128;
            }
            result[0] = new String(decoded);
        } catch (Throwable th) {
            // Any checked or unchecked throwable leaves unchanged through the unchecked rethrow
            // helper.
            throw rethrow$(th);
        }
    }

    // Builds a reflective member name from the byte table
    private static void b(short type, byte lookaheadBytes, int trailingChars, Object[] output) {
        // Builds a String of length 1 - lookaheadBytes*4. The first byte is trailingChars*3 + 99,
        // and each later byte subtracts the next value read from $$a starting at index 4 - type*2.
        // With lookaheadBytes 0 the length is 1, so the loop stores the start value and returns
        // before reading $$a.
        byte[] srcValues = $$a;
        int value = trailingChars * 3 + 99;
        int sourcePos = 4 - type * 2;
        int length = 1 - lookaheadBytes * 4;
        byte[] decodedValues = new byte[length];
        int destIndex = 0;
        // With a null source table, the start position and first value are derived from the
        // position and length instead of trailingChars.
        if (srcValues == null) {
            int previousPos = sourcePos;
            sourcePos++;
            value = previousPos + -length;
        }
        while (true) {
            int nextIndex = destIndex + 1;
            decodedValues[destIndex] = (byte) value;
            // The return check comes before reading $$a, so the source is indexed only length-1
            // times.
            if (nextIndex == length) {
                // new String(byte[], int) uses the given value as the high byte of each char, so
                // each byte becomes one char in 0..255 when the high byte is 0.
                output[0] = new String(decodedValues, 0);
                return;
            }
            byte step = srcValues[sourcePos];
            sourcePos++;
            value += -step;
            destIndex = nextIndex;
        }
    }

    /**
     * Sets the table, both branch flags and the key input that a() reads; the static initializer
     * calls it before anything that uses a().
     */
    static void write() {
        IconCompatParcelizer = new char[]{};
        write = true;
        RemoteActionCompatParcelizer = true;
        read = -2008667796;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so any throwable, checked ones
        // included, propagates without a throws clause. The RuntimeException return type lets
        // callers write "throw rethrow$(t)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
