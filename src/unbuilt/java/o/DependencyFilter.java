/*
 * Stateless singleton filter whose accept ignores its argument and returns only whether
 * DependencyHelper reports enabled.
 */
package o;

public final class DependencyFilter implements Filters.Filter {

    public static final DependencyFilter INSTANCE = new DependencyFilter();

    @Override
    public final boolean accept(LifecycleAdapter lifecycleAdapter) {
        return DependencyHelper.isEnabled();
    }

    private DependencyFilter() {
    }
}
