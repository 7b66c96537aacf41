/*
 * Connects the input fragment to the join activity. setLoading shows or hides the progress view
 * while the activity is alive, and cancel acts as the back key. Success hands the response to
 * handleJoinResponse with true, where the user-info edit callback passes false.
 */
package o;

import android.view.View;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MoimResponseCallbacks
    implements MoimInputFragment.OnInputListener
{

    private MoimJoinActivity reader;

    MoimResponseCallbacks(MoimJoinActivity activity)
    {
        super();
        reader = activity;
    }

    @Override
    public final void setLoading(boolean flag)
    {
        if (reader.destroyed)
        {
            return;
        } else
        {
            MoimJoinActivity.getProgressView(reader).setVisibility(flag ? View.VISIBLE : View.GONE);
            return;
        }
    }

    @Override
    public final void onCancel()
    {
        reader.onBackPressed();
    }

    @Override
    public final void onSuccess(MoimAPIResponseData moimapiresponsedata)
    {
        MoimJoinActivity.handleJoinResponse(reader, moimapiresponsedata, true);
    }
}
