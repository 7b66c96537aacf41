/*
 * Holds the uid and package name of a client that made a service request, compares and prints
 * them, and writes them to a Parcel through SafeParcelWriter as fields 1 and 2. Before each write,
 * writeToParcel gets a checker object through reflection and compares two integers it returns,
 * posting an event when they differ. The checker and the time it was made are kept in static
 * fields reached by reflection, so every instance shares them. decodeName turns slices of
 * extraEncoded into the class and method names that writeToParcel looks up.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import o.ClassResolver;
import o.ValueChangeEvent;
import guard.EventBus;

/**
 * Datatype which identifies a client that has made a service request.
 */
@KeepForSdk
@SafeParcelable.Class(creator = "ClientIdentityCreator")
@SafeParcelable.Reserved({1000})
public class ClientIdentity extends AbstractSafeParcelable {

    // Encoded bytes read only by decodeName; writeToParcel picks the starting offsets from its own
    // entry at index 8.
    private static byte[] extraEncoded = { 28, 103, 112, -61, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6 };
    public static final int extraKey = 206;

    @KeepForSdk
    @SafeParcelable.Field(id = 1, defaultValueUnchecked = "0")
    public final int uid;

    @KeepForSdk
    @SafeParcelable.Field(id = 2, defaultValueUnchecked = "null")
    public final String packageName;

    // Parcel readers use this creator to rebuild instances, so the field ids written in
    // writeToParcel must match what it reads.
    @KeepForSdk
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();

    @SafeParcelable.Constructor
    public ClientIdentity(@SafeParcelable.Param(id = 1) int uid, @SafeParcelable.Param(id = 2) String str) {
        this.uid = uid;
        this.packageName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity clientIdentity = (ClientIdentity) obj;
        // Objects.equal treats two null package names as equal, so two identities with the same
        // uid and no package name compare equal.
        return clientIdentity.uid == this.uid && Objects.equal(clientIdentity.packageName, this.packageName);
    }

    @Override
    public final int hashCode() {
        // Only uid is hashed, which stays consistent with equals because equal identities always
        // share a uid; identities that differ only by package name land in the same bucket.
        return this.uid;
    }

    @Override
    public final String toString() {
        int i = this.uid;
        String str = this.packageName;
        // The extra 12 characters leave room for the longest int, "-2147483648" at 11 characters,
        // plus the colon; String.valueOf makes a null name count as "null". For example, uid 10057
        // with package "com.example" gives "10057:com.example".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 12);
        sb.append(i);
        sb.append(":");
        sb.append(str);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        try {
            // Reflectively loaded checker is cached and refreshed after a short interval;
            // a mismatch between its two values is reported before writing the parcel.
            long lastCheck = ((Class<?>) ClassResolver.extraCallback(13 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    186 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (Gravity.getAbsoluteGravity(0, 0) + 27672))).getField("IconCompatParcelizer").getLong(null);
            check: {
                Object checker;
                // The cached checker is reused only if a timestamp has been stored (not -1) and
                // fewer than 1909 ms of elapsed realtime have passed since it was stored;
                // otherwise a new checker is built.
                if (lastCheck != -1L && lastCheck + 1909L >= SystemClock.elapsedRealtime()) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    checker = ((Class<?>) ClassResolver.extraCallback((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12,
                            187 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                            (char) (27672 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                } else {
                    byte b = (byte) extraEncoded[8];
                    byte b1 = (byte) b;
                    Object[] objArr = new Object[1];
                    decodeName(b, b1, (byte) b1, objArr);
                    Class<?> cls = Class.forName((String) objArr[0]);
                    byte b2 = (byte) (extraEncoded[8] - 1);
                    byte b3 = (byte) b2;
                    Object[] objArr2 = new Object[1];
                    decodeName(b2, b3, (byte) b3, objArr2);
                    Context applicationContext = (Context) cls.getMethod((String) objArr2[0]).invoke(null, (Object[]) null);
                    // Switching to the application context keeps the checker from holding a
                    // shorter-lived context.
                    if (applicationContext != null) {
                        applicationContext = applicationContext.getApplicationContext();
                    }
                    if (applicationContext == null) {
                        // Without a context no checker can be built, so the comparison is skipped
                        // and the parcel is written anyway.
                        break check;
                    }
                    try {
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = i;
                        objArr3[0] = applicationContext;
                        int first = Gravity.getAbsoluteGravity(0, 0) + 13;
                        float length = PointF.length(0.0f, 0.0f);
                        checker = ((Class<?>) ClassResolver.extraCallback(first,
                                186 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), (char) (27672 - Color.blue(0))))
                                .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, objArr3);
                    } catch (Throwable th) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((Class<?>) ClassResolver.extraCallback(MotionEvent.axisFromString("") + 14,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 186,
                            (char) (27672 - ExpandableListView.getPackedPositionType(0L))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, checker);
                    // The timestamp is stored after the checker, so the freshness test at the top
                    // only succeeds once a checker is already in place.
                    Long now = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.extraCallback(13 - TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 186,
                            (char) (27672 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                            .getField("IconCompatParcelizer").set(null, now);
                }
                int expected;
                try {
                    int first = 24 - View.MeasureSpec.getMode(0);
                    int second = MotionEvent.axisFromString("") + 895;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    expected = (Integer) ((Class<?>) ClassResolver.extraCallback(first, second,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(checker, (Object[]) null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int actual;
                try {
                    actual = (Integer) ((Class<?>) ClassResolver.extraCallback((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24,
                            (ViewConfiguration.getTouchSlop() >> 8) + 894,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                            .getMethod("write", (Class<?>[]) null).invoke(checker, (Object[]) null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Equal values do nothing; a mismatch posts both values to the event bus and
                // writing then continues.
                if (actual != expected) {
                    EventBus.post(new ValueChangeEvent(actual, expected, 4));
                }
            }
            // The header is started only after the check, so an exception anywhere in the check
            // stops the write before anything reaches the parcel.
            int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, this.uid);
            // Passing false leaves a null package name out of the parcel, and the reader then
            // falls back to the field's null default.
            SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
            SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        } catch (Throwable th) {
            // Checked exceptions from reflection pass through unchanged instead of being wrapped,
            // even though writeToParcel declares none.
            throw sneakyThrow(th);
        }
    }

    // Decodes a name from extraEncoded into out[0].
    private static void decodeName(short start, int base, byte size, Object[] out) {
        byte[] data = extraEncoded;
        // The first byte comes from base, and each later byte adds the next entry of data, minus
        // 7, to the running value. The start index moves back 25 entries per unit of start, and
        // the output length grows by 8 per unit of size.
        int value = 99 - base * 2;
        int index = 28 - start * 25;
        int length = (size << 3) + 18;
        byte[] decoded = new byte[length];
        int pos;
        if (data == null) {
            value = value + length - 7;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            decoded[pos] = (byte) value;
            if (++pos == length) {
                // The String(byte[], int) constructor uses a high byte of 0, so each char is the
                // low 8 bits of its byte.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = value + data[index] - 7;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
