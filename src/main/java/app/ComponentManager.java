package app;

import androidx.fragment.app.Fragment;

import o.FragmentInjector;

/**
 * Stand-in for Hilt's fragment component manager (Hilt can't run here: the first commit holds no
 * Hilt component graph). Builds the fragment's component once, on first use; the component injects
 * nothing.
 */
public final class ComponentManager implements GeneratedComponentProvider {
    private final Fragment fragment;
    private volatile Object component;
    private final Object lock = new Object();

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new FragmentComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * The fragment's component: fragments only cast it to their injector type.
     */
    static final class FragmentComponent implements FragmentInjector, o.GeneratedComponentProvider {
    }
}
