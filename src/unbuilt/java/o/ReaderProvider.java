/*
 * Supplies a ReaderModule.Reader through its get method.
 */
package o;

public interface ReaderProvider {
    ReaderModule.Reader get();
}
