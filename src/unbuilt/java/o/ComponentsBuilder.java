/*
 * Holds settings as public mutable fields: engine, pools, option and listener holders, modules,
 * caches and factories. All of them start null except loaderFactories, serviceBuilder, owner,
 * isLoggingEnabled and logLevel. It implements Glide.IconCompatParcelizer, whose
 * RemoteActionCompatParcelizer returns a new performMultiWindowModeChanged as the RequestOptions.
 * The nested Defaults, Placeholder and Utilities classes are empty.
 */
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import androidx.databinding.MergedDataBinderMapper;
import java.util.List;
import java.util.Map;

public final class ComponentsBuilder implements com.bumptech.glide.Glide.IconCompatParcelizer {
    public onPause engine;
    public BitmapPool requestListeners;
    public onDetach defaultRequestOptions;
    public onDetach defaultTransitionOptions;
    public onDestroyView requestManagerFactory;
    public onDetach defaultRequestListeners;
    public List<RequestListener<Object>> modules;
    public MergedDataBinderMapper bitmapPool;
    public sendEventForVirtualView arrayPool;
    public onPictureInPictureModeChanged.read connectivityMonitorFactory;
    public getShowsDialog.CustomActionResultReceiver memoryCache;
    public getTheme diskCacheFactory;
    /**
     * Created as a dispatchSaveInstanceState instance rather than a plain HashMap.
     */
    public final Map<Class<?>, getSystemWindowInsets<?, ?>> loaderFactories = new dispatchSaveInstanceState<>();
    /**
     * Entries collected here become read-only once passed to a ServiceMap constructor, which
     * copies them.
     */
    public final ServiceMap.Builder serviceBuilder = new ServiceMap.Builder();
    public boolean isLoggingEnabled;
    /**
     * Points at this object unless reassigned.
     */
    public com.bumptech.glide.Glide.IconCompatParcelizer owner = this;
    public int logLevel = 4;

    @Override
    public final RequestOptions RemoteActionCompatParcelizer() {
        return new performMultiWindowModeChanged();
    }

    public static final class Defaults {
        Defaults() {
        }
    }

    public static final class Placeholder {
    }

    public static final class Utilities {
        /**
         * The private constructor means Utilities can only be created from within
         * ComponentsBuilder.
         */
        private Utilities() {
        }
    }
}
