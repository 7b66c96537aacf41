package o;

import android.content.Intent;

final class OpenChatCallbacks
    implements JoinCompleteFragment.Listener
{

    private MoimJoinActivity reader;

    OpenChatCallbacks(MoimJoinActivity activity)
    {
        super();
        reader = activity;
    }

    @Override
    public final void onGoHome()
    {
        if (reader.destroyed)
        {
            return;
        }
        // Opens moim home for this moimIdx, then finishes so the join screen does not stay behind
        // it.
        Intent intent = new Intent(reader, MoimHomeActivity.class);
        intent.setAction(UiUtils.INTENT_ACTION);
        intent.setFlags(0x24000000);
        intent.putExtra(IntentExtras.MOIM_IDX, reader.moimIdx);
        Screens.Starter.start(reader, intent, MoimHomeActivity.REQUEST_CODE);
        reader.finish();
    }
}
