package o;

/**
 * Deprecated: new code should not implement or call this interface.
 */
@Deprecated
public interface ImmLeaksCleaner {

    void start();

    void stop();
}
