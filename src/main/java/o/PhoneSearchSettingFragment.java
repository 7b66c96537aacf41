/*
 * Settings screen for two linked options: whether the user can be found by phone number, and
 * whether friend requests are sent automatically. Taps go to toggle methods. These either ask for
 * contacts permission, adding a phone number step when none is stored, or send the change through
 * UserRepository. While a request is pending, loadingView is shown until a reply listener hides
 * it. The switches take their selected state from the current user's info, and the auto-request
 * switch is enabled only while phone search is selected. The static helpers take the fragment as
 * an argument so the separate callback classes can call back into it.
 */
package o;

import com.soldeno.lysn.data.UserRepository;
import app.ContentDialog;
import app.NegativeButton;
import app.PermissionModel;
import app.PositiveButton;
import app.TextItem;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPutMyUserProfile;
import com.soldeno.lysn.data.model.api.RequestPutPhoneNoSearchFlag;
import com.soldeno.lysn.data.model.api.ResponsePutPhoneNoSearchFlag;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import common.AppUtils;

public class PhoneSearchSettingFragment extends PermissionFragment {
    private View autoReqFriendItem;
    /**
     * Shown before each server request here and hidden by the reply listeners; it is
     * package-private because those listener classes set it directly.
     */
    View loadingView;
    /**
     * Its selected state mirrors the user's phone search flag, and it also gates clicks on the
     * auto-request row.
     */
    View phoneSearchSwitch;
    /**
     * Enabled only while phone search is selected. Its selected state comes from the user info at
     * creation and from the local auto-sync setting after a reply.
     */
    View autoReqFriendSwitch;

    /**
     * Receives a phone number; instances are handed to the input dialog and to the verification
     * screen.
     */
    interface PhoneNoListener {
        void onPhoneNo(String phoneNo);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean autoReqFriendOn = false;
        View view = layoutInflater.inflate(2131493134, viewGroup, false);
        // Setting even a null listener makes the root clickable, so touches stop at this screen
        // instead of reaching views underneath.
        view.setOnClickListener(null);
        ((TextView) view.findViewById(2131298325)).setText(2131756696);
        View backView = view.findViewById(2131299143);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Every click handler here acts only when AppUtils.debounce() returns true.
                if (AppUtils.debounce()) {
                    if (PhoneSearchSettingFragment.this.getFragmentManager() != null) {
                        FragmentManager fragmentManager = PhoneSearchSettingFragment.this.getFragmentManager();
                        fragmentManager.popBackStack();
                    }
                }
            }
        });
        this.loadingView = view.findViewById(2131296511);
        this.phoneSearchSwitch = view.findViewById(2131299160);
        this.phoneSearchSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (AppUtils.debounce()) {
                    PhoneSearchSettingFragment.togglePhoneSearch(PhoneSearchSettingFragment.this);
                }
            }
        });
        view.findViewById(2131296332).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (AppUtils.debounce()) {
                    // A new info dialog with a fixed string is built from the current activity on
                    // each tap.
                    MessageDialog noticeDialog = new MessageDialog(PhoneSearchSettingFragment.this.getActivity());
                    noticeDialog.setMessage(PhoneSearchSettingFragment.this.getString(2131755048), null, null);
                    noticeDialog.show();
                }
            }
        });
        this.autoReqFriendItem = view.findViewById(2131298803);
        this.autoReqFriendItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Besides the debounce, taps on the auto-request row do nothing while phone search
                // is off, matching the switch's disabled state.
                if (AppUtils.debounce() && PhoneSearchSettingFragment.this.phoneSearchSwitch.isSelected()) {
                    PhoneSearchSettingFragment.toggleAutoReqFriend(PhoneSearchSettingFragment.this);
                }
            }
        });
        view.findViewById(2131298804).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (AppUtils.debounce()) {
                    MessageDialog noticeDialog = new MessageDialog(PhoneSearchSettingFragment.this.getActivity());
                    noticeDialog.setMessage(PhoneSearchSettingFragment.this.getString(2131755046), null, null);
                    noticeDialog.show();
                }
            }
        });
        // Phone search stays tappable whatever its current value.
        this.phoneSearchSwitch.setEnabled(true);
        UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
        this.phoneSearchSwitch.setSelected(myUserInfo.getPhoneNoSearchFlag());
        this.autoReqFriendSwitch = view.findViewById(2131297365);
        this.autoReqFriendSwitch.setEnabled(this.phoneSearchSwitch.isSelected());
        // Same effect as selecting the switch with the auto-request flag directly.
        if (myUserInfo.getAutoReqFriendFlag()) {
            autoReqFriendOn = true;
        }
        this.autoReqFriendSwitch.setSelected(autoReqFriendOn);
        return view;
    }

    /**
     * Sends the opposite of the current phone search flag to the server, then refreshes both
     * switches when the reply arrives. It is called from the permission callback once a phone
     * number is stored.
     */
    final void updatePhoneSearchFlag() {
        getActivity();
        UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
        this.loadingView.setVisibility(View.VISIBLE);
        // Example: with the flag currently true the request carries false, and with it false the
        // request carries true.
        UserRepository.Companion.getInstance().putPhoneNoSearchFlag(new RequestPutPhoneNoSearchFlag(myUserInfo.getPhoneNoSearchFlag() ^ true), new IOnRequestListener() {
            @Override
            public final void onResult(boolean z, BaseResponse baseResponse) {
                ResponsePutPhoneNoSearchFlag responsePutPhoneNoSearchFlag = (ResponsePutPhoneNoSearchFlag) baseResponse;
                if (!AppUtils.isInvalid(PhoneSearchSettingFragment.this)) {
                    PhoneSearchSettingFragment.this.loadingView.setVisibility(View.GONE);
                    // The switch is re-read from the user info rather than from the value sent,
                    // and this runs whether or not the reply reports success.
                    PhoneSearchSettingFragment.refreshPhoneSearchSwitch(PhoneSearchSettingFragment.this);
                    PhoneSearchSettingFragment.this.autoReqFriendSwitch.setEnabled(PhoneSearchSettingFragment.this.phoneSearchSwitch.isSelected());
                    // Turning phone search off forces auto requests off too. If the reply leaves
                    // search off but auto-request on, toggleAutoReqFriend takes its turn-off
                    // branch and sends that change.
                    if (!UserInfoManager.inst().getMyUserInfo().getPhoneNoSearchFlag() && UserInfoManager.inst().getMyUserInfo().getAutoReqFriendFlag()) {
                        PhoneSearchSettingFragment.toggleAutoReqFriend(PhoneSearchSettingFragment.this);
                    }
                }
            }
        });
    }

    /**
     * Turning phone search off needs a confirmation dialog, and turning it on needs contacts
     * permission. Without an attached activity nothing happens.
     */
    static void togglePhoneSearch(PhoneSearchSettingFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            if (UserInfoManager.inst().getMyUserInfo().getPhoneNoSearchFlag()) {
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                ActionDialogView content = builder.content.getValue();
                ActionDialogView.getButtons(content).add(new TextItem(2131756810));
                // Only the positive button is given an action here.
                content.setButtons(Arrays.asList(new NegativeButton(), new PositiveButton(new PhoneSearchConfirmAction(fragment))));
                new ContentDialog(builder.context, content).show();
                return;
            }
            // The permission callback continues with the phone number check before any flag
            // update.
            ArrayList<PermissionModel.Group> arrayList = new ArrayList<>();
            arrayList.add(PermissionModel.Group.CONTACT);
            fragment.checkPermissions(arrayList, new PhoneSearchSettingFragmentPermissionCallback(fragment));
        }
    }

    /**
     * Chooses by the user info's auto-request flag, not by the switch. If the flag is off, it goes
     * down the permission path in AutoReqPermissionCallback. If it is on, it clears the local
     * auto-sync setting and sends the update right away.
     */
    static void toggleAutoReqFriend(PhoneSearchSettingFragment fragment) {
        UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
        if (!(myUserInfo.getAutoReqFriendFlag())) {
            ArrayList<PermissionModel.Group> arrayList = new ArrayList<>();
            arrayList.add(PermissionModel.Group.CONTACT);
            fragment.checkPermissions(arrayList, new AutoReqPermissionCallback(fragment));
        } else {
            // Cleared before the request, so AutoReqFlagResultListener reads false when it sets
            // the switch after a successful reply.
            ManageSetting.getInstance().setAutoSyncFriend(false);
            fragment.loadingView.setVisibility(View.VISIBLE);
            UserRepository.Companion.getInstance().putAutoReqFriendFlag(new AutoReqFlagResultListener(fragment));
        }
    }

    /**
     * Shows a dialog with a single positive button whose action gets the fragment and callback;
     * nothing is shown without an activity.
     */
    static void showPhoneInputDialog(PhoneSearchSettingFragment fragment, PhoneNoListener callback) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ContentDialog.Builder builder = new ContentDialog.Builder(activity);
            ActionDialogView content = builder.content.getValue();
            ActionDialogView.getButtons(content).add(new TextItem(2131756707));
            content.setButtons(Arrays.asList(new PositiveButton(new PhoneNoInputConfirmAction(fragment, callback))));
            new ContentDialog(builder.context, content).show();
        }
    }

    static void showContactAuth(PhoneSearchSettingFragment fragment, PhoneNoListener listener) {
        if (fragment.getActivity() != null) {
            UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
            PhoneVerificationFragment authFragment = PhoneVerificationFragment.newInstance(5);
            authFragment.userAccount = myUserInfo.getUserAccount();
            // The listener keeps the fragment, the caller's listener and the new screen, so it can
            // forward the verified number and then close that screen.
            authFragment.listener = new PhoneSearchSettingFragmentVerificationListener(fragment, listener, authFragment);
            if (fragment.getFragmentManager() != null) {
                FragmentManager fragmentManager = fragment.getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // 4099 is TRANSIT_FRAGMENT_FADE.
                transaction.setTransition(4099);
                // Added on top of the activity's content view rather than replacing it, and put on
                // the back stack so popBackStack removes it.
                transaction.add(android.R.id.content, authFragment, "ContactAuthFragment");
                transaction.addToBackStack("ContactAuthFragment");
                transaction.commit();
            }
        }
    }

    /**
     * Sends a profile update carrying only the phone number. The reply listener hides loadingView
     * and passes the success flag to the callback.
     */
    static void updatePhoneNo(PhoneSearchSettingFragment fragment, String phoneNo, AppUtils.ResultCallback listener) {
        fragment.loadingView.setVisibility(View.VISIBLE);
        RequestPutMyUserProfile requestPutMyUserProfile = new RequestPutMyUserProfile();
        requestPutMyUserProfile.setPhoneNo(phoneNo);
        UserRepository.Companion.getInstance().putMyUserProfile(requestPutMyUserProfile, new PhoneSearchSettingFragmentPhoneNoResponseListener(fragment, listener));
    }

    /**
     * Reads the flag from the user info, so the switch shows whatever that object holds at call
     * time.
     */
    static void refreshPhoneSearchSwitch(PhoneSearchSettingFragment fragment) {
        fragment.phoneSearchSwitch.setSelected(UserInfoManager.inst().getMyUserInfo().getPhoneNoSearchFlag());
    }

    /**
     * Sends the same request as the turn-off branch of toggleAutoReqFriend but leaves the local
     * setting alone; AutoReqPermissionCallback sets it to true just before calling this.
     */
    static void requestAutoReqFlag(PhoneSearchSettingFragment fragment) {
        fragment.loadingView.setVisibility(View.VISIBLE);
        UserRepository.Companion.getInstance().putAutoReqFriendFlag(new AutoReqFlagResultListener(fragment));
    }
}
