/*
 * Holds the shared image-loading configuration (registry, engine, listeners, transcode transitions
 * and log level) behind a ContextWrapper around the application context, so holding it does not
 * keep an Activity alive. Default load options are built on first request and then reused. It also
 * maps an ImageView and a requested result class to the matching target type.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

/**
 * Every collaborator is passed in through the constructor; only the default options change after
 * construction.
 */
public final class ImageLoadContext extends ContextWrapper {

    private final LoadExecutor executor;
    final List<LoadListener<Object>> defaultRequestListeners;
    private LoadOptions defaultOptions;
    public final TargetFactory targetFactory;
    final Map<Class<?>, LoadTransition<?, ?>> transcodeClasses;
    private final com.bumptech.glide.Glide.IconCompatParcelizer optionsProvider;
    private final LoadEngine engine;
    public final ImageRegistry registry;
    final ViewTargetProvider viewTargetFactory;
    public final int logLevel;
    /**
     * One shared transition instance, available to every instance of this class.
     */
    static final LoadTransition<?, ?> DEFAULT_TRANSITION = new DefaultLoadTransition<>();

    public ImageLoadContext(Context context, ImageRegistry registry, TargetFactory targetFactory, LoadEngine engine, com.bumptech.glide.Glide.IconCompatParcelizer optionsProvider, Map<Class<?>, LoadTransition<?, ?>> transcodeClasses, List<LoadListener<Object>> defaultRequestListeners, ViewTargetProvider viewTargetFactory, LoadExecutor executor, int logLevel) {
        // Wrapping getApplicationContext rather than the given context keeps a short-lived context
        // from being held by this object.
        super(context.getApplicationContext());
        this.registry = registry;
        this.targetFactory = targetFactory;
        this.engine = engine;
        this.optionsProvider = optionsProvider;
        this.defaultRequestListeners = defaultRequestListeners;
        this.transcodeClasses = transcodeClasses;
        this.viewTargetFactory = viewTargetFactory;
        this.executor = executor;
        this.logLevel = logLevel;
    }

    // Built lazily on first use and cached.
    public final LoadOptions getDefaultOptions() {
        // Locking on this makes concurrent first calls build the options only once, and every
        // caller sees the same cached object.
        synchronized (this) {
            if (this.defaultOptions == null) {
                this.defaultOptions = this.optionsProvider.RemoteActionCompatParcelizer().PlaybackStateCompat$CustomAction();
            }
            return this.defaultOptions;
        }
    }

    public final <X> ImageTarget<ImageView, X> buildTarget(ImageView imageView, Class<X> transcodeClass) {
        // Bitmap must match exactly, while any Drawable subclass is accepted. Any other class,
        // such as a byte array, throws IllegalArgumentException.
        if (Bitmap.class.equals(transcodeClass)) {
            return (ImageTarget<ImageView, X>) new BitmapImageTarget(imageView);
        }
        if (Drawable.class.isAssignableFrom(transcodeClass)) {
            return (ImageTarget<ImageView, X>) new DrawableImageTarget(imageView);
        }
        throw new IllegalArgumentException(new StringBuilder().append("Unhandled class: ").append(transcodeClass).append(", try .as*(Class).transcode(ResourceTranscoder)").toString());
    }

    @Override
    public final void attachBaseContext(Context context)
    {
        super.attachBaseContext(context);
    }

    @Override
    public final Context getApplicationContext()
    {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext()
    {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources()
    {
        return super.getResources();
    }
}
