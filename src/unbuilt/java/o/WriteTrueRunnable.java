/*
 * When run, sets the held target's state to true.
 */
package o;

public final class WriteTrueRunnable implements Runnable
{
    private StateTarget target;

    public WriteTrueRunnable(StateTarget target)
    {
        this.target = target;
    }

    @Override
    public final void run()
    {
        target.setState(true);
    }
}
