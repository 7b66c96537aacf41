/*
 * Sends a tap on the enter-room row to OpenChatInfoFragment.enterRoom, dropping any tap for which
 * AppUtils.debounce returns false.
 */
package o;

import common.AppUtils;
import android.view.View;

final class EnterRoomClickListener implements View.OnClickListener
{
    private OpenChatInfoFragment fragment;

    EnterRoomClickListener(OpenChatInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        if (AppUtils.debounce() == false)
        {
            return;
        }
        this.fragment.enterRoom();
    }
}
