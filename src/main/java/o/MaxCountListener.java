/*
 * Receives the participant-limit picker's result. A selection pops the picker off the back stack
 * and sends the count through putOpenChat as maxParticipants; a cancel only pops it.
 */
package o;

import androidx.fragment.app.FragmentManager;

final class MaxCountListener implements ParticipantLimitFragment.OnLimitSelectedListener {

    private OpenChatSettingFragment fragment;
    MaxCountListener(OpenChatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLimitSelected(int count) {
        // pop the back stack
        FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.popBackStack();
        OpenChatEditRequest request = new OpenChatEditRequest();
        // The count is sent as given; the limits are whatever ParticipantLimitFragment offers.
        request.maxParticipants = count;
        fragment.putOpenChat(request);
    }

    @Override
    public void onCancel() {
        // The picker was pushed by showFragment with addToBackStack, so popping removes it.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.popBackStack();
    }
}
