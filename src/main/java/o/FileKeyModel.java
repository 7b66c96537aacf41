package o;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A file that Glide fetches from its url and keeps in its caches under the file's own key, so the
 * same file is found again whatever url it was fetched from.
 */
public class FileKeyModel extends GlideUrl {
    private final String key;

    public FileKeyModel(String key, String url) {
        super(url);
        this.key = key;
    }

    @Override
    public String getCacheKey() {
        return key;
    }
}
