package cz.msebera.android.httpclient.protocol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpResponseInterceptor;
import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.util.Args;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import guard.DecodeState;
import guard.ReflectionCache;

/**
 * Response interceptor that adds a <code>Connection</code> header
 * to the outgoing response, depending on the properties of the
 * {@link HttpCoreContext}.
 * This interceptor is required for proper handling of persistent connections.
 */
public class ResponseConnControl implements HttpResponseInterceptor {
    // Encoded tables and keys used by the name decoders below
    private static short[] charTable;
    private static final byte[] stringTable = {};
    private static final int stringTableSeed;
    private static int decodeCounter;
    private static int decodeCounterMirror;
    private static final byte[] keyNameTable;
    private static final int keyNameSeed;
    private static int cameraHistograms;
    private static int gcmTrafficStats;
    private static int offsetKey;
    private static int lengthKey;
    private static int seedKey;
    private static byte[] byteTable;

    static {
        stringTableSeed = 172;
        decodeCounter = 0;
        decodeCounterMirror = 1;
        keyNameTable = new byte[]{};
        keyNameSeed = 120;
        cameraHistograms = 0;
        gcmTrafficStats = 1;
        offsetKey = 887465919;
        lengthKey = 1586218571;
        seedKey = -1145909317;
        byteTable = new byte[]{};
    }

    @Override
    public void process(final HttpResponse response, final HttpContext context)
            throws HttpException, IOException {
        int i = 2 % 2;
        Args.notNull(response, "HTTP response");

        final HttpCoreContext coreContext = HttpCoreContext.adapt(context);

        // Always drop connection after certain type of responses
        final int status = response.getStatusLine().getStatusCode();
        if (status != HttpStatus.SC_BAD_REQUEST
                && status != HttpStatus.SC_REQUEST_TIMEOUT
                && status != HttpStatus.SC_LENGTH_REQUIRED) {
            int i1 = cameraHistograms + 13;
            int i2 = i1 % 128;
            gcmTrafficStats = i2;
            int i3 = i1 % 2;
            if (status != HttpStatus.SC_REQUEST_TOO_LONG) {
                i2 += 9;
                int i4 = i2 % 128;
                cameraHistograms = i4;
                if ((i2 % 2 != 0 ? status != 11633 : status != HttpStatus.SC_REQUEST_URI_TOO_LONG)
                        && status != HttpStatus.SC_SERVICE_UNAVAILABLE
                        && status != HttpStatus.SC_NOT_IMPLEMENTED) {
                    i4 += 93;
                    gcmTrafficStats = i4 % 128;
                    int i5 = i4 % 2;
                    // Nothing more to do if the response already closes the connection
                    final Header connHeader = response.getFirstHeader(HTTP.CONN_DIRECTIVE);
                    if (connHeader != null) {
                        int i6 = cameraHistograms + 13;
                        gcmTrafficStats = i6 % 128;
                        int i7 = i6 % 2;
                        if (HTTP.CONN_CLOSE.equalsIgnoreCase(connHeader.getValue())) {
                            return;
                        }
                    }
                    // Always drop connection for HTTP/1.0 responses and below
                    // if the content body cannot be correctly delimited
                    final HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        final ProtocolVersion ver = response.getStatusLine().getProtocolVersion();
                        if (entity.getContentLength() < 0L) {
                            int i6 = cameraHistograms + 73;
                            gcmTrafficStats = i6 % 128;
                            if (i6 % 2 == 0) {
                                entity.isChunked();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (!entity.isChunked() || ver.lessEquals(HttpVersion.HTTP_1_0)) {
                                response.setHeader(HTTP.CONN_DIRECTIVE, HTTP.CONN_CLOSE);
                                return;
                            }
                        }
                    }
                    // Drop connection if requested by the client or request was <= 1.0
                    final HttpRequest request = coreContext.getRequest();
                    if (request != null) {
                        final Header header = request.getFirstHeader(HTTP.CONN_DIRECTIVE);
                        if (header != null) {
                            response.setHeader(HTTP.CONN_DIRECTIVE, header.getValue());
                            return;
                        }
                        if (request.getProtocolVersion().lessEquals(HttpVersion.HTTP_1_0)) {
                            int i6 = gcmTrafficStats + 73;
                            cameraHistograms = i6 % 128;
                            int i7 = i6 % 2;
                            response.setHeader(HTTP.CONN_DIRECTIVE, HTTP.CONN_CLOSE);
                        }
                    }
                    return;
                }
            }
        }
        response.setHeader(HTTP.CONN_DIRECTIVE, HTTP.CONN_CLOSE);
    }

    // Decodes an encoded name from the byte or char table and stores it in os[0]
    private static void decodeClassName(short s, int i, int i1, byte b, int i2, Object[] os) {
        try {
            int i3 = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int i4 = lengthKey;
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = i4;
                    os1[0] = i1;
                    Object o1 = ReflectionCache.lookup(515496011);
                    if (o1 == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i5 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 965;
                        float length = PointF.length(0.0F, 0.0F);
                        char c = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18300);
                        int i6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        o1 = ReflectionCache.resolve(i5, c, i6, 1133201549, false,
                                decodeStringFromTable(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i5;
                if (intValue == -1) {
                    int i6 = decodeCounter + 63;
                    decodeCounterMirror = i6 % 128;
                    int i7 = i6 % 2;
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 != 0) {
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i6 = 0; i6 < length; i6++) {
                            int i7 = decodeCounter + 55;
                            decodeCounterMirror = i7 % 128;
                            int i8 = i7 % 2;
                            byte b1 = bs[i6];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o1 = ReflectionCache.lookup(-165765606);
                                if (o1 == null) {
                                    o1 = ReflectionCache.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 93,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 13, -1423175972, false, "",
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs1[i6] = byteValue;
                        }
                        bs = bs1;
                    }
                    if (bs != null) {
                        byte[] bs1 = byteTable;
                        int offset = offsetKey;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = offset;
                            os1[0] = i;
                            Object o1 = ReflectionCache.lookup(515496011);
                            if (o1 == null) {
                                int i6 = 965 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char c = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18300);
                                int i7 = 13 - Color.green(0);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                o1 = ReflectionCache.resolve(i6, c, i7, 1133201549, false,
                                        decodeStringFromTable(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0x9e5d35545e8bc65fL)
                                + (int) (lengthKey ^ 0x9e5d35545e8bc65fL));
                    } else {
                        intValue = (short) ((short) (int) (charTable[i
                                + (int) (offsetKey ^ 0x9e5d35545e8bc65fL)] ^ 0x9e5d35545e8bc65fL)
                                + (int) (lengthKey ^ 0x9e5d35545e8bc65fL));
                    }
                }
                if (intValue > 0) {
                    int i6 = decodeCounter + 41;
                    decodeCounterMirror = i6 % 128;
                    int i7 = i6 % 2;
                    state.index = i + intValue - 2 + (int) (offsetKey ^ 0x9e5d35545e8bc65fL) + i5;
                    int seed = seedKey;
                    Object o1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = seed;
                        os1[1] = i2;
                        os1[0] = state;
                        Object o2 = ReflectionCache.lookup(1322876917);
                        if (o2 == null) {
                            int i8 = TextUtils.lastIndexOf("", '0', 0, 0) + 1274;
                            char c = (char) (Color.alpha(0) + 38796);
                            int i9 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            o2 = ReflectionCache.resolve(i8, c, i9, 334229299, false,
                                    decodeStringFromTable(b1, b2, (byte) (b2 + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        o1 = ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) o1).append(state.current);
                    state.previous = state.current;
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int i8 = decodeCounterMirror + 105;
                        decodeCounter = i8 % 128;
                        int i9 = i8 % 2;
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i10 = 0; i10 < length; i10++) {
                            bs1[i10] = (byte) (int) (bs[i10] ^ 0x9e5d35545e8bc65fL);
                        }
                        bs = bs1;
                    }
                    int i8;
                    if (bs != null) {
                        int i9 = decodeCounter + 27;
                        decodeCounterMirror = i9 % 128;
                        int i10 = i9 % 2;
                        i8 = 1;
                    } else {
                        i8 = 0;
                    }
                    state.count = 1;
                    while (state.count < intValue) {
                        if (i8 != 0) {
                            int i9 = decodeCounterMirror + 107;
                            decodeCounter = i9 % 128;
                            int i10 = i9 % 2;
                            byte b1 = (byte) (int) (byteTable[state.index--] ^ 0x9e5d35545e8bc65fL);
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                            int i11 = decodeCounter + 89;
                            decodeCounterMirror = i11 % 128;
                            int i12 = i11 % 2;
                        } else {
                            short s1 = (short) (int) (charTable[state.index--]
                                    ^ 0x9e5d35545e8bc65fL);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                os[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a four-slot result array: [0] and [1] hold int[1] values, [2] is null, [3] holds a mixed hash of i2
    public static Object[] resolveValues(Context context, int i, int i1, int i2) {
        try {
            int i3 = 2 % 2;
            int i4 = cameraHistograms;
            int i5 = (i4 ^ 0x65) + ((i4 & 0x65) << 1);
            int i6 = i5 % 128;
            gcmTrafficStats = i6;
            int i7 = i5 % 2;
            if (context == null) {
                Object[] os = new Object[4];
                int[] is = new int[1];
                os[0] = is;
                int[] is1 = (int[]) (os[1] = new int[1]);
                int[] is2 = (int[]) (os[3] = new int[1]);
                i6 += 57;
                int i8 = i6 % 128;
                cameraHistograms = i8;
                if (i6 % 2 != 0) {
                    is[0] = i;
                } else {
                    is1[0] = i;
                }
                int i9 = i8 + 33;
                gcmTrafficStats = i9 % 128;
                int i10 = i9 % 2;
                is[0] = i;
                os[2] = null;
                int i11 = 794755160 + (0xdfbcbfff | i) * -381 + (~(~i | 0x4b2cbbec) | 0x9ebc2e1f) * 381 + 68567040;
                int i12 = (i2 ^ i11) + ((i2 & i11) << 1);
                int i13 = i12 ^ i12 << 13;
                int i14 = i13 >>> 17;
                int i15 = ~i13 & i14 | ~i14 & i13;
                int i16 = i15 << 5;
                i8 += 115;
                gcmTrafficStats = i8 % 128;
                int i17 = i8 % 2;
                is2[0] = ~i15 & i16 | ~i16 & i15;
                return os;
            }
            i6 += 21;
            cameraHistograms = i6 % 128;
            int i8 = i6 % 2;
            int i9;
            int i10;
            int i11;
            Object o1;
            try {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short s = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                long uptimeMillis = SystemClock.uptimeMillis();
                int i12 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1785618913;
                int i13 = 2 - ExpandableListView.getPackedPositionChild(0L);
                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                int i14 = normalizeMetaState * 491;
                int i15 = (i14 & ~0x8987) + (i14 | 0xffff7678);
                int i16 = ~normalizeMetaState;
                int i17 = i16 ^ 0xffffffb7 | i16 & ~0x48;
                i9 = ~i;
                int i18 = (i17 ^ i9 | i17 & i9) * -490;
                int i19 = (i15 ^ i18) + ((i15 & i18) << 1);
                int i20 = ~(~0x48 & normalizeMetaState | 0xffffffb7 ^ normalizeMetaState);
                i10 = ~(0xffffffb7 ^ i | ~0x48 & i);
                int i21 = (i20 ^ i10 | i20 & i10) * 490;
                int i22 = 449246844 - ~-(ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] os = new Object[1];
                decodeClassName(s, i12, i13, (byte) ((i19 & i21) + (i19 | i21) - ~(i16 * 490) - 1), i22, os);
                Class<?> c = Class.forName((String) os[0]);
                short s1 = (short) View.resolveSize(0, 0);
                int i23 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                int i24 = i23 * 905;
                int i25 = (i24 & 0x6b5aef86) + (i24 | 0x6b5aef86);
                int i26 = ~i23;
                int i27 = (~(i9 ^ 0x95919e36 | i9 & 0x95919e36) | ~(i26 ^ i | i26 & i)) * -1808;
                int i28 = (i25 ^ i27) + ((i27 & i25) << 1);
                int i29 = ~(i26 ^ 0x6a6e61c9 | i26 & 0x6a6e61c9 | i);
                int i30 = i9 ^ i23 | i9 & i23;
                int i31 = ~(i30 ^ 0x95919e36 | i30 & 0x95919e36);
                int i32 = (i29 ^ i31 | i31 & i29) * 904;
                int i33 = ~(i26 ^ 0x95919e36 | i26 & 0x95919e36);
                int i34 = ~(0x6a6e61c9 & i | 0x6a6e61c9 ^ i);
                int i35 = i34 & i33 | i33 ^ i34;
                i11 = ~i;
                int i36 = ~(i23 & i11 | i11 ^ i23);
                int i37 = (i28 ^ i32) + ((i32 & i28) << 1) - ~-(-((i36 & i35 | i35 ^ i36) * 904)) - 1;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i38 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                int i39 = i38 * -661;
                int i40 = ~i38;
                int i41 = ~(i40 ^ 2 | i40 & 2);
                int i42 = (i39 ^ 0x7bf) + ((i39 & 0x7bf) << 1) - ~-(-((i9 ^ i41 | i41 & i9) * 1324)) - 1;
                int i43 = ~(i38 ^ i | i38 & i);
                int i44 = ~(i ^ 0xfffffffd | i & ~2);
                int i45 = -(-((i43 ^ i44 | i44 & i43) * -1324));
                int i46 = ~(i40 | 0xfffffffd);
                int i47 = ~(i38 & 2 | 2 ^ i38);
                int i48 = ((i42 | i45) << 1) - (i45 ^ i42) + (i47 & i46 | i46 ^ i47) * 662;
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                int i49 = makeMeasureSpec * 477 - -47500;
                int i50 = 0x63 ^ makeMeasureSpec | 0x63 & makeMeasureSpec;
                int i51 = -(-((~(i50 ^ i | i50 & i) | ~(~makeMeasureSpec | 0xffffff9c)) * -476));
                int i52 = 0x63 | makeMeasureSpec;
                int i53 = -TextUtils.getTrimmedLength("");
                int i54 = i53 * 450;
                int i55 = ~i53;
                int i56 = ~(i55 | 0x1ac6f683);
                int i57 = 0xe539097c ^ i53 | 0xe539097c & i53;
                int i58 = ~(i57 ^ i | i57 & i);
                int i59 = (i54 & 0x23d09ac0) + (i54 | 0x23d09ac0) - ~-(-((i56 ^ i58 | i58 & i56) * 449)) - 1
                        + ~(i55 ^ 0x1ac6f683 | i55 & 0x1ac6f683) * -1347;
                int i60 = 0xe539097c & i11 | 0xe539097c ^ i11;
                int i61 = (~(i53 & i60 | i60 ^ i53) | i56) * 449;
                Object[] os1;
                Object[] os2 = os1 = new Object[1];
                decodeClassName(s1, i37, i48,
                        (byte) ((i49 & i51) + (i51 | i49) - ~(~(i52 & i | i52 ^ i) * 952) - 1
                        - ~-(-(~(0x63 & i11 | 0x63 ^ i11 | makeMeasureSpec) * 476)) - 1), (i59 & i61) + (i61 | i59),
                        os1);
                o1 = c.getMethod((String) os2[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            short s = (short) ExpandableListView.getPackedPositionGroup(0L);
            int i12 = -Color.green(0);
            int i13 = i12 * -661 - 821931347;
            int i14 = ~i12;
            int i15 = ~(0x6a6e61b8 | i14);
            int i16 = -(-((i15 & i11 | i11 ^ i15) * 1324));
            int i17 = (i13 ^ i16) + ((i13 & i16) << 1);
            int i18 = ~(i12 ^ i | i12 & i);
            int i19 = ~(i ^ 0x95919e47 | i & 0x95919e47);
            int i20 = -(-((i18 & i19 | i18 ^ i19) * -1324));
            int i21 = ((i17 | i20) << 1) - (i20 ^ i17);
            int i22 = ~(i14 | 0x95919e47);
            int i23 = ~(i12 & 0x6a6e61b8 | 0x6a6e61b8 ^ i12);
            int i24 = (i23 & i22 | i22 ^ i23) * 662;
            int i25 = (i21 ^ i24) + ((i24 & i21) << 1);
            int edgeSlop = ViewConfiguration.getEdgeSlop();
            int i26 = gcmTrafficStats + 25;
            cameraHistograms = i26 % 128;
            int i27 = i26 % 2;
            int i28 = 13 - ~-(edgeSlop >> 16);
            int i29 = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
            byte b = (byte) ((i29 & ~0x4e) + (i29 | 0xffffffb1));
            int i30 = -KeyEvent.keyCodeFromString("");
            int i31 = i30 * -317 - -1575822787;
            int i32 = ~i30;
            int i33 = i32 & 0xe5390982 | i32 ^ 0xe5390982;
            int i34 = ~(i33 & i | i33 ^ i);
            int i35 = i11 ^ i30 | i11 & i30;
            int i36 = ~(i35 ^ 0x1ac6f67d | i35 & 0x1ac6f67d);
            int i37 = -(-((i34 & i36 | i34 ^ i36) * -318));
            int i38 = (i31 & i37) + (i31 | i37);
            int i39 = ~(0xe5390982 & i30 | 0xe5390982 ^ i30);
            int i40 = ~(i30 ^ i | i30 & i);
            int i41 = -(-((i39 & i40 | i39 ^ i40) * -318));
            Object[] os;
            Object[] os1 = os = new Object[1];
            decodeClassName(s, i25, i28, b,
                    ((i38 | i41) << 1) - (i41 ^ i38) - ~-(-((~(~i30 | i) | 0xe5390982) * 318)) - 1, os);
            Class<?> c = Class.forName((String) os1[0]);
            float maxVolume = AudioTrack.getMaxVolume();
            int i42 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int i43 = i42 * 253;
            int i44 = ((i43 | 0xfd) << 1) - (i43 ^ 0xfd);
            int i45 = ~i42;
            int i46 = ~(i45 & ~1 | i45 ^ 0xfffffffe) | ~(0xfffffffe ^ i11 | ~1 & i11);
            int i47 = i42 ^ 1 | i42 & 1;
            int i48 = i47 & i | i47 ^ i;
            int i49 = ~i48;
            int i50 = -(-((i46 & i49 | i46 ^ i49) * -252));
            int i51 = ((i44 | i50) << 1) - (i50 ^ i44);
            int i52 = -(-((i42 | 1) * -252));
            int i53 = 0xfffffffe ^ i9 | ~1 & i9;
            int i54 = ~(i42 & i53 | i53 ^ i42);
            int i55 = ~i48;
            short s1 = (short) ((i51 ^ i52) + ((i52 & i51) << 1) + (i54 & i55 | i54 ^ i55) * 252);
            int i56 = ExpandableListView.getPackedPositionGroup(0L) - 1785618840;
            int i57 = -View.MeasureSpec.getSize(0);
            int i58 = cameraHistograms;
            int i59 = (i58 ^ 9) + ((i58 & 9) << 1);
            gcmTrafficStats = i59 % 128;
            int i60 = i59 % 2;
            int i61 = -183 * i57;
            int i62 = ((i61 | 0xab9) << 1) - (i61 ^ 0xab9);
            int i63 = ~i57;
            int i64 = i63 ^ i9 | i63 & i9;
            int i65 = 0xe ^ i9 | 0xe & i9;
            int i66 = (~(i64 & ~0xe | i64 ^ 0xfffffff1) | ~(i65 & i57 | i65 ^ i57)) * -184;
            int i67 = ~(~i57 | 0xe);
            int i68 = ~(i63 & i11 | i63 ^ i11);
            int i69 = i68 & i67 | i67 ^ i68;
            int i70 = ~(0xe ^ i9 | 0xe & i9);
            int i71 = (i62 ^ i66) + ((i62 & i66) << 1) - ~((i69 & i70 | i69 ^ i70) * 184) - 1;
            int i72 = (i57 & ~0xe | i57 ^ 0xfffffff1) * 184;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i73 = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int resolveSize = View.resolveSize(0, 0);
            int i74 = (0x1ac6f682 & resolveSize) << 1;
            int i75 = (resolveSize ^ 0x1ac6f682) + i74;
            Object[] os2;
            Object[] os3 = os2 = new Object[1];
            decodeClassName(s1, i56, ((i71 | i72) << 1) - (i72 ^ i71),
                    (byte) ((i73 ^ 0xffffffc4) + ((i73 & ~0x3b) << 1)), i75, os2);
            Object[] os4;
            if ((((c.getField((String) os3[0]).getInt(o1) & 2) != 0 ? 1 : 0) ^ 1) != 1) {
                os4 = new Object[4];
                int[] is = (int[]) (os4[0] = new int[1]);
                int[] is1 = (int[]) (os4[1] = new int[1]);
                int[] is2 = (int[]) (os4[3] = new int[1]);
                is1[0] = i;
                is[0] = i & ~1 | i11 & 1;
                os4[2] = null;
                i74 = 2069144872 + (~(i | 0x3984eab4) | 0xc3e8c4bb) * -668 + (0x3984eab4 | ~(0xc3e8c4bb | i)) * 1336;
                int i76 = -(-(i74 + (0xfbeceebf | i) * 668 + 16));
                int i77 = ((i2 | i76) << 1) - (i76 ^ i2);
                int i78 = i77 << 13;
                int i79 = i78 & ~i77 | ~i78 & i77;
                int i80 = i79 >>> 17;
                int i81 = ~i79 & i80 | ~i80 & i79;
                is2[0] = i81 ^ i81 << 5;
            } else {
                os4 = new Object[4];
                int[] is = (int[]) (os4[0] = new int[1]);
                int[] is1 = (int[]) (os4[1] = new int[1]);
                int[] is2 = (int[]) (os4[3] = new int[1]);
                int i76 = ~(0xd55eb19e & i11 | i11 ^ 0xd55eb19e);
                int i77 = -(-((i76 & 0x10800 | 0x10800 ^ i76) * -108));
                int i78 = ~(0xbaee47f7 | i);
                int i79 = i78 & 0x904e0196 | i78 ^ 0x904e0196;
                int i80 = ~(0x4511b808 & i9 | i9 ^ 0x4511b808);
                int i81 = ((0xa83a4cae | i77) << 1) - (i77 ^ 0xa83a4cae) + (i79 & i80 | i79 ^ i80) * 54;
                int i82 = (0x904e0196 & i | i ^ 0x904e0196) * 54;
                int i83 = ~(0x795185eb & i11 | 0x795185eb ^ i11);
                int i84 = ~(0xd351b9f2 & i11 | 0xd351b9f2 ^ i11);
                int i85;
                if ((i81 ^ i82) + ((i82 & i81) << 1) <= -1977728560 + (i83 & 0xd351b9f2 | 0xd351b9f2 ^ i83) * -983
                        + (i84 & 0x28000409 | i84 ^ 0x28000409) * 983) {
                    i85 = 1;
                } else {
                    i85 = 0;
                }
                int i86 = gcmTrafficStats;
                int i87 = i86 + 25;
                cameraHistograms = i87 % 128;
                int i88 = i87 % 2;
                is1[0] = i;
                is[0] = i;
                os4[2] = null;
                int i89 = (~(i | 0xbc5dfbc) | 0x69d6463c) * 56 + 1387055376 + (0xbc5dfbc | ~(0x69d6463c | i11)) * 56;
                int i90 = i85 * -244;
                int i91 = i89 * 246;
                int i92 = ~i89;
                int i93 = i86 + 71;
                int i94 = cameraHistograms = i93 % 128;
                int i95 = i93 % 2;
                int i96 = ~i89;
                int i97 = (i90 & i91) + (i90 | i91) - ~(-245 * (~(i92 & i11 | i92 ^ i11) | ~(i96 ^ i85 | i96 & i85)))
                        - 1;
                int i98 = i96 ^ i | i96 & i;
                int i99 = ~i98 * -245;
                int i100 = ((i97 | i99) << 1) - (i99 ^ i97) - ~((~i98 | i85) * 245) - 1;
                int i101 = (i2 ^ i100) + ((i2 & i100) << 1);
                int i102 = i101 << 13;
                int i103 = (i101 | i102) & ~(i101 & i102);
                int i104 = i94 + 35;
                int i105 = gcmTrafficStats = i104 % 128;
                int i106 = i104 % 2;
                int i107 = i103 >>> 17;
                int i108 = (i103 | i107) & ~(i103 & i107);
                int i109 = i108 << 5;
                is2[0] = (i108 | i109) & ~(i108 & i109);
                int i110 = i105 + 81;
                cameraHistograms = i110 % 128;
                int i111 = i110 % 2;
            }
            if (((int[]) os4[0])[0] != i) {
                return os4;
            }
            Set set;
            try {
                Object o2 = ReflectionCache.lookup(1243119378);
                if (o2 == null) {
                    int i76 = 991 - (ViewConfiguration.getTouchSlop() >> 8);
                    char c1 = (char) (6274 - Color.green(0));
                    int i77 = Color.rgb(0, 0, 0) + 16777229;
                    byte[] bs = keyNameTable;
                    i74 = (byte) -bs[14];
                    byte b1 = (byte) -bs[6];
                    byte b2 = (byte) bs[27];
                    Object[] os5 = new Object[1];
                    decodeKeyName((byte) i74, b1, b2, os5);
                    o2 = ReflectionCache.resolve(i76, c1, i77, 388689876, false, (String) os5[0], new Class[0]);
                }
                set = (Set) ((Method) o2).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object o2 = ReflectionCache.lookup(637406519);
            if (o2 == null) {
                int i76 = Drawable.resolveOpacity(0, 0) + 991;
                i74 = (char) ((android.os.Process.myTid() >> 22) + 6274);
                int i77 = View.resolveSizeAndState(0, 0, 0) + 13;
                byte[] bs = keyNameTable;
                byte b1 = (byte) -bs[14];
                byte b2 = (byte) -bs[6];
                byte b3 = (byte) bs[27];
                Object[] os5 = new Object[1];
                decodeKeyName(b1, b2, b3, os5);
                o2 = ReflectionCache.resolve(i76, (char) i74, i77, 2026675697, false, (String) os5[0], null);
            }
            l1: {
                if (!set.contains(((Field) o2).get(null))) {
                    Object o3 = ReflectionCache.lookup(721157067);
                    if (o3 == null) {
                        int i76 = 991 - Color.alpha(0);
                        i74 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6274);
                        int i77 = (KeyEvent.getMaxKeyCode() >> 16) + 13;
                        byte b1 = (byte) keyNameTable[6];
                        Object[] os5 = new Object[1];
                        decodeKeyName(b1, (byte) 18, (byte) 41, os5);
                        o3 = ReflectionCache.resolve(i76, (char) i74, i77, 2009688845, false, (String) os5[0], null);
                    }
                    if (!set.contains(((Field) o3).get(null))) {
                        break l1;
                    }
                }
                if (Build.VERSION.SDK_INT == 30) {
                    int i76 = gcmTrafficStats;
                    int i77 = (i76 ^ 0x3d) + ((i76 & 0x3d) << 1);
                    cameraHistograms = i77 % 128;
                    int i78 = i77 % 2;
                    Object[] os5 = new Object[4];
                    int[] is = (int[]) (os5[0] = new int[1]);
                    int[] is1 = (int[]) (os5[1] = new int[1]);
                    int[] is2 = (int[]) (os5[3] = new int[1]);
                    int i79 = i76 + 43;
                    cameraHistograms = i79 % 128;
                    int i80 = i79 % 2;
                    is1[0] = i;
                    is[0] = i;
                    int i81 = i76 + 91;
                    int i82 = i81 % 128;
                    cameraHistograms = i82;
                    int i83 = i81 % 2;
                    os5[2] = null;
                    int i84 = 344823640 + ~(0x3594983 | i11) * -560 + ~(0x8ffd6b8b | i) * -560
                            + (~(0x7242dc75 | i11) | 0x1190182) * 560;
                    int i85 = ~i84;
                    int i86 = ~(~i2 | i85);
                    int i87 = i86 & i | i ^ i86;
                    int i88 = i84 ^ i2 | i84 & i2;
                    int i89 = ~i88;
                    int i90 = i84 * -375 + i2 * -375 - ~((i87 & i89 | i87 ^ i89) * 376) - 1;
                    int i91 = ~(i84 & i11 | i11 ^ i84);
                    int i92 = ((i82 | 0x2b) << 1) - (i82 ^ 0x2b);
                    gcmTrafficStats = i92 % 128;
                    int i93;
                    if (i92 % 2 == 0) {
                        int i94 = i90 >>> (-376 << (i91 | i89));
                        int i95 = ~(i & i85 | i85 ^ i);
                        int i96 = -(-(376 % (i95 & i2 | i2 ^ i95)));
                        i93 = (i94 ^ i96) + ((i94 & i96) << 1);
                    } else {
                        int i94 = ~i88;
                        int i95 = -(-((i91 & i94 | i91 ^ i94) * -376));
                        int i96 = (i90 & i95) + (i90 | i95);
                        int i97 = (~(i85 ^ i | i & i85) | i2) * 376;
                        i93 = (i96 ^ i97) + ((i97 & i96) << 1);
                    }
                    int i94 = i93 << 13 ^ i93;
                    int i95 = i94 >>> 17;
                    int i96 = (i94 | i95) & ~(i94 & i95);
                    int i97 = i96 ^ i96 << 5;
                    is2[0] = i97;
                    return os5;
                }
            }
            l2: {
                if ((i1 & 0x20) == 0) {
                    l3: {
                        int i76;
                        Exception e;
                        try {
                            i76 = Build.VERSION.SDK_INT;
                        } catch (Exception e1) {
                            e = e1;
                            break l3;
                        }
                        l4: {
                            l5: {
                                Exception e1;
                                if (i76 > 33) {
                                    int i77 = cameraHistograms;
                                    int i78 = (i77 ^ 0x1f) + ((i77 & 0x1f) << 1);
                                    gcmTrafficStats = i78 % 128;
                                    int i79 = i78 % 2;
                                    short s2;
                                    int modifierMetaStateMask;
                                    try {
                                        s2 = (short) (android.os.Process.myTid() >> 22);
                                        modifierMetaStateMask = KeyEvent.getModifierMetaStateMask();
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l3;
                                    }
                                    byte b1 = (byte) modifierMetaStateMask;
                                    int i80 = b1 * 714;
                                    int i81 = ~b1;
                                    int i82 = ~(i81 ^ i11 | i81 & i11);
                                    int i83 = ~(i81 | 0x95919e6d);
                                    int i84 = ((i80 | 0x2ff60d8) << 1) - (i80 ^ 0x2ff60d8) - ~-(-((i83 & i82 | i82 ^ i83
                                            | ~(0x6a6e6192 & b1 | 0x6a6e6192 ^ b1 | i)) * -713)) - 1;
                                    int i85 = cameraHistograms;
                                    int i86 = (i85 ^ 0x31) + ((i85 & 0x31) << 1);
                                    gcmTrafficStats = i86 % 128;
                                    int i87 = i86 % 2;
                                    int i88 = 1426 * ~(b1 & 0x6a6e6192 | 0x6a6e6192 ^ b1 | i);
                                    int i89 = (i84 & i88) + (i88 | i84);
                                    int i90 = (i85 ^ 0x7b) + ((i85 & 0x7b) << 1);
                                    gcmTrafficStats = i90 % 128;
                                    int i91 = i90 % 2;
                                    int i92 = ~(0x6a6e6192 & i11 | 0x6a6e6192 ^ i11) * 713;
                                    String s3;
                                    try {
                                        int i93;
                                        byte b2;
                                        int i94;
                                        if (i91 == 0) {
                                            Color.red(1);
                                            b2 = (byte) (116 / Color.green(1));
                                            i93 = i89 * i92;
                                            i94 = 0;
                                        } else {
                                            i93 = ((i89 | i92) << 1) - (i89 ^ i92);
                                            i94 = 8 - Color.red(0);
                                            b2 = (byte) (85 - Color.green(0));
                                        }
                                        int i95 = -TextUtils.indexOf("", "");
                                        Object[] os5 = new Object[1];
                                        decodeClassName(s2, i93, i94, b2,
                                                ((0x1ac6f64b | i95) << 1) - (i95 ^ 0x1ac6f64b), os5);
                                        s3 = (String) os5[0];
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l3;
                                    }
                                    long longValue;
                                    try {
                                        Object[] os5 = {s3};
                                        Object o3 = ReflectionCache.lookup(-1461529821);
                                        if (o3 == null) {
                                            int i93 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1240;
                                            char c1 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                            int i94 = 33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            byte b2 = (byte) keyNameTable[6];
                                            Object[] os6 = new Object[1];
                                            decodeKeyName(b2, (byte) 18, (byte) 41, os6);
                                            o3 = ReflectionCache.resolve(i93, c1, i94, -170900507, false,
                                                    (String) os6[0], new Class[]{String.class});
                                        }
                                        longValue = (Long) ((Method) o3).invoke(null, os5);
                                    } catch (Throwable e2) {
                                        i75 = i9;
                                        i74 = i11;
                                        try {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        } catch (Exception e3) {
                                            e1 = e3;
                                            break l5;
                                        }
                                    }
                                    long l = -1436997957;
                                    long l1 = -159;
                                    long l2 = 160;
                                    i75 = i9;
                                    long l3 = -1;
                                    i74 = i11;
                                    long l4 = i ^ l3;
                                    long l5 = l1 * l + l1 * longValue + (longValue | l ^ l3) * l2
                                            + -160 * ((l4 | l) ^ l3 | (l | longValue) ^ l3)
                                            + l2 * (l | (longValue ^ l3 | l4) ^ l3) + 1522663715;
                                    int i93 = gcmTrafficStats + 15;
                                    cameraHistograms = i93 % 128;
                                    int i94 = i93 % 2;
                                    int i95 = ~(0x7b3378e2 | i74);
                                    if (((int) (l5 >> 32) & 1905160562 + (~(0x25892337 | i74) | 0x5a3258c0
                                            | ~(0x84cc871d | i74) | ~(0xfb77fcea | i)) * -84
                                            + (~(0x84cc871d | i) | 0xda76dcc8 | i95) * -84 + (0x4880315 | i95) * 84
                                            | (int) l5 & 1853817612 + ~(0xe9fad935 | i) * -301
                                            + (~(0x168526db | i) | ~(0xc0dad131 | i74)) * -301
                                            + (0x168526db | ~(0x3f252ece | i)) * 301) == 1) {
                                        break l4;
                                    }
                                } else {
                                    short s2;
                                    int i77;
                                    int i78;
                                    long packedPositionForChild;
                                    try {
                                        i75 = i9;
                                        i74 = i11;
                                        s2 = (short) Color.blue(0);
                                        i77 = -1785618809 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        int argb = Color.argb(0, 0, 0, 0);
                                        int i79 = argb * -575;
                                        int i80 = ((i79 | 0xfb9) << 1) - (i79 ^ 0xfb9);
                                        int i81 = ~(~argb | 6);
                                        int i82 = ~(6 | i);
                                        int i83 = -(-((i81 & i82 | i81 ^ i82) * 576));
                                        int i84 = (i80 & i83) + (i83 | i80);
                                        int i85 = ~argb;
                                        int i86 = 6 ^ i74 | 6 & i74;
                                        int i87 = (~(argb & i86 | i86 ^ argb) | ~(i85 ^ 0xfffffff9 | i85 & ~6)) * 576;
                                        i78 = (i84 ^ i87) + ((i87 & i84) << 1) - ~(~(i85 ^ 6 | 6 & i85) * 576) - 1;
                                        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l5;
                                    }
                                    int i79 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    int i80 = i79 * 868;
                                    int i81 = (i80 ^ 0xf420) + ((0xf420 & i80) << 1);
                                    int i82 = ~i79;
                                    int i83 = gcmTrafficStats + 9;
                                    cameraHistograms = i83 % 128;
                                    int i84 = i83 % 2;
                                    byte b1;
                                    int argb;
                                    try {
                                        int i85 = ~(i82 | i75);
                                        int i86 = ~(0xffffffb7 ^ i75 | ~0x48 & i75);
                                        int i87 = -(-(-867 * (i85 & i86 | i85 ^ i86)));
                                        int i88 = ~(i82 ^ 0xffffffb7 | i82 & ~0x48);
                                        int i89 = ~(i82 ^ i | i82 & i);
                                        int i90 = i88 & i89 | i88 ^ i89;
                                        int i91 = i82 | 0xffffffb7;
                                        int i92 = i82 | 0x48;
                                        int i93 = ~(i92 & i | i92 ^ i) | ~(i91 & i74 | i91 ^ i74);
                                        int i94 = ~0x48 & i79 | 0xffffffb7 ^ i79;
                                        int i95 = ~(i94 & i | i94 ^ i);
                                        b1 = (byte) (((i81 | i87) << 1) - (i87 ^ i81) + (i90 & i10 | i90 ^ i10) * -1734
                                                + (i93 & i95 | i93 ^ i95) * 867);
                                        argb = Color.argb(0, 0, 0, 0);
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l5;
                                    }
                                    int i85 = argb * 615;
                                    int i86 = ~argb;
                                    int i87 = ~(i86 & 0x1ac6f68e | i86 ^ 0x1ac6f68e);
                                    int i88 = i87 & i | i ^ i87;
                                    int i89 = cameraHistograms + 61;
                                    gcmTrafficStats = i89 % 128;
                                    int i90 = i89 % 2;
                                    int i91 = ~(0xe5390971 & argb | 0xe5390971 ^ argb);
                                    int i92 = ((i85 | 0xe1939dfa) << 1) - (i85 ^ 0xe1939dfa)
                                            + 614 * (i88 & i91 | i88 ^ i91);
                                    int i93 = ~argb;
                                    int i94 = ~(i93 ^ i74 | i93 & i74);
                                    int i95 = ~(i93 | 0x1ac6f68e);
                                    int i96 = (i94 & i95 | i94 ^ i95 | ~(i74 ^ 0x1ac6f68e | i74 & 0x1ac6f68e)) * -1228;
                                    int i97 = (i92 & i96) + (i96 | i92);
                                    int i98 = i93 & 0xe5390971 | i93 ^ 0xe5390971;
                                    int i99 = ~(i98 & i75 | i98 ^ i75);
                                    int i100 = argb & i74 | i74 ^ argb;
                                    int i101 = i100 ^ 0x1ac6f68e;
                                    Object o3;
                                    short s3;
                                    int i102;
                                    int i103;
                                    byte b2;
                                    float length;
                                    try {
                                        int i104 = ~(i100 & 0x1ac6f68e | i101);
                                        Object[] os5;
                                        Object[] os6 = os5 = new Object[1];
                                        decodeClassName(s2, i77, i78, b1, i97 + (i104 & i99 | i99 ^ i104) * 614, os5);
                                        String s4 = (String) os6[0];
                                        try {
                                            Object[] os7 = {s4};
                                            Object o4 = ReflectionCache.lookup(-479074932);
                                            if (o4 == null) {
                                                int i105 = View.MeasureSpec.getSize(0) + 851;
                                                char c1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                                int i106 = android.os.Process.getGidForName("") + 18;
                                                byte[] bs = keyNameTable;
                                                byte b3 = (byte) bs[27];
                                                byte b4 = (byte) bs[21];
                                                Object[] os8 = new Object[1];
                                                decodeKeyName(b3, b4, (byte) (b4 + 3), os8);
                                                o4 = ReflectionCache.resolve(i105, c1, i106, -1102875318, false,
                                                        (String) os8[0], new Class[]{String.class});
                                            }
                                            o3 = ((Method) o4).invoke(null, os7);
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        s3 = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                        i102 = -1785618798 - ~-(-(ViewConfiguration.getWindowTouchSlop() >> 8));
                                        int i105 = KeyEvent.getMaxKeyCode() >> 16;
                                        int i106 = i105 * 221;
                                        int i107 = ~i105;
                                        int i108 = ~(i107 & 0x12 | i107 ^ 0x12);
                                        int i109 = i74 ^ i105 | i74 & i105;
                                        int i110 = ~(i109 & ~0x12 | i109 ^ 0xffffffed);
                                        int i111 = ~(i74 ^ 0xffffffed | i74 & ~0x12);
                                        int i112 = (i106 ^ 0x1041) + ((i106 & 0x1041) << 1)
                                                + (i108 & i110 | i108 ^ i110) * 220
                                                - ~-(-((i111 & i105 | i105 ^ i111) * -440)) - 1;
                                        int i113 = i105 | 0xffffffed;
                                        int i114 = -(-((i113 & i | i113 ^ i) * 220));
                                        i103 = (i112 & i114) + (i114 | i112);
                                        b2 = (byte) (-26 - ~-View.MeasureSpec.makeMeasureSpec(0, 0));
                                        length = PointF.length(0.0F, 0.0F);
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l5;
                                    }
                                    int i104 = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    int i105 = i104 * -830 + 111180352;
                                    int i106 = gcmTrafficStats + 75;
                                    cameraHistograms = i106 % 128;
                                    int i107 = i106 % 2;
                                    int i108 = ~(0xe53909b2 & i75 | 0xe53909b2 ^ i75);
                                    try {
                                        int i109 = i104 ^ 0x1ac6f64d | i104 & 0x1ac6f64d;
                                        int i110 = i105 + -831 * (i108 | ~(i109 & i | i109 ^ i));
                                        int i111 = 0xe53909b2 & i104 | 0xe53909b2 ^ i104;
                                        int i112 = -(-(~(i111 & i | i111 ^ i) * -1662));
                                        int i113 = ((i110 | i112) << 1) - (i110 ^ i112);
                                        int i114 = ~(~i104 | i74);
                                        int i115 = ~(i104 | i);
                                        int i116 = -(-((i115 & i114 | i114 ^ i115 | ~(0x1ac6f64d ^ i | 0x1ac6f64d & i))
                                                * 831));
                                        Object[] os5;
                                        Object[] os6 = os5 = new Object[1];
                                        decodeClassName(s3, i102, i103, b2, (i113 ^ i116) + ((i116 & i113) << 1), os5);
                                        if (o3.equals((String) os6[0])) {
                                            break l4;
                                        }
                                    } catch (Exception e2) {
                                        e1 = e2;
                                    }
                                }
                            }
                            break l2;
                        }
                        int i77 = gcmTrafficStats + 29;
                        cameraHistograms = i77 % 128;
                        int i78 = i77 % 2;
                        Object[] os5 = new Object[4];
                        int[] is = (int[]) (os5[0] = new int[1]);
                        int[] is1 = (int[]) (os5[1] = new int[1]);
                        int[] is2 = (int[]) (os5[3] = new int[1]);
                        is1[0] = i;
                        is[0] = ~(i & 0xa) & (i | 0xa);
                        os5[2] = null;
                        int i79 = (~(0xcc4e98e1 | i) | 0x32114104) * -283 - 827390620 + ~(i | 0xfe5fd9e5) * 283;
                        int i80 = i2 - ~-(-((i79 & 0x10) + (i79 | 0x10))) - 1;
                        int i81 = i80 << 13;
                        int i82 = (i80 | i81) & ~(i80 & i81);
                        int i83 = i82 >>> 17;
                        int i84 = (i82 | i83) & ~(i82 & i83);
                        is2[0] = i84 ^ i84 << 5;
                        return os5;
                    }
                }
                i75 = i9;
                i74 = i11;
            }
            Object[] os5 = new Object[4];
            int[] is = (int[]) (os5[0] = new int[1]);
            int[] is1 = (int[]) (os5[1] = new int[1]);
            int[] is2 = (int[]) (os5[3] = new int[1]);
            is1[0] = i;
            is[0] = i;
            os5[2] = null;
            int i76 = 85795074 + (~(i74 | 0x4e91445f) | 0x270ae199) * -1042 + (0x4e91445f | i) * 521
                    + (~(0xd8f51e66 | i) | 0x6004019 | ~(0x6f9be5df | i74)) * 521;
            int i77 = i76 * 1435 - ~-(-((~i76 | i76) * -1434)) - 1;
            int i78 = ~(i74 ^ i76 | i74 & i76);
            int i79 = ~i76;
            int i80 = ~i76;
            int i81 = i80 | 0xffffffff ^ i80;
            int i82 = (i78 & i79 | i78 ^ i79 | ~(i81 & i | i81 ^ i)) * 717;
            int i83 = ~(0xffffffff ^ i75 | i75);
            int i84 = ~i76;
            int i85 = i83 & i84 | i83 ^ i84;
            int i86 = ~(i76 ^ i | i76 & i);
            int i87 = ((i77 | i82) << 1) - (i77 ^ i82) + (i85 & i86 | i85 ^ i86) * 717;
            int i88 = i87 * -563 + i2 * 565;
            int i89 = ~i87;
            int i90 = ~i2;
            int i91 = ~(i90 & i74 | i90 ^ i74) | i89;
            int i92 = ~(i2 ^ i | i2 & i);
            int i93 = -(-((i91 & i92 | i91 ^ i92) * -564));
            int i94 = (i88 ^ i93) + ((i88 & i93) << 1);
            int i95 = i89 | i2;
            int i96 = ~(i & i95 | i95 ^ i) * 1128;
            int i97 = ((i94 | i96) << 1) - (i96 ^ i94);
            int i98 = -(-((~(i89 | i75) | ~(i2 & i87 | i87 ^ i2)) * 564));
            int i99 = ((i97 | i98) << 1) - (i98 ^ i97);
            int i100 = i99 << 13;
            int i101 = i100 & ~i99 | ~i100 & i99;
            int i102 = i101 >>> 17;
            int i103 = ~i101 & i102 | ~i102 & i101;
            int i104 = i103 << 5;
            is2[0] = ~i103 & i104 | ~i104 & i103;
            return os5;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the string table by running differences
    private static String decodeStringFromTable(byte b, short s, byte b1) {
        int i = b * 2 + 1;
        int i1 = s * 3 + 4;
        int i2 = 113 - b1;
        byte[] bs = stringTable;
        byte[] bs1 = new byte[i];
        l1: {
            int i3;
            int i4;
            if (bs == null) {
                i3 = 0;
                i4 = i;
            } else {
                int i5 = 0;
                i3 = i5 + 1;
                bs1[i5] = (byte) i2;
                if (i3 == i) {
                    break l1;
                }
                i4 = bs[i1];
            }
            while (true) {
                i1++;
                i2 += -i4;
                int i5 = i3;
                i3 = i5 + 1;
                bs1[i5] = (byte) i2;
                if (i3 == i) {
                    break;
                }
                i4 = bs[i1];
            }
        }
        return new String(bs1, 0);
    }

    // Decodes a string from the key name table by running differences and stores it in os[0]
    private static void decodeKeyName(byte b, byte b1, short s, Object[] os) {
        byte[] bs = keyNameTable;
        int i = b + 3;
        int i1 = b1 + 4;
        int i2 = s + 73;
        byte[] bs1 = new byte[i];
        int i3;
        if (bs == null) {
            i3 = 0;
            i2 = -i1 + i2;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs1[i3] = (byte) i2;
            if (i4 == i) {
                os[0] = new String(bs1, 0);
                return;
            }
            i1++;
            byte b2 = bs[i1];
            i3 = i4;
            i2 = -b2 + i2;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
