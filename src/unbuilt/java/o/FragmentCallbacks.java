package o;

import java.util.List;

/**
 * Handles image selection results for the join activity.
 */
final class FragmentCallbacks
    implements ImageSelectFragment.Listener
{

    private MoimJoinActivity reader;

    FragmentCallbacks(MoimJoinActivity activity)
    {
        super();
        reader = activity;
    }

    @Override
    public final void onCancel()
    {
        FragmentStack fragmentStack = reader.getSupportFragmentManager();
        fragmentStack.enqueue(fragmentStack.new PopOperation(null, -1, 0), false);
    }

    @Override
    public final void onSelected(List<String> list, int i)
    {
        FragmentStack fragmentStack = reader.getSupportFragmentManager();
        // The pop is only enqueued, so the selected images are handled before it has necessarily
        // run.
        fragmentStack.enqueue(fragmentStack.new PopOperation(null, -1, 0), false);
        MoimJoinActivity.handleSelectedImages(reader, list, i);
    }
}
