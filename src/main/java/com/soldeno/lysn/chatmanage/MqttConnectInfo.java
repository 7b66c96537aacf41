package com.soldeno.lysn.chatmanage;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import o.ClassResolver;
import runtime.EventDispatcher;
import o.ValueChangeEvent;

public class MqttConnectInfo {
    private final static String TAG = "MqttConnectInfo";
    String host = null;
    int port = 0;
    int sslport = 0;
    String topic = null;

    public MqttConnectInfo(){

    }

    public MqttConnectInfo(String host, int port, int sslport, String topic){
        this.host = host;
        this.sslport = sslport;
        this.port = port;
        this.topic = topic;
    }

    public void setHost(String host) {
        // Changing the host, port or SSL port clears url; setTopic does not, because the topic is
        // not part of the URL.
        this.host = host;
        url = null;
    }

    public void setPort(int port) {
        this.port = port;
        url = null;
    }

    public void setSSLPort(int sslPort) {
        this.sslport = sslPort;
        url = null;
    }


    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    // Runs a runtime integrity check and reports a mismatch before returning the port
    public int getSSLPort() {
        try {
            int classId = 13 - View.MeasureSpec.getSize(0);
            int classOffset = TextUtils.indexOf("", '0') + 187;
            float maxVolume = AudioTrack.getMaxVolume();
            // Reads the time of the last check from a static field of a resolved class; the value
            // -1 forces a fresh check.
            long lastCheck = ((Class) ClassResolver.resolve(classId, classOffset,
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27671)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object state;
            // The cached state is reused while the last check is at most 1861 ms old. For example,
            // a check at 10000 ms still counts at 11800 ms but not at 11900 ms.
            if (lastCheck != -1L && lastCheck + 1861L >= SystemClock.elapsedRealtime()) {
                state = ((Class) ClassResolver.resolve(Color.blue(0) + 13,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 186,
                        (char) (27672 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                        .getField("MediaBrowserCompat$SearchResultReceiver").get(null);
            } else {
                int checkValue;
                // The checker's class and method names come from decode, with seeds taken from
                // encoded[5]. The method is static, receives this and returns an int.
                try {
                    Object[] checkArgs = {this};
                    byte classLengthSeed = (byte) (encoded[5] - 1);
                    byte classValueSeed = (byte) encoded[5];
                    Object[] className = new Object[1];
                    decode(classLengthSeed, classValueSeed, (byte) (classValueSeed - 1), className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (encoded[5] - 1);
                    byte methodOffsetSeed = (byte) encoded[5];
                    Object[] methodName = new Object[1];
                    decode(methodLengthSeed, (byte) methodLengthSeed, methodOffsetSeed, methodName);
                    checkValue = (Integer) checkerClass.getMethod((String) methodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception, so its cause is rethrown when
                    // present to surface the original error; any other failure is rethrown as it
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The checker's int goes to a static factory method on another resolved class,
                    // which returns the new state object.
                    Object[] stateArgs = {checkValue};
                    int stateClassId = 12 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    state = ((Class) ClassResolver.resolve(stateClassId,
                            187 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) (27672 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", int.class).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the new state and then the current time in the shared static fields, so
                // calls within the next 1861 ms take the reuse branch.
                int stateClassId = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve(stateClassId,
                        187 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (27672 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                        .getField("MediaBrowserCompat$SearchResultReceiver").set(null, state);
                Long checkTime = SystemClock.elapsedRealtime();
                int timeClassId = (android.os.Process.myTid() >> 22) + 13;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(timeClassId,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 185,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27671)))
                        .getField("RemoteActionCompatParcelizer").set(null, checkTime);
            }
            int expected;
            try {
                // Both compared values are read from the state chosen above, whether it is new or
                // reused.
                expected = (Integer) ((Class) ClassResolver.resolve(24
                        - (ViewConfiguration.getScrollBarSize() >> 8), KeyEvent.keyCodeFromString("") + 894,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getMethod("IconCompatParcelizer", null)
                        .invoke(state, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                actual = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 24, 894 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("write", null)
                        .invoke(state, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On a mismatch, one more value from the state is collected as detail and both numbers
            // are sent in a ValueChangeEvent. The port is returned either way.
            if (actual != expected) {
                List details = new ArrayList<>();
                Object detail;
                try {
                    detail = ((Class) ClassResolver.resolve(24 - Color.green(0),
                            894 - View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(state, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(detail);
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 16, details));
            }
            return sslport;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through sneakyThrow, so callers see
            // the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public String getTopic() {
        return topic;
    }

    /**
     * Last URL built by getUrl; the setters for host and ports reset it to null.
     */
    String url = null;

    public static final int RemoteActionCompatParcelizer;
    private static byte[] encoded = new byte[]{100, -101, 88, 11, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    static {
        RemoteActionCompatParcelizer = 210;
    }

    public String getUrl(){
        if(host != null && port != 0){


            if(sslport != 0){

                url = String.format("ssl://%s:%s", host, Integer.toString(sslport));
            }else {
                url = String.format("tcp://%s:%s", host, Integer.toString(port));
            }

            return url;

        }else {
            return null;
        }
    }

    // Decodes a string from the encoded table into out[0]
    private static void decode(byte lengthSeed, int valueSeed, short offsetSeed, Object[] out) {
        byte[] data = encoded;
        // The three seeds set the table start, the output length and the first character. For
        // example, offsetSeed 0 starts at index 19, and lengthSeed 1 gives 20 characters.
        int index = 19 - offsetSeed * 15;
        int length = lengthSeed * 4 + 16;
        int value = valueSeed + 105;
        byte[] result = new byte[length];
        int pos;
        if (data == null) {
            value = index++ + -value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each character after the first is the previous one minus the next table byte plus 2,
        // reading the table forward from index. The loop stops once length bytes are written.
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // The high-byte String constructor with 0 maps each byte to the character of the
                // same unsigned value, from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value + -delta + 2;
            pos = next;
        }
    }

    /**
     * The cast to the type parameter is not checked at run time, so the original throwable is
     * thrown as it is, and callers can write throw sneakyThrow(t) without declaring checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
