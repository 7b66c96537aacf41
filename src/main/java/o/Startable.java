package o;

/**
 * Deprecated: new code should not implement or call this interface.
 */
@Deprecated
public interface Startable {

    void start();

    void stop();
}
