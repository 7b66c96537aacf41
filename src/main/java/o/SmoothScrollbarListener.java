/*
 * Callback interface receiving a changed tag string or integer position.
 */
package o;

public interface SmoothScrollbarListener {
    void onTagChanged(String str);
    void onPositionChanged(int i);
}
