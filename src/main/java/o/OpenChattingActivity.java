package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import common.BaseActivity;

/**
 * The open chats of a moim ("moimIdx"): the list of its open chat rooms (MoimOpenChatListFragment),
 * a chosen room entered through its room info (RoomEntryCallback). Started with a room
 * ("roomidx") it checks first that the user is a member of the moim (JoinResultCallback): a
 * member enters the room, anyone else gets the moim's join screen.
 */
public class OpenChattingActivity extends BaseActivity {
    long moimIdx;
    String roomIdx;
    View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_chatting_activity);
        moimIdx = getIntent().getLongExtra("moimIdx", 0L);
        roomIdx = getIntent().getStringExtra("roomidx");
        progressView = findViewById(R.id.progress);
        if (roomIdx != null) {
            progressView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().requestMoimLink(this, UserInfoManager.inst().getMyUserIdx(), moimIdx,
                    new OpenChatJoinResultCallback(this));
            return;
        }
        MoimOpenChatListFragment fragment = new MoimOpenChatListFragment();
        Bundle args = new Bundle();
        args.putLong("moimIdx", moimIdx);
        fragment.setArguments(args);
        fragment.listener = new HomeItemSelectCallback(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, MoimOpenChatListFragment.TAG)
                .commit();
    }

    static boolean isDestroyedOrFinishing(OpenChattingActivity activity) {
        return activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Looks the room up; RoomEntryCallback enters it or tells why not.
     */
    void enterRoom(String roomIdx) {
        this.roomIdx = roomIdx;
        progressView.setVisibility(View.VISIBLE);
        ChatRoomManager.requestRoomInfo(this, roomIdx, new RoomEntryCallback(this));
    }

    /**
     * A user who is not a member of the moim joins it first.
     */
    void openMoimJoin() {
        Intent intent = new Intent(this, MoimJoinActivity.class);
        intent.putExtra("moimIdx", moimIdx);
        intent.putExtra("mode", MoimJoinActivity.MODE_JOIN);
        startActivity(intent);
        finish();
    }

    void showProgress(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
