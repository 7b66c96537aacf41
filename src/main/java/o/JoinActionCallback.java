/*
 * Applies the server's answer to a membership action on one user of the invite screen. The
 * constructor keeps the activity and the string (action) that gets added to its user collections.
 * onResult maps the returned status to a case number, then either excludes the user with a toast
 * or adds it to the invited list, and finally rebuilds the list, the views and the adapter.
 */
package o;

import android.view.View;
import android.widget.Toast;
import common.AppUtils;

final class JoinActionCallback
    implements MoimManager.StringResultListener
{

    private String action;
    private MoimInviteActivity activity;

    JoinActionCallback(MoimInviteActivity activity, String s)
    {
        super();
        this.activity = activity;
        action = s;
    }

    @Override
    public final void onResult(boolean flag, String s, int i)
    {
        // A late result after destroy, or a null status, returns before any view is touched.
        while (activity.destroyed || s == null) 
        {
            return;
        }
        MoimInviteActivity.getProgressView(activity).setVisibility(View.GONE);
        // A false flag only hides the progress view; nothing else changes.
        if (flag)
        {
            String s1 = null;
            int actionType = -1;
            // Matches s by hashCode first and confirms with equals, so a different string with the
            // same hash falls to -1; for example "join" hashes to 3267882 and becomes case 5.
            switch (s.hashCode()) {
            case -1444648443:
                if (s.equals("joinRequest")) {
                    actionType = 0;
                }
                break;
            case -1183699191:
                if (s.equals("invite")) {
                    actionType = 1;
                }
                break;
            case -648519035:
                if (s.equals("inviteRequestReject")) {
                    actionType = 2;
                }
                break;
            case -451952468:
                if (s.equals("notServiceJoin")) {
                    actionType = 3;
                }
                break;
            case -188080413:
                if (s.equals("inviteCancel")) {
                    actionType = 4;
                }
                break;
            case 3267882:
                if (s.equals("join")) {
                    actionType = 5;
                }
                break;
            case 3387192:
                if (s.equals("none")) {
                    actionType = 6;
                }
                break;
            case 93832333:
                if (s.equals("block")) {
                    actionType = 7;
                }
                break;
            case 102846135:
                if (s.equals("leave")) {
                    actionType = 8;
                }
                break;
            case 244933640:
                if (s.equals("inviteReject")) {
                    actionType = 9;
                }
                break;
            case 1477195113:
                if (s.equals("joinReject")) {
                    actionType = 10;
                }
                break;
            default:
                actionType = -1;
                break;
            }
            // Cases 0 and 5 (joinRequest, join), 2 (inviteRequestReject) and 7 (block) exclude the
            // user and pick a toast text. The other listed statuses add the user to the invited
            // list with no toast, and -1 changes neither collection.
            switch (actionType) {
            default:
                break;

            case 0:
            case 5:
                activity.excludedUsers.add(action);
                s1 = activity.getString(0x7f1007fb);
                break;

            case 1:
            case 3:
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
                MoimInviteActivity.getInvitedUsers(activity).add(action);
                if (activity.multiSelect)
                {
                    // The new entry is last in the list, so size() - 1 is its index; for example,
                    // a third invited user is selected at index 2.
                    activity.selectUser(action, MoimInviteActivity.getInvitedUsers(activity).size() - 1);
                }
                break;

            case 2:
                activity.excludedUsers.add(action);
                s1 = activity.getString(0x7f1007fe);
                break;

            case 7:
                activity.excludedUsers.add(action);
                s1 = activity.getString(0x7f100800);
                break;
            }
            if (s1 != null)
            {
                AppUtils.showToast(activity, s1, Toast.LENGTH_SHORT);
            }
            activity.refreshList();
            activity.updateViews();
            MoimInviteActivity.getAdapter(activity).notifyDataSetChanged();
            return;
        }
    }
 }
