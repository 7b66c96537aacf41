/*
 * Abstract EventSource whose subclasses supply a value, start, message handling and listener
 * registration. Its stop method does nothing unless overridden.
 */
package o;

public abstract class BaseEventHandler extends EventSource {
    public abstract Object getValue();

    public void stop() {
    }

    public abstract void start();

    public abstract void handle(EventMessage<?> message);

    public abstract Registration register(EventSource.Listener listener);
}
