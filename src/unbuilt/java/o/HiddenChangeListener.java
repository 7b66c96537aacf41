/*
 * Listener type with a nested Callback that receives a single boolean when a change is reported.
 */
package o;

public interface HiddenChangeListener extends BaseListener
{
    public interface Callback
    {
        void onChanged(boolean p0);
    }
}
