/*
 * Declares one no-argument release() method that implementers must provide.
 */
package common;

public interface Refreshable {
    void release();
}
