/*
 * Forwards join-step events to the join activity. Progress changes show or hide its progress view,
 * next and complete flush pending fragment transactions before moving on, and back acts as the
 * back key.
 */
package o;

final class ViewCallbacks
    implements JoinStepFragment.Listener
{

    private MoimJoinActivity reader;

    ViewCallbacks(MoimJoinActivity activity)
    {
        super();
        reader = activity;
    }

    @Override
    public final void showProgress(boolean flag)
    {
        if (reader.destroyed)
        {
            return;
        } else
        {
            MoimJoinActivity.getProgressView(reader).setVisibility(flag ? 0 : 8);
            return;
        }
    }

    @Override
    public final void onComplete()
    {
        if (reader.destroyed)
        {
            return;
        }
        // Failures from executePending are swallowed, so openMoim runs even if the flush fails.
        try
        {
            reader.getSupportFragmentManager().executePending();
        }
        catch (Exception exception) { }
        MoimJoinActivity.openMoim(reader);
    }

    @Override
    public final void onNext()
    {
        try
        {
            reader.getSupportFragmentManager().executePending();
        }
        catch (Exception exception) { }
        MoimJoinActivity.showNextStep(reader);
    }

    @Override
    public final void onBack()
    {
        reader.onBackPressed();
    }
}
