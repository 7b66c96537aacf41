/*
 * Connects the user-info edit fragment to the join activity. Loading toggles the activity's
 * progress view unless the activity is destroyed, loaded data goes to handleJoinResponse with
 * false, and a form change hides the keyboard.
 */
package o;

import android.view.View;
import common.AppUtils;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MoimDataCallbacks
    implements UserInfoEditFragment.UserInfoEditCallback
{

    private MoimJoinActivity reader;

    MoimDataCallbacks(MoimJoinActivity activity)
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
    public final void onUserInfoLoaded(MoimAPIResponseData moimapiresponsedata)
    {
        MoimJoinActivity.handleJoinResponse(reader, moimapiresponsedata, false);
    }

    @Override
    public final void onFormChanged()
    {
        AppUtils.hideKeyboard(reader);
    }
}
