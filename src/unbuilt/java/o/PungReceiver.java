/*
 * Adds nothing to getPung but a public no-argument constructor.
 */
package o;

class PungReceiver extends getPung {
    public PungReceiver() {}
}
