/*
 * Answers the join intro screen. Close finishes the activity. Join opens the moim for an existing
 * member or sends a join request. The profile button opens the member profile for members and, for
 * non-members, chooses between profile setup and an authority notice.
 */
package o;

import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

final class UserActionCallbacks
    implements MoimIntroFragment.Listener
{

    private MoimJoinActivity reader;

    UserActionCallbacks(MoimJoinActivity activity)
    {
        super();
        reader = activity;
    }

    @Override
    public final void onClose()
    {
        reader.finish();
    }

    @Override
    public final void onProfileClick()
    {
        if (reader.destroyed)
        {
            return;
        }
        if (MoimJoinActivity.isAlreadyMember(reader))
        {
            MoimJoinActivity.openMemberProfile(reader);
            return;
        }
        String s = UserInfoManager.inst().getMyUserIdx();
        MoimUserProfile moimuserprofile = MoimUtils.getMemberProfile(reader.moimIdx, s);
        int i;
        // The cached member profile's origin auth is used when one exists; otherwise
        // MoimUtils.getUserAuth supplies it for the current user and this moimIdx.
        if (moimuserprofile != null)
        {
            i = moimuserprofile.getOriginAuth();
        } else
        {
            i = MoimUtils.getUserAuth(reader, reader.moimIdx, UserInfoManager.inst().getMyUserIdx());
        }
        // An auth of 700 or less leads to profile setup and anything above it to the notice; for
        // example, 700 sets up and 701 shows the notice.
        if (i <= 700)
        {
            MoimJoinActivity.showProfileSetup(reader);
            return;
        } else
        {
            MoimJoinActivity.showAuthNotice(reader);
            return;
        }
    }

    @Override
    public final void onJoinClick()
    {
        if (reader.destroyed)
        {
            return;
        }
        if (MoimJoinActivity.isAlreadyMember(reader))
        {
            MoimJoinActivity.openMoim(reader);
            return;
        } else
        {
            MoimJoinActivity.requestJoin(reader);
            return;
        }
    }
}
