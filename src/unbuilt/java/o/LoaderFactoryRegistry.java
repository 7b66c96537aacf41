/*
 * A registry of loader factories, keyed by model and data class, that builds loaders on demand.
 * Each lookup scans entries in registration order under the instance lock. It matches entries
 * whose model class, and for build also whose data class, is a supertype of the request. Each
 * matching factory is called with this registry, so it can build nested loaders. Entries whose
 * factory is running are kept in inUse and skipped, which stops a factory from reaching itself
 * again, and any failure clears inUse before rethrowing.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class LoaderFactoryRegistry {
    public final List<Entry<?, ?>> entries;
    private final Placeholder placeholder;
    private final onInitializeAccessibilityEvent.RemoteActionCompatParcelizer<List<Throwable>> exceptionPool;

    /**
     * Holds the entries whose factory is running. Factories receive this registry and the lock is
     * reentrant, so nested calls on the same thread see these marks.
     */
    private final Set<Entry<?, ?>> inUse = new HashSet<>();
    private static final Placeholder PLACEHOLDER = new Placeholder();
    private static final restoreViewState<Object, Object> NO_LOADER = new NoLoader();

    private LoaderFactoryRegistry(onInitializeAccessibilityEvent.RemoteActionCompatParcelizer<List<Throwable>> exceptionPool, Placeholder placeholder) {
        this.entries = new ArrayList<>();
        this.exceptionPool = exceptionPool;
        this.placeholder = placeholder;
    }

    public LoaderFactoryRegistry(onInitializeAccessibilityEvent.RemoteActionCompatParcelizer<List<Throwable>> exceptionPool) {
        this(exceptionPool, PLACEHOLDER);
    }

    /**
     * func 模型加载器列表
     *
     * @param clazz 模型
     */
    final <Model> List<restoreViewState<Model, ?>> getModelLoaders(Class<Model> clazz) {
        synchronized (this) {
            try {
                List<restoreViewState<Model, ?>> loaderList = new ArrayList<>();
                for (Entry<?, ?> entry : entries) {
                    if (inUse.contains(entry)) {
                        continue;
                    }

                    // The request must be the entry's model class or a subtype of it: an entry for
                    // Object matches a request for String, but not the reverse.
                    if (entry.modelClass.isAssignableFrom(clazz)) {
                        inUse.add(entry);

                        restoreViewState<Model, ?> loader = (restoreViewState<Model, ?>) entry.factory.read(this);
                        // A factory that returns null causes a NullPointerException here, and the
                        // catch below then clears inUse.
                        loaderList.add(Objects.requireNonNull(loader, "Argument must not be null"));
                        inUse.remove(entry);
                    }
                }
                return loaderList;
            } catch (Throwable e) {
                // Clearing everything, not just this entry, also drops the marks set by outer
                // calls further up the same chain.
                inUse.clear();
                throw e;
            }
        }
    }

    final List<Class<?>> getDataClasses(Class<?> clazz) {
        synchronized (this) {
            List<Class<?>> classList = new ArrayList<>();
            for (Entry<?, ?> entry : entries) {
                // Each data class is listed once, in the order of its first matching entry.
                if (!classList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(clazz)) {
                    classList.add(entry.dataClass);
                }
            }
            return classList;
        }
    }

    public final <Model, Data> restoreViewState<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        synchronized (this) {
            try {
                List<restoreViewState<Model, Data>> modelLoaderList = new ArrayList<>();
                boolean ignoredResourceIds = false;
                Iterator iterator = this.entries.iterator();

                while (iterator.hasNext()) {
                    Entry<?, ?> entry = (Entry<?, ?>) iterator.next();
                    if (this.inUse.contains(entry)) {
                        // Set for any entry that is in use, whether it matches or not. It later
                        // turns an empty result into NO_LOADER instead of an exception.
                        ignoredResourceIds = true;
                        continue;
                    }

                    boolean canBuild = entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass);
                    if (canBuild) {
                        this.inUse.add(entry);

                        restoreViewState<Model, Data> loader = (restoreViewState<Model, Data>) entry.factory.read(this);
                        modelLoaderList.add(Objects.requireNonNull(loader, "Argument must not be null"));
                        this.inUse.remove(entry);
                    }
                }

                if (modelLoaderList.size() > 1) {
                    // Several matches are combined into one prepareCallInternal that also receives
                    // the exception pool.
                    return new prepareCallInternal<>(modelLoaderList, this.exceptionPool);
                }

                if (modelLoaderList.size() == 1) {
                    return (restoreViewState<Model, Data>) modelLoaderList.get(0);
                }

                if (ignoredResourceIds) {
                    return (restoreViewState<Model, Data>) NO_LOADER;
                }

                // Reached only when no entry matched and none was skipped, so the requested pair
                // has no registered loader.
                getInsets.RemoteActionCompatParcelizer error = new getInsets.RemoteActionCompatParcelizer(modelClass, dataClass);
                throw error;
            } catch (Throwable e) {
                this.inUse.clear();
                throw e;
            }
        }
    }

    public static final class Entry<Model, Data> {
        final Class<Model> modelClass;
        final Class<Data> dataClass;
        final registerOnPreAttachListener<? extends Model, ? extends Data> factory;

        public Entry(Class<Model> clazz1, Class<Data> clazz2, registerOnPreAttachListener<? extends Model, ? extends Data> factory) {
            this.modelClass = clazz1;
            this.dataClass = clazz2;
            this.factory = factory;
        }
    }

    /**
     * Fallback loader: write returns null and RemoteActionCompatParcelizer returns false for every
     * model.
     */
    static final class NoLoader implements restoreViewState<Object, Object> {
        @Override
        public final restoreViewState.RemoteActionCompatParcelizer<Object> write(Object model, int width, int height, getSuperState options) {
            return null;
        }

        @Override
        public final boolean RemoteActionCompatParcelizer(Object model) {
            return false;
        }
    }

    static final class Placeholder {
    }
}
