/*
 * Package-private subclass of TextBase with only a no-argument constructor.
 */
package o;

class UrlBase extends TextBase {
    public UrlBase() {
    }
}
