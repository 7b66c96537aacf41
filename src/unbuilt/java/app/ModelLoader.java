/*
 * Declares a loader that says whether it handles a model and builds LoadData for it from two ints
 * and options; LoadData bundles a source key, alternate keys and a fetcher.
 */
package app;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import common.CacheKey;

public interface ModelLoader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int i, int i2, LoadOptions options);

    boolean handles(Model model);

    final class LoadData<Data> {
        public final CacheKey sourceKey;
        public final List<CacheKey> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(CacheKey modelCacheKey, DataFetcher<Data> dataFetcher) {
            // The public form gives an empty alternate key list.
            this(modelCacheKey, Collections.emptyList(), dataFetcher);
        }

        private LoadData(CacheKey modelCacheKey, List<CacheKey> list, DataFetcher<Data> dataFetcher) {
            // Each argument must be non-null, else NullPointerException with this message.
            Objects.requireNonNull(modelCacheKey, "Argument must not be null");
            this.sourceKey = modelCacheKey;
            Objects.requireNonNull(list, "Argument must not be null");
            this.alternateKeys = list;
            Objects.requireNonNull(dataFetcher, "Argument must not be null");
            this.fetcher = dataFetcher;
        }
    }
}
