/*
 * Builds a role explanation screen for one moim. Its title, description and button texts depend on
 * two checks: whether the moim is global, and whether the user's origin role value is 700 or
 * below. Global moims use the member texts whatever the role, though the role check still picks
 * the top title. Button taps go to listener objects that hold this fragment; the detail one calls
 * listener.onDetail while online. moimId must be set before onCreateView.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

public class MoimRoleFragment extends BaseFragment {
    public static final String TAG = MoimRoleFragment.class.getName();
    private String moimName;
    private String myName;
    /**
     * Read by onCreateView and isGlobalMoim, so it must be set before the view is created.
     */
    public long moimId;

    public interface OnRoleActionListener {
        void onDetail();
        void onConfirm();
        void onClose();
    }

    /**
     * May be null; DetailClickListener and notifyClose check it before calling.
     */
    public OnRoleActionListener listener;

    static OnRoleActionListener getListener(MoimRoleFragment fragment) {
        return fragment.listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_role, container,false);
        // Setting even a null click listener makes the root clickable, so taps on empty areas are
        // consumed instead of reaching the views beneath.
        rootView.setOnClickListener(null);

        moimName = MoimUtils.getGradeNameForMoim(getActivity(), moimId, 700);
        myName = MoimUtils.getMoimLabel(getActivity(), moimId);

        int originRole;
        // The cached member profile's origin role is preferred; when there is no profile, the
        // stored user role is used instead.
        MoimUserProfile profile = MoimUtils.getMemberProfile(moimId, UserInfoManager.inst().getMyUserIdx());
        if(profile != null) originRole = profile.getOriginAuth();
        else originRole = MoimUtils.getUserAuth(getContext(), moimId, UserInfoManager.inst().getMyUserIdx());

        TextView nameView = rootView.findViewById(R.id.nameView);
        // Example: a role value of 500 gets the executive title, and 800 gets the combined title.
        if(originRole <= 700) nameView.setText(String.format(getString(R.string.moim_role_executive_title), moimName));
        else nameView.setText(String.format(getString(R.string.moim_role_both_title), moimName));

        View closeButton = rootView.findViewById(R.id.closeButton);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new CloseClickListener(this));

        TextView roleTitleTextView = rootView.findViewById(R.id.roleTitleTextView);
        TextView roleDescriptionTextView = rootView.findViewById(R.id.roleDescriptionTextView);
        // For a global moim the role value is ignored here, and the member title and description
        // are used.
        if (isGlobalMoim()) {
            roleTitleTextView.setText(String.format(getString(R.string.moim_global_role_member_title), moimName));
            roleDescriptionTextView.setText(String.format(getString(R.string.moim_global_role_member_desc), moimName));
        } else {
            if(originRole <= 700) {
                roleTitleTextView.setText(String.format(getString(R.string.moim_role_leader_title), moimName, moimName));
                roleDescriptionTextView.setText(String.format(getString(R.string.moim_role_leader_desc), moimName, moimName, moimName));
            } else {
                roleTitleTextView.setText(String.format(getString(R.string.moim_role_both_desc1), myName, moimName));
                roleDescriptionTextView.setText(String.format(getString(R.string.moim_role_both_desc2), moimName));
            }
        }

        TextView detailButton = rootView.findViewById(R.id.detailButton);
        detailButton.setOnClickListener(new DetailClickListener(this));
        TextView confirmButton = rootView.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        // Button labels follow the same global-then-role branching as the texts above, so the two
        // blocks must change together.
        if (isGlobalMoim()) {
            detailButton.setText(String.format(getString(R.string.moim_role_detail_button), moimName));
            confirmButton.setText(String.format(getString(R.string.moim_role_global_confirm_button), moimName));
        } else {
            if(originRole <= 700) {
                detailButton.setText(String.format(getString(R.string.moim_role_leader_detail_button), moimName));
                confirmButton.setText(String.format(getString(R.string.moim_role_leader_confirm_button), moimName));
            } else {
                detailButton.setText(String.format(getString(R.string.moim_role_detail_button), moimName));
                confirmButton.setText(String.format(getString(R.string.moim_role_both_confirm_button), moimName));
            }
        }

        return rootView;
    }

    /**
     * A moim missing from moimInfoMap counts as not global, so its screen falls back to the
     * role-based texts.
     */
    private boolean isGlobalMoim() {
        MoimManager apiManager = MoimManager.HOLDER.getInstance();
        MoimInfo moimInfo = apiManager.moimInfoMap.get(moimId);
        if (null == moimInfo) {
            return false;
        } else {
            return moimInfo.isGlobalType();
        }
    }

    /**
     * Calls onClose only when a listener is set.
     */
    static void notifyClose(MoimRoleFragment fragment) {
        OnRoleActionListener listener = fragment.listener;
        if(listener != null) listener.onClose();
    }
}
