/*
 * Abstract subclass of ItemInvoker.Base that adds only an empty constructor.
 */
package o;

abstract class UniformWidthBase extends ItemInvoker.Base {
    public UniformWidthBase() {}
}
