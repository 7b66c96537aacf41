/*
 * Shows a profile picker with active-open and add-friend toggles that the user fills in before
 * creating a moim (mode 0), joining one (mode 1) or accepting an invitation (mode 4). onCreateView
 * binds the views and loads the user's moim profiles. For fan club moims it also fetches
 * membership info and may stack a policy screen, whose choices are kept in policies and
 * policyType. The membership button runs onMembershipButtonClick, which builds a profile from the
 * current page and the toggles and sends it to MoimManager or a web page. The package's listener
 * classes report back through package-private fields and static helpers, and most of them check
 * isDestroyed first.
 */
package o;

import app.MembershipActivity;
import common.IntentExtras;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import common.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class MoimProfileSelectFragment
  extends BaseFragment
{
  private final int requestCodeEdit = 1234;
  private final int requestCodeFragment = 1235;
  View activeOpenView;
  private TextView activeOpenText;
  View addFriendView;
  TextView addFriendText;
  private LinearLayout infoLayout;
  View bottomLayout;
  private TextView subtitleText;
  /**
   * Set in onDestroy and cleared in onCreateView. Listeners check it so that late callbacks do not
   * touch a screen that is gone.
   */
  boolean isDestroyed = false;
  private ProfilePagerView profileView;
  private TextView membershipButton;
  /**
   * When it is non-empty, loadProfiles shows these entries instead of requesting the moim list.
   */
  public List<MoimUserProfile> profiles;
  /**
   * Only the (moimIdx, mode) constructor sets it; the MoimInfo constructor leaves it at 0.
   */
  long moimIdx = 0L;
  /**
   * 0 creates a moim, 1 joins one and 4 accepts an invitation. With any other value the button
   * keeps its layout text and onMembershipButtonClick does nothing.
   */
  int mode;
  MoimInfo moimInfo;
  /**
   * Filled by MembershipInfoListener. A null membership or a null or empty name sends a fan club
   * join or accept through startMembershipSetting first.
   */
  MembershipInfo membershipInfo = null;
  /**
   * Policy choices from PolicyFragment. They are null, with policyType 0, when a joined member
   * skips the agreement. Both are passed on to join, accept and membership setup.
   */
  List<String> policies;
  int policyType;
  /**
   * Told the outcome of the flow. It may be null, so each call site checks it first.
   */
  public ResultListener resultListener = null;
  /**
   * Dismissed in onDestroy, and also before a new load-fail dialog is shown.
   */
  private MessageDialog activeDialog;
  
  public MoimProfileSelectFragment() {}
  
  /**
   * Sets the index and mode that all later lookups and requests use.
   */
  public MoimProfileSelectFragment(long moimIdx, int mode)
  {
    this.moimIdx = moimIdx;
    this.mode = mode;
  }
  
  /**
   * Used for creating a moim: the MoimInfo goes whole to createMoim and ProfileSettingFragment,
   * and mode is fixed at 0.
   */
  public MoimProfileSelectFragment(MoimInfo moimInfo)
  {
    this.moimInfo = moimInfo;
    this.mode = 0;
  }
  
  static View getBottomLayout(MoimProfileSelectFragment fragment)
  {
    return fragment.bottomLayout;
  }
  
  static MembershipInfo setMembershipInfo(MoimProfileSelectFragment fragment, MembershipInfo membershipInfo)
  {
    fragment.membershipInfo = membershipInfo;
    return membershipInfo;
  }
  
  static ProfilePagerView getProfileView(MoimProfileSelectFragment fragment)
  {
    return fragment.profileView;
  }
  
  /**
   * Retry entry for LeaveDialogListener. It goes through loadProfiles, so a non-empty profiles
   * list is shown again without a new request.
   */
  static void reloadProfiles(MoimProfileSelectFragment fragment)
  {
    fragment.loadProfiles();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(2131493164, container, false);
    // The flag is cleared before any request starts, so callbacks from this view's requests are
    // not dropped.
    this.isDestroyed = false;
    if (getActivity() != null) {
      View keyboardRoot = view.findViewById(2131297346);
      if ((getActivity() != null) && (keyboardRoot != null))
      {
        // The window shrinks with the keyboard instead of being
        // covered by it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        new KeyboardResizeListener(this, keyboardRoot);
      }
      // Under a transparent status bar the view's top margin is set to the status bar height, so
      // it is not drawn beneath the bar.
      if (AppUtils.isStatusBarTransparent(getActivity()))
      {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)view.findViewById(2131297119).getLayoutParams();
        params.topMargin = AppUtils.getStatusBarHeight(getActivity());
      }
    }
    this.bottomLayout = view.findViewById(2131296515);
    ((TextView)view.findViewById(2131298325)).setText(2131755581);
    View backButton = view.findViewById(2131299143);
    backButton.setVisibility(View.VISIBLE);
    backButton.setOnClickListener(new BackClickListener(this));
    this.membershipButton = ((TextView)view.findViewById(2131298568));
    // Mode 0 uses a single label. Modes 1 and 4 choose the fan club label or the regular one, and
    // that choice replaces the first setText.
    if (this.mode == 0) {
      this.membershipButton.setText(2131755804);
    } else if ((this.mode == 1) || (this.mode == 4)) {
      this.membershipButton.setText(2131755804);
      if (isFanClubMoim()) {
        this.membershipButton.setText(2131756428);
      } else {
        this.membershipButton.setText(2131756189);
      }
    }
    this.membershipButton.setOnClickListener(new MembershipClickListener(this));
    this.subtitleText = ((TextView)view.findViewById(2131298570));
    this.profileView = ((ProfilePagerView)view.findViewById(2131297454));
    this.infoLayout = ((LinearLayout)view.findViewById(2131297455));
    this.activeOpenText = ((TextView)view.findViewById(2131298571));
    this.activeOpenView = view.findViewById(2131297267);
    // Both toggles start selected, so a new profile has active-open and add-friend flags of 1
    // unless the user changes them.
    this.activeOpenView.setSelected(true);
    this.activeOpenView.setOnClickListener(new ActiveOpenClickListener(this));
    if (this.activeOpenView.isSelected()) {
      this.activeOpenText.setText(2131757176);
    } else {
      this.activeOpenText.setText(2131757173);
    }
    this.addFriendText = ((TextView)view.findViewById(2131298572));
    this.addFriendView = view.findViewById(2131297268);
    this.addFriendView.setSelected(true);
    this.addFriendView.setOnClickListener(new AddFriendClickListener(this));
    if (this.addFriendView.isSelected()) {
      this.addFriendText.setText(2131756996);
    } else {
      this.addFriendText.setText(2131755515);
    }
    this.infoLayout.setVisibility(View.VISIBLE);
    TextView settingLink = (TextView)view.findViewById(2131298569);
    // The link's existing text is set again as a SpannableString, underlined from index 0 to its
    // full length.
    SpannableString underlined = new SpannableString(settingLink.getText().toString());
    underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
    settingLink.setText(underlined);
    settingLink.setOnClickListener(new ProfileSettingClickListener(this));
    // Profiles load before the fan club check. The load and the membership request both show
    // bottomLayout, and the first reply to arrive hides it.
    loadProfiles();
    if ((!this.isDestroyed) && (isFanClubMoim()))
    {
      this.bottomLayout.setVisibility(View.VISIBLE);
      String membershipType;
      // Modes 1 and 4 ask for the BASIC membership; mode 0 passes null.
      if ((this.mode != 1) && (this.mode != 4)) {
        membershipType = null;
      } else {
        membershipType = "BASIC";
      }
      MoimManager.HOLDER.getInstance().requestMembershipInfo(getContext(), this.moimIdx, membershipType, new MembershipInfoListener(this));
      if (((this.mode == 1) || (this.mode == 4)) && (!this.isDestroyed) && (isFanClubMoim()))
      {
        // Joined members at level 300 or lower skip the agreement (as in ProfileSettingFragment).
        // Otherwise the agreement screen is pushed.
        if ((MoimUtils.isJoined(this.moimIdx)) && (MoimUtils.getUserAuth(getActivity(), this.moimIdx, UserInfoManager.inst().getMyUserIdx()) <= 300))
        {
          // Skipping the agreement clears any earlier policy choice.
          this.policies = null;
          this.policyType = 0;
        }
        else
        {
          // the policy screen is stacked over this one until the user agrees or cancels
          PolicyFragment policyFragment = new PolicyFragment();
          long idx = this.moimIdx;
          ProfileSettingFragmentListener listener = new ProfileSettingFragmentListener(this);
          policyFragment.setPolicyId(idx);
          policyFragment.setChecked(false);
          policyFragment.setListener(listener);
          // This uses the parent manager, which ProfileSettingFragmentListener pops when the user
          // answers.
          FragmentManager fragmentManager = getParentFragmentManager();
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.add(android.R.id.content, policyFragment, "MoimProfileSettingFragment");
          transaction.addToBackStack("MoimProfileSettingFragment");
          transaction.commit();
        }
      }
    }
    return view;
  }
  
  /**
   * Shows the profiles from the field when it already has entries. Otherwise it shows bottomLayout
   * and asks MoimManager for the user's moim list. The returned moimUserProfileList goes into
   * profileView; on failure the load-fail dialog is shown.
   */
  private void loadProfiles()
  {
    if (this.isDestroyed) {
      return;
    }
    if ((this.profiles != null) && (!this.profiles.isEmpty()))
    {
      this.profileView.setProfiles(this.profiles);
      return;
    }
    this.bottomLayout.setVisibility(View.VISIBLE);
    // Captured for the anonymous callback, which may run after the fragment is gone and so checks
    // isDestroyed first.
    final MoimProfileSelectFragment fragment = this;
    MoimManager.HOLDER.getInstance().requestMyMoimList(getActivity(), new MoimManager.ResponseListener()
    {
      @Override
      public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response)
      {
        if (fragment.isDestroyed) {
          return;
        }
        // The loading layer is hidden on success and failure alike.
        MoimProfileSelectFragment.getBottomLayout(fragment).setVisibility(View.GONE);
        // A failed call, a null response or null data all lead to the load-fail dialog.
        if ((success) && (response != null) && (response.getData() != null))
        {
          MoimProfileSelectFragment.getProfileView(fragment).setProfiles(response.getData().moimUserProfileList);
          return;
        }
        MoimProfileSelectFragment.showLoadFailDialog(fragment);
      }
    });
  }
  
  /**
   * Clears profileView's list and closes activeDialog before setting isDestroyed, so listeners
   * that return later see the flag and stop.
   */
  @Override
  public void onDestroy()
  {
    if (this.profileView != null) {
      if (this.profileView.profiles != null) {
        this.profileView.profiles.clear();
      }
    }
    if (this.activeDialog != null) {
      this.activeDialog.dismiss();
    }
    this.isDestroyed = true;
    super.onDestroy();
  }
  
  /**
   * Takes the profile on the pager's current page and sets its active-open and add-friend flags
   * from the toggles (selected gives 1, otherwise 0). Returns null when there is no current
   * profile.
   */
  final MoimUserProfile buildProfile()
  {
    MoimUserProfile profile = this.profileView.getCurrentProfile();
    if (profile == null) {
      return null;
    }
    int activeOpenFlag;
    if (this.activeOpenView.isSelected()) {
      activeOpenFlag = 1;
    } else {
      activeOpenFlag = 0;
    }
    profile.setActiveOpenFlag(activeOpenFlag);
    int addFriendFlag;
    if (this.addFriendView.isSelected()) {
      addFriendFlag = 1;
    } else {
      addFriendFlag = 0;
    }
    profile.setAddFriendFlag(addFriendFlag);
    return profile;
  }
  
  /**
   * Reads the cached moimInfoMap by moimIdx. A moim that is not in the map counts as not a fan
   * club.
   */
  private boolean isFanClubMoim()
  {
    MoimManager manager = MoimManager.HOLDER.getInstance();
    long idx = this.moimIdx;
    MoimInfo info = manager.moimInfoMap.get(idx);
    if (info == null) {
      return false;
    }
    return info.isFanClub();
  }
  
  /**
   * Opens MembershipActivity with the moim index, the built profile (null if no page is current),
   * a copy of the policy list, policyType, the invitation flag (true only in mode 4) and
   * membershipInfo. The reply comes back to onActivityResult as request 1234.
   */
  final void startMembershipSetting()
  {
    Intent intent = new Intent(getContext(), MembershipActivity.class);
    intent.putExtra(IntentExtras.MOIM_IDX, this.moimIdx);
    intent.putExtra("profile", buildProfile());
    intent.putStringArrayListExtra("selectedPolicyList", this.policies != null ? new ArrayList<>(this.policies) : null);
    intent.putExtra("policyType", this.policyType);
    intent.putExtra("invite", this.mode == 4);
    intent.putExtra("membershipInfo", this.membershipInfo);
    startActivityForResult(intent, 1234);
  }
  
  /**
   * Finishes the host activity when one is attached. Only when detached, with a fragment manager
   * still present, does it pop the back stack and report success (true, 0) to resultListener.
   */
  final void closeSelf()
  {
    if (getActivity() != null)
    {
      getActivity().finish();
    }
    else if (getFragmentManager() != null)
    {
      FragmentManager fragmentManager = getFragmentManager();
      fragmentManager.popBackStack();
      if (this.resultListener != null) {
        this.resultListener.onResult(true, 0);
      }
    }
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled screen changes nothing here.
    if (resultCode == Activity.RESULT_CANCELED) {
      return;
    }
    if (requestCode == 1234)
    {
      // This screen closes and reports success only when a listener is set.
      if (resultCode == Activity.RESULT_OK)
      {
        if (this.resultListener != null)
        {
          closeSelf();
          this.resultListener.onResult(true, 0);
        }
      }
      else if ((resultCode == 11001) && (this.mode == 1)) {
        closeSelf();
      }
      return;
    }
    // Request 1235 pops this screen and reports success (true, 0) when a fragment manager is still
    // present.
    if ((requestCode == 1235) && (getFragmentManager() != null))
    {
      FragmentManager fragmentManager = getFragmentManager();
      fragmentManager.popBackStack();
      if (this.resultListener != null) {
        this.resultListener.onResult(true, 0);
      }
    }
  }
  
  /**
   * Joins or accepts through a web page. For example, action "join" gives "&action=join" followed
   * by the buildProfileQuery output. Nothing opens when buildProfile returns null.
   */
  final void openWebView(String action)
  {
    MoimUserProfile profile = buildProfile();
    if (profile == null) {
      return;
    }
    StringBuilder builder = new StringBuilder("&action=");
    builder.append(action);
    String params = builder.toString();
    // The profile query is appended right after the action, so the action always leads the params
    // string.
    params = params + MoimUtils.buildProfileQuery(profile);
    Intent intent = new Intent(getActivity(), WebViewActivity.class);
    intent.putExtra("dontalk_webview_mode", 26);
    intent.putExtra(IntentExtras.MOIM_IDX, this.moimIdx);
    intent.putExtra("params", params);
    startActivity(intent);
  }
  
  /**
   * Keeps the add-friend label in step with the view's selected state, using the same two strings
   * onCreateView chooses between.
   */
  static void updateAddFriendText(MoimProfileSelectFragment fragment)
  {
    if (fragment.addFriendView.isSelected())
    {
      fragment.addFriendText.setText(2131756996);
      return;
    }
    fragment.addFriendText.setText(2131755515);
  }
  
  /**
   * Offers a retry or a way to leave after a failed profile load. Backing out of it runs
   * CancelListener instead of LeaveDialogListener.
   */
  static void showLoadFailDialog(MoimProfileSelectFragment fragment)
  {
    if (!fragment.isDestroyed)
    {
      if (fragment.activeDialog != null) {
        fragment.activeDialog.dismiss();
      }
      String message = fragment.getString(2131756345);
      MessageDialog dialog = new MessageDialog(fragment.getActivity());
      dialog.setContent(message, null, fragment.getString(2131755255), fragment.getString(2131756346), new LeaveDialogListener(fragment, dialog));
      dialog.setOnCancelListener(new CancelListener(fragment));
      dialog.show();
    }
  }
  
  /**
   * Opens the moim's main screen and finishes the host with RESULT_OK.
   */
  static void openMoimHome(MoimProfileSelectFragment fragment, long moimIdx)
  {
    if (fragment.getActivity() != null)
    {
      Intent intent = new Intent(fragment.getActivity(), HttpUtils.class);
      intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
      fragment.startActivity(intent);
      fragment.getActivity().setResult(Activity.RESULT_OK);
      fragment.getActivity().finish();
    }
  }
  
  // pops only while the fragment is still attached and its state is not saved
  static void popBackStack(MoimProfileSelectFragment fragment)
  {
    // isStateSaved is checked because FragmentManager throws IllegalStateException when popping
    // after state is saved. isRemoving stops a pop of a screen that is already leaving.
    if ((fragment.getFragmentManager() != null) && (!fragment.isDestroyed) && (!fragment.isRemoving()) && (!fragment.isStateSaved()))
    {
      FragmentManager fragmentManager = fragment.getFragmentManager();
      fragmentManager.popBackStack();
    }
  }
  
  /**
   * Acts on mode. Mode 0 sends createMoim with an error code list holding 2040017. Modes 1 and 4
   * open a web page for global-type moims. For a fan club moim with no named membership they run
   * membership setup first; otherwise they call join or accept with the built profile, policies
   * and policyType. Each request shows bottomLayout, and its listener hides it.
   */
  static void onMembershipButtonClick(MoimProfileSelectFragment fragment)
  {
    int mode = fragment.mode;
    if (mode == 0)
    {
      if ((fragment.getActivity() != null) && (!fragment.isDestroyed))
      {
        MoimUserProfile profile = fragment.buildProfile();
        // With no current profile nothing is sent and bottomLayout stays as it was.
        if (profile != null)
        {
          fragment.bottomLayout.setVisibility(View.VISIBLE);
          List<Integer> errorCodes = new ArrayList<>();
          errorCodes.add(Integer.valueOf(2040017));
          MoimManager.HOLDER.getInstance().createMoim(fragment.getActivity(), fragment.moimInfo, profile, errorCodes, new MembershipJoinListener(fragment));
        }
      }
      return;
    }
    if (mode == 1)
    {
      MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(fragment.moimIdx);
      if ((info != null) && (info.isGlobalType()))
      {
        fragment.openWebView("join");
        return;
      }
      // Join hides bottomLayout before deciding; accept below hides it only on the membership
      // setup branch.
      fragment.bottomLayout.setVisibility(View.GONE);
      if (fragment.isFanClubMoim())
      {
        MembershipInfo membership = fragment.membershipInfo;
        // For example, a fan club moim whose fetched membership has an empty name, or whose fetch
        // has not returned, goes to membership setup instead of joining.
        if ((membership == null) || (membership.getName() == null) || (fragment.membershipInfo.getName().isEmpty()))
        {
          fragment.startMembershipSetting();
          return;
        }
      }
      if ((fragment.getActivity() != null) && (!fragment.isDestroyed))
      {
        fragment.bottomLayout.setVisibility(View.VISIBLE);
        MoimUserProfile profile = fragment.buildProfile();
        MoimManager.HOLDER.getInstance().joinMoimWithProfile(fragment.getActivity(), fragment.moimIdx, UserInfoManager.inst().getMyUserIdx(), "join", profile, null, fragment.policies, fragment.policyType, "", new JoinProfileResultListener(fragment));
      }
      return;
    }
    if (mode == 4)
    {
      MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(fragment.moimIdx);
      if ((info != null) && (info.isGlobalType()))
      {
        fragment.openWebView("accept");
        return;
      }
      if (fragment.isFanClubMoim())
      {
        MembershipInfo membership = fragment.membershipInfo;
        if ((membership == null) || (membership.getName() == null) || (fragment.membershipInfo.getName().isEmpty()))
        {
          fragment.bottomLayout.setVisibility(View.GONE);
          fragment.startMembershipSetting();
          return;
        }
      }
      if ((fragment.getActivity() != null) && (!fragment.isDestroyed))
      {
        fragment.bottomLayout.setVisibility(View.VISIBLE);
        MoimUserProfile profile = fragment.buildProfile();
        MoimManager.HOLDER.getInstance().acceptInvite(fragment.getActivity(), fragment.moimIdx, UserInfoManager.inst().getMyUserIdx(), "accept", null, profile, fragment.policies, fragment.policyType, "", new AcceptResultListener(fragment));
      }
    }
  }
  
  /**
   * The button labels reuse the two strings that the active-open label switches between; the
   * answer arrives in ActiveOpenDialogListener.
   */
  static void showActiveOpenDialog(MoimProfileSelectFragment fragment)
  {
    MessageDialog dialog = new MessageDialog(fragment.getActivity());
    dialog.setContent(fragment.getString(2131756095), null, fragment.getString(2131757173), fragment.getString(2131757176), new ActiveOpenDialogListener(fragment, dialog));
    dialog.show();
  }
  
  /**
   * The button labels reuse the two add-friend label strings; the answer arrives in
   * AddFriendDialogListener.
   */
  static void showAddFriendDialog(MoimProfileSelectFragment fragment)
  {
    MessageDialog dialog = new MessageDialog(fragment.getActivity());
    dialog.setContent(fragment.getString(2131756096), null, fragment.getString(2131755515), fragment.getString(2131756996), new AddFriendDialogListener(fragment, dialog));
    dialog.show();
  }
  
  /**
   * Stacks ProfileSettingFragment over this screen. Mode 0 gives it moimInfo. Modes 1 and 4 give
   * the index and mode, plus a copy of the saved policy choices for fan club moims, and
   * PolicyDialogListener for the result. Any other mode, or a missing fragment manager, adds
   * nothing.
   */
  static void showPolicyFragment(MoimProfileSelectFragment fragment)
  {
    if (!fragment.isDestroyed)
    {
      ProfileSettingFragment settingFragment = null;
      int mode = fragment.mode;
      if (mode == 0)
      {
        settingFragment = new ProfileSettingFragment(fragment.moimInfo);
      }
      else if ((mode == 1) || (mode == 4))
      {
        settingFragment = new ProfileSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(IntentExtras.MOIM_IDX, fragment.moimIdx);
        bundle.putInt("mode", fragment.mode);
        if (fragment.isFanClubMoim())
        {
          bundle.putStringArrayList("selectedPolicyList", fragment.policies != null ? new ArrayList<>(fragment.policies) : null);
          bundle.putInt("policyType", fragment.policyType);
        }
        settingFragment.setArguments(bundle);
        settingFragment.resultCallback = new PolicyDialogListener(fragment);
      }
      if ((settingFragment != null) && (fragment.getFragmentManager() != null))
      {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, settingFragment, "MoimProfileSettingFragment");
        transaction.addToBackStack("MoimProfileSettingFragment");
        transaction.commit();
      }
    }
  }
  
  /**
   * Keeps the active-open label in step with the view's selected state, using the same two strings
   * onCreateView chooses between.
   */
  static void updateActiveOpenText(MoimProfileSelectFragment fragment)
  {
    if (fragment.activeOpenView.isSelected())
    {
      fragment.activeOpenText.setText(2131757176);
      return;
    }
    fragment.activeOpenText.setText(2131757173);
  }
  
  // empty hook called after an option was toggled
  static void notifyOptionChanged() {}
  
  /**
   * Implemented by the host. onResult receives (true, 0) when a flow completes and a server result
   * code with false on the failures that AcceptResultListener passes on.
   */
  public static abstract interface ResultListener
  {
    public abstract void onBack();
    
    public abstract void onResult(boolean success, int resultCode);
  }
}
