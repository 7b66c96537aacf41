/*
 * Extends BaseActivity. Most of its overrides only delegate to the superclass, and the two path
 * getters prefer the path from BaseActivity.localStorage when it is non-empty. attachBaseContext
 * attaches the context and then gets a checker object through reflection on classes found by
 * ClassResolver. It reuses the checker kept in a static field if that was stored within the last
 * 1941 ms; otherwise it builds a new one from the application context and stores it with the
 * current time. It then reads two ints from the checker and dispatches a ValueChangeEvent when
 * they differ. Any throwable escapes as an unchecked throw.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class CompatContextWrapper extends BaseActivity {

    /**
     * Byte table that decodeString walks to build class and method names; entry 5 also provides
     * the keys used below.
     */
    private static byte[] encodedTable = {55, -6, 12, -97, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16,
            13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    public static final int SEED;

    /**
     * These lifecycle and context overrides only call BaseActivity, and final stops subclasses
     * from overriding them.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Uses the local storage path when it is non-null and non-empty; an empty string falls back to
     * the superclass path.
     */
    @Override
    public final String getCachePath() {
        String result;
        String localPath = BaseActivity.localStorage.getLocalPath();
        if(localPath != null && localPath.length() > 0) {
            result = BaseActivity.localStorage.getLocalPath();
        } else {
            result = super.getCachePath();
        }
        return result;
    }

    /**
     * Follows the same rule as getCachePath, so both return the same directory whenever a local
     * path is set.
     */
    @Override
    public final String getFilesPath() {
        String result;
        String localPath = BaseActivity.localStorage.getLocalPath();
        if(localPath != null && localPath.length() > 0) {
            result = BaseActivity.localStorage.getLocalPath();
        } else {
            result = super.getFilesPath();
        }
        return result;
    }

    @Override
    public final void attachBaseContext(Context newContext) {
        try {
            // The base context is attached before anything else, so later context calls in this
            // method have a base to work from.
            super.attachBaseContext(newContext);
            float minVolume = AudioTrack.getMinVolume();
            // Reads a static long timestamp by reflection; -1 means no checker has been stored
            // yet.
            long lastCheckTime = ((Class) ClassResolver.resolve(3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    View.MeasureSpec.getSize(0) + 264, (char) (TextUtils.indexOf("", '0') + 1)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            // Reuse the cached checker if it was created recently
            if (lastCheckTime != -1L && lastCheckTime + 1941L >= SystemClock.elapsedRealtime()) {
                // For example, with a stored time of 10,000 ms and a current time of 11,500,
                // 11,941 is at least 11,500, so the stored checker is reused. At 12,000 a new
                // checker is built.
                int first = TextUtils.indexOf("", "", 0, 0) + 3;
                int second = 264 - TextUtils.getTrimmedLength("");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                checker = ((Class) ClassResolver.resolve(first, second,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                        .getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                // If newContext is null, or it has no application context, the method returns
                // early with no check.
                if (newContext != null) {
                    applicationContext = newContext.getApplicationContext();
                } else {
                    applicationContext = newContext;
                }
                if (applicationContext == null) {
                    return;
                }
                int instanceCode;
                try {
                    // Calls a static method on a class, with both names built by decodeString, and
                    // passes this activity; its Integer result becomes instanceCode.
                    Object[] args = {this};
                    byte classKey = (byte) (encodedTable[5] - 1);
                    byte classOffset = (byte) classKey;
                    Object[] className = new Object[1];
                    decodeString(classKey, classOffset, (byte) classOffset, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodKey = (byte) encodedTable[5];
                    byte methodOffset = (byte) methodKey;
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, methodOffset, (byte) (methodOffset - 1), methodName);
                    instanceCode = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the thrown exception, so the cause is rethrown when
                    // present and the original throwable when not.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedObject;
                try {
                    // Builds the object passed as the last argument below, using its int
                    // constructor.
                    Object[] args = {-144283675};
                    seedObject = ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 35,
                            251 - Color.green(0), (char) (android.os.Process.myTid() >> 22)))
                            .getDeclaredConstructor(int.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the parameter list given to getMethod:
                    // Context, int, int, then the resolved class.
                    Object[] args = new Object[4];
                    args[3] = seedObject;
                    args[2] = 32;
                    args[1] = instanceCode;
                    args[0] = applicationContext;
                    checker = ((Class) ClassResolver.resolve(3 - KeyEvent.keyCodeFromString(""),
                            KeyEvent.keyCodeFromString("") + 264, (char) (TextUtils.indexOf("", '0') + 1)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                    (Class) ClassResolver.resolve(49 - Color.blue(0), 338 - View.getDefaultSize(0, 0),
                                            (char) KeyEvent.normalizeMetaState(0))).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 4, TextUtils.indexOf("", '0') + 265,
                        (char) View.resolveSizeAndState(0, 0, 0))).getField("IconCompatParcelizer").set(null, checker);
                // Together with the checker stored just above, this timestamp lets another attach
                // within 1941 ms take the reuse branch.
                Long currentTime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(3 - View.MeasureSpec.getSize(0), 264 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getField("RemoteActionCompatParcelizer").set(null, currentTime);
            }
            int expectedValue;
            try {
                // Both ints are read by reflection on the checker, whether it was reused or just
                // built.
                expectedValue = (Integer) ((Class) ClassResolver.resolve(Color.alpha(0) + 59,
                        TextUtils.indexOf("", "") + 1012, (char) (13791 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actualValue;
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                actualValue = (Integer) ((Class) ClassResolver.resolve(59
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1012,
                        (char) (13791 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))).getMethod("read", null)
                        .invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A mismatch is reported with the actual value, the expected value and 2, and is not
            // thrown.
            if (actualValue != expectedValue) {
                ValueChangeEvent valueChangeEvent = new ValueChangeEvent(actualValue, expectedValue, 2);
                EventDispatcher.dispatch(valueChangeEvent);
            }
        } catch (Throwable th) {
            // Checked and unchecked throwables both leave unwrapped; the throw keyword only
            // satisfies the compiler's flow analysis.
            throw sneakyThrow(th);
        }
    }

    /**
     * Fills a byte array of length 16 - 2 * lengthKey. It starts from 106 - key and derives each
     * next byte by subtracting the next table entry and adding 2. The table index starts from 18 -
     * 15 * offset. The bytes become a String whose chars have a zero high byte, stored in out[0].
     */
    private static void decodeString(byte key, int offset, int lengthKey, Object[] out) {
        int index = 18 - offset * 15;
        int length = 16 - lengthKey * 2;
        byte[] table = encodedTable;
        int value = 106 - key;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = last - index + 2;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            // The loop stops right after writing the last position, so the index is advanced only
            // between writes.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value - table[index] + 2;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is, without being
        // wrapped.
        throw (T) thrown;
    }

    static {
        SEED = 39;
    }
}
