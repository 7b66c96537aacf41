/*
 * Asset fetcher that opens assets as InputStreams and closes them afterwards. Opening calls a
 * static method "RemoteActionCompatParcelizer(AssetManager, String)" by reflection, on a class
 * returned by ClassResolver.resolve. Which of two resolve calls runs depends on the parity of
 * sIndex + 7. Exceptions from the reflective call are unwrapped to their cause when there is one,
 * then rethrown without wrapping.
 */
package common;

import android.content.res.AssetManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;

public final class ReflectiveAssetStreamFactory extends AssetResourceFetcher {
    /**
     * Static counters shared by all instances; openStream reads sIndex and writes sNextIndex.
     */
    private static int sIndex;
    private static int sNextIndex = 1;

    public ReflectiveAssetStreamFactory(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    protected Object openResource(AssetManager assetManager, String str) throws IOException {
        return openStream(assetManager, str);
    }

    @Override
    protected void closeResource(Object inputStream) throws IOException {
        ((InputStream) inputStream).close();
    }

    // Resolves the stream-opening class at runtime and invokes its static method reflectively.
    private static InputStream openStream(AssetManager assetManager, String str) throws IOException {
        try {
            // While sIndex is 0, i is 7, which is odd, so the second branch runs and sNextIndex
            // becomes 7.
            int i = sIndex + 7;
            sNextIndex = i % 128;
            InputStream stream;
            if (i % 2 == 0) {
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = str;
                    objArr[0] = assetManager;
                    char c = (char) TextUtils.indexOf("", "", 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The three resolve arguments are computed at call time from platform calls
                    // and the signs of their results, so the class looked up depends on those
                    // results.
                    stream = (InputStream) ((Class) ClassResolver.resolve(c,
                            25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, objArr);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in an InvocationTargetException.
                    // Rethrowing its cause lets callers see the original IOException or runtime
                    // exception, and a throwable with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Always throws NullPointerException.
                int length = ((Object[]) null).length;
            } else {
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = str;
                    objArr2[0] = assetManager;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    char c = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    int i3 = TextUtils.indexOf("", "", 0) + 24;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    stream = (InputStream) ((Class) ClassResolver.resolve(c, i3,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                            .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return stream;
        } catch (Throwable thrown) {
            // sneakyThrow lets any Throwable, including an unwrapped IOException, leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
