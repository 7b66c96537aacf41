package com.google.common.collect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.ClassResolver;
import guard.EventReporter;
import o.ValueChangeEvent;

@GwtCompatible
@ElementTypesAreNonnullByDefault
public abstract class ForwardingMultimap<K extends Object, V extends Object> extends ForwardingObject implements Multimap<K, V> {
    private static byte[] read = {81, -103, -109, 127, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    public static final int IconCompatParcelizer;
    private static byte[] write;
    public static final int MediaBrowserCompat$CustomActionResultReceiver;

    static {
        try {
            IconCompatParcelizer = 57;
            byte[] table = new byte[1369];
            System.arraycopy(">\u007f\u00c7\u00c8\u00cc,\u00f5\u00cc)\u00f8\u00cd)\u00c8\u00fe+\u00ca&\u00f8\u00cf\u00f7)\u00fe\u00fb\u00f4\u00cf\u00f6\u00fe\u00fb#\u00ce-\u00c50\u00f1\u00d2\u00f6\u00fe*\u00fa\u00ca+\u00c7\u00f9-\u00ca\"\u00cf+\u00f7\u00fa\u00fa\u00cd\u00fa(\u00cb\u00f9-\u00f4\u00d1*\u00c8\u00fb,\u00f3\u00f9\u0002\u00f9\u00f2\u0002\u00f2\u00d0\u00fb\u00f5(\u0002\u00c8$\u00fe\u00f8\u00ff\u00fa\u00f6\u00f9\u00f8\u00cd,\u00f7\u00cd\u00f8\u00fa-\u00fc\u00f3\u00f8\u00cf+\u00cb\u00f8'\u00ff\u00f4\u0002\u00c4*\u00fe\u00c7&\u00ce&\u0002\u00c9$\u00ce%\u0003\u00fa\u00c6\u00fd\u00f5*\u00ff\u00c5\u00fa*\u00fc\u00fe\u00f3\u00fb\u00fd\u00c7\u00ed\u0004\u00ec\u00fd\0\u00ff0\u00c7\u00eb\u00fa<\u00e7\u00d8\u00e9\u0005\u00ed\u0007\u00ef\u00f5\u001f\u00e6\u00f0\u0007\u00fe\u00f7\u00f7,\u00c9/\u00f3\u00ff\u00f6\u00fd\u00fc\u00ca\u00fa\u00f7%\u00fe\u00cd*\u00c8-\u00f9\u00c6-\u00fc\u00f2\u0003\u00c9*\u00f4\u00cf#\u00d0,\u00fb\u00f6\u00f8\u00ff\u00f4\u00ff\u00ca'\u00f8\u00f8\u00fc\u00cd.\u00c5\u00f9\u00fe\u00fb*\u00f8\u00f5\u00ff\u00cc\u00fa\u00f50\u00c8(\u00c9\u00fd#\u0001\u00fc\u00e8\u00fd\u00fa\u0007\u00f1\u00f4-\u00cb\u00fa\u00fe\u00fd\0\u00fc\u00e7\u0005\u00f4\u00fb\u00ca'\u00cc,\u00f7\u00f9\u00f6\u00d0%\u00fa\u0001\u00f9\u00f3\u00d1\u00fa'\u00ff\u00f3\0\u00f4\u00fa\u00fc\u00fd\u00f9\u00fa\u00fb\u00f5\u00fc\u00fc\u00fd\u00f5\u00ce*\u00ca\u00f7,\u00fa\u00c8+\u00fd\u00f9\u00f6\u00f9\u00ff\u00f3\u0002\u00c7'\u00cd+\u00f3\u00d0-\u00f5\u00f9\u00cb\u00fb\u00fc$\u0002\u00f3\u00fd\u00fe\u00f9\u00fc$\u00d1*\u00f9\u00f7\u00cf(\u00f9\u00f9\u00fd\u00f6\u00ce,\u00f9\u00f9\u00f7\u00ff\u00f3\u00f8\u00fc\u00f9\u00d0$\u00fb\u00fc\u00fb\u00cc,\u00f3\u00f8\u00d0-\u00f5\u00fd\u00fb\u00f8\u00fc\u00fb\u00f5\u00fe\u00f2\u00d0,\u00f7\u00fb\u00c9\u00f9/\u00c5\u00fb,\u00f4\u00d1$\u00cb\u00fc)\u00ca\u00fa&\u00cd\u00f9\u00cb(\u00cb&\u00d2*\u00f6\u00ca*\u00c9\u00fe+\u00fb\u00f7\u00fb\u00fa\u00f7\u00f8\u00cc\u00fa\u00fe(\u00f6\u00ce&\u00cf$\u00fd\u00f7\u00fa\u00fb\0\u00fa\u00f3\u00d1\u00f5(\u00fe\u00f8\u00ff\u00c7.\u00c5'\u00fd\u00ce*\u00fb\u00f6\u00cc%\u0001\u00f4\u00fd\u00f8\u00fa\u00ca\u00fc+\u00ca'\u00c9\u00f5\u00fc\u00cd&\u00cd&\u00f8\u00cc\u00ff)\u00f5\u00ce&\u00cf#\u0001\u00c7)\u00fe\u00c7)\u00cb,\u00fc\u00f8\u00f7\u00fb\u00cb.\u00f5\u00fb\u00f7\u00fc\u00ca/\u00f5\u00ff\u00f2\u00fe\u00c8+\u00ff\u00f7\u00f5\u00fc\u00fb\u00ff\u00c9\"\u0002\u00c9)\u00cc(\u00cc\u00f9$\u00ce-\u00fa\u00c7(\u00cc\u00f8\u00fb\u00ce%\u0002\u00f2\u00fe\u00cb*\u00f8\u00cd*\u00fd\u00f4\u00cd\u00f8\u00f9'\0\u00fa\u00cc(\u00c9%\u00fd\0\u00c5*\u00cd(\u00f5\u0002\u00c8+\u00f8\u00f6\u00fd\u00cd\u00f6)\u00ce-\u00c5\u00fe\u00fa#\u00fc\u00cd\u00f9\u00f80\u00fa\u00fa\u00f6\u00fe\u00f8\u00f5\u00cc\u00fb&\u00fa\u00fc\u00ff\u00fc\u00cc(\u00fc\u00c9\u00fd(\u00cb\u00fb\u00fa\u00fa\u00f5-\u00fa\u00cc\u00fa\u00f5)\u00fb\u00cc-\u00f6\u00ce\u00f8,\u00c7'\u00fa\u00cc+\u00fd\u00f4\u00fd\u00fb\u00fd\u00f3\u00d0\"\u00fb\u00d0$\u00cf%\u00fe\u00f7\u00f9\u00f9\u0001\u00f9\u00f9\u00fe\u00f5\u00ce\u00f5(\u00cd+\u00f6\u00fe\u00fb\u00c7\u00fa\u00ff\u00d1\u00f8&\u00cb/\u00c7\u00fa\u00fd*\u00c5*\u00cf#\u00f9\u0001\u00f6\u00fd\u00fd\u00f3\u00fc\u00f6\u0003\u00c9*\u00c7.\u00f5\u00fe\u00c5*\u00fe\u00fc\u00f4\u00cc\u00fc,\u00f5\u00c9)\u00fb\u00f8\u00fb\u00cf\u00f8\u00f9\u00fa)\u00ce\u00f9\u00fb\u00f8\u00fb\u00f7(\u00fd\u00f9\u00ff\u00f3\u00d1\u00f5/\u00f3\u00d0\u00f2\u0001\u00fb\u00c6\u00fb\u00fc,\u00f4\u00fc\u00fd\u00c9\u00f7)\u00ca\u00fc-\u00f8\u00fd\u00c7%\u00cf%\u00ce%\u00d1\u00f7&\u00d1,\u00f3\u00ce%\u0002\u00c4/\u00f5\u00ca\u00fd&\u00fc\u00ce+\u00f9\u00fb\u00f5\u00fa\u00fe\u00c9%\u00cb+\u00f6\u00fa\u00cf\u00fb+\u00c7-\u00f3\u00fc\u00fc\u00cb+\u00c9+\u00f4\u00cf(\u00ca)\u00fc\u00f6\u00cb-\u00fc\u00fa\u00c8\u00f6\u00fe)\u00f8\u00fb\u00c9\u00fe\u00f6'\u0002\u00fa\u00fa\u00c5.\u00c9,\u00f8\u00f5\u00fb\u00fa\u00ca\u00fa'\u00fa\u00d2+\u00fa\u00c8\u00f7\u00fe#\u00fa\0\u00f6\u00f7\u00d2\u00fa'\u00fd\u00fb\u00c5&\u00fd\u00cf&\u00ca'\u0001\u00f2\u00cd\u00fb\u00f8\u00f9'\u00fa\u00cf&\u00ff\u00c6-\u00fa\u00c8,\u00c7*\u00f7\u00cc\u00fe)\u00ca\u00f70\u00c9$\0\u00f2\u0001\u00f3\u0003\u00c8+\u00c5,\u00fe\u00f5\u00c9\u00ff+\u00f9\u00f2\0\u00f4\u0002\u00c6-\u00ca\u00f7&\u00d2%\u00f7\u00d1&\u00fe\u00f8\u00cd\u00f8\u00fa(\u00cc\u00fc\u00f9\u00fd\u00cb$\u00ff\u00f6\u00ce\u00fc,\u00f5\u00cd$\u00fb\u00cd)\u00cc&\u00f8\u00d0+\u00f6\u00f7\u0003\u00c4'\u00fd\u00fb\u00f6\u00fc\u00fe\u00f4\u00d0%\u00d0&\u00cc&\u00fe\u00f6\u00cf$\u00d2\u00f7\u00fd\u00f8\u00fc$\u00fe\u00ca\u00f9\u00fa\u00f9\u00fc*\u00f8\u00cb-\u00fa\u00f5\u00ce+\u00fb\u00c8%\u00d0\u00f5'\0\u00ca*\u00f7\u00f8\u00fd\u00f6\u00d1\u00f6\u00fc(\u00f9\u00ce&\u00cc.\u00f7\u00fb\u00cb*\u00f5\u00f8\u00fd\u00cb&\0\u00cb%\u00f8\u00d1,\u00f7\u00f9\u00fe\u00f6\u00fc\u00f9\u00fc\u00f7\u00ca\u00fc\u00f7)\u00cd\u00f9-\u00f7\u00f5\u00d2'\u00cd\u00fa#\u00ce%\u00fa\u00d2\u00f6\u00fd\u00f8\u00f9\u00fa\u00fa\u00f8\u00fc\u00fd\u00f5.\u00fc\u00c8,\u00f9\u00f9\u00f3\0\u00c7-\u00cc)\u00c7'\u00cd\u00fc\u00f9\u00fb\u00f8\u00fe$\u00fb\u00f7\u00ff\u00f9\u00ff\u00c5\u00fc$\u00cd)\u00fc\u00fd\u00fc\u00f4\u00f9\u00fe\u00f7\u00cd$\u0003\u00f4\u00f8\u00fe\u00f9\u00fe\u00f2\u00d1\u00f9\u00fc\u00fa#\u00fc\u00fc\u00fb\u00f8\u00cf*\u00cd\u00f6,\u00ca'\u00f9\u00cf,\u00f7\u00fd\u00f3\u00cd\u00fc(\u00cc$\u00cd&\u00cf+\u00c7\u00ff$\u00fd\u00c8'\u00ce.\u00c7%\u00cf\u00fc*\u00f6\u00fb\u00f7\u00ff\u00f5\u00fc\u00fb\u00cc%\u00d1#\u00d1$\u00d0+\u00f8\u00c7\u00fd)\u00c70\u00c9+\u00f7\u00c7*\u00cc.'\u00cb\u00f9*\u00f9\u00fb\u00c8\u00fa(\u00ff\u00fb\u00f6\u00fe\u00c60\u00fa\u00f2\u00d1'\u00fe\u00f6\u00fd\u00f7\u00c9\u00fa\u00fb\u00f8/\u00f4\u00cf\u00f6\u00fb/\u00c4+\u00f6\u00d1+\u00f8\u00f6\u00cd\u00fd\u00f6\u00fa+\u00fb\u00f9\u00ca-\u00c9%\u0001\u00f6\u00f7\u00f9\u00fa\u00fd\u00f6\u00fe\u00ca*\u00fe\u00c6\u00fe\u00c9\u00f9%\u00fb\u00cb\u00fc-\u00f7\u00fb\u00fa\u00f9\u00f8\u00f8\u00ce\u00f9\u00f8/\u00f2\u00fd\u00cb)\u00fc\u00c9\u00fc\u00fa\u00f8(\u00cf%\u00fd\u00f5\u00fd\u00fe\u00ca\u00f9)\u00fb\u00cb$\u0002\u00c8%\u0001\u00f7\u00f7\u00fb\u00fb\u00fb\u00cc(\u00cb\u00f8.\u00f6\u00f9\u00ca&\u0003\u00f7\u00cc\u00fa\u00f6'\0\u00f2\u0001\u00f4\u00fe\u00fc\u00f6\u00f9\u00ff\u00fa\u00fb\u00f8\u00fd\u00c9\u00fa\u00f6\u00fc\u00f8.\u00f2\u00fe\u00cb\u00fa\u00fb,\u00f2\u00d1'\u00f8\u00d0\u00f9\u00fa(\u00cc\u00f9-\u00fa\u00f9\u00f3\u00ff\u00f6\u00fe\u00fb\u00c6\u00fe$\u00cd.\u00f2\u00fc\u00ce\u00fa%\u00ce&\0\u00c7&\u00fc\u0001\u00c5'\u00cb$\u00fe\u00f9\u00ca\u00ff\u00f7(\u00fa\0\u00c6(\0\u00c7%\u00fe\u00fc\u00f5\u00ff\u00f7\u00ca*\u00f9\0\u00f7\u00ca'\u00fe\u00c7*\u00c9,\u00f7\u00ce\u00f8(\u00ff\u00f5\u00f8\u0001\u00c9(\u00fa\u00ff\u00f7\u00fc\u00f7\u00fb\u00f4\u00fb\u00fe\u00fa\u00f5\u00ff\u00f6\u00fa\u00ce*\u00c9+\u00cc\u00f6\u00fe"
                    .getBytes("ISO-8859-1"), 0, table, 0, 1369);
            write = table;
            MediaBrowserCompat$CustomActionResultReceiver = 97;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    protected ForwardingMultimap() {
    }

    @Override // com.google.common.collect.Multimap
    public Map<K, Collection<V>> asMap() {
        return delegate().asMap();
    }

    @Override // com.google.common.collect.Multimap
    public void clear() {
        delegate().clear();
    }

    @Override // com.google.common.collect.Multimap
    public boolean containsEntry(Object key, Object value) {
        return delegate().containsEntry(key, value);
    }

    @Override // com.google.common.collect.Multimap
    public boolean containsKey(Object key) {
        return delegate().containsKey(key);
    }

    @Override // com.google.common.collect.Multimap
    public boolean containsValue(Object value) {
        return delegate().containsValue(value);
    }

    @Override // com.google.common.collect.Multimap
    public Collection<Map.Entry<K, V>> entries() {
        return delegate().entries();
    }

    @Override // com.google.common.collect.Multimap
    public Collection<V> get(@ParametricNullness K key) {
        return delegate().get(key);
    }

    // Reuses a recently cached check result or recomputes it, reports a mismatch, then forwards.
    @Override // com.google.common.collect.Multimap
    public boolean isEmpty() {
        try {
            long cachedAt = ((Class) ClassResolver.resolve(3 - Color.argb(0, 0, 0, 0),
                    158 - View.resolveSize(0, 0), (char) (35420 - TextUtils.getTrimmedLength(""))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            Integer checkMode = 1;
            Object checkResult;
            if (cachedAt != -1L && cachedAt + 1970L >= SystemClock.elapsedRealtime()) {
                float minVolume = AudioTrack.getMinVolume();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                checkResult = ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 3,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 159,
                        (char) (35420 - View.getDefaultSize(0, 0)))).getField("read").get(null);
            } else {
                byte[] table = ForwardingMultimap.write;
                byte valueSeed = (byte) table[114];
                byte lengthSeed = (byte) table[131];
                Object[] decoded = new Object[1];
                MediaBrowserCompat$CustomActionResultReceiver(valueSeed, lengthSeed, 1176, decoded);
                Class<?> contextSource = Class.forName((String) decoded[0]);
                byte[] methodTable = ForwardingMultimap.write;
                byte methodValueSeed = (byte) methodTable[216];
                byte methodLengthSeed = (byte) methodTable[134];
                Object[] methodDecoded = new Object[1];
                MediaBrowserCompat$CustomActionResultReceiver(methodValueSeed, (int) methodLengthSeed,
                        (int) (short) (methodLengthSeed | 0x440), methodDecoded);
                Context context = (Context) contextSource.getMethod((String) methodDecoded[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return delegate().isEmpty();
                }
                int objectCode;
                try {
                    Object[] codeArgs = {this};
                    byte classIndexSeed = (byte) (read[5] + 1);
                    byte classValueSeed = (byte) classIndexSeed;
                    Object[] className = new Object[1];
                    MediaBrowserCompat$CustomActionResultReceiver(classIndexSeed, classValueSeed, (byte) classValueSeed, className);
                    Class<?> codeSource = Class.forName((String) className[0]);
                    byte codeMethodIndexSeed = (byte) -read[5];
                    byte codeMethodValueSeed = (byte) codeMethodIndexSeed;
                    Object[] codeMethodName = new Object[1];
                    MediaBrowserCompat$CustomActionResultReceiver(codeMethodIndexSeed, codeMethodValueSeed,
                            (byte) (codeMethodValueSeed - 1), codeMethodName);
                    objectCode = (Integer) codeSource.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] table1 = ForwardingMultimap.write;
                byte valueSeed1 = (byte) table1[5];
                byte lengthSeed1 = (byte) -table1[143];
                Object[] decoded1 = new Object[1];
                MediaBrowserCompat$CustomActionResultReceiver(valueSeed1, lengthSeed1, 693, decoded1);
                String checkName1 = (String) decoded1[0];
                try {
                    Object[] readArgs = new Object[4];
                    readArgs[3] = checkMode;
                    readArgs[2] = objectCode;
                    readArgs[1] = checkName1;
                    readArgs[0] = context;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    checkResult = ((Class) ClassResolver.resolve(2
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            158 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (35420 - TextUtils.indexOf("", "", 0, 0))))
                            .getMethod("read", Context.class, String.class, int.class, int.class).invoke(null, readArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int expected1;
                try {
                    expected1 = (Integer) ((Class) ClassResolver.resolve(12 - KeyEvent.normalizeMetaState(0),
                            TextUtils.getOffsetAfter("", 0) + 868, (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int actual1;
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    actual1 = (Integer) ((Class) ClassResolver.resolve((convertQuartSecToDecDegrees
                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 12,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 868,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checkResult, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (actual1 != expected1) {
                    byte[] table2 = ForwardingMultimap.write;
                    byte valueSeed2 = (byte) table2[14];
                    byte lengthSeed2 = (byte) -table2[143];
                    Object[] decoded2 = new Object[1];
                    MediaBrowserCompat$CustomActionResultReceiver(valueSeed2, lengthSeed2, 252, decoded2);
                    String checkName2 = (String) decoded2[0];
                    try {
                        Object[] readArgs = new Object[4];
                        readArgs[3] = checkMode;
                        readArgs[2] = objectCode;
                        readArgs[1] = checkName2;
                        readArgs[0] = context;
                        checkResult = ((Class) ClassResolver.resolve(3
                                - (ViewConfiguration.getTapTimeout() >> 16), 158 - (android.os.Process.myPid() >> 22),
                                (char) (TextUtils.indexOf("", '0') + 35421)))
                                .getMethod("read", Context.class, String.class, int.class, int.class).invoke(null, readArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expected2;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        expected2 = (Integer) ((Class) ClassResolver.resolve(13
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 868,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int actual2;
                    try {
                        actual2 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                "", 0) + 12, 868 - TextUtils.getTrimmedLength(""),
                                (char) (AndroidCharacter.getMirror('0') - 48)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checkResult, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (actual2 != expected2) {
                        byte[] table3 = ForwardingMultimap.write;
                        byte valueSeed3 = (byte) -table3[10];
                        byte lengthSeed3 = (byte) -table3[143];
                        Object[] decoded3 = new Object[1];
                        MediaBrowserCompat$CustomActionResultReceiver(valueSeed3, lengthSeed3, 630, decoded3);
                        String checkName3 = (String) decoded3[0];
                        try {
                            Object[] readArgs = new Object[4];
                            readArgs[3] = checkMode;
                            readArgs[2] = objectCode;
                            readArgs[1] = checkName3;
                            readArgs[0] = context;
                            checkResult = ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0)
                                    + 3, 157 - TextUtils.indexOf("", '0'),
                                    (char) (35420 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                    .getMethod("read", Context.class, String.class, int.class, int.class)
                                    .invoke(null, readArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int expected3;
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            expected3 = (Integer) ((Class) ClassResolver.resolve((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11,
                                    KeyEvent.keyCodeFromString("") + 868, (char) Color.blue(0)))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int actual3;
                        try {
                            actual3 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                    '0', 0) + 13, 868 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) (android.os.Process.myTid() >> 22)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checkResult, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (actual3 != expected3) {
                            byte[] table4 = ForwardingMultimap.write;
                            byte valueSeed4 = (byte) table4[32];
                            byte lengthSeed4 = (byte) -table4[143];
                            Object[] decoded4 = new Object[1];
                            MediaBrowserCompat$CustomActionResultReceiver(valueSeed4, lengthSeed4, 1302, decoded4);
                            String checkName4 = (String) decoded4[0];
                            try {
                                Object[] readArgs = new Object[4];
                                readArgs[3] = checkMode;
                                readArgs[2] = objectCode;
                                readArgs[1] = checkName4;
                                readArgs[0] = context;
                                int firstArg = TextUtils.getOffsetAfter("", 0) + 3;
                                float minVolume = AudioTrack.getMinVolume();
                                checkResult = ((Class) ClassResolver.resolve(firstArg,
                                        158 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (35420 - (ViewConfiguration.getTouchSlop() >> 8))))
                                        .getMethod("read", Context.class, String.class, int.class, int.class)
                                        .invoke(null, readArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int expected4;
                            try {
                                expected4 = (Integer) ((Class) ClassResolver.resolve(12
                                        - View.resolveSize(0, 0), 867 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int actual4;
                            try {
                                actual4 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                        '0', 0) + 13, (ViewConfiguration.getLongPressTimeout() >> 16) + 868,
                                        (char) (48 - AndroidCharacter.getMirror('0'))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                        .invoke(checkResult, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (actual4 != expected4) {
                                byte[] table5 = ForwardingMultimap.write;
                                byte valueSeed5 = (byte) table5[114];
                                byte lengthSeed5 = (byte) -table5[143];
                                Object[] decoded5 = new Object[1];
                                MediaBrowserCompat$CustomActionResultReceiver(valueSeed5, lengthSeed5, 189, decoded5);
                                String checkName5 = (String) decoded5[0];
                                try {
                                    Object[] readArgs = new Object[4];
                                    readArgs[3] = checkMode;
                                    readArgs[2] = objectCode;
                                    readArgs[1] = checkName5;
                                    readArgs[0] = context;
                                    checkResult = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 3, 158 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 35420)))
                                            .getMethod("read", Context.class, String.class, int.class, int.class)
                                            .invoke(null, readArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int expected5;
                                try {
                                    expected5 = (Integer) ((Class) ClassResolver.resolve(12
                                            - Color.alpha(0), 868 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (char) (TextUtils.indexOf("", '0') + 1)))
                                            .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int actual5;
                                try {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    actual5 = (Integer) ((Class) ClassResolver.resolve((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12,
                                            868 - (ViewConfiguration.getTouchSlop() >> 8),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                            .invoke(checkResult, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (actual5 != expected5) {
                                    byte[] table6 = ForwardingMultimap.write;
                                    byte valueSeed6 = (byte) table6[32];
                                    byte lengthSeed6 = (byte) -table6[143];
                                    Object[] decoded6 = new Object[1];
                                    MediaBrowserCompat$CustomActionResultReceiver(valueSeed6, lengthSeed6, 945, decoded6);
                                    String checkName6 = (String) decoded6[0];
                                    try {
                                        Object[] readArgs = new Object[4];
                                        readArgs[3] = checkMode;
                                        readArgs[2] = objectCode;
                                        readArgs[1] = checkName6;
                                        readArgs[0] = context;
                                        int firstArg = android.os.Process.getGidForName("") + 4;
                                        int secondArg = 158 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        float length = PointF.length(0.0F, 0.0F);
                                        checkResult = ((Class) ClassResolver.resolve(firstArg, secondArg,
                                                (char) (35420 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                                .getMethod("read", Context.class, String.class, int.class, int.class)
                                                .invoke(null, readArgs);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int expected6;
                                    try {
                                        int firstArg = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        expected6 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                869 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                (char) KeyEvent.getDeadChar(0, 0)))
                                                .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int actual6;
                                    try {
                                        actual6 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout()
                                                >> 16) + 12, View.MeasureSpec.makeMeasureSpec(0, 0) + 868,
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                .invoke(checkResult, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (actual6 != expected6) {
                                        byte[] table7 = ForwardingMultimap.write;
                                        byte valueSeed7 = (byte) -table7[10];
                                        byte lengthSeed7 = (byte) -table7[143];
                                        Object[] decoded7 = new Object[1];
                                        MediaBrowserCompat$CustomActionResultReceiver(valueSeed7, lengthSeed7, 882, decoded7);
                                        String checkName7 = (String) decoded7[0];
                                        try {
                                            Object[] readArgs = new Object[4];
                                            readArgs[3] = checkMode;
                                            readArgs[2] = objectCode;
                                            readArgs[1] = checkName7;
                                            readArgs[0] = context;
                                            checkResult = ((Class) ClassResolver.resolve(3
                                                    - Color.alpha(0), TextUtils.indexOf("", "") + 158,
                                                    (char) (View.combineMeasuredStates(0, 0) + 35420)))
                                                    .getMethod("read", Context.class, String.class, int.class,
                                                    int.class).invoke(null, readArgs);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int expected7;
                                        try {
                                            expected7 = (Integer) ((Class) ClassResolver.resolve(12
                                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                    868 - View.MeasureSpec.getSize(0),
                                                    (char) (-1 - android.os.Process.getGidForName(""))))
                                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int actual7;
                                        try {
                                            actual7 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                                                    >> 16) + 12, View.resolveSizeAndState(0, 0, 0) + 868,
                                                    (char) KeyEvent.normalizeMetaState(0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                    .invoke(checkResult, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        if (actual7 != expected7) {
                                            byte[] table8 = ForwardingMultimap.write;
                                            byte valueSeed8 = (byte) table8[32];
                                            byte lengthSeed8 = (byte) -table8[143];
                                            short indexSeed8 = (short) table8[134];
                                            Object[] decoded8 = new Object[1];
                                            MediaBrowserCompat$CustomActionResultReceiver(valueSeed8, (int) lengthSeed8, (int) indexSeed8, decoded8);
                                            String checkName8 = (String) decoded8[0];
                                            try {
                                                Object[] readArgs = new Object[4];
                                                readArgs[3] = checkMode;
                                                readArgs[2] = objectCode;
                                                readArgs[1] = checkName8;
                                                readArgs[0] = context;
                                                checkResult = ((Class) ClassResolver.resolve(3
                                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                        158 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                        (char) (35420 - TextUtils.getCapsMode("", 0, 0))))
                                                        .getMethod("read", Context.class, String.class, int.class,
                                                        int.class).invoke(null, readArgs);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            int expected8;
                                            try {
                                                expected8 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                                                        >> 8) + 12, 868 - (KeyEvent.getMaxKeyCode() >> 16),
                                                        (char) ExpandableListView.getPackedPositionType(0L)))
                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                        .invoke(checkResult, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            int actual8;
                                            try {
                                                int firstArg = (android.os.Process.myPid() >> 22) + 12;
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                float minVolume = AudioTrack.getMinVolume();
                                                actual8 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                        + 868,
                                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        null).invoke(checkResult, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (actual8 != expected8) {
                                                byte[] table9 = ForwardingMultimap.write;
                                                byte valueSeed9 = (byte) table9[216];
                                                byte lengthSeed9 = (byte) -table9[143];
                                                Object[] decoded9 = new Object[1];
                                                MediaBrowserCompat$CustomActionResultReceiver(valueSeed9, (int) lengthSeed9,
                                                        (int) (short) (lengthSeed9 | 0x468), decoded9);
                                                String checkName9 = (String) decoded9[0];
                                                try {
                                                    Object[] readArgs = new Object[4];
                                                    readArgs[3] = checkMode;
                                                    readArgs[2] = objectCode;
                                                    readArgs[1] = checkName9;
                                                    readArgs[0] = context;
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    checkResult = ((Class) ClassResolver.resolve((elapsedCpuTime
                                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                                            157 - TextUtils.indexOf("", '0', 0),
                                                            (char) (TextUtils.indexOf("", "", 0) + 35420)))
                                                            .getMethod("read", Context.class, String.class, int.class,
                                                            int.class).invoke(null, readArgs);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                int expected9;
                                                try {
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    expected9 = (Integer) ((Class) ClassResolver.resolve(11
                                                            - (packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1),
                                                            (ViewConfiguration.getTapTimeout() >> 16) + 868,
                                                            (char) View.resolveSize(0, 0)))
                                                            .getMethod("RemoteActionCompatParcelizer", null)
                                                            .invoke(checkResult, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                int actual9;
                                                try {
                                                    actual9 = (Integer) ((Class) ClassResolver.resolve(12
                                                            - TextUtils.getOffsetAfter("", 0),
                                                            (ViewConfiguration.getTapTimeout() >> 16) + 868,
                                                            (char) (-1 - MotionEvent.axisFromString(""))))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            null).invoke(checkResult, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                if (actual9 != expected9) {
                                                    byte[] table10 = ForwardingMultimap.write;
                                                    byte valueSeed10 = (byte) table10[30];
                                                    byte lengthSeed10 = (byte) -table10[143];
                                                    Object[] decoded10 = new Object[1];
                                                    MediaBrowserCompat$CustomActionResultReceiver(valueSeed10, lengthSeed10, 756, decoded10);
                                                    String checkName10 = (String) decoded10[0];
                                                    try {
                                                        Object[] readArgs = new Object[4];
                                                        readArgs[3] = checkMode;
                                                        readArgs[2] = objectCode;
                                                        readArgs[1] = checkName10;
                                                        readArgs[0] = context;
                                                        checkResult = ((Class) ClassResolver.resolve(3
                                                                - Color.alpha(0), Color.red(0) + 158,
                                                                (char) (35420 - Color.red(0))))
                                                                .getMethod("read", Context.class, String.class,
                                                                int.class, int.class).invoke(null, readArgs);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int expected10;
                                                    try {
                                                        int firstArg = 12 - TextUtils.indexOf("", "", 0);
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        expected10 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                                                + 868,
                                                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                                .getMethod("RemoteActionCompatParcelizer", null)
                                                                .invoke(checkResult, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int actual10;
                                                    try {
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        int firstArg = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
                                                        int secondArg = ExpandableListView.getPackedPositionType(0L) + 868;
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        actual10 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                secondArg,
                                                                (char) (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                null).invoke(checkResult, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    if (actual10 != expected10) {
                                                        byte[] table11 = ForwardingMultimap.write;
                                                        byte valueSeed11 = (byte) table11[30];
                                                        byte lengthSeed11 = (byte) -table11[143];
                                                        Object[] decoded11 = new Object[1];
                                                        MediaBrowserCompat$CustomActionResultReceiver(valueSeed11, lengthSeed11, 819,
                                                                decoded11);
                                                        String checkName11 = (String) decoded11[0];
                                                        try {
                                                            Object[] readArgs = new Object[4];
                                                            readArgs[3] = checkMode;
                                                            readArgs[2] = objectCode;
                                                            readArgs[1] = checkName11;
                                                            readArgs[0] = context;
                                                            checkResult = ((Class) ClassResolver.resolve(3
                                                                    - Color.green(0), View.MeasureSpec.getMode(0) + 158,
                                                                    (char) (35419 - TextUtils.indexOf("", '0', 0))))
                                                                    .getMethod("read", Context.class, String.class,
                                                                    int.class, int.class).invoke(null, readArgs);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        int expected11;
                                                        try {
                                                            int firstArg = Color.blue(0) + 12;
                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            expected11 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                    (zoomControlsTimeout < 0L ? -1
                                                                    : zoomControlsTimeout == 0L ? 0 : 1) + 867,
                                                                    (char) Color.green(0)))
                                                                    .getMethod("RemoteActionCompatParcelizer", null)
                                                                    .invoke(checkResult, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        int actual11;
                                                        try {
                                                            actual11 = (Integer) ((Class) ClassResolver.resolve(KeyEvent.getDeadChar(0,
                                                                    0) + 12, Gravity.getAbsoluteGravity(0, 0) + 868,
                                                                    (char) Drawable.resolveOpacity(0, 0)))
                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                    null).invoke(checkResult, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        if (actual11 != expected11) {
                                                            byte[] table12 = ForwardingMultimap.write;
                                                            byte valueSeed12 = (byte) table12[158];
                                                            byte lengthSeed12 = (byte) -table12[143];
                                                            Object[] decoded12 = new Object[1];
                                                            MediaBrowserCompat$CustomActionResultReceiver(valueSeed12, lengthSeed12, 504,
                                                                    decoded12);
                                                            String checkName12 = (String) decoded12[0];
                                                            try {
                                                                Object[] readArgs = new Object[4];
                                                                readArgs[3] = checkMode;
                                                                readArgs[2] = objectCode;
                                                                readArgs[1] = checkName12;
                                                                readArgs[0] = context;
                                                                checkResult = ((Class) ClassResolver.resolve(View.resolveSizeAndState(0,
                                                                        0, 0) + 3,
                                                                        158 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                                        (char) (ExpandableListView.getPackedPositionGroup(0L)
                                                                        + 35420)))
                                                                        .getMethod("read", Context.class, String.class,
                                                                        int.class, int.class).invoke(null, readArgs);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            int expected12;
                                                            try {
                                                                int firstArg = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                                                                int secondArg = android.os.Process.getGidForName("") + 869;
                                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                expected12 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                        secondArg,
                                                                        (char) (1 - (elapsedCpuTime < 0L ? -1
                                                                        : elapsedCpuTime == 0L ? 0 : 1))))
                                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                                        .invoke(checkResult, null);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            int actual12;
                                                            try {
                                                                int firstArg = TextUtils.indexOf("", "", 0, 0) + 12;
                                                                int secondArg = 868
                                                                        - (ViewConfiguration.getPressedStateDuration()
                                                                        >> 16);
                                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                        0);
                                                                actual12 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                        secondArg,
                                                                        (char) ((packedPositionForChild < 0L ? -1
                                                                        : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                        null).invoke(checkResult, null);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            if (actual12 != expected12) {
                                                                byte[] table13 = ForwardingMultimap.write;
                                                                byte valueSeed13 = (byte) table13[30];
                                                                byte lengthSeed13 = (byte) -table13[143];
                                                                Object[] decoded13 = new Object[1];
                                                                MediaBrowserCompat$CustomActionResultReceiver(valueSeed13, lengthSeed13,
                                                                        441, decoded13);
                                                                String checkName13 = (String) decoded13[0];
                                                                try {
                                                                    Object[] readArgs = new Object[4];
                                                                    readArgs[3] = checkMode;
                                                                    readArgs[2] = objectCode;
                                                                    readArgs[1] = checkName13;
                                                                    readArgs[0] = context;
                                                                    checkResult = ((Class) ClassResolver.resolve(2
                                                                            - ImageFormat.getBitsPerPixel(0),
                                                                            158
                                                                            - (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                            >> 24),
                                                                            (char) (35420
                                                                            - (ViewConfiguration.getJumpTapTimeout()
                                                                            >> 16))))
                                                                            .getMethod("read", Context.class,
                                                                            String.class, int.class, int.class)
                                                                            .invoke(null, readArgs);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                int expected13;
                                                                try {
                                                                    expected13 = (Integer) ((Class) ClassResolver.resolve(11
                                                                            - TextUtils.indexOf("", '0', 0),
                                                                            TextUtils.indexOf("", "") + 868,
                                                                            (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                            null).invoke(checkResult, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                int actual13;
                                                                try {
                                                                    actual13 = (Integer) ((Class) ClassResolver.resolve(KeyEvent.getDeadChar(0,
                                                                            0) + 12,
                                                                            868 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                                            (char) View.combineMeasuredStates(0, 0)))
                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                            null).invoke(checkResult, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                if (actual13 != expected13) {
                                                                    byte[] table14 = ForwardingMultimap.write;
                                                                    byte valueSeed14 = (byte) table14[30];
                                                                    byte lengthSeed14 = (byte) -table14[143];
                                                                    Object[] decoded14 = new Object[1];
                                                                    MediaBrowserCompat$CustomActionResultReceiver(valueSeed14,
                                                                            lengthSeed14, 378, decoded14);
                                                                    String checkName14 = (String) decoded14[0];
                                                                    try {
                                                                        Object[] readArgs = new Object[4];
                                                                        readArgs[3] = checkMode;
                                                                        readArgs[2] = objectCode;
                                                                        readArgs[1] = checkName14;
                                                                        readArgs[0] = context;
                                                                        checkResult = ((Class) ClassResolver.resolve(2
                                                                                - ExpandableListView.getPackedPositionChild(0L),
                                                                                157 - TextUtils.indexOf("", '0', 0),
                                                                                (char) (View.resolveSizeAndState(0, 0,
                                                                                0) + 35420)))
                                                                                .getMethod("read", Context.class,
                                                                                String.class, int.class, int.class)
                                                                                .invoke(null, readArgs);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    int expected14;
                                                                    try {
                                                                        int firstArg = 11
                                                                                - android.os.Process.getGidForName("");
                                                                        int secondArg = 867 - TextUtils.indexOf("", '0');
                                                                        float complexToFraction = TypedValue.complexToFraction(0,
                                                                                0.0F, 0.0F);
                                                                        expected14 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                secondArg,
                                                                                (char) (complexToFraction > 0.0F ? 1
                                                                                : complexToFraction == 0.0F ? 0 : -1)))
                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                null).invoke(checkResult, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    int actual14;
                                                                    try {
                                                                        int firstArg = TextUtils.getTrimmedLength("") + 12;
                                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                        actual14 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                (zoomControlsTimeout < 0L ? -1
                                                                                : zoomControlsTimeout == 0L ? 0 : 1)
                                                                                + 867,
                                                                                (char) ((globalActionKeyTimeout < 0L
                                                                                ? -1
                                                                                : globalActionKeyTimeout == 0L ? 0 : 1)
                                                                                - 1)))
                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                null).invoke(checkResult, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    if (actual14 != expected14) {
                                                                        byte[] table15 = ForwardingMultimap.write;
                                                                        byte valueSeed15 = (byte) -table15[29];
                                                                        byte lengthSeed15 = (byte) -table15[143];
                                                                        Object[] decoded15 = new Object[1];
                                                                        MediaBrowserCompat$CustomActionResultReceiver(valueSeed15,
                                                                                lengthSeed15, 1071, decoded15);
                                                                        String checkName15 = (String) decoded15[0];
                                                                        try {
                                                                            Object[] readArgs = new Object[4];
                                                                            readArgs[3] = checkMode;
                                                                            readArgs[2] = objectCode;
                                                                            readArgs[1] = checkName15;
                                                                            readArgs[0] = context;
                                                                            int firstArg = 2 - TextUtils.lastIndexOf("", '0');
                                                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                            checkResult = ((Class) ClassResolver.resolve(firstArg,
                                                                                    (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                                    : convertQuartSecToDecDegrees == 0.0 ? 0
                                                                                    : -1) + 158,
                                                                                    (char) (35421 - (elapsedRealtimeNanos
                                                                                    < 0L ? -1
                                                                                    : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                                                                    .getMethod("read", Context.class,
                                                                                    String.class, int.class, int.class)
                                                                                    .invoke(null, readArgs);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        int expected15;
                                                                        try {
                                                                            expected15 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                                                                                    >> 16) + 12,
                                                                                    View.getDefaultSize(0, 0) + 868,
                                                                                    (char) Color.blue(0)))
                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                    null).invoke(checkResult, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        int actual15;
                                                                        try {
                                                                            int firstArg = 12 - TextUtils.getCapsMode("", 0, 0);
                                                                            int secondArg = 867
                                                                                    - android.os.Process.getGidForName("");
                                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                            actual15 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                    secondArg,
                                                                                    (char) ((zoomControlsTimeout < 0L ? -1
                                                                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                    null).invoke(checkResult, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        if (actual15 != expected15) {
                                                                            byte[] table16 = ForwardingMultimap.write;
                                                                            byte valueSeed16 = (byte) table16[134];
                                                                            byte lengthSeed16 = (byte) -table16[143];
                                                                            Object[] decoded16 = new Object[1];
                                                                            MediaBrowserCompat$CustomActionResultReceiver(valueSeed16,
                                                                                    lengthSeed16, 1008, decoded16);
                                                                            String checkName16 = (String) decoded16[0];
                                                                            try {
                                                                                Object[] readArgs = new Object[4];
                                                                                readArgs[3] = checkMode;
                                                                                readArgs[2] = objectCode;
                                                                                readArgs[1] = checkName16;
                                                                                readArgs[0] = context;
                                                                                checkResult = ((Class) ClassResolver.resolve(2
                                                                                        - TextUtils.lastIndexOf("", '0'),
                                                                                        158 - TextUtils.getCapsMode("", 0, 0),
                                                                                        (char) ((ViewConfiguration.getMinimumFlingVelocity()
                                                                                        >> 16) + 35420)))
                                                                                        .getMethod("read", Context.class,
                                                                                        String.class, int.class, int.class)
                                                                                        .invoke(null, readArgs);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            int expected16;
                                                                            try {
                                                                                expected16 = (Integer) ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0')
                                                                                        - 36,
                                                                                        KeyEvent.keyCodeFromString("") + 868,
                                                                                        (char) (Color.rgb(0, 0, 0) + 16777216)))
                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                        null).invoke(checkResult, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            int actual16;
                                                                            try {
                                                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                actual16 = (Integer) ((Class) ClassResolver.resolve((elapsedRealtimeNanos
                                                                                        < 0L ? -1
                                                                                        : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                        + 11,
                                                                                        (ViewConfiguration.getScrollBarFadeDuration()
                                                                                        >> 16) + 868,
                                                                                        (char) (ViewConfiguration.getPressedStateDuration()
                                                                                        >> 16)))
                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                        null).invoke(checkResult, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            if (actual16 != expected16) {
                                                                                byte[] table17 = ForwardingMultimap.write;
                                                                                byte valueSeed17 = (byte) -table17[4];
                                                                                byte lengthSeed17 = (byte) -table17[143];
                                                                                Object[] decoded17 = new Object[1];
                                                                                MediaBrowserCompat$CustomActionResultReceiver(valueSeed17,
                                                                                        (int) lengthSeed17, (int) (short) (lengthSeed17 | 0x220),
                                                                                        decoded17);
                                                                                String checkName17 = (String) decoded17[0];
                                                                                try {
                                                                                    Object[] readArgs = new Object[4];
                                                                                    readArgs[3] = checkMode;
                                                                                    readArgs[2] = objectCode;
                                                                                    readArgs[1] = checkName17;
                                                                                    readArgs[0] = context;
                                                                                    int firstArg = 3
                                                                                            - (ViewConfiguration.getJumpTapTimeout()
                                                                                            >> 16);
                                                                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                                    checkResult = ((Class) ClassResolver.resolve(firstArg,
                                                                                            158 - (convertQuartSecToDecDegrees > 0.0
                                                                                            ? 1
                                                                                            : convertQuartSecToDecDegrees == 0.0 ? 0
                                                                                            : -1),
                                                                                            (char) (35420
                                                                                            - (ViewConfiguration.getScrollBarSize()
                                                                                            >> 8))))
                                                                                            .getMethod("read", Context.class,
                                                                                            String.class, int.class, int.class)
                                                                                            .invoke(null, readArgs);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                int expected17;
                                                                                try {
                                                                                    int firstArg = (byte) KeyEvent.getModifierMetaStateMask()
                                                                                            + 13;
                                                                                    float complexToFraction = TypedValue.complexToFraction(0,
                                                                                            0.0F, 0.0F);
                                                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                                                    expected17 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                            (complexToFraction > 0.0F ? 1
                                                                                            : complexToFraction == 0.0F ? 0 : -1)
                                                                                            + 868,
                                                                                            (char) (complexToFloat > 0.0F ? 1
                                                                                            : complexToFloat == 0.0F ? 0 : -1)))
                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                            null).invoke(checkResult, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                int actual17;
                                                                                try {
                                                                                    int firstArg = 11 - TextUtils.indexOf("", '0', 0);
                                                                                    int secondArg = KeyEvent.keyCodeFromString("") + 868;
                                                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                                                    actual17 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                            secondArg,
                                                                                            (char) (complexToFloat > 0.0F ? 1
                                                                                            : complexToFloat == 0.0F ? 0 : -1)))
                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                            null).invoke(checkResult, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                if (actual17 != expected17) {
                                                                                    byte[] table18 = ForwardingMultimap.write;
                                                                                    byte valueSeed18 = (byte) table18[32];
                                                                                    byte lengthSeed18 = (byte) -table18[143];
                                                                                    short indexSeed18 = (short) (table18[1] - 1);
                                                                                    Object[] decoded18 = new Object[1];
                                                                                    MediaBrowserCompat$CustomActionResultReceiver(valueSeed18,
                                                                                            (int) lengthSeed18, (int) indexSeed18, decoded18);
                                                                                    String checkName18 = (String) decoded18[0];
                                                                                    try {
                                                                                        Object[] readArgs = new Object[4];
                                                                                        readArgs[3] = checkMode;
                                                                                        readArgs[2] = objectCode;
                                                                                        readArgs[1] = checkName18;
                                                                                        readArgs[0] = context;
                                                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                                                        checkResult = ((Class) ClassResolver.resolve(4
                                                                                                - (maxVolume > 0.0F ? 1
                                                                                                : maxVolume == 0.0F ? 0 : -1),
                                                                                                158 - View.MeasureSpec.getSize(0),
                                                                                                (char) (AndroidCharacter.getMirror('0')
                                                                                                + 35372)))
                                                                                                .getMethod("read", Context.class,
                                                                                                String.class, int.class, int.class)
                                                                                                .invoke(null, readArgs);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    int expected18;
                                                                                    try {
                                                                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                        expected18 = (Integer) ((Class) ClassResolver.resolve((elapsedRealtimeNanos
                                                                                                < 0L ? -1
                                                                                                : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                                + 11,
                                                                                                868
                                                                                                - (ViewConfiguration.getScrollBarFadeDuration()
                                                                                                >> 16),
                                                                                                (char) TextUtils.getCapsMode("", 0, 0)))
                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                null).invoke(checkResult, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    int actual18;
                                                                                    try {
                                                                                        float complexToFraction = TypedValue.complexToFraction(0,
                                                                                                0.0F, 0.0F);
                                                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                                                        actual18 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                                - (complexToFraction > 0.0F ? 1
                                                                                                : complexToFraction == 0.0F ? 0 : -1),
                                                                                                (uptimeMillis < 0L ? -1
                                                                                                : uptimeMillis == 0L ? 0 : 1) + 867,
                                                                                                (char) (48
                                                                                                - AndroidCharacter.getMirror('0'))))
                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                null).invoke(checkResult, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    if (actual18 != expected18) {
                                                                                        byte[] table19 = ForwardingMultimap.write;
                                                                                        byte valueSeed19 = (byte) -table19[4];
                                                                                        byte lengthSeed19 = (byte) -table19[143];
                                                                                        Object[] decoded19 = new Object[1];
                                                                                        MediaBrowserCompat$CustomActionResultReceiver(valueSeed19,
                                                                                                (int) lengthSeed19, (int) (short) (lengthSeed19 | 0x4c0),
                                                                                                decoded19);
                                                                                        String checkName19 = (String) decoded19[0];
                                                                                        try {
                                                                                            Object[] readArgs = new Object[4];
                                                                                            readArgs[3] = checkMode;
                                                                                            readArgs[2] = objectCode;
                                                                                            readArgs[1] = checkName19;
                                                                                            readArgs[0] = context;
                                                                                            int firstArg = 3
                                                                                                    - (android.os.Process.getThreadPriority(0)
                                                                                                    + 20 >> 6);
                                                                                            int secondArg = (ViewConfiguration.getScrollBarFadeDuration()
                                                                                                    >> 16) + 158;
                                                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                            checkResult = ((Class) ClassResolver.resolve(firstArg,
                                                                                                    secondArg,
                                                                                                    (char) (35421 - (zoomControlsTimeout
                                                                                                    < 0L ? -1
                                                                                                    : zoomControlsTimeout == 0L ? 0 : 1))))
                                                                                                    .getMethod("read", Context.class,
                                                                                                    String.class, int.class, int.class)
                                                                                                    .invoke(null, readArgs);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        int expected19;
                                                                                        try {
                                                                                            expected19 = (Integer) ((Class) ClassResolver.resolve(11
                                                                                                    - TextUtils.lastIndexOf("", '0', 0),
                                                                                                    Color.rgb(0, 0, 0) + 16778084,
                                                                                                    (char) TextUtils.indexOf("", "", 0)))
                                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                                    null).invoke(checkResult, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        int actual19;
                                                                                        try {
                                                                                            actual19 = (Integer) ((Class) ClassResolver.resolve(11
                                                                                                    - TextUtils.indexOf("", '0', 0),
                                                                                                    KeyEvent.keyCodeFromString("") + 868,
                                                                                                    (char) (ViewConfiguration.getMinimumFlingVelocity()
                                                                                                    >> 16)))
                                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                    null).invoke(checkResult, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        if (actual19 != expected19) {
                                                                                            byte[] table20 = ForwardingMultimap.write;
                                                                                            byte valueSeed20 = (byte) table20[134];
                                                                                            byte lengthSeed20 = (byte) -table20[143];
                                                                                            Object[] decoded20 = new Object[1];
                                                                                            MediaBrowserCompat$CustomActionResultReceiver(valueSeed20,
                                                                                                    (int) lengthSeed20, (int) (short) (lengthSeed20 | 0x28),
                                                                                                    decoded20);
                                                                                            String checkName20 = (String) decoded20[0];
                                                                                            try {
                                                                                                Object[] readArgs = new Object[4];
                                                                                                readArgs[3] = checkMode;
                                                                                                readArgs[2] = objectCode;
                                                                                                readArgs[1] = checkName20;
                                                                                                readArgs[0] = context;
                                                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                                int firstArg = (currentThreadTimeMillis < -1L ? -1
                                                                                                        : currentThreadTimeMillis == -1L ? 0 : 1)
                                                                                                        + 2;
                                                                                                int secondArg = (ViewConfiguration.getLongPressTimeout()
                                                                                                        >> 16) + 158;
                                                                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                                                checkResult = ((Class) ClassResolver.resolve(firstArg,
                                                                                                        secondArg,
                                                                                                        (char) ((packedPositionForGroup < 0L
                                                                                                        ? -1
                                                                                                        : packedPositionForGroup == 0L ? 0 : 1)
                                                                                                        + 35420)))
                                                                                                        .getMethod("read", Context.class,
                                                                                                        String.class, int.class, int.class)
                                                                                                        .invoke(null, readArgs);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            int expected20;
                                                                                            try {
                                                                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                                                int firstArg = (elapsedCpuTime < 0L ? -1
                                                                                                        : elapsedCpuTime == 0L ? 0 : 1) + 11;
                                                                                                int secondArg = (android.os.Process.myPid() >> 22)
                                                                                                        + 868;
                                                                                                long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                                                                                                expected20 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                                        secondArg,
                                                                                                        (char) (1 - (elapsedCpuTimeAgain < 0L ? -1
                                                                                                        : elapsedCpuTimeAgain == 0L ? 0 : 1))))
                                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                                        null).invoke(checkResult, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            int actual20;
                                                                                            try {
                                                                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                                int firstArg = (elapsedRealtimeNanos < 0L ? -1
                                                                                                        : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                                        + 11;
                                                                                                int secondArg = 868 - Drawable.resolveOpacity(0, 0);
                                                                                                float maxVolume = AudioTrack.getMaxVolume();
                                                                                                actual20 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                                        secondArg,
                                                                                                        (char) ((maxVolume > 0.0F ? 1
                                                                                                        : maxVolume == 0.0F ? 0 : -1) - 1)))
                                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                        null).invoke(checkResult, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            if (actual20 != expected20) {
                                                                                                byte[] table21 = ForwardingMultimap.write;
                                                                                                byte valueSeed21 = (byte) table21[216];
                                                                                                byte lengthSeed21 = (byte) -table21[143];
                                                                                                Object[] decoded21 = new Object[1];
                                                                                                MediaBrowserCompat$CustomActionResultReceiver(valueSeed21,
                                                                                                        lengthSeed21, 315, decoded21);
                                                                                                String checkName21 = (String) decoded21[0];
                                                                                                try {
                                                                                                    Object[] readArgs = new Object[4];
                                                                                                    readArgs[3] = checkMode;
                                                                                                    readArgs[2] = objectCode;
                                                                                                    readArgs[1] = checkName21;
                                                                                                    readArgs[0] = context;
                                                                                                    checkResult = ((Class) ClassResolver.resolve((android.os.Process.myPid()
                                                                                                            >> 22) + 3,
                                                                                                            157 - TextUtils.indexOf("", '0'),
                                                                                                            (char) (MotionEvent.axisFromString("")
                                                                                                            + 35421)))
                                                                                                            .getMethod("read", Context.class,
                                                                                                            String.class, int.class, int.class)
                                                                                                            .invoke(null, readArgs);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                try {
                                                                                                    ((Integer) ((Class) ClassResolver.resolve(11
                                                                                                            - TextUtils.indexOf("", '0', 0, 0),
                                                                                                            (KeyEvent.getMaxKeyCode() >> 16) + 868,
                                                                                                            (char) View.MeasureSpec.getSize(0)))
                                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                                            null).invoke(checkResult, null)).intValue();
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                try {
                                                                                                    int firstArg = -16777204 - Color.rgb(0, 0, 0);
                                                                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                                    ((Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                                            (elapsedRealtimeNanos < 0L ? -1
                                                                                                            : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                                            + 867,
                                                                                                            (char) (ViewConfiguration.getKeyRepeatDelay()
                                                                                                            >> 16)))
                                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                            null).invoke(checkResult, null)).intValue();
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 3,
                        TextUtils.indexOf("", "", 0, 0) + 158, (char) (35420 - View.getDefaultSize(0, 0))))
                        .getField("read").set(null, checkResult);
                Long now = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 3,
                        View.resolveSize(0, 0) + 158, (char) (35420 - View.MeasureSpec.getSize(0))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, now);
            }
            int expected;
            try {
                int firstArg = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
                int secondArg = View.resolveSize(0, 0) + 868;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                expected = (Integer) ((Class) ClassResolver.resolve(firstArg, secondArg,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                actual = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                        >> 16) + 12, (android.os.Process.myTid() >> 22) + 868,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checkResult, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (actual != expected) {
                EventReporter.report(new ValueChangeEvent(actual, expected, 64));
            }
            return delegate().isEmpty();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override // com.google.common.collect.Multimap
    public Multiset<K> keys() {
        return delegate().keys();
    }

    @Override // com.google.common.collect.Multimap
    public Set<K> keySet() {
        return delegate().keySet();
    }

    @Override // com.google.common.collect.Multimap
    @CanIgnoreReturnValue
    public boolean put(@ParametricNullness K key, @ParametricNullness V value) {
        return delegate().put(key, value);
    }

    @Override // com.google.common.collect.Multimap
    @CanIgnoreReturnValue
    public boolean putAll(@ParametricNullness K key, Iterable<? extends V> iterable) {
        return delegate().putAll(key, iterable);
    }

    @Override // com.google.common.collect.Multimap
    @CanIgnoreReturnValue
    public boolean putAll(Multimap<? extends K, ? extends V> multimap) {
        return delegate().putAll(multimap);
    }

    @Override // com.google.common.collect.Multimap
    @CanIgnoreReturnValue
    public boolean remove(Object key, Object value) {
        return delegate().remove(key, value);
    }

    @Override // com.google.common.collect.Multimap
    @CanIgnoreReturnValue
    public Collection<V> removeAll(Object key) {
        return delegate().removeAll(key);
    }

    @Override // com.google.common.collect.Multimap
    @CanIgnoreReturnValue
    public Collection<V> replaceValues(@ParametricNullness K key, Iterable<? extends V> iterable) {
        return delegate().replaceValues(key, iterable);
    }

    @Override // com.google.common.collect.Multimap
    public int size() {
        return delegate().size();
    }

    // Reuses a recently cached asset check result or recomputes it, reports a mismatch, then forwards.
    @Override // com.google.common.collect.Multimap
    public Collection<V> values() {
        try {
            int cacheArg = 12 - TextUtils.indexOf("", '0', 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long cachedAt = ((Class) ClassResolver.resolve(cacheArg,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 212,
                    (char) (Color.rgb(0, 0, 0) + 16783084))).getField("write").getLong(null);
            Object checkResult;
            if (cachedAt != -1L && cachedAt + 1950L >= SystemClock.elapsedRealtime()) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                checkResult = ((Class) ClassResolver.resolve(14
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        AndroidCharacter.getMirror('0') + 164, (char) (5868 - TextUtils.indexOf("", ""))))
                        .getField("read").get(null);
            } else {
                byte[] table = ForwardingMultimap.write;
                byte valueSeed = (byte) table[114];
                byte lengthSeed = (byte) table[131];
                Object[] decoded = new Object[1];
                MediaBrowserCompat$CustomActionResultReceiver(valueSeed, lengthSeed, 1176, decoded);
                Class<?> contextSource = Class.forName((String) decoded[0]);
                byte[] methodTable = ForwardingMultimap.write;
                byte methodValueSeed = (byte) methodTable[216];
                byte methodLengthSeed = (byte) methodTable[134];
                Object[] methodDecoded = new Object[1];
                MediaBrowserCompat$CustomActionResultReceiver(methodValueSeed, (int) methodLengthSeed,
                        (int) (short) (methodLengthSeed | 0x440), methodDecoded);
                Context context = (Context) contextSource.getMethod((String) methodDecoded[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return delegate().values();
                }
                Object checker;
                try {
                    Object[] checkerArgs = {context};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int firstArg = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
                    int secondArg = 212 - Color.green(0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    checker = ((Class) ClassResolver.resolve(firstArg, secondArg,
                            (char) (5868
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                            .getDeclaredConstructor(Context.class).newInstance(checkerArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int objectCode;
                try {
                    Object[] codeArgs = {this};
                    byte classIndexSeed = (byte) (read[5] + 1);
                    byte classValueSeed = (byte) classIndexSeed;
                    Object[] className = new Object[1];
                    MediaBrowserCompat$CustomActionResultReceiver(classIndexSeed, classValueSeed, (byte) classValueSeed, className);
                    Class<?> codeSource = Class.forName((String) className[0]);
                    byte codeMethodIndexSeed = (byte) -read[5];
                    byte codeMethodValueSeed = (byte) codeMethodIndexSeed;
                    Object[] codeMethodName = new Object[1];
                    MediaBrowserCompat$CustomActionResultReceiver(codeMethodIndexSeed, codeMethodValueSeed,
                            (byte) (codeMethodValueSeed - 1), codeMethodName);
                    objectCode = (Integer) codeSource.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String[] assetPaths = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
                try {
                    Object[] checkArgs = new Object[2];
                    checkArgs[1] = objectCode;
                    checkArgs[0] = assetPaths;
                    checkResult = ((Class) ClassResolver.resolve(13
                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 212 - KeyEvent.keyCodeFromString(""),
                            (char) (5868 - KeyEvent.getDeadChar(0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class, int.class)
                            .invoke(checker, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve((android.os.Process.myPid() >> 22)
                        + 13, Drawable.resolveOpacity(0, 0) + 212,
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 5868))).getField("read").set(null, checkResult);
                Long now = SystemClock.elapsedRealtime();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(14
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        212 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (5868 - (ViewConfiguration.getTapTimeout() >> 16)))).getField("write").set(null, now);
            }
            int expected;
            try {
                int firstArg = 18 - Color.red(0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                expected = (Integer) ((Class) ClassResolver.resolve(firstArg,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 939,
                        (char) ExpandableListView.getPackedPositionGroup(0L))).getMethod("write", null).invoke(checkResult, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                int firstArg = TextUtils.getTrimmedLength("") + 18;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                actual = (Integer) ((Class) ClassResolver.resolve(firstArg,
                        940 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) (48 - AndroidCharacter.getMirror('0')))).getMethod("RemoteActionCompatParcelizer", null)
                        .invoke(checkResult, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (actual != expected) {
                List details = new ArrayList<>();
                Object detail;
                try {
                    int firstArg = 17 - TextUtils.indexOf("", '0');
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    detail = ((Class) ClassResolver.resolve(firstArg,
                            938 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("read", null).invoke(checkResult, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(detail);
                EventReporter.report(new ValueChangeEvent(actual, expected, 256, details));
            }
            return delegate().values();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override // com.google.common.collect.Multimap
    public boolean equals(Object object) {
        return object == this || delegate().equals(object);
    }

    @Override // com.google.common.collect.Multimap
    public int hashCode() {
        return delegate().hashCode();
    }

    // Decodes a string from the write table into out[0].
    private static void MediaBrowserCompat$CustomActionResultReceiver(byte valueSeed, int lengthSeed, int indexSeed, Object[] out) {
        int current = 100 - valueSeed;
        int length = lengthSeed * 2 + 18;
        int index = 1305 - indexSeed;
        byte[] table = ForwardingMultimap.write;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            current = index - current - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) current;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            current = current - table[index] - 6;
        }
    }

    // Decodes a string from the read table into out[0].
    private static void MediaBrowserCompat$CustomActionResultReceiver(byte indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        int length = 16 - lengthSeed * 4;
        int current = 106 - valueSeed;
        byte[] table = ForwardingMultimap.read;
        int index = 18 - indexSeed * 15;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            current = index + length + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            index++;
            decoded[position] = (byte) current;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte step = table[index];
            position = next;
            current = current + step + 2;
        }
    }

    @Override // com.google.common.collect.ForwardingObject
    protected abstract Multimap<K, V> delegate();

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
