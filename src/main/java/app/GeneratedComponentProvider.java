package app;

/**
 * Stand-in for Hilt's generated-component holder (Hilt itself can't run here: the first commit
 * holds no Hilt application component). An owner that hands out its dependency component.
 */
public interface GeneratedComponentProvider {
    Object generatedComponent();
}
