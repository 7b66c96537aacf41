/*
 * Content predicate whose answer ignores the upload content and depends only on
 * FeatureConfig.isEnabled(). The private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class SingletonPredicate implements ContentFilter.Predicate {

    public static final SingletonPredicate INSTANCE = new SingletonPredicate();

    private SingletonPredicate() {
    }

    @Override // o.ContentFilter.Predicate
    public final boolean matches(UploadContent uploadContent) {
        return FeatureConfig.isEnabled();
    }
}
