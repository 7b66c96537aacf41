/*
 * Keeps one shared instance, and the private constructor stops other code from making more.
 */
package o;

public final class Singleton {

    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }

}
