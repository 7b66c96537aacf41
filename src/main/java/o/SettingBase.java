/*
 * Package-private subclass of TitleBase with only a no-argument constructor.
 */
package o;

class SettingBase extends TitleBase {
    public SettingBase() {
    }
}
