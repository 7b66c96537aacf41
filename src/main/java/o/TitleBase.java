/*
 * Empty public subclass of ThumbBase, extended by SettingBase.
 */
package o;

public class TitleBase extends ThumbBase {
}
