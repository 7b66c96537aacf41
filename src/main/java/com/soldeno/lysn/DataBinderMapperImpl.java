/*
 * Maps Android layout resource ids to the data-binding classes this module generates for them. A
 * static table turns each supported R.layout id into a dense index from 1 to 79, and getDataBinder
 * uses that index to pick a switch case that checks the root view's tag and constructs the
 * matching ViewDataBinding. getLayoutId goes the other way, from a tag string back to a resource
 * id, by reflecting over R.layout and filtering through the same table. The table is the only
 * shared state: it is filled once during class initialization and only read afterwards.
 * collectDependencies hands the framework one further mapper, and convertBrIdToString answers only
 * for variable id 0.
 */
package com.soldeno.lysn;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.ResultBindingImpl;

import java.util.ArrayList;
import java.util.List;

import o.ActivityBroadcastBinding;
import o.ActivityBubbleManageBinding;
import o.ActivityChatRoomKeyboardtoolBinding;
import o.ActivityChatRoomTopBinding;
import o.ActivityOptionalPolicyBinding;
import o.ActivityPlayReceiveBinding;
import o.ActivityPolicyBinding;
import o.ActivityReplayBinding;
import o.ActivitySignUpPolicyBinding;
import o.ActivitySignUpWithOAuthBinding;
import o.ActivityUnsignedBinding;
import o.ActivityVerifyBinding;
import o.BroadcastInitOptionFragmentBinding;
import o.LanguageItemBinding;
import o.BroadcastOptionSelectLanguageFragmentBinding;
import app.DeviceItemBindingImpl;
import app.ToggleItemBindingImpl;
import o.ChatItemLiveEndBinding;
import o.ChatItemLiveStartBinding;
import o.ChatRoomBindingImpl;
import o.ContentShareAlertDialogFragmentBinding;
import o.TordaNexAnniversaryLayoutBinding;
import o.ImagePreviewView;
import o.TordaNexSubscriptionDateLayoutBinding;
import o.DialogBroadcastPopupCBinding;
import o.DialogFragmentChinaCoinChargeGuideBinding;
import o.DialogSignupRegistWaitingPopupBinding;
import o.DialogSignupWaitingPopupBinding;
import o.DialogSystemInfoPopupBinding;
import o.DialogTextBindingImpl;
import o.DontalkAlarmWaySettingBinding;
import o.DontalkTitleBarBinding;
import o.FragmentBroadcastSurfaceBinding;
import o.FragmentChatRoomSettingsBinding;
import o.FragmentEmailVerifyBinding;
import o.FragmentLiveChatBinding;
import o.FragmentLiveLikeBinding;
import o.FragmentMoimPolicyBinding;
import o.FragmentPlayConnectBinding;
import o.FragmentPlayPendingBinding;
import o.FragmentPlaySurfaceBinding;
import o.FragmentPlayWaitBinding;
import o.FragmentPolicyListBinding;
import app.ProtectorVerifyBinding;
import app.FlagBindingImpl;
import o.ItemAudioTypeContentsViewBinding;
import o.ItemGifTypeContentsViewBinding;
import o.ItemImageTypeContentsViewBinding;
import o.SelectionStateBindingImpl;
import o.ImageItemBindingImpl;
import o.ItemReplayQualityBinding;
import o.ItemVideoTypeContentsViewBinding;
import o.LayoutCustomDialogBinding;
import o.LayoutGroupBubbleSettingBinding;
import o.ListItemPolicyLeftCheckBoxBinding;
import o.ListItemPolicyRightCheckBoxBinding;
import o.ManagerOptionFragmentBinding;
import o.PlayerNicknameDecideFragmentBinding;
import o.PlayerOptionFragmentBinding;
import o.SystemCaptureService;
import o.RoomListItemBinding;
import o.SignUpNotRequiredInfoFragmentBinding;
import o.StoreAlreadyHaveItemFragmentBinding;
import o.StoreBuyLiveItemSuccessFragmentBinding;
import o.StoreBuyOrNotFragmentBinding;
import o.StoreCoinChargeFragmentBinding;
import o.StoreCoinChargeItemViewBinding;
import o.StoreCoinChargeSuccessFragmentBinding;
import o.StoreLiveItemBodyViewBinding;
import o.StoreLiveItemHeaderViewBinding;
import o.StoreLiveItemSelectFragmentBinding;
import o.StoreWaitFragmentBinding;
import o.SubscriptionAlertDialogFragmentBinding;
import o.ViewLiveLikeHitBinding;
import o.ViewLiveProfileBackgroundBinding;
import o.ViewSelectedEmoticonLayoutBinding;
import o.VoiceMessageBindingImpl;

/**
 * Concrete DataBinderMapper for this module. Apart from reads of INTERNAL_LAYOUT_ID_LOOKUP, every
 * method is stateless, so the order in which the framework calls them does not change their
 * results, and none of them writes to the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are indexes 1 to 79. SparseIntArray.get returns 0
     * for a missing key, which is why no stored value is 0 and why every caller treats a result of
     * 0 or less as a layout this module does not own. The initial capacity of 79 equals the number
     * of put calls below, so filling the table does not grow its backing arrays.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

    static {
        // Indexes follow the alphabetical order of the layout names and are used directly as case
        // labels in getDataBinder. Adding a layout in the middle means renumbering every entry
        // after it and moving the matching case labels too; otherwise a resource id would reach
        // another layout's branch and fail its tag check. Example: activity_broadcast gets index 1
        // and is handled by case 1 of the first switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bubble_manage, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_keyboardtool, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_top, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contents_viewer, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optional_policy, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_receive, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replay, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_policy, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_with_o_auth, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsigned, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broadcast_init_option_fragment, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broadcast_option_fragment, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broadcast_option_select_language_fragment, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broadcast_report_activity, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_reply_noitem_view, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_live_end, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_live_start, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_share_alert_dialog_fragment, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dear_u_anniversary_layout, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dear_u_subscription_coach_mark, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dear_u_subscription_date_layout, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_broadcast_popup_c, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_china_coin_charge_guide, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signup_regist_waiting_popup, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signup_waiting_popup, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_info_popup, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dontalk_alarm_way_setting, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dontalk_title_bar, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broadcast_surface, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_settings, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verify, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_like, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moim_policy, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_connect, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_pending, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_surface, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_wait, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_list, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protector_verify_email, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_by_email, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_by_email_profile, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation_setting, 47);
        // The field name here, the tag string in case 48 and the name getLayoutId rebuilds by
        // reflection must stay identical character for character, because getLayoutId compares
        // names rather than ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgament_select_oauth_task, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_bubble_manage_view, 49);
        // Index 50 is the last index of the first dispatch block: (50 - 1) / 50 = 0, so this
        // layout is handled by the first switch, while index 51 on the next line gives (51 - 1) /
        // 50 = 1 and moves to the second.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_type_contents_view, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif_type_contents_view, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_type_contents_view, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_on_artist, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replay_quality, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_type_contents_view, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_bubble_setting, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_policy_left_check_box, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_policy_right_check_box, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manager_option_fragment, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_nickname_decide_fragment, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_option_fragment, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_not_required_info_fragment, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_not_required_info_fragment, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_already_have_item_fragment, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_buy_live_item_success_fragment, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_buy_or_not_fragment, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_coin_charge_fragment, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_coin_charge_item_view, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_coin_charge_success_fragment, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_live_item_body_view, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_live_item_header_view, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_live_item_select_fragment, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_wait_fragment, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_alert_dialog_fragment, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_like_hit, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_profile_background, 78);
        // Index 79 is the highest value stored, so blockIndex never exceeds (79 - 1) / 50 = 1 and
        // the two switches in getDataBinder cover every index this table can return.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selected_emoticon_layout, 79);
    }

    /**
     * Builds the binding for a single inflated root view. layoutId is a resource id, not a table
     * index; it is translated first, then the view's tag is checked against the one tag string
     * that layout accepts. Outcomes: null for a layout outside the table, a new binding on a tag
     * match, IllegalArgumentException on a tag mismatch, and RuntimeException when the view has no
     * tag. Each call constructs a fresh binding; nothing is cached here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Translates the resource id into the dense index; an id not in the table, such as a
        // layout owned by another module, reads back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Returning null instead of throwing tells the caller this mapper does not own the layout,
        // leaving it free to ask other mappers such as the one from collectDependencies.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // view must be non-null, since getTag on a null view throws NullPointerException before
        // any tag check. The tag is read once and reused by every comparison below.
        Object tag = view.getTag();
        // A missing tag is not treated like an unknown layout: control skips the whole dispatch
        // and reaches the RuntimeException at the end of the method.
        if (tag != null) {
            // Layouts are dispatched in blocks of 50 ids each.
            int blockIndex = (localizedLayoutId - 1) / 50;
            // Example: R.layout.store_wait_fragment maps to 75, and (75 - 1) / 50 = 1, so that
            // layout skips this switch and is matched by case 75 in the second. Integer division
            // puts indexes 1 to 50 in block 0 and 51 to 100 in block 1.
            if (blockIndex == 0) {
                // Every case follows one pattern: compare the tag with the exact string for the
                // layout at that index, construct the binding from the shared component and the
                // root view on a match, and otherwise throw with the received tag in the message.
                // No case falls through, because each branch either returns or throws.
                switch (localizedLayoutId) {
                    case 1:
                        // equals is called on the string literal, so a tag of any non-String type,
                        // for example an Integer, compares false and goes to the throw rather than
                        // causing a ClassCastException.
                        if ("layout/activity_broadcast_0".equals(tag)) {
                            return new ActivityBroadcastBinding(dataBindingComponent, view);
                        }
                        // The message names the expected layout and includes the tag actually
                        // received, so a mismatched root can be identified from the exception
                        // alone.
                        throw new IllegalArgumentException("The tag for activity_broadcast is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_bubble_manage_0".equals(tag)) {
                            return new ActivityBubbleManageBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_bubble_manage is invalid. Received: " + tag);
                    case 3:
                        if ("layout/activity_chat_room_keyboardtool_0".equals(tag)) {
                            return new ActivityChatRoomKeyboardtoolBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_chat_room_keyboardtool is invalid. Received: " + tag);
                    case 4:
                        if ("layout/activity_chat_room_top_0".equals(tag)) {
                            return new ActivityChatRoomTopBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_chat_room_top is invalid. Received: " + tag);
                    // Index 5 names its binding class with its package, app.ContentBindingImpl,
                    // because that class has no import at the top of the file; moving or renaming
                    // it means editing this line rather than the import list.
                    case 5:
                        if ("layout/activity_contents_viewer_0".equals(tag)) {
                            return new app.ContentBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_contents_viewer is invalid. Received: " + tag);
                    case 6:
                        if ("layout/activity_optional_policy_0".equals(tag)) {
                            return new ActivityOptionalPolicyBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_optional_policy is invalid. Received: " + tag);
                    case 7:
                        if ("layout/activity_play_receive_0".equals(tag)) {
                            return new ActivityPlayReceiveBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_play_receive is invalid. Received: " + tag);
                    // Which class is built is decided by this branch alone: the index 8 and the
                    // tag come from activity_player, while the constructed type is
                    // ResultBindingImpl from the app package, so changing the layout or its
                    // binding class means editing this branch together with its table entry.
                    case 8:
                        if ("layout/activity_player_0".equals(tag)) {
                            return new ResultBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
                    case 9:
                        if ("layout/activity_policy_0".equals(tag)) {
                            return new ActivityPolicyBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
                    case 10:
                        if ("layout/activity_replay_0".equals(tag)) {
                            return new ActivityReplayBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_replay is invalid. Received: " + tag);
                    case 11:
                        if ("layout/activity_sign_up_policy_0".equals(tag)) {
                            return new ActivitySignUpPolicyBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_sign_up_policy is invalid. Received: " + tag);
                    case 12:
                        if ("layout/activity_sign_up_with_o_auth_0".equals(tag)) {
                            return new ActivitySignUpWithOAuthBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_sign_up_with_o_auth is invalid. Received: " + tag);
                    case 13:
                        if ("layout/activity_unsigned_0".equals(tag)) {
                            return new ActivityUnsignedBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_unsigned is invalid. Received: " + tag);
                    case 14:
                        if ("layout/activity_verify_0".equals(tag)) {
                            return new ActivityVerifyBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
                    case 15:
                        if ("layout/broadcast_init_option_fragment_0".equals(tag)) {
                            return new BroadcastInitOptionFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for broadcast_init_option_fragment is invalid. Received: " + tag);
                    case 16:
                        if ("layout/broadcast_option_fragment_0".equals(tag)) {
                            return new LanguageItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for broadcast_option_fragment is invalid. Received: " + tag);
                    case 17:
                        if ("layout/broadcast_option_select_language_fragment_0".equals(tag)) {
                            return new BroadcastOptionSelectLanguageFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for broadcast_option_select_language_fragment is invalid. Received: " + tag);
                    case 18:
                        if ("layout/broadcast_report_activity_0".equals(tag)) {
                            return new DeviceItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for broadcast_report_activity is invalid. Received: " + tag);
                    case 19:
                        if ("layout/bubble_reply_noitem_view_0".equals(tag)) {
                            return new ToggleItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for bubble_reply_noitem_view is invalid. Received: " + tag);
                    case 20:
                        if ("layout/chat_item_live_end_0".equals(tag)) {
                            return new ChatItemLiveEndBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for chat_item_live_end is invalid. Received: " + tag);
                    case 21:
                        if ("layout/chat_item_live_start_0".equals(tag)) {
                            return new ChatItemLiveStartBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for chat_item_live_start is invalid. Received: " + tag);
                    case 22:
                        if ("layout/content_share_alert_dialog_fragment_0".equals(tag)) {
                            return new ContentShareAlertDialogFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for content_share_alert_dialog_fragment is invalid. Received: " + tag);
                    case 23:
                        if ("layout/dear_u_anniversary_layout_0".equals(tag)) {
                            return new TordaNexAnniversaryLayoutBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dear_u_anniversary_layout is invalid. Received: " + tag);
                    case 24:
                        if ("layout/dear_u_subscription_coach_mark_0".equals(tag)) {
                            return new ImagePreviewView(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dear_u_subscription_coach_mark is invalid. Received: " + tag);
                    case 25:
                        if ("layout/dear_u_subscription_date_layout_0".equals(tag)) {
                            return new TordaNexSubscriptionDateLayoutBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dear_u_subscription_date_layout is invalid. Received: " + tag);
                    case 26:
                        if ("layout/dialog_broadcast_popup_c_0".equals(tag)) {
                            return new DialogBroadcastPopupCBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_broadcast_popup_c is invalid. Received: " + tag);
                    case 27:
                        if ("layout/dialog_fragment_china_coin_charge_guide_0".equals(tag)) {
                            return new DialogFragmentChinaCoinChargeGuideBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_fragment_china_coin_charge_guide is invalid. Received: " + tag);
                    case 28:
                        if ("layout/dialog_signup_regist_waiting_popup_0".equals(tag)) {
                            return new DialogSignupRegistWaitingPopupBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_signup_regist_waiting_popup is invalid. Received: " + tag);
                    case 29:
                        if ("layout/dialog_signup_waiting_popup_0".equals(tag)) {
                            return new DialogSignupWaitingPopupBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_signup_waiting_popup is invalid. Received: " + tag);
                    case 30:
                        if ("layout/dialog_system_info_popup_0".equals(tag)) {
                            return new DialogSystemInfoPopupBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_system_info_popup is invalid. Received: " + tag);
                    case 31:
                        if ("layout/dontalk_alarm_way_setting_0".equals(tag)) {
                            return new DontalkAlarmWaySettingBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dontalk_alarm_way_setting is invalid. Received: " + tag);
                    case 32:
                        if ("layout/dontalk_title_bar_0".equals(tag)) {
                            return new DontalkTitleBarBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dontalk_title_bar is invalid. Received: " + tag);
                    case 33:
                        if ("layout/fragment_broadcast_surface_0".equals(tag)) {
                            return new FragmentBroadcastSurfaceBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_broadcast_surface is invalid. Received: " + tag);
                    case 34:
                        if ("layout/fragment_chat_room_settings_0".equals(tag)) {
                            return new FragmentChatRoomSettingsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_chat_room_settings is invalid. Received: " + tag);
                    case 35:
                        if ("layout/fragment_email_verify_0".equals(tag)) {
                            return new FragmentEmailVerifyBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_email_verify is invalid. Received: " + tag);
                    case 36:
                        if ("layout/fragment_live_chat_0".equals(tag)) {
                            return new FragmentLiveChatBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_live_chat is invalid. Received: " + tag);
                    case 37:
                        if ("layout/fragment_live_like_0".equals(tag)) {
                            return new FragmentLiveLikeBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_live_like is invalid. Received: " + tag);
                    case 38:
                        if ("layout/fragment_moim_policy_0".equals(tag)) {
                            return new FragmentMoimPolicyBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_moim_policy is invalid. Received: " + tag);
                    case 39:
                        if ("layout/fragment_play_connect_0".equals(tag)) {
                            return new FragmentPlayConnectBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_play_connect is invalid. Received: " + tag);
                    case 40:
                        if ("layout/fragment_play_pending_0".equals(tag)) {
                            return new FragmentPlayPendingBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_play_pending is invalid. Received: " + tag);
                    case 41:
                        if ("layout/fragment_play_surface_0".equals(tag)) {
                            return new FragmentPlaySurfaceBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_play_surface is invalid. Received: " + tag);
                    case 42:
                        if ("layout/fragment_play_wait_0".equals(tag)) {
                            return new FragmentPlayWaitBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_play_wait is invalid. Received: " + tag);
                    case 43:
                        if ("layout/fragment_policy_list_0".equals(tag)) {
                            return new FragmentPolicyListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_policy_list is invalid. Received: " + tag);
                    // ProtectorVerifyBinding is imported from the app package while most binding
                    // classes here come from o; a class named by its simple name is found only
                    // through its import, so moving one between packages means updating the import
                    // as well as this case.
                    case 44:
                        if ("layout/fragment_protector_verify_email_0".equals(tag)) {
                            return new ProtectorVerifyBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_protector_verify_email is invalid. Received: " + tag);
                    case 45:
                        if ("layout/fragment_sign_up_by_email_0".equals(tag)) {
                            return new VoiceMessageBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_sign_up_by_email is invalid. Received: " + tag);
                    case 46:
                        if ("layout/fragment_sign_up_by_email_profile_0".equals(tag)) {
                            return new FlagBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_sign_up_by_email_profile is invalid. Received: " + tag);
                    case 47:
                        if ("layout/fragment_translation_setting_0".equals(tag)) {
                            return new RoomListItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_translation_setting is invalid. Received: " + tag);
                    case 48:
                        if ("layout/frgament_select_oauth_task_0".equals(tag)) {
                            return new DialogTextBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for frgament_select_oauth_task is invalid. Received: " + tag);
                    case 49:
                        if ("layout/group_bubble_manage_view_0".equals(tag)) {
                            return new ChatRoomBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for group_bubble_manage_view is invalid. Received: " + tag);
                    // With this branch the first switch ends, and every index from 1 to 50 has its
                    // own case, so a mapped layout in block 0 always returns or throws inside the
                    // switch.
                    case 50:
                        if ("layout/item_audio_type_contents_view_0".equals(tag)) {
                            return new ItemAudioTypeContentsViewBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_audio_type_contents_view is invalid. Received: " + tag);
                }
            } else if (blockIndex == 1) {
                // Second block, indexes 51 to 79. Example: item_gif_type_contents_view maps to 51,
                // (51 - 1) / 50 = 1, and is matched by the first case here.
                switch (localizedLayoutId) {
                    case 51:
                        if ("layout/item_gif_type_contents_view_0".equals(tag)) {
                            return new ItemGifTypeContentsViewBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_gif_type_contents_view is invalid. Received: " + tag);
                    case 52:
                        if ("layout/item_image_type_contents_view_0".equals(tag)) {
                            return new ItemImageTypeContentsViewBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_image_type_contents_view is invalid. Received: " + tag);
                    case 53:
                        if ("layout/item_live_chat_0".equals(tag)) {
                            return new SelectionStateBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_live_chat is invalid. Received: " + tag);
                    case 54:
                        if ("layout/item_live_on_artist_0".equals(tag)) {
                            return new ImageItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_live_on_artist is invalid. Received: " + tag);
                    case 55:
                        if ("layout/item_replay_quality_0".equals(tag)) {
                            return new ItemReplayQualityBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_replay_quality is invalid. Received: " + tag);
                    case 56:
                        if ("layout/item_video_type_contents_view_0".equals(tag)) {
                            return new ItemVideoTypeContentsViewBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_type_contents_view is invalid. Received: " + tag);
                    case 57:
                        if ("layout/layout_custom_dialog_0".equals(tag)) {
                            return new LayoutCustomDialogBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
                    case 58:
                        if ("layout/layout_group_bubble_setting_0".equals(tag)) {
                            return new LayoutGroupBubbleSettingBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_group_bubble_setting is invalid. Received: " + tag);
                    case 59:
                        if ("layout/list_item_policy_left_check_box_0".equals(tag)) {
                            return new ListItemPolicyLeftCheckBoxBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_policy_left_check_box is invalid. Received: " + tag);
                    case 60:
                        if ("layout/list_item_policy_right_check_box_0".equals(tag)) {
                            return new ListItemPolicyRightCheckBoxBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_policy_right_check_box is invalid. Received: " + tag);
                    case 61:
                        if ("layout/manager_option_fragment_0".equals(tag)) {
                            return new ManagerOptionFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for manager_option_fragment is invalid. Received: " + tag);
                    case 62:
                        if ("layout/player_nickname_decide_fragment_0".equals(tag)) {
                            return new PlayerNicknameDecideFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for player_nickname_decide_fragment is invalid. Received: " + tag);
                    case 63:
                        if ("layout/player_option_fragment_0".equals(tag)) {
                            return new PlayerOptionFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for player_option_fragment is invalid. Received: " + tag);
                    case 64:
                        if ("layout/profile_edit_not_required_info_fragment_0".equals(tag)) {
                            return new SystemCaptureService(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_edit_not_required_info_fragment is invalid. Received: " + tag);
                    case 65:
                        if ("layout/sign_up_not_required_info_fragment_0".equals(tag)) {
                            return new SignUpNotRequiredInfoFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for sign_up_not_required_info_fragment is invalid. Received: " + tag);
                    case 66:
                        if ("layout/store_already_have_item_fragment_0".equals(tag)) {
                            return new StoreAlreadyHaveItemFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_already_have_item_fragment is invalid. Received: " + tag);
                    case 67:
                        if ("layout/store_buy_live_item_success_fragment_0".equals(tag)) {
                            return new StoreBuyLiveItemSuccessFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_buy_live_item_success_fragment is invalid. Received: " + tag);
                    case 68:
                        if ("layout/store_buy_or_not_fragment_0".equals(tag)) {
                            return new StoreBuyOrNotFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_buy_or_not_fragment is invalid. Received: " + tag);
                    case 69:
                        if ("layout/store_coin_charge_fragment_0".equals(tag)) {
                            return new StoreCoinChargeFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_coin_charge_fragment is invalid. Received: " + tag);
                    case 70:
                        if ("layout/store_coin_charge_item_view_0".equals(tag)) {
                            return new StoreCoinChargeItemViewBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_coin_charge_item_view is invalid. Received: " + tag);
                    case 71:
                        if ("layout/store_coin_charge_success_fragment_0".equals(tag)) {
                            return new StoreCoinChargeSuccessFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_coin_charge_success_fragment is invalid. Received: " + tag);
                    case 72:
                        if ("layout/store_live_item_body_view_0".equals(tag)) {
                            return new StoreLiveItemBodyViewBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_live_item_body_view is invalid. Received: " + tag);
                    case 73:
                        if ("layout/store_live_item_header_view_0".equals(tag)) {
                            return new StoreLiveItemHeaderViewBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_live_item_header_view is invalid. Received: " + tag);
                    case 74:
                        if ("layout/store_live_item_select_fragment_0".equals(tag)) {
                            return new StoreLiveItemSelectFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_live_item_select_fragment is invalid. Received: " + tag);
                    case 75:
                        if ("layout/store_wait_fragment_0".equals(tag)) {
                            return new StoreWaitFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for store_wait_fragment is invalid. Received: " + tag);
                    case 76:
                        if ("layout/subscription_alert_dialog_fragment_0".equals(tag)) {
                            return new SubscriptionAlertDialogFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for subscription_alert_dialog_fragment is invalid. Received: " + tag);
                    case 77:
                        if ("layout/view_live_like_hit_0".equals(tag)) {
                            return new ViewLiveLikeHitBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_live_like_hit is invalid. Received: " + tag);
                    case 78:
                        if ("layout/view_live_profile_background_0".equals(tag)) {
                            return new ViewLiveProfileBackgroundBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_live_profile_background is invalid. Received: " + tag);
                    // Index 79 is the final entry of the table, so this is the last branch that
                    // can match.
                    case 79:
                        if ("layout/view_selected_emoticon_layout_0".equals(tag)) {
                            return new ViewSelectedEmoticonLayoutBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_selected_emoticon_layout is invalid. Received: " + tag);
                }
            }
            // Reached only by an index that passed the table and tag checks but matched no case
            // label, for example an index from 80 to 100 in block 1 or 101 and above, which gives
            // blockIndex 2. A new table entry therefore needs its own case before it returns a
            // binding.
            return null;
        }
        // Thrown only for a mapped layout whose root view has a null tag; an unknown layout
        // already returned null before the tag was read, so it never gets here.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Variant for layouts given as several root views. It returns null when the array is null or
     * empty, when the layout is not in the table, or when the first view carries a tag, and throws
     * RuntimeException for a mapped layout whose first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // The conditions are evaluated left to right and stop at the first true one, so viewArr[0]
        // is read only after the null and length checks pass; that element must itself be non-null
        // or getTag throws NullPointerException. Only element 0 is inspected, and tags on later
        // views are not read. Example: an empty array returns null without consulting the table.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Same message as the single-view method, raised when a mapped layout's first root view
        // has a null tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns a newly allocated one-element list on each call, holding the base-adapters mapper
     * from the data binding library, which the framework can consult for layouts and variable ids
     * this class does not know. Because the list is new each time, a caller that modifies it does
     * not affect later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add below.
        ArrayList arrayList = new ArrayList(1);
        // Written with its full package because it has the same simple name as this class;
        // importing it would clash with the class being declared.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * The layout whose root carries this tag ("layout/<name>_0"), or 0 when the layout is not in
     * the table above. The names are read from R.layout, so tag and table cannot drift apart.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as no match, so callers cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // Scans every public field of R.layout by reflection on each call, so the cost grows with
        // the number of layouts in the app, not only the 79 in the table. Field names are unique,
        // so at most one field can produce a given tag string, and the order returned by getFields
        // does not change the result.
        for (java.lang.reflect.Field field : R.layout.class.getFields()) {
            try {
                // null is passed as the receiver because R.layout fields are static; getInt reads
                // the resource id stored in the field.
                int id = field.getInt(null);
                // Both checks must pass: the id must be in the table (a value above 0), and
                // "layout/" + name + "_0" must equal the tag. Example: tag
                // "layout/store_wait_fragment_0" matches the field store_wait_fragment, whose id
                // maps to 75, so that id is returned. A tag for a layout that exists in R.layout
                // but is absent from the table, or a tag with any other suffix, matches nothing
                // and the loop continues.
                if (INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 && tag.equals("layout/" + field.getName() + "_0")) {
                    return id;
                }
            } catch (IllegalAccessException e) {
                // public static fields of R are always readable
            }
        }
        // No field matched, so the method answers 0, which matches the table's own "missing" value
        // and the null-tag result.
        return 0;
    }

    /**
     * The module has no BR class: the only binding variable id known is 0, "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Every non-zero id, negative ones included, gets null, so a caller asking about any other
        // variable id receives no name from this mapper.
        return localId == 0 ? "_all" : null;
    }
}
