/*
 * Loads typefaces from a font provider and keeps them in a 16-entry cache keyed by the request's
 * cacheId plus style. getFont blocks until it has a result: on the calling thread when timeout is
 * -1, otherwise through a single shared worker thread with a timeout. loadAsync returns at once
 * and posts results through a Handler, and it merges concurrent requests for the same key so only
 * the first one starts a load. Both paths end in loadSync, which fetches the fonts, turns provider
 * statuses into a result code and caches the typefaces it builds. Result code 0 means a typeface
 * was loaded.
 */
package o;

import common.ResultCallback;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class FontLoader
{
    private static final ExecutorService executor;
    /**
     * Guards pendingCallbacks, which loadAsync callers and the dispatcher touch from different
     * threads.
     */
    static final Object pendingLock;
    /**
     * Maps a cache key to the callbacks waiting for its load that is running now. A key is present
     * only between the first request and the dispatch.
     */
    static final CompactMap<String, ArrayList<ResultCallback<LoadResult>>> pendingCallbacks;
    private static BoundedCache<String, Typeface> typefaceCache;
    
    static {
        typefaceCache = new BoundedCache<String, Typeface>(16);
        final BackgroundRequests.PriorityThreadFactory threadFactory = new BackgroundRequests.PriorityThreadFactory("fonts-androidx", 10);
        // Core size 0 and maximum 1 give at most one worker thread, fed by an unbounded queue.
        // That thread ends after 10 seconds idle.
        final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        pendingLock = new Object();
        pendingCallbacks = new CompactMap<String, ArrayList<ResultCallback<LoadResult>>>();
    }
    
    /**
     * For example, cacheId "roboto" with style 2 gives "roboto-2", so each style of a request is
     * cached apart.
     */
    private static String cacheKey(final FontQuery request, final int style) {
        return new StringBuilder().append(request.cacheId).append("-").append(style).toString();
    }
    
    static Typeface getFont(final Context context, final FontQuery request, final TypefaceResultCallback callback, final int style, final int timeout) {
        final String cacheKey = cacheKey(request, style);
        final Typeface typeface = typefaceCache.get(cacheKey);
        if (typeface != null) {
            // A cache hit calls back on the calling thread before returning.
            callback.onLoaded(new LoadResult(typeface));
            return typeface;
        }
        // A timeout of -1 loads on the calling thread
        if (timeout == -1) {
            final LoadResult loadSync = loadSync(cacheKey, context, request, style);
            callback.onLoaded(loadSync);
            return loadSync.typeface;
        }
        final Callable<LoadResult> task = new Callable<LoadResult>() {
            @Override
            public final LoadResult call() throws Exception {
                return loadSync(cacheKey, context, request, style);
            }
        };
        try {
            // Only an InterruptedException from the wait is handled here. It is reported as result
            // code -3 with a null typeface.
            final LoadResult loadResult = (LoadResult)BackgroundRequests.runWithTimeout(executor, task, timeout);
            callback.onLoaded(loadResult);
            return loadResult.typeface;
        }
        catch (InterruptedException ex) {
            callback.onLoaded(new LoadResult(-3));
            return null;
        }
    }
    
    /**
     * Returns a typeface only on a cache hit. Otherwise it returns null, and the callback gets the
     * result later.
     */
    static Typeface loadAsync(final Context context, final FontQuery request, final int style, final Executor executor, final TypefaceResultCallback callback) {
        final String cacheKey = cacheKey(request, style);
        final Typeface typeface = typefaceCache.get(cacheKey);
        if (typeface != null) {
            callback.onLoaded(new LoadResult(typeface));
            return typeface;
        }
        // Adapts the caller's TypefaceResultCallback to the ResultCallback type stored in
        // pendingCallbacks.
        final ResultCallback<LoadResult> forwarder = new ResultCallback<LoadResult>() {
            @Override
            public final void onResult(final LoadResult result) {
                callback.onLoaded(result);
            }
        };
        // Requests for a key that is already loading only queue their callback
        synchronized (pendingLock) {
            final ArrayList<ResultCallback<LoadResult>> list = pendingCallbacks.get(cacheKey);
            if (list != null) {
                list.add(forwarder);
                return null;
            }
            // The first request for a key creates its list and goes on to start the load. Later
            // ones only join the list.
            final ArrayList<ResultCallback<LoadResult>> e = new ArrayList<ResultCallback<LoadResult>>();
            e.add(forwarder);
            pendingCallbacks.put(cacheKey, e);
        }
        final Callable<LoadResult> callable = new Callable<LoadResult>() {
            @Override
            public final LoadResult call() throws Exception {
                return loadSync(cacheKey, context, request, style);
            }
        };
        Executor executor2;
        // A null executor falls back to the shared single-thread pool.
        if (executor == null) {
            executor2 = FontLoader.executor;
        }
        else {
            executor2 = executor;
        }
        // Hands the result to every callback queued for this key
        final ResultCallback<LoadResult> dispatcher = new ResultCallback<LoadResult>() {
            @Override
            public final void onResult(final LoadResult result) {
                final ArrayList<ResultCallback<LoadResult>> callbacks;
                // The list is taken out under the lock, so a request arriving after this starts a
                // fresh load or hits the cache. The callbacks then run outside the lock.
                synchronized (pendingLock) {
                    callbacks = pendingCallbacks.get(cacheKey);
                    if (callbacks == null) {
                        return;
                    }
                    pendingCallbacks.remove(cacheKey);
                }
                for (int i = 0; i < callbacks.size(); i++) {
                    callbacks.get(i).onResult(result);
                }
            }
        };
        Handler handler;
        // A thread without a Looper cannot back a new Handler(), so replies go to the main thread.
        // Otherwise they go to the calling thread's looper.
        if (Looper.myLooper() == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        else {
            handler = new Handler();
        }
        executor2.execute(new BackgroundRequests.HandlerReplyTask<LoadResult>(handler, callable, dispatcher));
        return null;
    }
    
    static LoadResult loadSync(final String s, final Context context, final FontQuery request, final int style) {
        final BoundedCache<String, Typeface> cache = typefaceCache;
        // The cache is checked again because another load for the same key may have finished since
        // the caller looked.
        final Typeface get = cache.get(s);
        if (get != null) {
            return new LoadResult(get);
        }
        FontQueryResults.FamilyResult familyResult;
        try {
            familyResult = FontProviderClient.fetchFonts(context, request, null);
        }
        catch (PackageManager.NameNotFoundException ex) {
            // NameNotFoundException means the provider's package could not be found; this is
            // reported as -1.
            return new LoadResult(-1);
        }
        // 1 when no fonts came back, the first non-zero font status (negative ones as -3),
        // -2 for a family status of 1 and -3 for any other non-zero family status
        int resultCode;
        if (familyResult.getStatus() == 0) {
            final FontQueryResults.FontEntry[] fonts = familyResult.getFonts();
            if (fonts == null || fonts.length == 0) {
                resultCode = 1;
            }
            else {
                resultCode = 0;
                for (int i = 0; i < fonts.length; ++i) {
                    final int fontStatus = fonts[i].getStatus();
                    if (fontStatus != 0) {
                        // Font statuses [0, 3] give 3, and [0, -1] give -3.
                        resultCode = fontStatus < 0 ? -3 : fontStatus;
                        break;
                    }
                }
            }
        }
        else if (familyResult.getStatus() == 1) {
            resultCode = -2;
        }
        else {
            resultCode = -3;
        }
        if (resultCode != 0) {
            return new LoadResult(resultCode);
        }
        // The typeface is built from all fonts of the family for the requested style.
        final Typeface created = TypefaceFactory.create(context, null, familyResult.getFonts(), style);
        if (created != null) {
            // Only successes are cached, so a failed key is fetched again on the next request.
            cache.put(s, created);
            return new LoadResult(created);
        }
        return new LoadResult(-3);
    }
    
    /**
     * typeface is non-null only with result code 0; the int constructor always leaves it null.
     */
    static final class LoadResult
    {
        final Typeface typeface;
        final int resultCode;
        
        LoadResult(final int n) {
            this.typeface = null;
            this.resultCode = n;
        }
        
        @SuppressLint("WrongConstant")
        LoadResult(final Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }
}
