package o;

import android.icu.text.AlphabeticIndex;

import java.util.Locale;

/**
 * The alphabetical sections of a member list for the user's locale (and language): a name's
 * section label through index.getBucketLabel(index.getBucketIndex(name)); names that fall before,
 * between or after the letters are in the "#" section. One helper is kept for the last locale.
 */
public final class SectionIndexHelper {
    private static SectionIndexHelper instance;

    public final Index index;
    private final String key;

    private SectionIndexHelper(Locale locale, String language) {
        this.key = locale + "/" + language;
        AlphabeticIndex<String> alphabeticIndex = new AlphabeticIndex<String>(locale);
        if (language != null && !language.isEmpty()) {
            alphabeticIndex.addLabels(new Locale(language));
        }
        alphabeticIndex.setUnderflowLabel("#");
        alphabeticIndex.setInflowLabel("#");
        alphabeticIndex.setOverflowLabel("#");
        this.index = new Index(alphabeticIndex.buildImmutableIndex());
    }

    public static synchronized SectionIndexHelper getInstance(Locale locale, String language) {
        prepare(locale, language);
        return instance;
    }

    /** Builds the sections for this locale and language unless they are the current ones. */
    public static synchronized void prepare(Locale locale, String language) {
        if (instance == null || !instance.key.equals(locale + "/" + language)) {
            instance = new SectionIndexHelper(locale, language);
        }
    }

    public static final class Index {
        private final AlphabeticIndex.ImmutableIndex<String> buckets;

        Index(AlphabeticIndex.ImmutableIndex<String> buckets) {
            this.buckets = buckets;
        }

        public int getBucketIndex(String name) {
            return buckets.getBucketIndex(name == null ? "" : name);
        }

        public String getBucketLabel(int bucketIndex) {
            return buckets.getBucket(bucketIndex).getLabel();
        }
    }
}
