/*
 * Empty public root class of the TitleBase hierarchy.
 */
package o;

public class ThumbBase {
}
