package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.domains.MoimActivityInfo;
import com.soldeno.lysn.domains.OpenChatActivityInfo;
import com.soldeno.lysn.data.model.api.RequestPutOpenChat;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.List;

import app.ChatRepository;
import common.BaseActivity;

/**
 * The open chats and moims in which the signed-in user's activity is shown to others, each one
 * sorted by name (ActivityListFragmentActivitiesListener). A row (o.ActivityInfoItemView) asks whether the activity stays open there
 * (ActivityListFragmentActiveOpenConfirmListener): a moim's answer is saved as its activeOpenFlag setting
 * (ActivityListFragmentActiveOpenSettingListener), an open chat's as the room's activeOpen (ActivityListFragmentPutOpenChatListener).
 */
public class ActivityListFragment extends BaseActivity {
    boolean destroyed;
    View loadingView;
    TextView emptyText;
    final List<OpenChatActivityInfo> openChatList = new ArrayList<>();
    final List<MoimActivityInfo> moimList = new ArrayList<>();
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_activity);
        loadingView = findViewById(R.id.loading);
        emptyText = findViewById(R.id.empty_text);
        ListView listView = findViewById(R.id.list);
        adapter = new ActivityAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> showActivityDialog(adapter.getItem(position)));
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Asks whether the activity stays open in the open chat or moim of the row.
     */
    private void showActivityDialog(Object target) {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(getString(R.string.activity_list_open_question), null, getString(R.string.activity_list_close),
                getString(R.string.activity_list_open), new ActivityListFragmentActiveOpenConfirmListener(this, dialog, target));
        dialog.show();
    }

    /**
     * Saves the moim's activeOpenFlag (1: open, 0: closed).
     */
    static void handleMoimActivity(ActivityListFragment fragment, long moimIdx, int activeOpenFlag) {
        for (MoimActivityInfo info : fragment.moimList) {
            if (info.moimIdx == moimIdx && info.profile != null) {
                info.profile.setActiveOpenFlag(activeOpenFlag);
            }
        }
        fragment.loadingView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().updateSettings(fragment, moimIdx, UserInfoManager.inst().getMyUserIdx(),
                "activeOpenFlag", activeOpenFlag, -1, new ActivityListFragmentActiveOpenSettingListener(fragment));
    }

    /**
     * Saves whether the activity is open in the open chat.
     */
    static void handleOpenChatActivity(ActivityListFragment fragment, String roomIdx, boolean activeOpen) {
        OpenChatEditRequest edit = new OpenChatEditRequest();
        edit.activeOpen = activeOpen;
        fragment.loadingView.setVisibility(View.VISIBLE);
        ChatRepository.Companion.getInstance().putOpenChat(roomIdx, new RequestPutOpenChat(edit), new ActivityListFragmentPutOpenChatListener(fragment));
    }

    /**
     * The open chats first, then the moims; a row shows the name of the open chat or moim.
     */
    private final class ActivityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return openChatList.size() + moimList.size();
        }

        @Override
        public Object getItem(int position) {
            return position < openChatList.size() ? openChatList.get(position) : moimList.get(position - openChatList.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /** The first commit's row (o.ActivityInfoItemView, status mode); its status button asks as a row tap does. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ActivityInfoItemView row = convertView instanceof ActivityInfoItemView ? (ActivityInfoItemView) convertView
                    : new ActivityInfoItemView(parent.getContext(), 0);
            final Object item = getItem(position);
            if (item instanceof OpenChatActivityInfo) {
                row.setItem((OpenChatActivityInfo) item);
            } else {
                row.setItem((MoimActivityInfo) item);
            }
            row.setIOnActivityInfoItemListener(new ActivityInfoItemView.ActivityInfoItemListener() {
                @Override
                public void onLeftClick() {
                    showActivityDialog(item);
                }

                @Override
                public void onNameClick() {
                }

                @Override
                public void onRightClick() {
                }
            });
            return row;
        }
    }
}
