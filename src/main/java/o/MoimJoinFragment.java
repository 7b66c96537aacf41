/*
 * Shows a moim's summary card (image, name, badge, description, member count and inviter line) and
 * turns taps into calls on a host-supplied JoinListener. Creating the view reads the arguments,
 * starts a MoimManager info request, wires the click handlers and paints whatever moimInfoMap
 * already holds; the request's callback repaints once data arrives. Every painted value except the
 * inviter line is read from the shared moimInfoMap by moimIdx. The relation status sets the
 * primary button's label, and that button's click handler later picks its action by comparing the
 * label against string resources. The isDestroyed flag is checked by each handler and by the async
 * callback.
 */
package o;

import android.graphics.Bitmap;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.soldeno.lysn.tools.glide.RoundedCornersTransformationWithBorder;
import common.AppUtils;
import common.IntentExtras;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.BadgeInfo;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.Options;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.List;

/**
 * Callers either use the two-argument constructor or pass a MOIM_IDX argument. The host must
 * assign the listener before taps or load results can have any effect, because each call site
 * skips a null listener.
 */
public class MoimJoinFragment extends BaseFragment {
    /**
     * Set in onDestroy and cleared in onCreate. Click handlers and the info request's callback
     * return early while it is true, so late events do not touch the views or the listener of a
     * destroyed fragment.
     */
    boolean               isDestroyed              = false;
    /**
     * Index of the moim being shown. A value of zero or below makes updateViews paint nothing.
     */
    long                  moimIdx;
    /**
     * Invitation shown in the inviter line. It is replaced when a load result carries a non-null
     * invitation.
     */
    private InviteInfo    inviteInfo;
    private View          favoriteButton;
    private TextView      nameText;
    private View          typeIcon;
    private TextView      descriptionText;
    private ImageView     moimImage;
    private TextView      inviterText;
    private TextView      memberCountText;
    private TextView      primaryButton;
    private TextView      secondaryButton;
    private View          joinContainer;
    private View          badgeView;
    private View          infoLayout;
    /**
     * Read from the arguments. When true, the info layout is hidden while the moim is not yet in
     * moimInfoMap.
     */
    private boolean       hideViewBeforeRequest    = false;
    /**
     * Only consulted for moim type 1, where it decides whether the enter container is shown.
     */
    public boolean        useMoveToMoim            = false;
    /**
     * Toast text shown after the first successful load. It is then set to null so later reloads
     * stay silent.
     */
    private String        successToastMsg          = null;
    public JoinListener   listener;
    /**
     * Set by the join screen (MoimJoinActivity) when the fragment is its popup, with where the
     * user came from.
     */
    public boolean        fromPopup;
    public String         joinInfo;
    
    /**
     * Lets the framework re-create the fragment. In that case inviteInfo stays null and moimIdx
     * comes only from the arguments.
     */
    public MoimJoinFragment() {

    }

    /**
     * These values act as defaults. A MOIM_IDX argument in the bundle still overrides moimIdx in
     * onCreateView.
     */
    public MoimJoinFragment(long moimIdx, InviteInfo inviteInfo) {
        this.moimIdx = moimIdx;
        this.inviteInfo = inviteInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDestroyed = false;
    }

    @Override
    public void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_moim_join, container, false);
        rootView.setOnClickListener(null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Keeps the constructor's value when the key is absent.
            moimIdx = bundle.getLong(IntentExtras.MOIM_IDX, moimIdx);
            hideViewBeforeRequest = bundle.getBoolean("hideViewBeforeRequest", false);
            successToastMsg = bundle.getString("successToastMsg", null);
            useMoveToMoim = bundle.getBoolean("useMoveToMoim", false);
        }
        
        // The request starts first. updateViews(false) below paints only what is already cached
        // and skips updateJoinButtons; the request's callback later runs that through
        // updateViews(true).
        loadMoimInfo();
        setupViews(rootView);
        updateViews(false);
        return rootView;
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ViewGroup v = (ViewGroup) getView();
        if (v != null) {
            // The layout is rebuilt inside the existing root so the new configuration's resources
            // apply. Every view field and handler is then rebound, because the old view references
            // were removed.
            v.removeAllViewsInLayout();
            
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            v = (ViewGroup) inflater.inflate(R.layout.fragment_moim_join, v);
            loadMoimInfo();
            setupViews(v);
            // Passing true here also refreshes the type icon and the enter container, which
            // updateViews(false) would skip.
            updateViews(true);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Binds each view field and attaches its handler. It must run before updateViews, which
     * dereferences these fields.
     */
    private void setupViews(View root) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDestroyed) return;

                if (listener != null) {
                    listener.onMoimClicked();
                }
            }
        });
        infoLayout = root.findViewById(R.id.info_layout);
        typeIcon = root.findViewById(R.id.moim_type_icon);
        moimImage = (ImageView)root.findViewById(R.id.moim_image);
        // Despite its id, this view works as the favorite toggle. updateViews shows it only for
        // moims with status join or leaveRequest.
        favoriteButton = root.findViewById(R.id.cancel_join_request_button);
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDestroyed) return;

                if (AppUtils.debounce() && getActivity() != null) {
                    if (listener != null) {
                        listener.onFavoriteToggle(moimIdx);
                    }
                }
            }
        });
        this.inviterText = (TextView)root.findViewById(R.id.inviter_text);
        joinContainer = root.findViewById(R.id.join_container_button);
        joinContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null && !isDestroyed) {
                    if (AppUtils.debounce()) {
                        if (listener != null) {
                            listener.onEnterMoim(moimIdx);
                        }
                    }
                }
            }
        });
        nameText = (TextView)root.findViewById(R.id.moim_name_text);
        descriptionText = (TextView)root.findViewById(R.id.moim_description_text);
        memberCountText = (TextView)root.findViewById(R.id.member_count_text);
        primaryButton = (TextView)root.findViewById(R.id.primary_join_button);
        // The action is chosen from the button's current text, which updateViews set from the
        // relation status. The accept label accepts the invite, the join label goes through the
        // join checks, and the cancel label cancels the pending request. Any other label, such as
        // the enter label, counts as a moim click, so a new label needs its own branch here.
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null || isDestroyed) return;
                if (!AppUtils.debounce()) return;

                if (getActivity().getString(R.string.moim_invite_accept_button).equals(primaryButton.getText().toString())) {
                    if (listener != null) {
                        listener.onAcceptInvite(moimIdx);
                    }
                }
                else if (getActivity().getString(R.string.common_join).equals(primaryButton.getText().toString())) {
                        // The block check uses the cached copy. For a blocked moim it opens a
                        // dialog whose button reports onJoinRequest instead of joining.
                        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
                        if (moimInfo != null && moimInfo.isBlock()) {
                            MoimUtils.showMessageDialog(getActivity(), new BlockedCallback(MoimJoinFragment.this));
                        } else if (listener != null) {
                            // Official moims split two ways. Fan-club moims first go through
                            // MoimManager's checkOfficialJoin, and the rest go to onJoinPaid.
                            // Ordinary moims call onJoinMoim directly.
                            if (MoimUtils.isOfficialMoim(moimIdx)) {
                                if (isFanClubMoim(MoimJoinFragment.this)) {
                                    // 팬클럽 모임 가입 체크
                                    requestJoinWithCheck(MoimJoinFragment.this);
                                } else {
                                    listener.onJoinPaid(moimIdx);
                                }
                            } else {
                                listener.onJoinMoim(moimIdx);
                            }
                        }
                }
                else if (getActivity().getString(R.string.moim_join_request_cancel_button).equals(primaryButton.getText().toString())) {
                        if (listener != null) {
                            listener.onCancelJoinRequest(moimIdx);
                        }
                }
                else {
                    if (listener != null) {
                        listener.onMoimClicked();
                    }
                }
            }
        });
        secondaryButton = (TextView)root.findViewById(R.id.secondary_join_button);
        // Only the reject label has an action. When the button shows anything else, taps are
        // ignored.
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null || isDestroyed) return;
                if (!AppUtils.debounce()) return;

                if (getActivity().getString(R.string.moim_invite_reject_button).equals(secondaryButton.getText().toString())) {
                        if (listener != null) {
                            listener.onRejectInvite(moimIdx);
                        }
                }
            }
        });
        badgeView = root.findViewById(R.id.moim_badge_img);
    }
 
    /**
     * Repaints the card from the cached MoimInfo. The animated flag also decides whether
     * updateJoinButtons runs, so only the load callback and configuration changes update the type
     * icon and the enter container.
     */
    public final void updateViews(boolean animated) {
        if (getActivity() == null || isDestroyed) return;
        
        // Without a valid index there is nothing to look up, so the views keep their layout
        // defaults.
        if (moimIdx <= 0) return;
        
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        // The moim is not loaded yet. The layout is hidden only when hideViewBeforeRequest is set
        // and is otherwise left as it was; the load callback calls this method again once data
        // exists.
        if (moimInfo == null) {
            if (hideViewBeforeRequest) {
                infoLayout.setVisibility(View.GONE);
            }
            return;
        } else {
            infoLayout.setVisibility(View.VISIBLE);
        }

        if (animated) {
            updateJoinButtons(moimInfo);
        }
        String moimProfileImg = moimInfo.getMoimProfileImg();
        if (moimProfileImg != null && moimProfileImg.length() > 0) {
            moimProfileImg = ManageSetting.buildFilePath(getActivity(), moimProfileImg);
            // The same pixel radius is passed for both corner arguments, so only the top corners
            // of the image are rounded.
            float cornerRadius = getResources().getDimensionPixelSize(R.dimen.basic_popup_corners_radius);

            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(moimProfileImg);
            // Center-crop runs first, then the top corners are rounded with a zero border width,
            // so the rounding applies to the already cropped bitmap.
            Transformation<Bitmap>[] groupTransforms = new Transformation[2];
            groupTransforms[0] = new CenterCrop();
            groupTransforms[1] = new RoundedCornersTransformationWithBorder(cornerRadius, cornerRadius, RoundedCornersTransformationWithBorder.CornerType.TOP, 0.0F, 0);
            RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(groupTransforms));
            // One placeholder covers loading, failure and a null model.
            requestBuilder.apply(options.placeholder(R.drawable.place_holder_popup_moim_top).error(R.drawable.place_holder_popup_moim_top).fallback(R.drawable.place_holder_popup_moim_top)).into(moimImage);
            // Tapping the image opens ProfileImageActivity in moim mode for this index.
            moimImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppUtils.debounce()) return;
                    if (isDestroyed) return;
                    if (getActivity() == null) return;

                    Intent intent = new Intent(getActivity(), ProfileImageActivity.class);
                    intent.putExtra("profileType", ProfileImageActivity.ProfileType.MOIM);
                    intent.putExtra("moimIdx", moimIdx);
                    startActivity(intent);
                }
            });
        } else {
            // Clearing cancels any pending Glide load into this view, so an earlier request cannot
            // replace the placeholder afterwards. The tap handler is removed because there is no
            // image to open.
            Glide.with(MoimJoinFragment.this).clear(moimImage);
            moimImage.setImageResource(R.drawable.place_holder_popup_moim_top);
            moimImage.setOnClickListener(null);
        }

        if (moimInfo.getName() != null) {
            nameText.setText(moimInfo.getName());
        }

        updateBadge(moimInfo);
        updateMemberCount(moimInfo);

        if (moimInfo.getDescription() != null && !moimInfo.getDescription().isEmpty()) {
            descriptionText.setText(moimInfo.getDescription());
        }
        else {
            // A missing or empty description falls back to a format string filled with the moim
            // name.
            descriptionText.setText(String.format(getString(R.string.moim_max_description_default_format), moimInfo.getName()));
        }

        // Relation status maps to buttons as follows. invite or inviteCancel shows accept and
        // reject, and joinRequest shows cancel. join or leaveRequest shows enter plus the favorite
        // toggle. Any other value, including null, shows join.
        if ("invite".equals(moimInfo.getRelationStatus()) || "inviteCancel".equals(moimInfo.getRelationStatus())) {
            primaryButton.setText(getString(R.string.moim_invite_accept_button));
            primaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(getString(R.string.moim_invite_reject_button));
            secondaryButton.setVisibility(View.VISIBLE);
            favoriteButton.setVisibility(View.GONE);
        } else if ("joinRequest".equals(moimInfo.getRelationStatus())) {
            primaryButton.setText(getString(R.string.moim_join_request_cancel_button));
            primaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.GONE);
            favoriteButton.setVisibility(View.GONE);
        } else if ("join".equals(moimInfo.getRelationStatus()) || "leaveRequest".equals(moimInfo.getRelationStatus())) {
            primaryButton.setText(getString(R.string.moim_enter_button));
            primaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.GONE);

            favoriteButton.setVisibility(View.VISIBLE);
            // The toggle's look comes from isFavorite. A tap only calls onFavoriteToggle, so the
            // icon changes only when updateViews runs again with updated data.
            if (moimInfo.isFavorite()) {
                favoriteButton.setBackgroundResource(R.drawable.ic_profile_fav_on);
            } else {
                favoriteButton.setBackgroundResource(R.drawable.ic_profile_fav_off);
            }
        } else {
            primaryButton.setText(getString(R.string.common_join));
            primaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.GONE);
            favoriteButton.setVisibility(View.GONE);
        }

        // Hidden by default, so a card without an inviter does not keep a line from an earlier
        // paint.
        inviterText.setVisibility(View.GONE);
        if (inviteInfo != null && inviteInfo.getUseridx() != null) {
            String userIdx = inviteInfo.getUseridx();
            inviterText.setVisibility(View.VISIBLE);
            String userName = UserInfoManager.inst().getUserInfoWithIdx(userIdx).getUserName(getActivity());
            String inviterString = null;
            // The count minus one is passed to the multi-member format; for example, a count of 3
            // passes the inviter's name and 2. A count of 1 or less uses the single-member format
            // with the name only.
            if (inviteInfo.getCount() > 1) {
                inviterString = String.format(getString(R.string.moim_invite_with_multiple_member_format), userName, inviteInfo.getCount()-1);
            } else {
                inviterString = String.format(getString(R.string.moim_invite_with_one_member_format), userName);
            }
            inviterText.setText(inviterString);
        }

    }
    
    /**
     * Type 1 hides the type icon and shows the enter container only when useMoveToMoim is set.
     * Type 2 hides both. Any other type, or missing settings, shows the icon and hides the
     * container.
     */
    private void updateJoinButtons(MoimInfo moimInfo) {
        if (moimInfo.getSettingInfo() != null && moimInfo.getSettingInfo().getMoimType() == 1) {
            typeIcon.setVisibility(View.INVISIBLE);
            if (useMoveToMoim) {
                joinContainer.setVisibility(View.VISIBLE);
            } else {
                joinContainer.setVisibility(View.GONE);
            }
        } else if (moimInfo.getSettingInfo() != null && moimInfo.getSettingInfo().getMoimType() == 2) {
            typeIcon.setVisibility(View.INVISIBLE);
            joinContainer.setVisibility(View.GONE);
        } else {
            typeIcon.setVisibility(View.VISIBLE);
            joinContainer.setVisibility(View.GONE);
        }

        // moims listed by the manager never show the enter button
        MoimManager moimManager = MoimManager.HOLDER.getInstance();
        if (moimManager.moimIdxList != null) {
            // Each element is unboxed for the comparison against moimIdx.
            for (Long i : moimManager.moimIdxList) {
                if (this.moimIdx == i) {
                    joinContainer.setVisibility(View.GONE);
                }
            }
        }
    }
    
    /**
     * Only the first badge entry is examined. The badge is shown exactly when that entry has type
     * 1.
     */
    private void updateBadge(MoimInfo moimInfo) {
        List<BadgeInfo> infos = moimInfo.getBadgeInfo();
        if (infos == null || infos.size() == 0) {
            badgeView.setVisibility(View.GONE);
            return;
        }
        if (infos.get(0).getBadgeType() != 1) {
            badgeView.setVisibility(View.GONE);
            return;
        }
        badgeView.setVisibility(View.VISIBLE);
    }
    
    private void updateMemberCount(MoimInfo moimInfo) {
        // Hidden first, so a null options object leaves the count hidden.
        memberCountText.setVisibility(View.GONE);
        Options options = moimInfo.getOptions();
        if(options == null) return;
        if(options.getMemberCntViewFlag() == Options.MEMBER_COUNT_VIEW_ENABLE){
            String memberCount = String.format(getString(R.string.member_count_format), moimInfo.getMemberCount());
            memberCountText.setText(memberCount);
            memberCountText.setVisibility(View.VISIBLE);
        } else {
            memberCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows loading, then asks MoimManager for this moim as seen by the current user, passing the
     * inviter's index if there is one. The callback either repaints the card or hands off to
     * onJoinRequest.
     */
    private void loadMoimInfo() {
        if (listener != null) {
            listener.showLoading();
        }

        String inviterUserIdx = null;
        if (inviteInfo != null) inviterUserIdx = inviteInfo.getUseridx();
        final MoimJoinFragment fragment = this;
        MoimManager.HOLDER.getInstance().requestMoimInfo(getActivity(), moimIdx, UserInfoManager.inst().getMyUserInfo().useridx(), inviterUserIdx, true, new MoimManager.MoimInviteListener() {
            @Override
            public void onResult(boolean success, MoimInfo moimInfo, InviteInfo inviteInfo, int errorCode) {
                // Results that arrive after onDestroy are dropped, and hideLoading is skipped
                // along with them.
                if (isDestroyed) return;
                
                if (listener != null) {
                    listener.hideLoading();
                }

                // For an inactive user the confirm dialog is shown and the rest of the result is
                // ignored.
                if (MoimJoinFragment.showJoinConfirmIfNeeded(fragment)) {
                    return;
                }

                // The card is repainted only when the error code is 0, a relation status is
                // present and success is true. A zero code without info or status, a failed
                // result, or any nonzero code all end in onJoinRequest.
                if (errorCode == 0) {
                    if (moimInfo != null && moimInfo.getRelationStatus() != null) {
                        if (success) {
                            if (successToastMsg != null) {
                                AppUtils.showToast(getActivity(), successToastMsg, Toast.LENGTH_SHORT);
                                successToastMsg = null;
                            }
                            // A fresh invitation from the result replaces the stored one before
                            // repainting, so the inviter line reflects it.
                            if (inviteInfo != null)
                                MoimJoinFragment.this.inviteInfo = inviteInfo;
                            updateViews(true);
                            return;
                        }
                    } else {
                        if (listener != null) {
                            listener.onJoinRequest(moimIdx);
                        }
                        return;
                    }
                }
                if (listener != null) {
                    listener.onJoinRequest(moimIdx);
                }
            }
        });
    }

    /**
     * Shows loading and hands the fan-club join check to MoimManager. The outcome goes to a
     * JoinCheckFragmentCallback that holds this fragment.
     */
    static void requestJoinWithCheck(MoimJoinFragment fragment) {
        if (fragment.listener != null) {
            fragment.listener.showLoading();
        }
        MoimManager.HOLDER.getInstance().checkOfficialJoin(fragment.moimIdx, new JoinCheckFragmentCallback(fragment));
    }

    /**
     * Returns true after showing a dialog when the user's overall status is 4 or their member
     * status in this moim is 4. The dialog's button reports onJoinRequest through ProceedCallback.
     * The in-moim status is looked up only when the overall status is not 4.
     */
    static boolean showJoinConfirmIfNeeded(MoimJoinFragment fragment) {
        boolean isInactiveInMoim = false;
        // 전체 회원 inactive인지 체크한다.
        if (UserInfoManager.inst().getMyUserInfo().getStatus() == 4) {
            isInactiveInMoim = true;
        } else {
            int myStatus = MoimUtils.getMemberStatus(fragment.moimIdx, UserInfoManager.inst().getMyUserIdx());
            if (myStatus == 4) {
                isInactiveInMoim = true;
            }
        }
        if (isInactiveInMoim) {
            MoimUtils.showMessageDialog(fragment.getActivity(), new ProceedCallback(fragment));
            return true;
        }
        return false;
    }

    /**
     * Returns false when the moim is not cached, so an uncached official moim takes the onJoinPaid
     * path.
     */
    static boolean isFanClubMoim(MoimJoinFragment fragment) {
        MoimInfo selectedMoim = MoimManager.HOLDER.getInstance().moimInfoMap.get(fragment.moimIdx);
        if (selectedMoim == null) {
            return false;
        }
        return selectedMoim.isFanClub();
    }

    /**
     * Host callbacks. The fragment leaves joining, invite handling and favorite changes to these
     * methods and reports only the tapped action, with moimIdx where one applies.
     */
    public interface JoinListener {
        void onEnterMoim(long moimIdx);
        void onCancelJoinRequest(long moimIdx);
        void onJoinRequest(long moimIdx);
        void onJoinMoim(long moimIdx);
        void onRejectInvite(long moimIdx);
        void onAcceptInvite(long moimIdx);
        void onFavoriteToggle(long moimIdx);
        void onMoimClicked();
        void onJoinPaid(long moimIdx);
        void onRejoinBanned(int rejoinBannedDays, String latestLeaveDate);
        void showLoading();
        void hideLoading();
    }
}
