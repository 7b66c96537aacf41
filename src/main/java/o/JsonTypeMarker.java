package o;

/**
 * Marker interface implemented by generated Gson type adapters.
 */
public interface JsonTypeMarker {
}
