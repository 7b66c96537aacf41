/*
 * Closes the image picker by popping the join activity's back stack. On a selection it pops first
 * and then passes the chosen list and the int i to handleSelectedImages.
 */
package o;

import androidx.fragment.app.FragmentManager;
import java.util.List;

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
        FragmentManager fragmentStack = reader.getSupportFragmentManager();
        fragmentStack.popBackStack();
    }

    @Override
    public final void onSelected(List<String> list, int i)
    {
        FragmentManager fragmentStack = reader.getSupportFragmentManager();
        fragmentStack.popBackStack();
        MoimJoinActivity.handleSelectedImages(reader, list, i);
    }
}
