/*
 * Reacts to the profile edit screen for OpenChattingActivity. After an edit it pops the back stack
 * and hands the new profile to the profile select fragment; back is forwarded to the activity.
 */
package o;

import androidx.fragment.app.FragmentManager;

final class LoadingCallback implements ProfileEditFragment.OnProfileEditListener
{
    private OpenChattingActivity activity;

    LoadingCallback(OpenChattingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProfileEdited(OpenChatProfile profile)
    {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // pops the top back stack entry
        fragmentManager.popBackStack();
        // The fragment is found by its tag; if none is registered under that tag, the edited
        // profile is not passed on.
        OpenChattingProfileSelectFragment fragment = (OpenChattingProfileSelectFragment)activity.getSupportFragmentManager().findFragmentByTag("OpenChattingProfileSelectFragment");
        if (fragment != null)
            fragment.setProfile(profile);
    }

    @Override
    public final void onBack()
    {
        activity.onBackPressed();
    }
}
