/*
 * A callback that receives a single boolean flag value.
 */
package o;

public interface FlagListener {
    void setFlag(boolean flag);
}
