/*
 * When the join-complete step finishes, starts HttpUtils with the refresh action and the
 * activity's moimIdx, then finishes the join activity. Nothing happens if the activity is already
 * destroyed.
 */
package o;

import android.content.Intent;

import common.AppUtils;

final class OpenChatCallbacks
    implements JoinCompleteFragment.JoinCompleteCallback
{

    private MoimJoinActivity reader;

    OpenChatCallbacks(MoimJoinActivity activity)
    {
        super();
        reader = activity;
    }

    @Override
    public final void onComplete()
    {
        if (reader.destroyed)
        {
            return;
        }
        Intent intent = new Intent(reader, HttpUtils.class);
        intent.setAction(AppUtils.ACTION_MOIM_ACTIVITY_REFRESH);
        intent.setFlags(0x24000000);
        intent.putExtra("moimIdx", reader.moimIdx);
        reader.startActivityForResult(intent, HttpUtils.REQUEST_CODE);
        reader.finish();
    }
}
