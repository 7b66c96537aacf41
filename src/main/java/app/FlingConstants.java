/*
 * Holds one shared lock object and one mutable static fling counter.
 */
package app;

public final class FlingConstants {
    public static final Object LOCK = new Object();
    public static int flingCount = 0;
}
