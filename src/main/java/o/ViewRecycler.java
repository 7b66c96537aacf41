/*
 * Declares a single no-argument clear() method for implementing classes to provide.
 */
package o;

public interface ViewRecycler {
    void clear();
}
