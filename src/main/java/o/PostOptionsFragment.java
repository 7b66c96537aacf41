/*
 * Shows a screen where the user edits the options of a moim post and writes the chosen values back
 * into the PostOptions object it holds. onCreateView binds each check view, attaches one listener
 * per option, seeds the selection states from postOptions and calls updateViews. The listeners
 * call updateViews again after a toggle to re-apply visibility and the rules linking post types 2
 * and 4 with the user alarm. Leader status, from isMoimLeader using moimInfoMap and the current
 * user index, decides which sections are shown and whether confirm saves the chosen post type.
 * Confirm turns the check states into 0/1 flags and pops the back stack.
 */
package o;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentActivity;
import common.BaseActivity;
import common.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PostOptions;
import com.soldeno.lysn.userobject.UserInfoManager;

public class PostOptionsFragment extends BaseFragment {
    public static String TAG = "MoimPostOptionsFragment";
    /**
     * Edited in place by the confirm handler; when null, onCreateView skips seeding the checks and
     * confirm does nothing.
     */
    public PostOptions postOptions;
    // When set, the user alarm option is forced off and hidden
    public boolean hideUserAlarm = false;
    /**
     * Key into moimInfoMap for the leader and fan club checks, read each time isMoimLeader or
     * updateViews runs, so it needs to be set before onCreateView for those checks to see the
     * right moim.
     */
    public long moimId = 0;
    public long postId = 0;

    private View closeButton;
    private LinearLayout postTypeLayout;
    View postTypeTwoCheck;

    private LinearLayout homeNoticeLayout;
    View homeNoticeCheck;

    View commentOffCheck;
    private LinearLayout commentOptionsContainer;

    LinearLayout commentSecretLayout;
    View commentSecretCheck;

    LinearLayout commentDuplicateLayout;
    View commentDuplicateCheck;

    View commentModifyCheck;

    View commentRemoveCheck;

    private LinearLayout managerOptionsLayout;
    View postTypeFourCheck;
    private LinearLayout userAlarmLayout;
    View userAlarmCheck;
    View emotionDisabledCheck;

    private View confirmButton;

    /**
     * Set false on each onCreateView and true in onDestroyView; the confirm handler and the click
     * listeners return early while it is true.
     */
    boolean isDestroyed = false;

    /**
     * Saves the option checks into postOptions and closes the screen; it does nothing when
     * offline, after the view is destroyed or detached, or with no postOptions.
     */
    private View.OnClickListener confirmClickListener = v -> {
            if(AppUtils.isNetworkConnected() == false) {
                return;
            } else if(isDestroyed == true || isDetached() == true) {
                return;
            }

            if(postOptions == null) {
                return;
            }

            // Only leaders and sub-leaders set the post type: the two check gives 2, else the four
            // check gives 4, else 1. Home notice is kept only for type 2, and a non-leader always
            // saves type 1 with no home notice.
            if(isMoimLeader() == true) {
                int postType;
                if(postTypeTwoCheck.isSelected() == true) {
                    postType = 2;
                } else if(postTypeFourCheck.isSelected() == true) {
                    postType = 4;
                } else {
                    postType = 1;
                }

                postOptions.setPostType(postType);

                if(postTypeTwoCheck.isSelected() == true) {
                    postOptions.setHomeNoticeFlag((homeNoticeCheck.isSelected() == true) ? 1 : 0);
                } else {
                    postOptions.setHomeNoticeFlag(0);
                }
            } else {
                postOptions.setPostType(1);
                postOptions.setHomeNoticeFlag(0);
            }

            // Most checks mean the option is turned off, so a selected check saves 0 and a clear
            // one saves 1; the secret check is the reverse and saves 1 when selected.
            postOptions.setCommentUseFlag((commentOffCheck.isSelected() == true) ? 0 : 1);
            // With comments off, the secret and duplicate flags are not written and keep their
            // earlier values.
            if(postOptions.getCommentUseFlag() == 1) {
                postOptions.setCommentSecretFlag((commentSecretCheck.isSelected() == true) ? 1 : 0);
                postOptions.setCommentDuplicateFlag((commentDuplicateCheck.isSelected() == true) ? 0 : 1);
            }

            postOptions.setCommentModifyFlag((commentModifyCheck.isSelected() == true) ? 0 : 1);
            postOptions.setCommentRemoveFlag((commentRemoveCheck.isSelected() == true) ? 0 : 1);

            // Example: for a fan club leader who picks type 4, updateViews forces the alarm check
            // on, so this saves userAlarmFlag 0.
            postOptions.setUserAlarmFlag((userAlarmCheck.isSelected() == true) ? 0 : 1);
            postOptions.setEmotionUseFlag((emotionDisabledCheck.isSelected() == true) ? 0 : 1);

            // postOptions was edited in place, so popping the back stack returns to whoever holds
            // the same object with the new values.
            if (getFragmentManager() != null) {
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.popBackStack();
            }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_options, container, false);
        // Setting a click listener, even null, makes the root clickable, so touches do not reach
        // views under this fragment.
        view.setOnClickListener(null);
        isDestroyed = false;
        ((TextView)view.findViewById(R.id.textview_moimpostoptionsfragment_title)).setText(R.string.MoimPostOptionFragment_title_post_options);
        closeButton = view.findViewById(R.id.layout_moimpostoptionsfragment_close);

        View closeImageView = closeButton.findViewById(R.id.imageview_moimpostoptionsfragment_close);
        closeImageView.setBackgroundResource(R.drawable.tm_ic_com_close_01_n);
        postTypeLayout = view.findViewById(R.id.layout_moimpostoptionsfragment_post_type);
        postTypeTwoCheck = postTypeLayout.findViewById(R.id.view_moimpostoptionsfragment_post_type_2_check);
        homeNoticeLayout = postTypeLayout.findViewById(R.id.layout_moimpostoptionsfragment_home_notice);
        homeNoticeCheck = homeNoticeLayout.findViewById(R.id.view_moimpostoptionsfragment_home_notice_check);
        commentOffCheck = view.findViewById(R.id.view_moimpostoptionsfragment_comment_deny_check);

        commentOptionsContainer = view.findViewById(R.id.layout_moimpostoptionsfragment_comment_options_Container);

        commentSecretLayout = view.findViewById(R.id.layout_moimpostoptionsfragment_comment_secret);
        commentSecretCheck = commentSecretLayout.findViewById(R.id.view_moimpostoptionsfragment_comment_secret_check);

        commentDuplicateLayout = view.findViewById(R.id.layout_moimpostoptionsfragment_comment_duplicate);
        commentDuplicateCheck = commentDuplicateLayout.findViewById(R.id.view_moimpostoptionsfragment_comment_duplicate_check);

        commentModifyCheck = view.findViewById(R.id.view_moimpostoptionsfragment_comment_modify_check);
        commentRemoveCheck = view.findViewById(R.id.view_moimpostoptionsfragment_comment_remove_check);
        managerOptionsLayout = view.findViewById(R.id.layout_moimpostoptionsfragment_manager_options);
        postTypeFourCheck = view.findViewById(R.id.view_moimpostoptionsfragment_post_type_4_check);
        userAlarmLayout = view.findViewById(R.id.layout_moimpostoptionsfragment_user_alarm);
        userAlarmCheck = view.findViewById(R.id.view_moimpostoptionsfragment_user_alarm_check);
        emotionDisabledCheck = view.findViewById(R.id.view_moimpostoptionsfragment_emotion_disabled_check);
        confirmButton = view.findViewById(R.id.button_moimpostoptionsfragment_confirm);

        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new PostOptionsFragmentCloseClickListener(this));

        postTypeTwoCheck.setOnClickListener(new PostOptionsFragmentPostTypeTwoClickListener(this));

        homeNoticeCheck.setOnClickListener(new PostOptionsFragmentHomeNoticeClickListener(this));

        commentOffCheck.setOnClickListener(new PostOptionsFragmentCommentOffClickListener(this));

        commentSecretCheck.setOnClickListener(new PostOptionsFragmentCommentSecretClickListener(this));

        commentDuplicateCheck.setOnClickListener(new PostOptionsFragmentCommentDuplicateClickListener(this));

        commentModifyCheck.setOnClickListener(new PostOptionsFragmentCommentModifyClickListener(this));

        commentRemoveCheck.setOnClickListener(new PostOptionsFragmentCommentRemoveClickListener(this));

        postTypeFourCheck.setOnClickListener(new PostOptionsFragmentPostTypeFourClickListener(this));

        userAlarmCheck.setOnClickListener(new PostOptionsFragmentUserAlarmClickListener(this));

        emotionDisabledCheck.setOnClickListener(new PostOptionsFragmentEmotionDisabledClickListener(this));

        confirmButton.setOnClickListener(confirmClickListener);

        if(isMoimLeader() == true) {
            postTypeLayout.setVisibility(View.VISIBLE);
            managerOptionsLayout.setVisibility(View.VISIBLE);
        } else {
            postTypeLayout.setVisibility(View.GONE);
            managerOptionsLayout.setVisibility(View.GONE);
        }

        // Home notice starts hidden and clear; it is shown and seeded only when the saved post
        // type is 2.
        homeNoticeLayout.setVisibility(View.GONE);

        homeNoticeCheck.setSelected(false);

        if(postOptions != null) {
            postTypeTwoCheck.setSelected((postOptions.getPostType() == 2) ? true : false);
            if(postTypeTwoCheck.isSelected() == true) {
                homeNoticeLayout.setVisibility(View.VISIBLE);
                homeNoticeCheck.setSelected((postOptions.getHomeNoticeFlag() == 1) ? true : false);
            }

            postTypeFourCheck.setSelected((postOptions.getPostType() == 4) ? true : false);

            // Each check uses the same inverted mapping as the confirm handler, so a flag of 0
            // shows as selected.
            commentOffCheck.setSelected((postOptions.getCommentUseFlag() == 0) ? true : false);

            commentSecretLayout.setSelected((postOptions.getCommentSecretFlag() == 1) ? true : false);
            commentDuplicateLayout.setSelected((postOptions.getCommentDuplicateFlag() == 0) ? true : false);
            commentModifyCheck.setSelected((postOptions.getCommentModifyFlag() == 0) ? true : false);
            commentRemoveCheck.setSelected((postOptions.getCommentRemoveFlag() == 0) ? true : false);

            userAlarmCheck.setSelected((postOptions.getUserAlarmFlag() == 0) ? true : false);
            emotionDisabledCheck.setSelected((postOptions.getEmotionUseFlag() == 0) ? true : false);
        }

        // Applies visibility and the fan club post type rules to the states seeded above.
        updateViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyed = true;
    }

    /**
     * Re-applies visibility from the current check states; called after seeding in onCreateView
     * and by listeners after a toggle. For fan club leaders it can also change selections.
     */
    final void updateViews() {
        if(isMoimLeader() == true) {
            postTypeLayout.setVisibility(View.VISIBLE);

            if(postTypeTwoCheck.isSelected() == true) {
                homeNoticeLayout.setVisibility(View.VISIBLE);
            } else {
                homeNoticeLayout.setVisibility(View.GONE);
            }

            managerOptionsLayout.setVisibility(View.VISIBLE);
        } else {
            postTypeLayout.setVisibility(View.GONE);
            homeNoticeLayout.setVisibility(View.GONE);
            managerOptionsLayout.setVisibility(View.GONE);
        }

        // Turning comments off hides the comment sub-options and disables their rows.
        if(commentOffCheck.isSelected() == false) {
            commentOptionsContainer.setVisibility(View.VISIBLE);
            commentSecretLayout.setEnabled(true);
            commentDuplicateLayout.setEnabled(true);
        } else {
            commentOptionsContainer.setVisibility(View.GONE);
            commentSecretLayout.setEnabled(false);
            commentDuplicateLayout.setEnabled(false);
        }

        // These two start hidden on every call; only a fan club moim led by the current user
        // reaches the code below that shows them again.
        managerOptionsLayout.setVisibility(View.GONE);
        userAlarmLayout.setVisibility(View.GONE);

        // The remaining options only apply to fan club moims managed by the current user
        MoimInfo moimInfo;
        if((moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId)) == null) {
            return;
        } else if(moimInfo.isFanClub() == false) {
            return;
        }

        if(isMoimLeader() == false) {
            return;
        }

        // With hideUserAlarm the alarm is cleared, so confirm saves userAlarmFlag 1.
        if(hideUserAlarm == true) {
            userAlarmCheck.setSelected(false);
            userAlarmLayout.setVisibility(View.GONE);
        } else {
            userAlarmLayout.setVisibility(View.VISIBLE);
        }

        managerOptionsLayout.setVisibility(View.VISIBLE);

        // Post types 2 and 4 exclude each other. Type 2 clears type 4 and the alarm and draws them
        // as off. Type 4 clears type 2 and forces the alarm on with a fixed on drawable. An alarm
        // alone clears type 2. With nothing selected, all three keep the normal selector.
        if(postTypeTwoCheck.isSelected() == true) {
            postTypeTwoCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_selector);

            postTypeFourCheck.setSelected(false);
            postTypeFourCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_off_d);

            userAlarmCheck.setSelected(false);
            userAlarmCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_off_d);
        } else if(postTypeFourCheck.isSelected() == true) {
            postTypeFourCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_selector);

            postTypeTwoCheck.setSelected(false);
            postTypeTwoCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_off_d);

            userAlarmCheck.setSelected(true);
            userAlarmCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_on_d);
        } else if(userAlarmCheck.isSelected() == true) {
            userAlarmCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_selector);

            postTypeTwoCheck.setSelected(false);
            postTypeTwoCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_off_d);
        } else {
            postTypeTwoCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_selector);
            postTypeFourCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_selector);
            userAlarmCheck.setBackgroundResource(R.drawable.tm_ic_checkbox_01_selector);
        }
    }

    // True when the current user is the leader or a sub-leader of the moim
    final boolean isMoimLeader() {
        FragmentActivity activity = getActivity();
        long moimId = this.moimId;
        boolean isLeader;
        {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            // Looks up the moim in moimInfoMap by moimId; the sub-manager check runs only when the
            // manager check fails.
            isLeader = MoimUtils.isManager(activity, MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(moimId)), myUserIdx);
            if(isLeader == true) {
                return true;
            } else {
                FragmentActivity activity1 = getActivity();
                long moimId1 = this.moimId;
                String myUserIdx1 = UserInfoManager.inst().getMyUserIdx();
                isLeader = MoimUtils.isSubManager(activity1, MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(moimId1)), myUserIdx1);
            }
        }

        if(isLeader == true) {
            return true;
        } else {
            return false;
        }
    }
}
