/*
 * Receives the room lookup that OpenChatInfoFragment.onCreateView starts, and fills the fragment
 * from it. It ends the loading state. On failure it shows an error toast and leaves through
 * onEnterRoom. Some open chat rooms go to ChatRoomManager.checkRoomStatus. In every other case it
 * stores roomInfo on the fragment and fills the name, type, description, manager, member count
 * line, room image and join controls. onLoadCancelled leaves through onEnterRoom if the fragment
 * is still usable.
 */
package o;

import common.AppUtils;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

final class RoomInfoCallback implements ChatRoomManager.OnRoomInfoListener
{
    OpenChatInfoFragment fragment;

    RoomInfoCallback(OpenChatInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onRoomInfo(RoomInfo roomInfo, boolean success, int code)
    {
        // A stale fragment or a missing listener skips everything, including switching loading
        // off.
        if (AppUtils.isInvalid(this.fragment))
        {
            return;
        }
        OpenChatInfoFragment.Listener listener = this.fragment.listener;
        if (listener == null)
        {
            return;
        }
        listener.onLoadingChanged(false);
        // On failure the message for the given code is shown, then the screen closes through
        // onEnterRoom.
        if (success == false || roomInfo == null)
        {
            AppUtils.showToast(this.fragment.getContext(), ErrorCode.getErrorMessage(this.fragment.getContext(), code, null), Toast.LENGTH_SHORT);
            this.fragment.listener.onEnterRoom();
        }
        else if (roomInfo.isOpenChatRoom() == true
                && ((roomInfo != null && roomInfo.isOpenChatRoom() == true && roomInfo.getOpenChatInfo().getStatus() == 1)
                || (roomInfo.getOpenChatInfo().getStatus() == 2 && roomInfo.getUsersidxFromName().contains(UserInfoManager.inst().getMyUserIdx()) == false)))
        {
            // This branch is taken for an open chat room whose status is 1, or whose status is 2
            // while the user's index is not among the users taken from the room name. A status of
            // 2 with the user listed falls through to the display branch.
            ChatRoomManager.checkRoomStatus(this.fragment.getActivity(), roomInfo, new RoomStatusCallback(this));
        }
        else
        {
            if (this.fragment.infoContainer.getVisibility() != View.VISIBLE)
            {
                this.fragment.infoContainer.setVisibility(View.VISIBLE);
            }
            // roomInfo is stored before the views are filled, because enterRoom, the invite
            // button, JoinRequestListener and UserInfoLoadListener read it later.
            this.fragment.roomInfo = roomInfo;
            this.fragment.updateRoomInfo(roomInfo.getOpenChatInfo(), roomInfo.getRoomType());
            {
                OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
                int maxParticipantCount = openChatInfo.getMaxParticipantCount();
                int participantCount = openChatInfo.getParticipantCount();
                StringBuilder sb = new StringBuilder();
                // Example: 12 participants of 50 with a last chat time gives "12 / 50 ・ " followed
                // by AppUtils.getTimeAgo's text, and with no time it is just "12 / 50".
                sb.append(participantCount).append(" / ").append(maxParticipantCount);

                String lastChatTime = roomInfo.getLastChatTime();
                {
                    if (lastChatTime != null)
                    {
                        String formattedTime = AppUtils.getTimeAgo(this.fragment.getContext(), lastChatTime);
                        sb.append(" ・ ").append(formattedTime);
                    }
                }
                String text = sb.toString();
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                String tempText = text.toLowerCase();
                String memberCount = String.valueOf(participantCount).toLowerCase();

                int textLen = tempText.length();
                int memberCountLen = memberCount.length();

                // The text begins with the participant count, so the scan matches at index 0 on
                // its first pass. It bolds that count, prepends "I ", puts the member icon over
                // the "I" and shows the label.
                memberCountSearch:
                for (int i = 0; i < textLen - memberCountLen + 1; i ++)
                {
                    String str = text.substring(i);
                    for (int j = 0; j < memberCount.length(); j ++)
                    {
                        if (kotlin.text.CharsKt.equals(memberCount.charAt(j), str.charAt(j), false) == false)
                        {
                            break;
                        }
                        if (j == memberCount.length() - 1)
                        {
                            int start = i;
                            int end = i + j + 1;
                            int spanFlag = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
                            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlag);

                            // The icon span is set only after the insert, so that it covers the
                            // inserted "I" at position 0.
                            ssb.insert(0, "I ");
                            TintedImageSpan span = new TintedImageSpan(this.fragment.getContext(), R.drawable.ic_chat_member);
                            ssb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            this.fragment.memberCountText.setText(ssb);
                            this.fragment.memberCountText.setVisibility(View.VISIBLE);
                            break memberCountSearch;
                        }
                    }
                }
            }

            // An empty or missing key clears any pending Glide load into the view before the
            // placeholder is set, so an earlier request cannot overwrite it.
            String imageKey = roomInfo.getOpenChatInfo().getOpenChatProfileImg();
            if (this.fragment.getActivity() != null)
            {
                if (imageKey != null && imageKey.isEmpty() == false)
                {
                    String imagePath = ManageSetting.buildFilePath(this.fragment.getActivity(), imageKey);
                    Glide.with(this.fragment.getActivity())
                            .load(imagePath)
                            .apply(new RequestOptions().placeholder(R.drawable.clr_bk_background))
                            .into(this.fragment.roomImageView);
                }
                else
                {
                    Glide.with(this.fragment.getActivity()).clear(this.fragment.roomImageView);
                    this.fragment.roomImageView.setImageResource(R.drawable.clr_bk_background);
                }
            }
            final OpenChatInfoFragment parentFragment = this.fragment;
            if (roomInfo == null)
            {
                parentFragment.joinText.setText(2131755965);
                parentFragment.lockIcon.setVisibility(View.GONE);
            }
            else
            {
                // For the user's own room the join button is hidden and a different label is
                // shown. The lock icon follows isPasswordRequire either way.
                if (OpenChatInfoFragment.isMyRoom(roomInfo))
                {
                    parentFragment.joinText.setText(2131756501);
                    parentFragment.joinButton.setVisibility(View.GONE);
                }
                else
                {
                    parentFragment.joinText.setText(2131756514);
                    parentFragment.joinButton.setVisibility(View.VISIBLE);
                }
                boolean vIsPasswordRequire = roomInfo.getOpenChatInfo().isPasswordRequire();
                parentFragment.lockIcon.setVisibility(vIsPasswordRequire ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Leaves through onEnterRoom, but only while the fragment is valid, attached and still has a
     * listener.
     */
    final void onLoadCancelled()
    {
        if (!this.fragment.isInvalidState() && !this.fragment.isDetached()
                && this.fragment.listener != null)
        {
            this.fragment.listener.onEnterRoom();
        }
    }
}
