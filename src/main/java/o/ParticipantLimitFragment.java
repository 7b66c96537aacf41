/*
 * Builds the screen for choosing an open chat's participant limit. It reads the room named by the
 * "roomidx" argument from ChatRoomManager's room map, takes that room's current maximum and
 * participant count, and hands them with a fixed list of limit options to a LimitListAdapter. The
 * close button reports cancellation through mListener, and the confirm button's
 * ConfirmClickListener reads the adapter's first selected value and passes it to mListener as an
 * int.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import common.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;

public class ParticipantLimitFragment extends BaseFragment {
    LimitListAdapter mAdapter;
    private int mMaxParticipantCount;
    private int mParticipantCount;
    private RecyclerView mRecyclerView;
    private String mRoomIdx;
    OnLimitSelectedListener mListener;
    /**
     * Options are kept as strings, and the confirm path parses the selected one with
     * Integer.parseInt, so each entry must stay a decimal integer.
     */
    private ArrayList<String> mLimitOptions = new ArrayList(Arrays.asList(new String[]{"2", "5", "10", "20", "30", "50", "75", "100", "200", "300", "500", "750", "1000"}));


    public interface OnLimitSelectedListener {
        void onCancel();

        void onLimitSelected(int i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OpenChatInfo openChatInfo;
        View view = inflater.inflate(R.layout.fragment_participant_limit, null);
        // setOnClickListener makes the view clickable even with a null listener, so the root takes
        // taps instead of letting them reach views beneath it.
        view.setOnClickListener(null);
        ParticipantLimitFragment fragment = this;
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (AppUtils.debounce()) {
                    ParticipantLimitFragment.notifyCancel(fragment);
                }
            }
        });
        Bundle arg = getArguments();
        if (arg != null) {
            // The room is looked up by this "roomidx" value in ChatRoomManager's roomInfoMap.
            this.mRoomIdx = arg.getString("roomidx");
            AbstractMap abstractMap;
            ChatRoomManager roomDataManager = ChatRoomManager.getInstance(getContext());
            String str = this.mRoomIdx;
            // With no room id, no map or no room, openChatInfo stays null and both counts keep
            // their default of 0.
            if (str == null) {
                openChatInfo = null;
            } else {
                abstractMap = roomDataManager.roomInfoMap;
                RoomInfo roomInfo = abstractMap == null ? null : (RoomInfo) abstractMap.get(str);
                openChatInfo = roomInfo == null ? null : roomInfo.getOpenChatInfo();
            }
            if (openChatInfo != null) {
                this.mMaxParticipantCount = openChatInfo.getMaxParticipantCount();
                this.mParticipantCount = openChatInfo.getParticipantCount();
            }
        }
        ((TextView) view.findViewById(R.id.tv_tab)).setText(getString(R.string.s_check_open_chat_maxuser_msg));
        this.mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_limits);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mAdapter = new LimitListAdapter();
        this.mAdapter.items = this.mLimitOptions;
        // The current maximum is preselected by its string form: a room limited to 50 selects
        // "50", while with no room info "0" is passed, which matches none of the options.
        this.mAdapter.setSelectedValue(String.valueOf(this.mMaxParticipantCount));
        this.mAdapter.participantCount = this.mParticipantCount;
        // The adapter calls this listener through onBelowMinimum to show the minimum-size toast.
        this.mAdapter.minimumListener = new LimitToastListener(this);
        this.mRecyclerView.setAdapter(this.mAdapter);
        ((Button) view.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelClickListener(this));
        ((Button) view.findViewById(R.id.btn_confirm)).setOnClickListener(new ConfirmClickListener(this));
        return view;
    }

    /**
     * mListener is called without a null check, so the owner has to set it before the close button
     * can be tapped; the tap is first filtered by AppUtils.debounce.
     */
    static void notifyCancel(ParticipantLimitFragment fragment) {
        fragment.mListener.onCancel();
    }
}
