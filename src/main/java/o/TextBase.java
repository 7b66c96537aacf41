/*
 * Package-private subclass of SettingBase with only a no-argument constructor.
 */
package o;

class TextBase extends SettingBase {
    public TextBase() {
    }
}
