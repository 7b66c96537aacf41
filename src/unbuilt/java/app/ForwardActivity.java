package app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.soldeno.lysn.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Queue;

@SuppressLint("ValidFragment")
public class ForwardActivity extends BaseActivity {
    long roomIdx;

    TextView titleInfo;
    TextView subtitleInfo;
    TextView countInfo;

    Queue<ForwardItem> forwardItems;
    Queue<String> pendingIds;

    PagerView pagerView;
    PageAdapter pageAdapter;
    FriendListFragment friendListFragment;
    RoomSearchFragment roomSearchFragment;

    String friendListTag;
    String roomSearchTag;

    private View indicatorView;
    View progressView;

    boolean showErrorOnExit;
    boolean isDismissed;
    boolean blockBack;

    /**
     * 전달하려는 채팅을 어떻게 전달해야할 지 정하는 타입.
     */
    public enum ForwardType {
        NONE,
        EXPIRE,
        AMAZON_COPY,
        CHAT_FILE_COPY,
        DISK_CACHE_COPY,
        FILE_BOX_COPY,
        EXTERNAL_SHARE,
        INTERNAL_FORWARD
    }

    interface QueueListener {
        void onQueueChanged(Queue<ForwardItem> queue);
    }

    public interface ItemListener {
        void onItemsChanged(Queue<ForwardItem> queue);

        void onPageChanged(int position, int pageSize);

        void onPageScrolled(int position, int pageSize, int pos);
    }

    public interface ForwardCallback {
        void onResult(ArrayList<String> roomIds, boolean single);
    }

    private Integer lastTranslationX;
    private Integer baseLeftMargin;

    int mode;

    final class ForwardItem {
        private ForwardActivity activity = ForwardActivity.this;

        ForwardType type;
        ChatMessage message;

        public ForwardItem(ChatMessage message, ForwardType type) {
            this.type = type;
            this.message = message;
        }
    }

    final class ForwardTarget implements Serializable {
        private ForwardActivity activity = ForwardActivity.this;
        ForwardItem item = null;
        String roomId = null;

        public ForwardTarget(String roomId, ForwardItem item) {
            this.item = item;
            this.roomId = roomId;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The width changes on rotation, so the bar is resized first and then placed at offset 0
        // on the current page.
        super.onConfigurationChanged(newConfig);
        updateIndicatorLayout();
        if (pagerView != null) {
            moveIndicator(pagerView.currentPage, 0.0F);
        }
    }

    /**
     * Sizes the indicator to one page's share of the screen width and puts it on the current page.
     * Example: 1080 wide, 3 pages, page 2 gives width 360 and margin 720.
     */
    private void updateIndicatorLayout() {
        if (pagerView.pageCounter == null) {
            return;
        }
        try {
            int screenWidth = DisplayUtils.getPortraitWidth(this);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                screenWidth = DisplayUtils.getLandscapeWidth(this);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
            params.width = screenWidth / pagerView.pageCounter.getCount();
            int left = 0;
            if (screenWidth != 0) {
                // Multiplying before dividing rounds only once. With 1000 wide, 3 pages and page 2
                // this gives 666 rather than 2 * 333.
                left = (screenWidth * pagerView.currentPage) / pagerView.pageCounter.getCount();
            }
            params.leftMargin = left;
            // moveIndicator measures its translation from this margin, so the two must be updated
            // together.
            baseLeftMargin = left;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the indicator with a zero-length TranslateAnimation that fills after, so it jumps to
     * the new spot and stays there. The offset is taken from baseLeftMargin because the layout
     * margin already places the bar on the current page.
     */
    public final void moveIndicator(int position, float positionOffset) {
        if (pagerView.pageCounter == null) {
            return;
        }
        int screenWidth = DisplayUtils.getPortraitWidth(this);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = DisplayUtils.getLandscapeWidth(this);
        }
        // Example: width 1080 and 3 pages give step 360. Position 1 with offset 0.5 gives 540, and
        // with baseLeftMargin 360 the bar moves 180.
        int step = screenWidth / pagerView.pageCounter.getCount();
        int val = 0;
        if (screenWidth != 0) {
            val = (int) (step * (position + positionOffset));
        }
        val -= baseLeftMargin;
        Animation anim = new TranslateAnimation(Animation.ABSOLUTE, lastTranslationX, Animation.ABSOLUTE, val, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        anim.setDuration(0);
        anim.setFillAfter(true);
        indicatorView.startAnimation(anim);
        // The next animation starts from this value, so each scroll step continues from where the
        // bar was last drawn.
        lastTranslationX = val;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (friendListFragment != null) {
            outState.putString("friendTag", friendListFragment.getTag());
        }
        if (roomSearchFragment != null) {
            outState.putString("chatroomTag", roomSearchFragment.getTag());
        }
        outState.putInt("mode", mode);
        outState.putInt("currentPage", pagerView.currentPage);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mode = savedInstanceState.getInt("mode", 0);
        friendListTag = savedInstanceState.getString("friendTag");
        roomSearchTag = savedInstanceState.getString("chatroomTag");

        int currentPage = savedInstanceState.getInt("currentPage");

        // The page is restored before the fragments are swapped in, so the reload checks below
        // compare against the restored page.
        pagerView.setCurrentItem(currentPage);

        // mode 0, 1 일 때 친구 목록 화면을, mode 1, 2 일 때 채팅방 화면을 복원함.
        if (friendListTag != null && !friendListTag.isEmpty() && (mode == 1 || mode == 0) && getSupportFragmentManager().findFragmentByTag(friendListTag) != null && getSupportFragmentManager().findFragmentByTag(friendListTag) instanceof FriendListFragment) {
            // Swaps the first page's placeholder for the fragment the FragmentManager restored, so
            // the adapter uses the instance that is attached.
            friendListFragment = ((FriendListFragment) getSupportFragmentManager().findFragmentByTag(friendListTag));
            PageAdapter.getPages(pageAdapter).remove(0);
            PageAdapter.getPages(pageAdapter).add(0, friendListFragment);

            // Only the page that is visible is reloaded.
            if (currentPage == 0) {
                friendListFragment.reload();
            }
        }

        if (roomSearchTag != null && !roomSearchTag.isEmpty() && (mode == 1 || mode == 2) && getSupportFragmentManager().findFragmentByTag(roomSearchTag) != null && getSupportFragmentManager().findFragmentByTag(roomSearchTag) instanceof RoomSearchFragment) {
            roomSearchFragment = ((RoomSearchFragment) getSupportFragmentManager().findFragmentByTag(roomSearchTag));
            // The room search page is always the last page, so its placeholder is the last entry.
            PageAdapter.getPages(pageAdapter).remove(PageAdapter.getPages(pageAdapter).size() - 1);
            PageAdapter.getPages(pageAdapter).add(roomSearchFragment);

            if (currentPage == PageAdapter.getPages(pageAdapter).size() - 1) {
                roomSearchFragment.reload();
            }
        }
        // Must run after both swaps so the pager picks up the replaced fragments.
        pageAdapter.notifyPagesChanged();
    }

    /**
     * Handles the "each" option: targets are resolved as separate rooms (false), and every room
     * returned is forwarded to.
     */
    private class SingleForwardListener implements DialogOption.OnClickListener, ForwardCallback {
        private ForwardActivity activity;
        private SelectionDialog dialog;
        private Context context;
        private ArrayList roomIds;

        SingleForwardListener(ForwardActivity activity, SelectionDialog dialog, Context context, ArrayList roomIds) {
            this.activity = activity;
            this.dialog = dialog;
            this.context = context;
            this.roomIds = roomIds;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();

            if (activity.roomIdx > 0) {
                activity.sendToRooms(context, roomIds, null, activity.roomIdx, false);
            } else {
                activity.selectRooms(context, roomIds, false, this);
            }
        }

        @Override
        public void onResult(ArrayList<String> roomIds, boolean single) {
            // With no room chosen, the activity always closes after the toast and never stays
            // open.
            if (roomIds != null && roomIds.size() != 0) {
                activity.forwardToRooms(roomIds);
            } else {
                DisplayUtils.showToast(context, activity.getString(R.string.message_forward_error_select_target), 1);
                if (activity.showErrorOnExit) {
                    ErrorDialog.show(context, null, null, ErrorCode.DEFAULT);
                }
                activity.finish();
            }
        }
    }

    /**
     * Handles the "group" option: targets are resolved as one room (true), and only the first
     * returned room is used.
     */
    private class GroupForwardListener implements DialogOption.OnClickListener, ForwardCallback {
        private ForwardActivity activity;
        private SelectionDialog dialog;
        private Context context;
        private ArrayList roomIds;

        GroupForwardListener(ForwardActivity activity, SelectionDialog dialog, Context context, ArrayList roomIds) {
            this.activity = activity;
            this.dialog = dialog;
            this.context = context;
            this.roomIds = roomIds;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();

            if (activity.roomIdx > 0) {
                activity.sendToRooms(context, roomIds, null, activity.roomIdx, true);
            } else {
                activity.selectRooms(context, roomIds, true, this);
            }
        }

        @Override
        public void onResult(ArrayList<String> roomIds, boolean single) {
            if (roomIds != null && roomIds.size() != 0) {
                activity.forwardToRoom(roomIds.get(0), single);
            } else {
                DisplayUtils.showToast(context, activity.getString(R.string.message_forward_error_select_target), 1);
                if (activity.showErrorOnExit) {
                    ErrorDialog.show(context, null, null, ErrorCode.DEFAULT);
                }
                activity.finish();
            }
        }
    }

    /**
     * Forwards every queued item to one room. Rooms that fail canForward end the activity before
     * anything is queued.
     */
    public final void forwardToRoom(String roomId, boolean hidden) {
        RoomHelper roomHelper = RoomHelper.getInstance(this);
        AbstractMap roomInfoMap;
        RoomInfo roomInfo;
        if (roomId != null && (roomInfoMap = roomHelper.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomInfoMap.get(roomId);
        } else {
            roomInfo = null;
        }

        RoomHelper.getInstance(this);
        if (!RoomHelper.canForward(this, roomInfo, true)) {
            if (showErrorOnExit) {
                ErrorDialog.show(this, null, null, ErrorCode.DEFAULT);
            }
            finish();
            return;
        }

        // The id is queued before the join task starts, so it is already pending when the callback
        // runs.
        pendingIds.offer(roomId);

        progressView.setVisibility(View.VISIBLE);
        boolean singleReq = RoomHelper.getInstance(this).isSingleRoom(roomId);
        new RoomJoinTask(this, singleReq, new SendQueueCallback(ForwardActivity.this, ForwardActivity.this, roomId, roomInfo, hidden)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, forwardItems);
    }

    /**
     * singleReq becomes true if any target is a single room. Once true, the remaining rooms are
     * only queued and not checked.
     */
    public final void forwardToRooms(ArrayList<String> roomIds) {
        progressView.setVisibility(View.VISIBLE);
        boolean singleReq = false;
        for (String roomId : roomIds) {
            pendingIds.offer(roomId);
            if (!singleReq) {
                singleReq = RoomHelper.getInstance(this).isSingleRoom(roomId);
            }
        }

        new RoomJoinTask(this, singleReq, new QueueCallback(this, this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, forwardItems);
    }

    /**
     * Calls back at once for types that need no local file copy, and for messages that are neither
     * "file" nor "video".
     */
    public static void prepareFile(final Context context, final ForwardItem item, DisplayUtils.ResultCallback callback) {
        final ChatMessage chatMessage = item.message;

        if (item.type == ForwardType.AMAZON_COPY || item.type == ForwardType.NONE || item.type == ForwardType.INTERNAL_FORWARD) {
            callback.onResult(true);
        } else {
            String path = null;
            String type = chatMessage.getType();

            if ("file".equals(type) || "video".equals(type)) {
                // The content path is preferred over the local path when both are set.
                if (chatMessage.getContentPath() != null) {
                    path = chatMessage.getContentPath();
                } else if (chatMessage.getLocalPath() != null) {
                    path = chatMessage.getLocalPath();
                }

                RoomHelper.getInstance(context);
                RoomHelper.copyFile(context, type, Uri.fromFile(new File(path)), callback);
            } else {
                callback.onResult(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While blockBack is set, back presses are ignored and no result is set.
        if (blockBack) {
            return;
        } else {
            setResult(Activity.RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    /**
     * Users take precedence over rooms. If both are null, the activity closes.
     */
    public final void forwardTo(final ArrayList<String> userIds, ArrayList<String> roomIds) {
        boolean shouldDisplayDialog = true;
        // The dialog flag is cleared when the only user is the current user, or when the only room
        // has room type 6.
        if (userIds != null && userIds.size() == 1 && userIds.get(0) != null) {
            shouldDisplayDialog = !userIds.get(0).equals(UserInfoManager.inst().getMyUserIdx());
        }
        if (roomIds != null && roomIds.size() == 1) {
            RoomHelper roomHelper = RoomHelper.getInstance(ForwardActivity.this);
            String roomId = roomIds.get(0);
            AbstractMap roomInfoMap;
            RoomInfo roomInfo;
            if (roomId != null && (roomInfoMap = roomHelper.roomInfoMap) != null) {
                roomInfo = (RoomInfo) roomInfoMap.get(roomId);
            } else {
                roomInfo = null;
            }
            if (roomInfo != null && roomInfo.getRoomType() == 6) {
                shouldDisplayDialog = false;
            }
        }
        if (shouldDisplayDialog && RoomHelper.getInstance(this).chatRoomFragment != null) {
            RoomHelper.getInstance(this).chatRoomFragment.finish();
            RoomHelper.getInstance(this).chatRoomFragment.setEnabled(false);
        }

        if (userIds != null) {
            // Two to ten users get a choice between sending to each user or to one group. Zero,
            // one, or more than ten users go straight to the group path.
            if (userIds.size() > 1 && userIds.size() < 11) {
                SelectionDialog dialog = new SelectionDialog(this);

                DialogOption[] options = new DialogOption[2];

                options[0] = new DialogOption(getString(R.string.message_forward_dupe_each), null, false, new SingleForwardListener(ForwardActivity.this, dialog, this, userIds));
                options[1] = new DialogOption(getString(R.string.message_forward_dupe_group), null, false, new GroupForwardListener(ForwardActivity.this, dialog, this, userIds));

                if (dialog.optionAdapter == null) {
                    dialog.optionAdapter = new OptionListAdapter(dialog.context);
                }
                dialog.optionAdapter.setOptions(options);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        // 취소 시 별도 처리 없음.
                    }
                });
                dialog.show();
            } else {
                // A positive roomIdx means a room is already fixed, so no room selection happens.
                if (roomIdx > 0) {
                    sendToRooms(ForwardActivity.this, userIds, null, roomIdx, true);
                } else {
                    selectRooms(ForwardActivity.this, userIds, true, new ForwardCallback() {
                        @Override
                        public void onResult(ArrayList<String> userIds, boolean single) {
                            if (userIds != null && userIds.size() != 0) {
                                forwardToRoom(userIds.get(0), single);
                            } else {
                                DisplayUtils.showToast(ForwardActivity.this, getString(R.string.message_forward_error_select_target), 1);
                                if (showErrorOnExit) {
                                    ErrorDialog.show(ForwardActivity.this, null, null, ErrorCode.DEFAULT);
                                }
                                finish();
                            }
                        }
                    });
                }
            }

        } else if (roomIds != null) {
            if (roomIdx > 0) {
                sendToRooms(ForwardActivity.this, null, roomIds, roomIdx, true);
            } else {
                if (roomIds.size() == 1) {
                    forwardToRoom(roomIds.get(0), false);
                } else {
                    // From here on, roomIdx is this filtered copy and not the field. Removing from
                    // the copy keeps the loop over roomIds safe.
                    ArrayList<String> roomIdx = new ArrayList<>(roomIds);

                    // 입력 길이 제한을 넘거나 전달이 막힌 방은 대상에서 제외함.
                    for (String roomId : roomIds) {
                        // A room is dropped at the first item that is too long for its input limit
                        // or is blocked there. The break then moves on to the next room.
                        for (ForwardItem forwardItem : forwardItems) {
                            if (forwardItem.message != null) {
                                RoomHelper roomHelper = RoomHelper.getInstance(this);
                                AbstractMap roomInfoMap;
                                RoomInfo roomInfo;
                                if (roomId != null && (roomInfoMap = roomHelper.roomInfoMap) != null) {
                                    roomInfo = (RoomInfo) roomInfoMap.get(roomId);
                                } else {
                                    roomInfo = null;
                                }
                                if (roomInfo != null && forwardItem.message.getMessage() != null && forwardItem.message.getMessage().length() > roomInfo.getMaxLengthInput()) {
                                    roomIdx.remove(roomId);
                                    break;
                                } else if (ForwardChecker.isBlocked(this, roomId, forwardItem.message)) {
                                    roomIdx.remove(roomId);
                                    break;
                                }
                            }
                        }
                    }

                    // If any room was dropped, the user must confirm before the rest are sent. If
                    // none remain, the activity closes.
                    if (roomIdx.size() != roomIds.size()) {
                        final SelectionDialog dialog = new SelectionDialog(this);
                        dialog.setButton(getString(R.string.message_confirm), null, null, new DialogButton.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Ignores taps that arrive after the activity is marked dismissed.
                                if (isDismissed) {
                                    return;
                                }
                                dialog.dismiss();
                                if (roomIdx.size() > 0) {
                                    forwardToRooms(roomIdx);
                                } else {
                                    if (showErrorOnExit) {
                                        ErrorDialog.show(ForwardActivity.this, null, null, ErrorCode.DEFAULT);
                                    }

                                    finish();
                                }
                            }
                        });
                        dialog.show();
                    } else {
                        forwardToRooms(roomIdx);
                    }
                }
            }
        } else {
            if (showErrorOnExit) {
                ErrorDialog.show(this, null, null, ErrorCode.DEFAULT);
            }
            finish();
        }
    }
}
