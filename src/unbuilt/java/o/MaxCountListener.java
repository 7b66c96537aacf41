package o;

/**
 * Receives the chosen member limit.
 */
final class MaxCountListener implements MaxCountFragment.Listener {

    private OpenChatSettingFragment fragment;
    MaxCountListener(OpenChatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountSelected(int count) {
        // pop the back stack
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // The screen is popped before the request is sent.
        fragmentManager.enqueueAction(fragmentManager.new PopBackStackState(null, -1, 0), false);
        OpenChatEditRequest request = new OpenChatEditRequest();
        // The count is sent as given; the limits are whatever MaxCountFragment offers.
        request.maxCount = count;
        fragment.putOpenChat(request);
    }

    @Override
    public void onCancel() {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // Cancelling pops the screen and leaves the limit unchanged.
        fragmentManager.enqueueAction(fragmentManager.new PopBackStackState(null, -1, 0), false);
    }
}
