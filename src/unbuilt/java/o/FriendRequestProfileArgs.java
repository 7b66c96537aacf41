package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.RequestPostAcceptFriendRequested;
import com.soldeno.lysn.data.model.api.RequestPostRejectFriendRequested;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.moim.domain.GradeInfoItem;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.Collections;

import app.ProfileFragment;

/**
 * The profile of a friend request (ProfileActivity mode 1): the user's profile, the request's
 * message, and for a received request (requestType 0) an accept button, for requestType 1 a
 * reject button; the server's answer goes to onAcceptListener / onRejectListener. The open chat or
 * moim profile and its moim grade are kept for the screen that shows them; title is the room's or
 * moim's name.
 */
public class FriendRequestProfileArgs extends ProfileFragment {
    public interface OnAcceptListener {
        void onAccept();
    }

    public interface OnRejectListener {
        void onReject();

        void onCancel();
    }

    public String title;
    public String requestMsg;
    public int requestType = -1;
    public OnAcceptListener onAcceptListener;
    public OnRejectListener onRejectListener;
    public GradeInfoItem gradeItem;
    OpenChatUserProfile openChatProfile;
    MoimUserProfile moimProfile;
    private String targetUserIdx;

    public FriendRequestProfileArgs() {
    }

    public FriendRequestProfileArgs(String userIdx) {
        super(userIdx);
        this.targetUserIdx = userIdx;
    }

    public FriendRequestProfileArgs(String userIdx, String roomIdx, OpenChatUserProfile profile) {
        super(userIdx, roomIdx);
        this.targetUserIdx = userIdx;
        this.openChatProfile = profile;
    }

    public FriendRequestProfileArgs(String userIdx, long moimIdx, MoimUserProfile profile) {
        super(userIdx, moimIdx);
        this.targetUserIdx = userIdx;
        this.moimProfile = profile;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!(view instanceof ViewGroup) || (requestType != 0 && requestType != 1)) {
            return;
        }
        LinearLayout bar = new LinearLayout(view.getContext());
        bar.setOrientation(LinearLayout.VERTICAL);
        if (requestMsg != null && !requestMsg.isEmpty()) {
            TextView message = new TextView(view.getContext());
            message.setText(requestMsg);
            bar.addView(message);
        }
        final Button button = new Button(view.getContext());
        button.setText(requestType == 0 ? R.string.friend_request_accept : R.string.friend_request_reject);
        button.setOnClickListener(v -> {
            button.setEnabled(false);
            if (requestType == 0) {
                UserRepository.Companion.getInstance().acceptFriendRequested(
                        new RequestPostAcceptFriendRequested(Collections.singletonList(targetUserIdx)), (success, response) -> {
                            if (success && onAcceptListener != null) onAcceptListener.onAccept();
                            button.setEnabled(!success);
                        });
            } else {
                UserRepository.Companion.getInstance().rejectFriendRequested(
                        new RequestPostRejectFriendRequested(targetUserIdx), (success, response) -> {
                            if (success && onRejectListener != null) onRejectListener.onReject();
                            button.setEnabled(!success);
                        });
            }
        });
        bar.addView(button);
        ((ViewGroup) view).addView(bar);
    }
}
