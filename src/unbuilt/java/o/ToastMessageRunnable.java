/*
 * Runnable that carries a message and a duration and, when run, passes them to the toast method of
 * a WebViewActivity.JavascriptFunction. It also holds a static helper that counts CPU entries
 * under sysfs.
 */
package o;

import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class ToastMessageRunnable implements Runnable
{
    private WebViewActivity.JavascriptFunction function;
    private String message;
    private int duration;
    
    // Counts the cpu entries under /sys/devices/system/cpu/, at least 1
    static int getCpuCount() {
        // Listing a sysfs directory is a disk read, so such reads are allowed on this thread only
        // for the scan, and the previous policy is restored in the finally block.
        final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        File[] files = null;
        try {
            final File cpuDir = new File("/sys/devices/system/cpu/");
            // The pattern must match the whole name, so entries like cpu0 or cpu12 count, while
            // cpufreq or cpuidle do not.
            final Pattern cpuPattern = Pattern.compile("cpu[0-9]+");
            files = cpuDir.listFiles(new FilenameFilter() {
                @Override
                public final boolean accept(final File dir, final String name) {
                    return cpuPattern.matcher(name).matches();
                }
            });
        }
        catch (Throwable e) {
            // 6 is Log.ERROR, so the failure is logged only when this tag is loggable at error
            // level.
            if (Log.isLoggable("GlideRuntimeCompat", 6)) {
                Log.e("GlideRuntimeCompat", "Failed to calculate accurate cpu count", e);
            }
        }
        finally {
            StrictMode.setThreadPolicy(policy);
        }
        // listFiles returns null when the directory cannot be read, and an exception also leaves
        // files null, so both cases give 1; four matching entries give 4.
        return Math.max(1, files != null ? files.length : 0);
    }
    
    public ToastMessageRunnable(final WebViewActivity.JavascriptFunction function, final String message, final int duration) {
        this.function = function;
        this.message = message;
        this.duration = duration;
    }
    
    @Override
    public final void run() {
        // The call runs on whatever thread executes this runnable, with the message and duration
        // passed on unchanged.
        this.function._lambda$toastMessage$6$DontalkWebViewActivity$DontalkCommonJavascriptFunction(this.message, this.duration);
    }
}
