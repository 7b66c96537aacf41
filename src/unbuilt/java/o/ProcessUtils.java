/*
 * Decides whether the code runs in the app's own process by comparing the current process name
 * with an expected name. The expected name comes from the ProcessConfig when it is non-empty, and
 * otherwise from the application info. That info is fetched by reflection on names that decode
 * rebuilds from the DATA byte table. currentProcessName tries platform sources by SDK level. Any
 * error escapes unwrapped through sneakyThrow.
 */
package o;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {
    private static byte[] DATA = new byte[]{(byte) 100, (byte) -101, (byte) 88, (byte) 11, (byte) 21, (byte) -2, (byte) 22, (byte) 5, (byte) 2, (byte) 3, (byte) -46, (byte) 61, (byte) 20, (byte) 7, (byte) 14, (byte) -7, (byte) 17, (byte) 14, (byte) -62, (byte) 29, (byte) 52, (byte) 7, (byte) 14, (byte) -7, (byte) 27, (byte) 4, (byte) 6, (byte) 23, (byte) -43, (byte) 55, (byte) 8, (byte) 4, (byte) 5, (byte) 2, (byte) 6, (byte) 27, (byte) -3, (byte) 14, (byte) 7, (byte) -29, (byte) 45, (byte) 0, (byte) 17};
    public static final int CONSTANT_VALUE = 112;
    private static final String TAG = LogHelper.tag("ProcessUtils");

    private ProcessUtils() {
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null current name matches only a null
     * expected name.
     */
    public static boolean isOwnProcess(Context context, ProcessConfig config) {
        try {
            String processName = currentProcessName(context);
            if (!TextUtils.isEmpty(config.defaultProcessName)) {
                return TextUtils.equals(processName, config.defaultProcessName);
            }
            ApplicationInfo info;
            // The application info is obtained reflectively through names kept in encoded form.
            try {
                byte first = DATA[41];
                byte second = first;
                Object[] firstResult = new Object[1];
                // Each decode call writes its string into a one-element array. The first result
                // names the class to load, and the second names the no-argument method invoked on
                // the context to get its ApplicationInfo.
                decode(first, second, second, firstResult);
                Class<?> target = Class.forName((String) firstResult[0]);
                byte third = (byte) (DATA[8] - 1);
                byte fourth = third;
                Object[] secondResult = new Object[1];
                decode(third, fourth, fourth, secondResult);
                info = (ApplicationInfo) target.getMethod((String) secondResult[0], (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable e) {
                // A reflective invoke wraps failures of the called method, so the cause is
                // rethrown when present and callers see the underlying error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return TextUtils.equals(processName, info.processName);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private static String currentProcessName(Context context) {
        // Tries sources in order: the public API on SDK 28 and later, hidden ActivityThread
        // methods below that, then a search of running processes by pid. It returns null when all
        // of them fail.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return Application.getProcessName();
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false,
                    ProcessUtils.class.getClassLoader());
            Object processName;
            // From SDK 18 a static currentProcessName exists. Older levels need the current
            // ActivityThread instance and its getProcessName.
            if (sdk >= 18) {
                Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
                currentProcessName.setAccessible(true);
                processName = currentProcessName.invoke(null);
            } else {
                Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                Method getProcessName = activityThread.getDeclaredMethod("getProcessName");
                getProcessName.setAccessible(true);
                processName = getProcessName.invoke(currentActivityThread.invoke(null));
            }
            // A non-String result, such as null, falls through to the pid search, just as a logged
            // reflection error does.
            if (processName instanceof String) {
                return (String) processName;
            }
        } catch (Throwable e) {
            LogHelper.get().error(TAG, "Unable to check ActivityThread for processName", e);
        }
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                    if (processInfo.pid == myPid) {
                        return processInfo.processName;
                    }
                }
            }
        }
        return null;
    }

    // Rebuilds an encoded string from DATA and stores it in out[0].
    private static void decode(byte start, byte lengthFactor, int offsetFactor, Object[] out) {
        // Start, length and first code come from the three arguments. For example, offsetFactor 1,
        // lengthFactor 2 and start 1 give index 26, length 13 and a first code of 103.
        int index = offsetFactor * 22 + 4;
        int length = 23 - lengthFactor * 5;
        int value = start * 6 + 97;
        byte[] data = DATA;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index + last - 8;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        // Each next code is the previous one plus data[index] minus 8, reading DATA forward. The
        // loop ends right after the last position is written.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor takes a high byte of 0, so each byte becomes the char
                // with its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value + data[index] - 8;
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
