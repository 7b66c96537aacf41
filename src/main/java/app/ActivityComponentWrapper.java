package app;

/**
 * Stand-in for Hilt's activity component: it injects nothing (the first commit holds no Hilt
 * component graph) and hands out the view model factory entry point, which keeps the default
 * factory of the activity.
 */
public final class ActivityComponentWrapper implements ViewModelEntryPoints.ViewModelFactoryEntryPoint, o.ViewMode {

    @Override
    public ViewModelEntryPoints.FactoryCreator factory() {
        return (activity, defaultArgs, delegateFactory) -> delegateFactory;
    }
}
