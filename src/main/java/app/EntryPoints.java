package app;

/**
 * Stand-in for Hilt's EntryPoints: reads an entry point from the component of a component owner.
 */
public final class EntryPoints {

    private EntryPoints() {
    }

    public static <T> T get(Object owner, Class<T> entryPoint) {
        if (owner instanceof GeneratedComponentProvider) {
            return entryPoint.cast(((GeneratedComponentProvider) owner).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + owner.getClass()
                + " does not implement " + GeneratedComponentProvider.class);
    }
}
