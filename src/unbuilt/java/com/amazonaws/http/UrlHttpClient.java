/*
 * Sends an HttpRequest over an HttpURLConnection wrapped by FirebasePerfUrlConnection.instrument
 * and turns the reply into an HttpResponse. execute sets timeouts, redirects, caching, streaming
 * mode, an optional trust manager and headers, writes the body, then hands the connection to
 * createResponse, which reads status, message, body stream and headers. Along the way, execute
 * (for HTTPS only) and createResponse each check a four-slot state array kept in static fields
 * found through MemberCache. The array is reused while a stored clock value is recent and
 * otherwise rebuilt by reflection from the application Context and a hash of this client. All
 * reflected names come from the decode methods and their shared static tables.
 */
package com.amazonaws.http;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.logging.Log;
import com.amazonaws.logging.LogFactory;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import guard.GridCipherState;
import guard.MemberCache;
import guard.ShiftCipherState;

public class UrlHttpClient implements HttpClient {
    /**
     * Encoded side length of the character grid. decodeGridString only ever passes it through a
     * reflected method before using the result as the grid size.
     */
    private static char encodedGridSize;
    /**
     * Encoded grid characters, set by initGrid. decodeGridString decodes them into a new array on
     * each call and leaves this array unchanged.
     */
    private static char[] encodedGrid;
    /**
     * Second argument to the per-character reflected call in decodeShiftedString; assigned only in
     * initShiftKey.
     */
    private static int shiftKey;
    /**
     * Delta bytes read by decodeMemberName, starting at index 4 - indexSeed * 4.
     */
    private static final byte[] memberNameData = {};
    /**
     * Seed source for decodeMemberName: callers mask it with 0x17 or 0x38 to get the value seed.
     */
    private static final int memberNameOffset;
    /**
     * decodeBranchCounter and decodeBranchSeed are updated from each other modulo 128 throughout
     * the decode methods. Their parity changes control flow only where decodeGridString picks the
     * first grid index to decode.
     */
    private static int decodeBranchCounter;
    private static int decodeBranchSeed;
    /**
     * Delta bytes for decodeReflectName, which builds the builder class and method names from
     * them. execute and createResponse also read single entries as seeds.
     */
    private static final byte[] reflectNameData;
    private static final int reflectNameOffset;
    /**
     * Delta bytes for decodeFieldName. The names of the static fields holding the stored clock
     * value and the cached state come from here, and single entries also serve as seeds.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameOffset;
    /**
     * branchCounter and branchSeed are stepped modulo 128 in execute, createResponse, initShiftKey
     * and the static initializer. In execute, the parity of branchSeed + 99 picks which path reads
     * the stored clock value, and in the header loop a parity picks between two copies of the key
     * filter.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Logger obtained from LogFactory once, when the class loads.
     */
    private static final Log log;
    /**
     * Built lazily the first time an HTTPS request runs with a trust manager configured, then
     * reused by later requests on this client.
     */
    private SSLContext sslContext = null;
    /**
     * Held by reference; timeouts, the chunking flag and the trust manager are read from it on
     * every execute.
     */
    private final ClientConfiguration config;

    protected final class CurlBuilder {
        boolean enabled;
    }

    static {
        // Offsets, empty data arrays and counters are assigned before initGrid and initShiftKey
        // run. branchCounter is 0 when initShiftKey reads it, so its step is 71 and branchSeed
        // becomes 71.
        memberNameOffset = 143;
        decodeBranchCounter = 0;
        decodeBranchSeed = 1;
        reflectNameData = new byte[]{};
        reflectNameOffset = 178;
        fieldNameData = new byte[]{};
        fieldNameOffset = 30;
        branchCounter = 0;
        branchSeed = 1;
        // initGrid must run before any decodeGridString call, since that method reads encodedGrid
        // and encodedGridSize.
        initGrid();
        initShiftKey();
        log = LogFactory.getLog(UrlHttpClient.class);
        // With branchSeed at 71 from initShiftKey, step is 86, so branchCounter becomes 86.
        int step = branchSeed + 15;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Only stores the configuration; nothing is read from it until execute.
     */
    public UrlHttpClient(ClientConfiguration clientConfiguration) {
        this.config = clientConfiguration;
    }

    /**
     * Opens and configures the connection, runs the state check for HTTPS, copies headers, streams
     * the body and delegates reading the reply to createResponse. Any Throwable, including the
     * IOException the signature declares, is rethrown unchanged by sneakyThrow.
     */
    @Override
    public final HttpResponse execute(HttpRequest httpRequest) throws IOException {
        try {
            int zero = 2 % 2;
            // The request's URI is converted to a URL and opened, and the connection is passed
            // through FirebasePerfUrlConnection.instrument. The result is cast back to
            // HttpURLConnection, and every later setting applies to that returned object.
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(httpRequest.IconCompatParcelizer.toURL().openConnection());
            boolean configFlag = this.config.RemoteActionCompatParcelizer;
            // The connect timeout comes from the configuration's read field and the read timeout
            // from its RemoteActionCompatParcelizer() method; HttpURLConnection treats 0 as no
            // timeout.
            httpURLConnection.setConnectTimeout(this.config.read);
            httpURLConnection.setReadTimeout(this.config.RemoteActionCompatParcelizer());
            // Redirects are not followed, so a 3xx status and its Location header reach
            // createResponse as they are. Caching is off, so each call goes to the network.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setUseCaches(false);
            // When the request's RemoteActionCompatParcelizer flag is set, the body is sent
            // chunked; a chunk length of 0 asks HttpURLConnection for its default chunk size. The
            // fixed-length mode below is then skipped.
            if (httpRequest.RemoteActionCompatParcelizer) {
                httpURLConnection.setChunkedStreamingMode(0);
            }
            // The state check and trust-manager setup run only for HTTPS connections; plain HTTP
            // goes straight to header copying.
            if (httpURLConnection instanceof HttpsURLConnection) {
                // The parity of branchSeed + 99 picks the path. Right after class loading
                // branchSeed is 71, so step is 170, branchCounter becomes 42 and the even path
                // (from the second timestamp lookup on) runs.
                int step = branchSeed + 99;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    Object timestampField = MemberCache.lookup(-264527214);
                    if (timestampField == null) {
                        int resolveId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 339;
                        char resolveChar = (char) TextUtils.indexOf("", "", 0, 0);
                        int resolveLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
                        byte[] data = fieldNameData;
                        byte valueSeed = data[17];
                        byte lengthSeed = data[10];
                        Object[] name = new Object[1];
                        decodeFieldName(valueSeed, (byte) (valueSeed | 0x15), lengthSeed, name);
                        timestampField = MemberCache.resolve(resolveId, resolveChar, resolveLength, -1391906220, false, (String) name[0], null);
                    }
                    ((Field) timestampField).getLong(null);
                    throw null;
                }
                // Finds the static Field holding the stored clock value. When MemberCache.lookup
                // returns null, the Field is resolved using a name from decodeFieldName and
                // arguments computed here.
                Object timestampField = MemberCache.lookup(-264527214);
                if (timestampField == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int resolveId = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 339;
                    char resolveChar = (char) TextUtils.indexOf("", "", 0, 0);
                    int resolveLength = 7 - TextUtils.indexOf("", '0');
                    byte[] data = fieldNameData;
                    byte valueSeed = data[17];
                    byte lengthSeed = data[10];
                    Object[] name = new Object[1];
                    decodeFieldName(valueSeed, (byte) (valueSeed | 0x15), lengthSeed, name);
                    timestampField = MemberCache.resolve(resolveId, resolveChar, resolveLength, -1391906220, false, (String) name[0], null);
                }
                // A value of -1 means no clock value has been stored yet, and that sends control
                // straight to the rebuild path.
                long timestamp = ((Field) timestampField).getLong(null);
                Object[] state;
                // Reuse the cached state when a stored timestamp exists and passes the clock check; otherwise rebuild it.
                check: {
                    if (timestamp != -1L) {
                        char[] clockClassChars = {};
                        // The clock class and method names are decoded from the grid. The method
                        // is invoked statically with no arguments, and its result is cast to Long.
                        int clockClassLength = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte clockClassShift = (byte) (90 - View.resolveSizeAndState(0, 0, 0));
                        Object[] clockClassName = new Object[1];
                        decodeGridString(clockClassChars, clockClassLength, clockClassShift, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] clockMethodChars = {};
                        int clockMethodLength = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte clockMethodShift = (byte) (43 - (ViewConfiguration.getTapTimeout() >> 16));
                        Object[] clockMethodName = new Object[1];
                        decodeGridString(clockMethodChars, clockMethodLength, clockMethodShift, clockMethodName);
                        // Freshness test: the stored value plus 2023 must reach the current clock
                        // value. For example, stored 10000 and current 11500 gives 12023 >= 11500,
                        // so the cached state is reused; a current value of 13000 fails, and the
                        // state is rebuilt.
                        if (timestamp + 2023L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            // The field holding the cached state array is resolved with the same
                            // decodeFieldName seeds as the field written after a rebuild, so both
                            // name the same field.
                            Object stateField = MemberCache.lookup(728752713);
                            if (stateField == null) {
                                int resolveId = 339 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char resolveChar = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int resolveLength = 8 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte indexSeed = (byte) (fieldNameOffset - 5);
                                Object[] name = new Object[1];
                                decodeFieldName((byte) 54, indexSeed, (byte) (indexSeed + 2), name);
                                stateField = MemberCache.resolve(resolveId, resolveChar, resolveLength, 1985835663, false, (String) name[0], null);
                            }
                            // The expected, actual and tag entries of the cached array are copied
                            // into a fresh four-slot array with new int[1] holders, so later steps
                            // cannot change the cached holders. The cached slot 3 is not read.
                            Object[] cached = (Object[]) ((Field) stateField).get(null);
                            state = new Object[4];
                            int[] expected = (int[]) (state[0] = new int[1]);
                            int[] actual = (int[]) (state[1] = new int[1]);
                            state[3] = new int[1];
                            int cachedActual = ((int[]) cached[1])[0];
                            int cachedExpected = ((int[]) cached[0])[0];
                            String tag = (String) cached[2];
                            actual[0] = cachedActual;
                            expected[0] = cachedExpected;
                            state[2] = tag;
                            // Slot 3 gets a seed derived from this object's identity hash through
                            // fixed masks and multipliers. The seed is then mixed by three XOR
                            // steps: shift left 13, unsigned shift right 17, shift left 5.
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int mixed = -1379725688 + (~(0xef37916a | identityHashCode) | ~(0x64d3b763 | inverted)) * -1808
                                    + (~(0xff3fd9fe | identityHashCode) | ~(inverted | 0x74dbfff7)) * 904
                                    + (~(identityHashCode | 0x9b2c489c) | 0x10084894 | ~(0x10c86e95 | inverted)) * 904
                                    - 1623444276;
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[3])[0] = folded ^ folded << 5;
                            // Leaving the labelled block skips the rebuild and goes on to compare
                            // slots 0 and 1.
                            break check;
                        }
                    }
                    // Rebuild path, reached when no clock value is stored or the stored one is
                    // stale. The decoded class must have a public static no-argument method whose
                    // result is cast to Context.
                    char[] contextClassChars = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int contextClassLength = 27 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    byte contextClassShift = (byte) (104 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Object[] contextClassName = new Object[1];
                    decodeGridString(contextClassChars, contextClassLength, contextClassShift, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    char[] contextMethodChars = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int contextMethodLength = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    byte contextMethodShift = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 27);
                    Object[] contextMethodName = new Object[1];
                    decodeGridString(contextMethodChars, contextMethodLength, contextMethodShift, contextMethodName);
                    // invoke(null, null) calls the static method with no arguments. A null result
                    // leaves context null, and that later prevents the rebuilt state from being
                    // stored.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        // A ContextWrapper with no base context is replaced by null; any other
                        // Context is reduced to its application context.
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            int contextStep = branchCounter + 57;
                            branchSeed = contextStep % 128;
                            int contextParity = contextStep % 2;
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    // The hash class must have a public static method taking one Object. It is
                    // applied to this client, and its int result becomes the builder's second
                    // argument.
                    char[] hashClassChars = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int hashClassLength = 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    byte hashClassShift = (byte) (124 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Object[] hashClassName = new Object[1];
                    decodeGridString(hashClassChars, hashClassLength, hashClassShift, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    char[] hashMethodChars = {};
                    int hashMethodLength = View.getDefaultSize(0, 0) + 16;
                    byte hashMethodShift = (byte) (53 - ExpandableListView.getPackedPositionGroup(0L));
                    Object[] hashMethodName = new Object[1];
                    decodeGridString(hashMethodChars, hashMethodLength, hashMethodShift, hashMethodName);
                    int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // Builder arguments in order are the Context (possibly null), the hash and
                        // a fixed int. Parameter types are matched to them, and the first type's
                        // name is decoded by decodeShiftedString.
                        Object[] args = new Object[3];
                        args[2] = -1623444276;
                        args[1] = hash;
                        args[0] = context;
                        byte[] data = reflectNameData;
                        byte lengthSeed = (byte) -data[26];
                        byte valueSeed = (byte) -data[68];
                        Object[] builderClassName = new Object[1];
                        decodeReflectName((byte) 10, lengthSeed, valueSeed, builderClassName);
                        Class<?> builderClass = Class.forName((String) builderClassName[0]);
                        byte methodSeed = data[70];
                        byte methodLengthSeed = (byte) -data[26];
                        Object[] builderMethodName = new Object[1];
                        decodeReflectName(methodSeed, methodLengthSeed, methodSeed, builderMethodName);
                        String builderMethod = (String) builderMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        int typeNameLength = KeyEvent.keyCodeFromString("") + 23;
                        char[] typeNameChars = {};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int typeNameBase = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 199;
                        int typeNameRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 23;
                        Object[] typeName = new Object[1];
                        // Decoded with base 199, rotation 23 and no reversal; the resulting class
                        // name is loaded as the builder's first parameter type.
                        decodeShiftedString(typeNameLength, typeNameChars, typeNameBase, typeNameRotation, false, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // The builder is a public static method; its result is cast to Object[]
                        // and used as the four-slot state array.
                        state = (Object[]) builderClass.getMethod(builderMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the called method in
                        // InvocationTargetException. The cause is rethrown so callers see the
                        // original exception, and a Throwable without a cause is rethrown as it
                        // is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The rebuilt state and the current clock value are saved only when the
                    // Context is non-null. With a null Context, the state is rebuilt on every
                    // HTTPS request.
                    if (context != null) {
                        Object stateField = MemberCache.lookup(728752713);
                        if (stateField == null) {
                            int resolveId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 339;
                            char resolveChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int resolveLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
                            byte indexSeed = (byte) (fieldNameOffset - 5);
                            Object[] name = new Object[1];
                            decodeFieldName((byte) 54, indexSeed, (byte) (indexSeed + 2), name);
                            stateField = MemberCache.resolve(resolveId, resolveChar, resolveLength, 1985835663, false, (String) name[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        // The clock is read again after the state is stored. Any exception while
                        // decoding or invoking it becomes a RuntimeException with no message or
                        // cause.
                        long currentTime;
                        try {
                            char[] nowClassChars = {};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nowClassLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                            byte nowClassShift = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 90);
                            Object[] nowClassName = new Object[1];
                            decodeGridString(nowClassChars, nowClassLength, nowClassShift, nowClassName);
                            Class<?> nowClass = Class.forName((String) nowClassName[0]);
                            char[] nowMethodChars = {};
                            int nowMethodLength = (android.os.Process.myPid() >> 22) + 15;
                            byte nowMethodShift = (byte) ((android.os.Process.myPid() >> 22) + 43);
                            Object[] nowMethodName = new Object[1];
                            decodeGridString(nowMethodChars, nowMethodLength, nowMethodShift, nowMethodName);
                            currentTime = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The long is boxed because Field.set takes an Object; reflection unboxes
                        // it for a primitive long field, and the getLong reads above depend on
                        // that.
                        Long now = currentTime;
                        Object storedTimestampField = MemberCache.lookup(-264527214);
                        if (storedTimestampField == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int resolveId = 340 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char resolveChar = (char) TextUtils.indexOf("", "", 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int resolveLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 7;
                            byte[] data = fieldNameData;
                            byte valueSeed = data[17];
                            byte lengthSeed = data[10];
                            Object[] name = new Object[1];
                            decodeFieldName(valueSeed, (byte) (valueSeed | 0x15), lengthSeed, name);
                            storedTimestampField = MemberCache.resolve(resolveId, resolveChar, resolveLength, -1391906220, false, (String) name[0], null);
                        }
                        ((Field) storedTimestampField).set(null, now);
                    }
                }
                // Slots 0 and 1 hold the expected and actual ints. Both branches below build a
                // fresh state whose slot 3 mixes the old seed with the identity hash, each branch
                // with its own constants.
                int expectedValue = ((int[]) state[0])[0];
                int actualValue = ((int[]) state[1])[0];
                if (actualValue == expectedValue) {
                    Object[] nextState = new Object[4];
                    int[] nextExpected = (int[]) (nextState[0] = new int[1]);
                    int[] nextActual = (int[]) (nextState[1] = new int[1]);
                    nextState[3] = new int[1];
                    int seed = ((int[]) state[3])[0];
                    int actualCopy = ((int[]) state[1])[0];
                    int expectedCopy = ((int[]) state[0])[0];
                    String tag = (String) state[2];
                    nextActual[0] = actualCopy;
                    nextExpected[0] = expectedCopy;
                    nextState[2] = tag;
                    // The new seed adds a value derived from the masked identity hash to the old
                    // seed, then runs the same three shift-and-XOR steps as above.
                    int masked = ~(~System.identityHashCode(this) | 0x5bbce66f);
                    int mixed = seed + ((0x4220c066 | masked) * -970 - 66254246 + (masked | 0x199c2609) * 970);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) nextState[3])[0] = folded ^ folded << 5;
                } else {
                    Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), 0).show();
                    Object[] nextState = new Object[4];
                    int[] nextExpected = (int[]) (nextState[0] = new int[1]);
                    int[] nextActual = (int[]) (nextState[1] = new int[1]);
                    nextState[3] = new int[1];
                    int seed = ((int[]) state[3])[0];
                    int actualCopy = ((int[]) state[1])[0];
                    int expectedCopy = ((int[]) state[0])[0];
                    String tag = (String) state[2];
                    nextActual[0] = actualCopy;
                    nextExpected[0] = expectedCopy;
                    nextState[2] = tag;
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    int mixed = seed + (1807667634
                            + (~(0x8c51071c | identityHashCode) | 0x1ac2801 | ~(0x73effdf7 | inverted)) * 886
                            + (~(inverted | 0x73aef8e3) | 0x1ed2d15) * -1772 + ~(inverted | 0x1ed2d15) * 886);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) nextState[3])[0] = folded ^ folded << 5;
                }
                // Custom trust applies only when the configuration supplies a TrustManager;
                // otherwise the connection keeps its default socket factory.
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
                TrustManager trustManager = this.config.MediaBrowserCompatItemReceiver;
                if (trustManager != null) {
                    // The SSLContext is built once per client, with default key managers and
                    // default randomness, and its socket factory is reused by later HTTPS
                    // requests. A different trust manager placed on the configuration after that
                    // first build is not picked up.
                    if (this.sslContext == null) {
                        this.sslContext = SSLContext.getInstance("TLS");
                        this.sslContext.init(null, new TrustManager[]{trustManager}, null);
                    }
                    httpsURLConnection.setSSLSocketFactory(this.sslContext.getSocketFactory());
                }
            }
            // A null or empty header map skips the loop. Content-Length is left to the streaming
            // mode set below, and Host is not copied; every other header is set with
            // setRequestProperty.
            if (httpRequest.AudioAttributesCompatParcelizer != null && !httpRequest.AudioAttributesCompatParcelizer.isEmpty()) {
                Iterator<Map.Entry<String, String>> it = httpRequest.AudioAttributesCompatParcelizer.entrySet().iterator();
                while (it.hasNext()) {
                    // The parity of branchCounter + 19 picks between two copies of the same key
                    // filter, and the step value becomes the new branchSeed.
                    int headerStep = branchCounter + 19;
                    branchSeed = headerStep % 128;
                    Map.Entry<String, String> next;
                    String str;
                    if (headerStep % 2 == 0) {
                        next = it.next();
                        str = next.getKey();
                        boolean equals = str.equals("Content-Length");
                        int trap = 99 / 0;
                        if (equals) {
                            continue;
                        }
                    } else {
                        next = it.next();
                        str = next.getKey();
                        if (str.equals("Content-Length")) {
                            continue;
                        }
                    }
                    if (!str.equals("Host")) {
                        str.equals("Expect");
                        httpURLConnection.setRequestProperty(str, next.getValue());
                    }
                }
            }
            // The method is set before any output stream is opened, since HttpURLConnection
            // rejects a method change once it has connected.
            httpURLConnection.setRequestMethod(httpRequest.read);
            // A body is written only when a content stream exists and getContentLength() is not
            // negative; a length of 0 still opens and closes the output stream.
            if (httpRequest.write != null && httpRequest.getContentLength() >= 0L) {
                httpURLConnection.setDoOutput(true);
                // Without chunking, the length is declared up front. The cast to int keeps only
                // the low 32 bits of a length above Integer.MAX_VALUE.
                if (!httpRequest.RemoteActionCompatParcelizer) {
                    httpURLConnection.setFixedLengthStreamingMode((int) httpRequest.getContentLength());
                }
                OutputStream outputStream = httpURLConnection.getOutputStream();
                InputStream inputStream = httpRequest.write;
                // Copies the body in reads of up to 8192 bytes until read returns -1. Only the
                // output stream is closed here; the request's input stream is left open.
                byte[] bArr2 = new byte[8192];
                while (true) {
                    int read2 = inputStream.read(bArr2);
                    if (read2 == -1) {
                        break;
                    }
                    outputStream.write(bArr2, 0, read2);
                }
                outputStream.flush();
                outputStream.close();
            }
            // The configured connection goes to createResponse, whose first read of the reply
            // completes the exchange.
            return createResponse(httpRequest, httpURLConnection);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only satisfies the
            // compiler's return-path check.
            throw sneakyThrow(thrown);
        }
    }

    // Shifts each char by the base, maps it through the key, then optionally rotates and reverses the result.
    private static void decodeShiftedString(int length, char[] chars, int base, int rotation, boolean reverse, Object[] out) {
        // Each output char starts as base plus the input char. It is then replaced by the
        // Character that a reflected static (int, int) method returns for that value and shiftKey.
        try {
            int zero = 2 % 2;
            // cipherState.index is the loop counter, but nothing in the loop body increments it
            // directly. The reflected advance method, given cipherState twice, must move it
            // forward, or the loop does not end.
            ShiftCipherState cipherState = new ShiftCipherState();
            char[] result = new char[length];
            cipherState.index = 0;
            while (cipherState.index < length) {
                int step = decodeBranchSeed + 115;
                decodeBranchCounter = step % 128;
                int parity = step % 2;
                cipherState.current = chars[cipherState.index];
                // The sum wraps at 16 bits when cast to char; for example, base 199 and an input
                // char of 65400 give (199 + 65400) & 0xFFFF = 63.
                result[cipherState.index] = (char) (base + cipherState.current);
                int index = cipherState.index;
                char shifted = result[index];
                int key = UrlHttpClient.shiftKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The mapping method is fetched from MemberCache by id. When it is not cached,
                    // it is resolved with a name from decodeMemberName and parameter types (int,
                    // int).
                    Object method = MemberCache.lookup(-1631800612);
                    if (method == null) {
                        int resolveId = 1072 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char resolveChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int resolveLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32;
                        byte valueSeed = (byte) (memberNameOffset & 0x17);
                        byte zeroSeed = (byte) 0;
                        method = MemberCache.resolve(resolveId, resolveChar, resolveLength, -1014095334, false, decodeMemberName(valueSeed, zeroSeed, zeroSeed),
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = decoded;
                try {
                    Object[] args = {cipherState, cipherState};
                    Object advance = MemberCache.lookup(93696958);
                    if (advance == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int resolveId = 1150 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char resolveChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 65013);
                        int resolveLength = 14 - View.combineMeasuredStates(0, 0);
                        byte valueSeed = (byte) (memberNameOffset & 0x38);
                        byte zeroSeed = (byte) 0;
                        advance = MemberCache.resolve(resolveId, resolveChar, resolveLength, 1487348600, false, decodeMemberName(valueSeed, zeroSeed, zeroSeed),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotation moves the first rotation chars to the end: length 5 with rotation 2 turns
            // abcde into cdeab. A rotation greater than length makes arraycopy throw; zero or a
            // negative value skips this step.
            if (rotation > 0) {
                cipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - cipherState.rotation, cipherState.rotation);
                System.arraycopy(copy, cipherState.rotation, result, 0, length - cipherState.rotation);
            }
            // Reversal copies result from the end into a new array, again counting with
            // cipherState.index advanced by the reflected method, then replaces result with it.
            if (reverse) {
                char[] reversed = new char[length];
                cipherState.index = 0;
                while (cipherState.index < length) {
                    reversed[cipherState.index] = result[length - cipherState.index - 1];
                    try {
                        Object[] args = {cipherState, cipherState};
                        Object advance = MemberCache.lookup(93696958);
                        if (advance == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int resolveId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1148;
                            char resolveChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 65013);
                            long lengthRealtime = SystemClock.elapsedRealtime();
                            int resolveLength = (lengthRealtime < 0L ? -1 : lengthRealtime == 0L ? 0 : 1) + 13;
                            byte valueSeed = (byte) (memberNameOffset & 0x38);
                            byte zeroSeed = (byte) 0;
                            advance = MemberCache.resolve(resolveId, resolveChar, resolveLength, 1487348600, false, decodeMemberName(valueSeed, zeroSeed, zeroSeed),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int step = decodeBranchCounter + 59;
                decodeBranchSeed = step % 128;
                int parity = step % 2;
                result = reversed;
            }
            // The string is returned through out[0], so the caller must pass an array of at least
            // one element.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the reply of a connection configured by execute. It runs the same kind of state check
     * as execute, with its own stored fields, a freshness window of 1873 and a four-argument
     * builder. It then assembles status, message, body stream and headers into an HttpResponse
     * with read-only headers.
     */
    private HttpResponse createResponse(HttpRequest httpRequest, HttpURLConnection httpURLConnection) throws IOException {
        try {
            int zero = 2 % 2;
            // getResponseMessage connects if needed and reads the status line, so an IOException
            // from the exchange can first appear here.
            String responseMessage = httpURLConnection.getResponseMessage();
            // This timestamp field is resolved with different seeds from the one in execute, so
            // the two checks keep separate stored values.
            Object timestampField = MemberCache.lookup(-150562979);
            if (timestampField == null) {
                int resolveId = 339 - View.MeasureSpec.getMode(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char resolveChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int resolveLength = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
                byte indexSeed = (byte) -fieldNameData[10];
                Object[] name = new Object[1];
                decodeFieldName((byte) 46, indexSeed, (byte) (indexSeed & 0x10), name);
                timestampField = MemberCache.resolve(resolveId, resolveChar, resolveLength, -1439430757, false, (String) name[0], null);
            }
            long timestamp = ((Field) timestampField).getLong(null);
            Object[] state;
            // Reuse the cached state when a stored timestamp exists and passes the clock check; otherwise rebuild it.
            check: {
                // -1 means nothing is stored. A stored value is reused while it plus 1873 reaches
                // the current clock value: stored 5000 with current 6800 gives 6873 >= 6800, but
                // current 7000 forces a rebuild.
                if (timestamp != -1L) {
                    char[] clockClassChars = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int clockClassLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
                    byte clockClassShift = (byte) (AndroidCharacter.getMirror('0') + 42);
                    Object[] clockClassName = new Object[1];
                    decodeGridString(clockClassChars, clockClassLength, clockClassShift, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] clockMethodChars = {};
                    int clockMethodLength = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte clockMethodShift = (byte) (43 - Drawable.resolveOpacity(0, 0));
                    Object[] clockMethodName = new Object[1];
                    decodeGridString(clockMethodChars, clockMethodLength, clockMethodShift, clockMethodName);
                    if (timestamp + 1873L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                        int step = branchSeed + 57;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        // The cached state has its own field, written at the end of the rebuild
                        // path below. Only its slots 0 to 2 are copied, and slot 3 gets a new seed
                        // from the identity hash.
                        Object stateField = MemberCache.lookup(-1799777807);
                        if (stateField == null) {
                            int resolveId = 339 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char resolveChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int resolveLength = 8 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte[] data = fieldNameData;
                            byte valueSeed = data[18];
                            byte indexSeed = (byte) (fieldNameOffset & 0x73);
                            byte lengthSeed = data[17];
                            Object[] name = new Object[1];
                            decodeFieldName(valueSeed, indexSeed, lengthSeed, name);
                            stateField = MemberCache.resolve(resolveId, resolveChar, resolveLength, -913637065, false, (String) name[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        state = new Object[4];
                        int[] expected = (int[]) (state[0] = new int[1]);
                        int[] actual = (int[]) (state[1] = new int[1]);
                        state[3] = new int[1];
                        int cachedActual = ((int[]) cached[1])[0];
                        int cachedExpected = ((int[]) cached[0])[0];
                        String tag = (String) cached[2];
                        actual[0] = cachedActual;
                        expected[0] = cachedExpected;
                        state[2] = tag;
                        int identityHashCode = System.identityHashCode(this);
                        int mixed = -134405192 + ~(0xbffd7e3f | identityHashCode) * 623
                                + (~identityHashCode | 0x9914000) * -623 + (~(identityHashCode | 0x1f95721c)
                                | (~(0xa9f94c23 | identityHashCode) | 0x400281c0)) * 623 - 1959495895;
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) state[3])[0] = folded ^ folded << 5;
                        break check;
                    }
                }
                // Rebuild path with the same Context rules as execute, except that every
                // ContextWrapper first steps the branch counters before its base context is
                // checked.
                char[] contextClassChars = {};
                int contextClassLength = 26 - (ViewConfiguration.getTapTimeout() >> 16);
                byte contextClassShift = (byte) (Color.red(0) + 104);
                Object[] contextClassName = new Object[1];
                decodeGridString(contextClassChars, contextClassLength, contextClassShift, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int contextMethodLength = Color.green(0) + 18;
                byte contextMethodShift = (byte) (26 - TextUtils.indexOf("", '0'));
                Object[] contextMethodName = new Object[1];
                decodeGridString(contextMethodChars, contextMethodLength, contextMethodShift, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int step = branchSeed + 9;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] hashClassChars = {};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int hashClassLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16;
                float shiftFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte hashClassShift = (byte) (124 - (shiftFraction > 0.0F ? 1 : shiftFraction == 0.0F ? 0 : -1));
                Object[] hashClassName = new Object[1];
                decodeGridString(hashClassChars, hashClassLength, hashClassShift, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                char[] hashMethodChars = {};
                int hashMethodLength = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte hashMethodShift = (byte) (54 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                Object[] hashMethodName = new Object[1];
                decodeGridString(hashMethodChars, hashMethodLength, hashMethodShift, hashMethodName);
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The four builder arguments are the Context, the hash, 0 and a fixed int.
                    // They match parameter types built below, whose first class name is decoded by
                    // decodeShiftedString with rotation 23.
                    Object[] args = new Object[4];
                    args[3] = -1959495895;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = context;
                    byte[] data = reflectNameData;
                    byte indexSeed = (byte) (data[24] - 1);
                    byte lengthSeed = data[48];
                    byte valueSeed = (byte) -data[68];
                    Object[] builderClassName = new Object[1];
                    decodeReflectName(indexSeed, lengthSeed, valueSeed, builderClassName);
                    Class<?> builderClass = Class.forName((String) builderClassName[0]);
                    byte methodIndexSeed = (byte) -data[18];
                    byte methodLengthSeed = data[70];
                    Object[] builderMethodName = new Object[1];
                    decodeReflectName(methodIndexSeed, methodLengthSeed, (byte) (methodLengthSeed | 0x31), builderMethodName);
                    String builderMethod = (String) builderMethodName[0];
                    Class[] parameterTypes = new Class[4];
                    int typeNameLength = TextUtils.lastIndexOf("", '0', 0) + 24;
                    char[] typeNameChars = {};
                    int typeNameBase = 199 - (ViewConfiguration.getTapTimeout() >> 16);
                    int typeNameRotation = Drawable.resolveOpacity(0, 0) + 23;
                    Object[] typeName = new Object[1];
                    decodeShiftedString(typeNameLength, typeNameChars, typeNameBase, typeNameRotation, false, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    parameterTypes[3] = int.class;
                    state = (Object[]) builderClass.getMethod(builderMethod, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Storing happens only with a non-null Context, as in execute; the state is
                // written first and the clock value second.
                if (context != null) {
                    int step = branchCounter + 15;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    Object stateField = MemberCache.lookup(-1799777807);
                    if (stateField == null) {
                        float resolveFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int resolveId = (resolveFraction > 0.0F ? 1 : resolveFraction == 0.0F ? 0 : -1) + 339;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char resolveChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        int resolveLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
                        byte[] data = fieldNameData;
                        byte valueSeed = data[18];
                        byte indexSeed = (byte) (fieldNameOffset & 0x73);
                        byte lengthSeed = data[17];
                        Object[] name = new Object[1];
                        decodeFieldName(valueSeed, indexSeed, lengthSeed, name);
                        stateField = MemberCache.resolve(resolveId, resolveChar, resolveLength, -913637065, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long currentTime;
                    try {
                        char[] nowClassChars = {};
                        int nowClassLength = View.resolveSizeAndState(0, 0, 0) + 22;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        byte nowClassShift = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 89);
                        Object[] nowClassName = new Object[1];
                        decodeGridString(nowClassChars, nowClassLength, nowClassShift, nowClassName);
                        Class<?> nowClass = Class.forName((String) nowClassName[0]);
                        char[] nowMethodChars = {};
                        long methodZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nowMethodLength = (methodZoomTimeout < 0L ? -1 : methodZoomTimeout == 0L ? 0 : 1) + 14;
                        byte nowMethodShift = (byte) (ImageFormat.getBitsPerPixel(0) + 44);
                        Object[] nowMethodName = new Object[1];
                        decodeGridString(nowMethodChars, nowMethodLength, nowMethodShift, nowMethodName);
                        currentTime = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = currentTime;
                    Object storedTimestampField = MemberCache.lookup(-150562979);
                    if (storedTimestampField == null) {
                        int resolveId = View.combineMeasuredStates(0, 0) + 339;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char resolveChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int resolveLength = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte indexSeed = (byte) -fieldNameData[10];
                        Object[] name = new Object[1];
                        decodeFieldName((byte) 46, indexSeed, (byte) (indexSeed & 0x10), name);
                        storedTimestampField = MemberCache.resolve(resolveId, resolveChar, resolveLength, -1439430757, false, (String) name[0], null);
                    }
                    ((Field) storedTimestampField).set(null, now);
                }
            }
            // Unlike in execute, the next state built here is kept, because its seed decides below
            // whether a response body stream is opened.
            int expectedValue = ((int[]) state[0])[0];
            int actualValue = ((int[]) state[1])[0];
            Object[] nextState;
            if (actualValue == expectedValue) {
                int step = branchSeed + 121;
                branchCounter = step % 128;
                int parity = step % 2;
                nextState = new Object[4];
                int[] nextExpected = (int[]) (nextState[0] = new int[1]);
                int[] nextActual = (int[]) (nextState[1] = new int[1]);
                nextState[3] = new int[1];
                int seed = ((int[]) state[3])[0];
                int actualCopy = ((int[]) state[1])[0];
                int expectedCopy = ((int[]) state[0])[0];
                String tag = (String) state[2];
                nextActual[0] = actualCopy;
                nextExpected[0] = expectedCopy;
                nextState[2] = tag;
                int masked = ~(~System.identityHashCode(this) | 0x5c082cae);
                int mixed = seed + ((0x440804a4 | masked) * -970 + 1264977276 + (masked | 0x1800280a) * 970);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[3])[0] = folded ^ folded << 5;
            } else {
                Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), 0).show();
                nextState = new Object[4];
                int[] nextExpected = (int[]) (nextState[0] = new int[1]);
                int[] nextActual = (int[]) (nextState[1] = new int[1]);
                nextState[3] = new int[1];
                int seed = ((int[]) state[3])[0];
                int actualCopy = ((int[]) state[1])[0];
                int expectedCopy = ((int[]) state[0])[0];
                String tag = (String) state[2];
                nextActual[0] = actualCopy;
                nextExpected[0] = expectedCopy;
                nextState[2] = tag;
                int identityHashCode = System.identityHashCode(this);
                int mixed = seed + (-1019670392 + (~identityHashCode | 0x8bac2e09) * 1444
                        + (~(identityHashCode | 0x54e7ab17) | (~(0x20b47ae1 | identityHashCode) | 0x8b080408)) * -1444
                        + 342239180);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[3])[0] = folded ^ folded << 5;
                int step = branchCounter + 7;
                branchSeed = step % 128;
                int parity = step % 2;
            }
            // getResponseCode parses the status line already read, and returns -1 when no valid
            // HTTP code can be found.
            int responseCode = httpURLConnection.getResponseCode();
            // The error stream is non-null only when the server sent an error body. In that case
            // it becomes the response body, and the normal input stream is never opened.
            InputStream inputStream = httpURLConnection.getErrorStream();
            if (inputStream == null) {
                // The substring start index is derived from the integrity state.
                int seed = ((int[]) nextState[3])[0];
                // The identities (a & b) + (a | b) = a + b and (a ^ b) + ((a & b) << 1) = a + b
                // reduce these lines to sums, all with 32-bit wraparound. sumA is seed squared
                // minus 1730723739 times seed, sumB subtracts 1583580747 times seed more, and
                // offsetSum adds 0x20a972a9.
                int squared = seed * seed;
                int negScaledA = -(1730723739 * seed);
                int sumA = (squared & negScaledA) + (squared | negScaledA);
                int negScaledB = -(seed * 1583580747);
                int sumB = (sumA ^ negScaledB) + ((negScaledB & sumA) << 1);
                int offsetSum = (sumB & 0x20a972a9) + (0x20a972a9 | sumB);
                int high18 = offsetSum >> 18;
                // By the same identities, quotient18 is ((offsetSum >> 18) - 32767) / 16384 and
                // step18 is quotient18 + 1, while quotient24 is ((offsetSum >> 24) - 511) / 256.
                int quotient18 = ((high18 ^ 0xffff8001) + ((high18 & ~0x7ffe) << 1)) / 16384;
                int step18 = (quotient18 & 1) + (quotient18 | 1);
                int high24 = offsetSum >> 24;
                int quotient24 = ((high24 & ~0x1fe) + (high24 | 0xfffffe01)) / 256;
                // combined is the negation of (quotient24 + 1) XOR (offsetSum + step18), and
                // adjusted is combined + 1, since (c ^ 1) + ((c & 1) << 1) equals c + 1.
                int combined = -((quotient24 & 1) + (quotient24 | 1) ^ (offsetSum ^ step18) + ((step18 & offsetSum) << 1));
                int adjusted = (combined ^ 1) + ((combined & 1) << 1);
                int high21 = adjusted >> 21;
                // quotient21 is ((adjusted >> 21) - 4095) / 2048, and the divisor below is 530
                // times (-(quotient21 + 2) & adjusted).
                int quotient21 = ((high21 & ~0xffe) + (high21 | 0xfffff001)) / 2048;
                // When that AND is 1, the index is 5300 / 530 = 10, the substring is HEAD, and a
                // HEAD request keeps a null body. For AND values from 2 to 10, the index is 1 to
                // 5, the suffix matches no request method, and the input stream is opened.
                if (!"20/2/6/10/HEAD".substring(5300 / ((-((quotient21 & 1) + (quotient21 | 1) + 1) & adjusted) * 530))
                        .equals(httpRequest.read)) {
                    // An IOException from getInputStream is ignored. The body stream stays null,
                    // while the status code, message and headers are still returned.
                    try {
                        inputStream = httpURLConnection.getInputStream();
                    } catch (IOException unused) {
                    }
                }
            }
            // The builder's write, AudioAttributesCompatParcelizer and read fields carry the
            // status code, status message and body stream.
            HttpResponse.Builder builder = HttpResponse.builder();
            builder.write = responseCode;
            builder.AudioAttributesCompatParcelizer = responseMessage;
            builder.read = inputStream;
            // Only the first value of each header is kept. The null key, under which
            // HttpURLConnection reports the status line, is skipped.
            for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields().entrySet()) {
                if (entry.getKey() != null) {
                    int step = branchSeed + 23;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    String key = entry.getKey();
                    String value = entry.getValue().get(0);
                    builder.RemoteActionCompatParcelizer.put(key, value);
                }
            }
            String statusText = builder.AudioAttributesCompatParcelizer;
            int statusCode = builder.write;
            Map<String, String> headers = builder.RemoteActionCompatParcelizer;
            // Headers are exposed through Collections.unmodifiableMap, so callers of the response
            // cannot change them.
            return new HttpResponse(statusText, statusCode, Collections.unmodifiableMap(headers), builder.read, (byte) 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes character pairs through the decoded substitution grid, then unmasks every char.
    private static void decodeGridString(char[] chars, int length, byte shift, Object[] out) {
        // Each call decodes the whole grid again; here, only MemberCache may keep anything between
        // calls.
        try {
            int zero = 2 % 2;
            GridCipherState cipherState = new GridCipherState();
            char[] grid = encodedGrid;
            Throwable failure;
            // Failures caught inside this block are stored in failure and leave it by break. They
            // then reach the unwrap-and-rethrow code after the block instead of the normal return.
            decode: {
                if (grid != null) {
                    int step = decodeBranchSeed + 63;
                    decodeBranchCounter = step % 128;
                    int gridLength;
                    char[] decodedGrid;
                    int position;
                    // The parity of decodeBranchSeed + 63 picks whether grid decoding starts at
                    // index 1 or 0.
                    if (step % 2 != 0) {
                        gridLength = grid.length;
                        decodedGrid = new char[gridLength];
                        position = 1;
                    } else {
                        gridLength = grid.length;
                        decodedGrid = new char[gridLength];
                        position = 0;
                    }
                    for (; position < gridLength; position++) {
                        int loopStep = decodeBranchSeed + 5;
                        decodeBranchCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char encoded = grid[position];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MemberCache.lookup(-1431804276);
                            if (method == null) {
                                method = MemberCache.resolve(143 - TextUtils.getOffsetBefore("", 0),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 13, -140839350, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedGrid[position] = decoded;
                    }
                    grid = decodedGrid;
                }
                char encodedSize = encodedGridSize;
                char gridSize;
                try {
                    Object[] args = {(int) encodedSize};
                    Object method = MemberCache.lookup(-1431804276);
                    gridSize = (Character) ((Method) (method == null
                            ? MemberCache.resolve(TextUtils.getOffsetBefore("", 0) + 143,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            12 - TextUtils.lastIndexOf("", '0'), -140839350, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // result has one slot per input char. With an odd length, the last char has no
                // partner and is only lowered by shift: length 5 decodes pairs (0,1) and (2,3) and
                // sets result[4] = chars[4] - shift.
                char[] result = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (chars[pairedLength] - shift);
                    int step = decodeBranchSeed + 29;
                    decodeBranchCounter = step % 128;
                    int parity = step % 2;
                } else {
                    pairedLength = length;
                }
                // A paired length of 0 skips pair decoding; otherwise cipherState.index steps by 2
                // across the paired part.
                if (pairedLength > 1) {
                    int step = decodeBranchCounter + 57;
                    decodeBranchSeed = step % 128;
                    int parity = step % 2;
                    cipherState.index = 0;
                    while (cipherState.index < pairedLength) {
                        cipherState.first = chars[cipherState.index];
                        cipherState.second = chars[cipherState.index + 1];
                        // A pair of identical chars is not looked up in the grid; both are just
                        // lowered by shift.
                        if (cipherState.first == cipherState.second) {
                            int pairStep = decodeBranchSeed + 85;
                            decodeBranchCounter = pairStep % 128;
                            int pairParity = pairStep % 2;
                            result[cipherState.index] = (char) (cipherState.first - shift);
                            result[cipherState.index + 1] = (char) (cipherState.second - shift);
                        } else {
                            int locatedColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cipherState;
                                args[11] = (int) gridSize;
                                args[10] = cipherState;
                                args[9] = cipherState;
                                args[8] = (int) gridSize;
                                args[7] = cipherState;
                                args[6] = cipherState;
                                args[5] = (int) gridSize;
                                args[4] = cipherState;
                                args[3] = cipherState;
                                args[2] = (int) gridSize;
                                args[1] = cipherState;
                                args[0] = cipherState;
                                // The locate method gets cipherState and the grid size in
                                // alternating slots. The row and column fields of cipherState read
                                // below are set only by reflected calls, not by code in this
                                // method.
                                Object locate = MemberCache.lookup(-685145965);
                                if (locate == null) {
                                    int resolveId = 356 - TextUtils.indexOf("", '0');
                                    char resolveChar = (char) (ImageFormat.getBitsPerPixel(0) + 11323);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int resolveLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5;
                                    byte zeroSeed = (byte) 0;
                                    locate = MemberCache.resolve(resolveId, resolveChar, resolveLength, -1977937835, false, decodeMemberName(zeroSeed, zeroSeed, zeroSeed),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                locatedColumn = (Integer) ((Method) locate).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the returned column equals secondColumn, the first char's grid
                            // index comes from another reflected method. The second char is read
                            // at secondRow * gridSize + secondColumn without moving it.
                            if (locatedColumn == cipherState.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cipherState;
                                    args[9] = (int) gridSize;
                                    args[8] = cipherState;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = cipherState;
                                    args[4] = cipherState;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = cipherState;
                                    args[0] = cipherState;
                                    Object shiftMethod = MemberCache.lookup(1124496175);
                                    if (shiftMethod == null) {
                                        int resolveId = (ViewConfiguration.getPressedStateDuration() >> 16) + 273;
                                        char resolveChar = (char) Color.alpha(0);
                                        int resolveLength = 12 - TextUtils.lastIndexOf("", '0', 0);
                                        byte zeroSeed = (byte) 0;
                                        shiftMethod = MemberCache.resolve(resolveId, resolveChar, resolveLength, 506782697, false, decodeMemberName((byte) 54, zeroSeed, zeroSeed),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) shiftMethod).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = cipherState.secondRow * gridSize + cipherState.secondColumn;
                                result[cipherState.index] = grid[shiftedIndex];
                                result[cipherState.index + 1] = grid[secondIndex];
                            } else if (cipherState.firstRow == cipherState.secondRow) {
                                int rowStep = decodeBranchSeed + 43;
                                decodeBranchCounter = rowStep % 128;
                                int rowParity = rowStep % 2;
                                cipherState.firstColumn = (cipherState.firstColumn
                                        + gridSize - 1) % gridSize;
                                cipherState.secondColumn = (cipherState.secondColumn
                                        + gridSize - 1) % gridSize;
                                int firstIndex = cipherState.firstRow * gridSize
                                        + cipherState.firstColumn;
                                int secondIndex = cipherState.secondRow * gridSize + cipherState.secondColumn;
                                result[cipherState.index] = grid[firstIndex];
                                result[cipherState.index + 1] = grid[secondIndex];
                            } else {
                                // Different row and column: each char takes the grid char in its
                                // own row at the other char's column, so positions (1,0) and (3,2)
                                // give (1,2) and (3,0).
                                int firstIndex = cipherState.firstRow * gridSize
                                        + cipherState.secondColumn;
                                int secondIndex = cipherState.secondRow * gridSize + cipherState.firstColumn;
                                result[cipherState.index] = grid[firstIndex];
                                result[cipherState.index + 1] = grid[secondIndex];
                            }
                        }
                        cipherState.index += 2;
                    }
                }
                for (int position = 0; position < length; position++) {
                    // Every char, including an unpaired last one, is XORed with 0x359a after pair
                    // decoding.
                    result[position] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection failures arrive wrapped, so the cause is rethrown when there is one;
            // sneakyThrow then passes it up without wrapping.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the encoded grid and its encoded size. It is called from the static initializer before
     * any decode, and calling it again resets both.
     */
    static void initGrid() {
        encodedGrid = new char[]{};
        encodedGridSize = '\ubaba';
    }

    /**
     * Sets shiftKey and steps branchSeed from branchCounter. During class initialization
     * branchCounter is 0, so step is 71 and parity is 1.
     */
    static void initShiftKey() {
        int zero = 2 % 2;
        int step = branchCounter + 71;
        branchSeed = step % 128;
        int parity = step % 2;
        shiftKey = 705974516;
        if (parity == 0) {
            int trap = 80 / 0;
        }
    }

    // Builds a name from delta-encoded bytes, subtracting each delta.
    private static String decodeMemberName(int valueSeed, int indexSeed, byte lengthSeed) {
        // Builds lengthSeed * 2 + 1 bytes, reading data from index 4 - indexSeed * 4. The first
        // byte is 122 - valueSeed, and each later byte subtracts the next data byte; with
        // lengthSeed 0, no data byte is read. The String(byte[], int) constructor with high byte 0
        // turns each byte into a char from 0 to 255.
        int index = 4 - indexSeed * 4;
        int last = lengthSeed * 2;
        byte[] data = memberNameData;
        int value = 122 - valueSeed;
        byte[] result = new byte[last + 1];
        int position;
        if (data == null) {
            int previous = index;
            position = 0;
            index++;
            value = previous + -last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            byte delta = data[index];
            index++;
            value += -delta;
        }
    }

    // Builds a name from delta-encoded bytes, adding each delta plus two.
    private static void decodeFieldName(short valueSeed, short indexSeed, int length, Object[] out) {
        // Produces length + 4 bytes. The first is 119 - valueSeed, and each next adds data[index]
        // + 2, with index starting at indexSeed + 5 because it is incremented before the first
        // read. For length 2, that is six bytes built from data[indexSeed + 5] through
        // data[indexSeed + 9].
        int index = indexSeed + 4;
        int value = 119 - valueSeed;
        byte[] data = fieldNameData;
        byte[] result = new byte[length + 4];
        int last = length + 3;
        int position;
        if (data == null) {
            position = 0;
            value = index + last + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + data[index] + 2;
        }
    }

    // Builds a name from delta-encoded bytes, adding each delta.
    private static void decodeReflectName(int indexSeed, int lengthSeed, byte valueSeed, Object[] out) {
        // Produces lengthSeed * 3 + 4 bytes. The first is valueSeed + 65, and each next adds
        // data[index], with index starting at 64 - indexSeed * 3. For indexSeed 0 and lengthSeed
        // 1, seven bytes are built from data[64] through data[69], each wrapped to a byte.
        int value = valueSeed + 65;
        int index = 64 - indexSeed * 3;
        int scaledLength = lengthSeed * 3;
        byte[] data = reflectNameData;
        byte[] result = new byte[scaledLength + 4];
        int last = scaledLength + 3;
        int position;
        if (data == null) {
            value += last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
            index++;
            position = next;
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the argument is thrown as it is. Callers let T
        // be inferred as RuntimeException, so they can write throw sneakyThrow(...) without
        // declaring checked exceptions.
        throw (T) thrown;
    }

}
