package o;

/**
 * Marks the generated Gson TypeAdapters of the request and model classes; it declares nothing.
 */
public interface GeneratedAdapter {
}
