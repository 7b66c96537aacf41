/*
 * Runs a screen that forwards a queue of chat messages to users or rooms picked on a two-page
 * pager, a friend page and a room search page. forwardTo receives the picked ids and takes one of
 * several paths: it asks whether to send to each user or to one group, invites people into room
 * roomIdx through MoimManager, creates rooms through selectRooms, or drops rooms that cannot take
 * the messages. The remaining room ids go into pendingIds, and a RoomJoinTask then runs over
 * forwardItems. getForwardType classifies each message by where its media lives. prepareFile and
 * PrepareItemsTask check or upload local files, copyToBucket copies stored media under new names,
 * and sendNext drains sendQueue one entry per callback. The finished flag, set in onDestroy, makes
 * the asynchronous answers stop once the screen is gone.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import androidx.viewpager.widget.ViewPager;

import o.DialogItem;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spanned;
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
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.soldeno.lysn.domains.MediaInfo;
import com.soldeno.lysn.domains.S3CopyItem;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import java.util.List;
import java.util.Map;
import o.RoomSearchFragment;
import o.DownloadProgressView;
import o.FriendSelectFragment;
import o.SendQueueCallback;
import o.QueueCallback;
import o.FileInfoManager;
import o.FileDownloadTask;
import o.MoimManager;
import o.FileUploader;
import o.UploadFileInfo;
import o.BitmapUtils;
import common.FileDownloader;
import common.FileUtil;
import com.soldeno.lysn.data.model.api.RequestPostChatRooms;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.Toast;
import java.util.LinkedList;
import common.AppUtils;
import common.UploadCallbacks;
import o.OptionAdapter;
import util.DialogHelper;
import com.soldeno.lysn.domains.ErrorCode;
import o.MessageDialog;
import o.ClassResolver;
import com.soldeno.lysn.TalkInfo;
import o.ChatRoomManager;

@SuppressLint("ValidFragment")
public class ForwardActivity extends BaseActivity {
    /**
     * When above zero, the room that picked users or room members are invited into through
     * checkUsersAndForward; at zero or below, the picks go through selectRooms, forwardToRoom or
     * forwardToRooms instead.
     */
    long roomIdx;

    TextView titleInfo;
    TextView subtitleInfo;
    TextView countInfo;

    /**
     * The messages to forward, each with its forward type; every RoomJoinTask is started over this
     * same queue.
     */
    Queue<ForwardItem> forwardItems;
    /**
     * Target room ids in the order they are sent to. forwardToRoom and forwardToRooms offer ids
     * into it, setPendingIds replaces it, and prepareTargets reads it to find rooms that are not
     * loaded yet.
     */
    public Queue<String> pendingIds;

    ViewPager pagerView;
    PageAdapter pageAdapter;
    FriendSelectFragment friendListFragment;
    /** What the friend page reports to this screen (o.FriendSelectFragment takes it on attach); nothing sets it yet. */
    public FriendSelectFragment.Callback callback;
    RoomSearchFragment roomSearchFragment;

    /**
     * Tags of the restored fragments, read back from the saved state in onRestoreInstanceState.
     */
    String friendListTag;
    String roomSearchTag;

    /**
     * The page indicator view; updateIndicatorLayout sizes and places it, and moveIndicator moves
     * it.
     */
    private View indicatorView;
    View progressView;

    /**
     * When set, each path that ends the screen for lack of a usable target also shows the default
     * error dialog before finishing.
     */
    boolean showErrorOnExit;
    /**
     * Read by the confirm dialog's button in forwardTo; while it is set, the button press does
     * nothing.
     */
    boolean isDismissed;
    /**
     * While set, onBackPressed returns at once, so the back key neither cancels nor leaves the
     * screen.
     */
    boolean blockBack;

    /**
     * 전달하려는 채팅을 어떻게 전달해야할 지 정하는 타입.
     */
    public enum ForwardType {
        NONE,
        /**
         * 만료 상태
         */
        EXPIRE,
        AMAZON_COPY,
        /**
         * 채팅 파일로 부터 카피 해야하는 상태
         */
        CHAT_FILE_COPY,
        /**
         * 디스크 캐쉬로부터 카피 해야하는 상태
         */
        DISK_CACHE_COPY,
        /**
         * 파일 박스로 부터 카피 해야하는 상태
         */
        FILE_BOX_COPY,
        EXTERNAL_SHARE,
        /**
         * 내부 포워드 상태
         */
        INTERNAL_FORWARD
    }

    public interface QueueListener {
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

    /**
     * Last x translation given to the indicator, in pixels; moveIndicator starts its next move
     * from it and reads null as 0.
     */
    private Integer lastTranslationX;
    /**
     * Left margin that updateIndicatorLayout last gave the indicator; moveIndicator makes its
     * translations relative to it and reads null as 0.
     */
    private Integer baseLeftMargin;

    /**
     * Which pages a state restore may reattach: mode 0 or 1 restores the friend page, mode 1 or 2
     * the room page, so mode 1 restores both.
     */
    int mode;

    /**
     * One message paired with the way it has to be forwarded; prepareFile, PrepareItemsTask and
     * sendNext all branch on the type.
     */
    public final class ForwardItem {
        private ForwardActivity activity = ForwardActivity.this;

        ForwardType type;
        public TalkInfo message;

        public ForwardItem(TalkInfo message, ForwardType type) {
            this.type = type;
            this.message = message;
        }
    }

    /**
     * One room id paired with one item; sendQueue holds these, and sendNext sends one per step.
     */
    public final class ForwardTarget implements Serializable {
        private ForwardActivity activity = ForwardActivity.this;
        ForwardItem item = null;
        String roomId = null;

        public ForwardTarget(String roomId, ForwardItem item) {
            this.item = item;
            this.roomId = roomId;
        }
    }

    /**
     * A rotation changes which screen size is read, so the indicator is resized first and then
     * placed on the current page with no scroll offset.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateIndicatorLayout();
        if (pagerView != null) {
            moveIndicator(pagerView.getCurrentItem(), 0.0F);
        }
    }

    /**
     * Gives the indicator one page's share of the screen and puts its left margin under the
     * current page. Example: width 1080 with 2 pages makes it 540 wide, starting at 540 on page 1.
     * The margin is kept in baseLeftMargin for moveIndicator.
     */
    private void updateIndicatorLayout() {
        if (pagerView.getAdapter() == null) {
            return;
        }
        try {
            int screenWidth = AppUtils.getScreenHeight(this);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                screenWidth = AppUtils.getScreenWidth(this);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
            params.width = screenWidth / pagerView.getAdapter().getCount();
            int left = 0;
            // With a size of 0 the margin stays 0 instead of being computed.
            if (screenWidth != 0) {
                left = (screenWidth * pagerView.getCurrentItem()) / pagerView.getAdapter().getCount();
            }
            params.leftMargin = left;
            baseLeftMargin = left;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the pager's scroll. The target x is one page width times position plus offset, minus
     * baseLeftMargin. Example: step 540, page 0 and offset 0.5 with base 0 give 270, and the next
     * call starts its animation from 270.
     */
    public final void moveIndicator(int position, float positionOffset) {
        if (pagerView.getAdapter() == null) {
            return;
        }
        int screenWidth = AppUtils.getScreenHeight(this);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = AppUtils.getScreenWidth(this);
        }
        int step = screenWidth / pagerView.getAdapter().getCount();
        int val = 0;
        if (screenWidth != 0) {
            val = (int) (step * (position + positionOffset));
        }
        // The layout has already placed the indicator at the base margin, so the translation only
        // covers the distance beyond it.
        val -= baseLeftMargin != null ? baseLeftMargin : 0;
        Animation anim = new TranslateAnimation(Animation.ABSOLUTE, lastTranslationX != null ? lastTranslationX : 0, Animation.ABSOLUTE, val, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // A zero duration with fill-after makes the move immediate and keeps the view at its end
        // position after the animation.
        anim.setDuration(0);
        anim.setFillAfter(true);
        indicatorView.startAnimation(anim);
        lastTranslationX = val;
    }

    /**
     * Saves the fragment tags, mode and current page, so a restore can put back the fragments the
     * fragment manager re-created in place of the new ones the adapter built.
     */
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
        outState.putInt("currentPage", pagerView.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing mode reads as 0, which lets the friend page be restored.
        mode = savedInstanceState.getInt("mode", 0);
        friendListTag = savedInstanceState.getString("friendTag");
        roomSearchTag = savedInstanceState.getString("chatroomTag");

        int currentPage = savedInstanceState.getInt("currentPage");

        // The page is set before the fragments are swapped, so the current-page checks below see
        // the saved page.
        pagerView.setCurrentItem(currentPage);

        // mode 0, 1 일 때 친구 목록 화면을, mode 1, 2 일 때 채팅방 화면을 복원함.
        if (friendListTag != null && !friendListTag.isEmpty() && (mode == 1 || mode == 0) && getSupportFragmentManager().findFragmentByTag(friendListTag) != null && getSupportFragmentManager().findFragmentByTag(friendListTag) instanceof FriendSelectFragment) {
            friendListFragment = ((FriendSelectFragment) getSupportFragmentManager().findFragmentByTag(friendListTag));
            // The friend page is always slot 0, so the restored fragment replaces whatever the
            // adapter built there.
            PageAdapter.getPages(pageAdapter).remove(0);
            PageAdapter.getPages(pageAdapter).add(0, friendListFragment);

            // Only the page on screen reloads its list now.
            if (currentPage == 0) {
                friendListFragment.refreshList();
            }
        }

        if (roomSearchTag != null && !roomSearchTag.isEmpty() && (mode == 1 || mode == 2) && getSupportFragmentManager().findFragmentByTag(roomSearchTag) != null && getSupportFragmentManager().findFragmentByTag(roomSearchTag) instanceof RoomSearchFragment) {
            roomSearchFragment = ((RoomSearchFragment) getSupportFragmentManager().findFragmentByTag(roomSearchTag));
            // The room page is always the last slot; with two pages this is index 1.
            PageAdapter.getPages(pageAdapter).remove(PageAdapter.getPages(pageAdapter).size() - 1);
            PageAdapter.getPages(pageAdapter).add(roomSearchFragment);

            // The room search starts again only when the room page is the one on screen.
            if (currentPage == PageAdapter.getPages(pageAdapter).size() - 1) {
                roomSearchFragment.startSearch();
            }
        }
        // Tells the adapter its page list changed once both swaps are done.
        pageAdapter.notifyPagesChanged();
    }

    /**
     * Handles the option to send to each user separately. It dismisses the dialog and then either
     * invites the users into roomIdx or has selectRooms make one room per user. As the selectRooms
     * callback, it forwards to all the rooms made, at once.
     */
    private class SingleForwardListener implements DialogItem.OnClickListener, ForwardCallback {
        private ForwardActivity activity;
        private MessageDialog dialog;
        private Context context;
        private ArrayList roomIds;

        SingleForwardListener(ForwardActivity activity, MessageDialog dialog, Context context, ArrayList roomIds) {
            this.activity = activity;
            this.dialog = dialog;
            this.context = context;
            this.roomIds = roomIds;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();

            if (activity.roomIdx > 0) {
                activity.checkUsersAndForward(context, roomIds, null, activity.roomIdx, false);
            } else {
                // Passes itself as the callback, so onResult below gets the room ids that were
                // made.
                activity.selectRooms(context, roomIds, false, this);
            }
        }

        @Override
        public void onResult(ArrayList<String> roomIds, boolean single) {
            // A null or empty list means no room was made; the screen then shows a toast, may show
            // the error dialog, and finishes.
            if (roomIds != null && roomIds.size() != 0) {
                activity.forwardToRooms(roomIds);
            } else {
                AppUtils.showToast(context, activity.getString(R.string.message_forward_error_select_target), Toast.LENGTH_LONG);
                if (activity.showErrorOnExit) {
                    DialogHelper.showMessage(context, ErrorCode.getErrorMessage(context, ErrorCode.DEFAULT, null), true, null);
                }
                activity.finish();
            }
        }
    }

    /**
     * Handles the option to send to the users as one group. The group path of selectRooms makes a
     * single room, so on the result only the first id is forwarded to, and the callback's flag
     * goes on as forwardToRoom's hidden argument.
     */
    private class GroupForwardListener implements DialogItem.OnClickListener, ForwardCallback {
        private ForwardActivity activity;
        private MessageDialog dialog;
        private Context context;
        private ArrayList roomIds;

        GroupForwardListener(ForwardActivity activity, MessageDialog dialog, Context context, ArrayList roomIds) {
            this.activity = activity;
            this.dialog = dialog;
            this.context = context;
            this.roomIds = roomIds;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();

            if (activity.roomIdx > 0) {
                activity.checkUsersAndForward(context, roomIds, null, activity.roomIdx, true);
            } else {
                activity.selectRooms(context, roomIds, true, this);
            }
        }

        @Override
        public void onResult(ArrayList<String> roomIds, boolean single) {
            if (roomIds != null && roomIds.size() != 0) {
                activity.forwardToRoom(roomIds.get(0), single);
            } else {
                AppUtils.showToast(context, activity.getString(R.string.message_forward_error_select_target), Toast.LENGTH_LONG);
                if (activity.showErrorOnExit) {
                    DialogHelper.showMessage(context, ErrorCode.getErrorMessage(context, ErrorCode.DEFAULT, null), true, null);
                }
                activity.finish();
            }
        }
    }

    /**
     * Forwards to one room. The room is looked up in the room map, and an id missing from the map
     * gives a null RoomInfo, which canForward refuses. A refused room finishes the screen, showing
     * the error dialog when asked. Otherwise the id is queued, progress is shown, and a
     * RoomJoinTask with a SendQueueCallback bound to this room runs over forwardItems.
     */
    public final void forwardToRoom(String roomId, boolean hidden) {
        ChatRoomManager roomHelper = ChatRoomManager.getInstance(this);
        AbstractMap roomInfoMap;
        RoomInfo roomInfo;
        if (roomId != null && (roomInfoMap = roomHelper.roomInfoMap) != null) {
            roomInfo = (RoomInfo) roomInfoMap.get(roomId);
        } else {
            roomInfo = null;
        }

        ChatRoomManager.getInstance(this);
        if (!canForward(this, roomInfo, true)) {
            if (showErrorOnExit) {
                DialogHelper.showMessage(this, ErrorCode.getErrorMessage(this, ErrorCode.DEFAULT, null), true, null);
            }
            finish();
            return;
        }

        pendingIds.offer(roomId);

        progressView.setVisibility(View.VISIBLE);
        // True only for a one-on-one room; it goes to RoomJoinTask as its single-room flag.
        boolean singleReq = isSingleRoom(this, roomId);
        new RoomJoinTask(this, singleReq, new SendQueueCallback(ForwardActivity.this, ForwardActivity.this, roomId, roomInfo, hidden)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, forwardItems);
    }

    /**
     * Queues every id, shows progress and starts one RoomJoinTask with a QueueCallback. singleReq
     * turns true at the first one-on-one room and then stays true. Example: ids [group,
     * one-on-one, group] give true.
     */
    public final void forwardToRooms(ArrayList<String> roomIds) {
        progressView.setVisibility(View.VISIBLE);
        boolean singleReq = false;
        for (String roomId : roomIds) {
            pendingIds.offer(roomId);
            if (!singleReq) {
                singleReq = isSingleRoom(this, roomId);
            }
        }

        new RoomJoinTask(this, singleReq, new QueueCallback(this, this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, forwardItems);
    }

    /**
     * Tells the callback whether an item's file is ready to go. Stored, unforwarded and internal
     * types pass at once, as does any message other than a file or video. A file or video uses its
     * content path, or else its local path; with neither it fails, and otherwise
     * ChatHelper.checkShareFile judges that file.
     */
    public static void prepareFile(final Context context, final ForwardItem item, AppUtils.ResultCallback callback) {
        final TalkInfo chatMessage = item.message;

        if (item.type == ForwardType.AMAZON_COPY || item.type == ForwardType.NONE || item.type == ForwardType.INTERNAL_FORWARD) {
            callback.onResult(true);
        } else {
            String path = null;
            String type = chatMessage.getType();

            if ("file".equals(type) || "video".equals(type)) {
                if (chatMessage.getContentPath() != null) {
                    path = chatMessage.getContentPath();
                } else if (chatMessage.getLocalPath() != null) {
                    path = chatMessage.getLocalPath();
                }

                if (path == null) {
                    callback.onResult(false);
                    return;
                }
                ChatRoomManager.getInstance(context);
                ChatHelper.checkShareFile(context, type, Uri.fromFile(new File(path)), callback);
            } else {
                callback.onResult(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (blockBack) {
            return;
        } else {
            // Not blocked: the caller gets a cancelled result before the default back handling
            // runs.
            setResult(Activity.RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    /**
     * Entry point once targets are picked. Two to ten users get a dialog offering each or group.
     * One user, or more than ten, goes straight to the group path: invite into roomIdx or
     * selectRooms. Room ids are invited when roomIdx is set; otherwise a single room forwards
     * directly, and several rooms are filtered first. With neither list the screen finishes.
     */
    public final void forwardTo(final ArrayList<String> userIds, ArrayList<String> roomIds) {
        // The open room screen is closed unless the only target is my own user or the only room
        // has type 6.
        boolean shouldDisplayDialog = true;
        if (userIds != null && userIds.size() == 1 && userIds.get(0) != null) {
            shouldDisplayDialog = !userIds.get(0).equals(UserInfoManager.inst().getMyUserIdx());
        }
        if (roomIds != null && roomIds.size() == 1) {
            ChatRoomManager roomHelper = ChatRoomManager.getInstance(ForwardActivity.this);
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
        // Closes the room screen left behind this one and unlocks it before the forward starts.
        if (shouldDisplayDialog && ChatRoomManager.getInstance(this).roomScreen != null) {
            ChatRoomManager.getInstance(this).roomScreen.finish();
            ChatRoomManager.getInstance(this).roomScreen.setLockScreen(false);
        }

        if (userIds != null) {
            // Example: three users show the choice dialog, while eleven go straight to the group
            // path.
            if (userIds.size() > 1 && userIds.size() < 11) {
                MessageDialog dialog = new MessageDialog(this);

                DialogItem[] options = new DialogItem[2];

                options[0] = new DialogItem(getString(R.string.message_forward_dupe_each), null, false, new SingleForwardListener(ForwardActivity.this, dialog, this, userIds));
                options[1] = new DialogItem(getString(R.string.message_forward_dupe_group), null, false, new GroupForwardListener(ForwardActivity.this, dialog, this, userIds));

                // The dialog's option adapter is made on demand before the two options are set
                // into it.
                if (dialog.adapter == null) {
                    dialog.adapter = new OptionAdapter(dialog.context);
                }
                dialog.adapter.setItems(options);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        // 취소 시 별도 처리 없음.
                    }
                });
                dialog.show();
            } else {
                if (roomIdx > 0) {
                    checkUsersAndForward(ForwardActivity.this, userIds, null, roomIdx, true);
                } else {
                    // The group path returns one room id; its flag is passed on as hidden.
                    selectRooms(ForwardActivity.this, userIds, true, new ForwardCallback() {
                        @Override
                        public void onResult(ArrayList<String> userIds, boolean single) {
                            if (userIds != null && userIds.size() != 0) {
                                forwardToRoom(userIds.get(0), single);
                            } else {
                                AppUtils.showToast(ForwardActivity.this, getString(R.string.message_forward_error_select_target), Toast.LENGTH_LONG);
                                if (showErrorOnExit) {
                                    DialogHelper.showMessage(ForwardActivity.this, ErrorCode.getErrorMessage(ForwardActivity.this, ErrorCode.DEFAULT, null), true, null);
                                }
                                finish();
                            }
                        }
                    });
                }
            }

        } else if (roomIds != null) {
            if (roomIdx > 0) {
                checkUsersAndForward(ForwardActivity.this, null, roomIds, roomIdx, true);
            } else {
                if (roomIds.size() == 1) {
                    forwardToRoom(roomIds.get(0), false);
                } else {
                    // A copy is taken so rooms can be dropped while the original list is still
                    // being walked.
                    ArrayList<String> roomIdx = new ArrayList<>(roomIds);

                    // 입력 길이 제한을 넘거나 전달이 막힌 방은 대상에서 제외함.
                    for (String roomId : roomIds) {
                        for (ForwardItem forwardItem : forwardItems) {
                            if (forwardItem.message != null) {
                                ChatRoomManager roomHelper = ChatRoomManager.getInstance(this);
                                AbstractMap roomInfoMap;
                                RoomInfo roomInfo;
                                if (roomId != null && (roomInfoMap = roomHelper.roomInfoMap) != null) {
                                    roomInfo = (RoomInfo) roomInfoMap.get(roomId);
                                } else {
                                    roomInfo = null;
                                }
                                // A room is dropped at the first item whose text is longer than
                                // that room's input limit, or that ForwardChecker reports as
                                // blocked; break then moves on to the next room. Example: a limit
                                // of 1000 and a message of 1200 characters drop the room.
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

                    // When any room was dropped, confirmation comes first. The button then
                    // forwards to the rooms that remain, or ends the screen when none do.
                    if (roomIdx.size() != roomIds.size()) {
                        final MessageDialog dialog = new MessageDialog(this);
                        dialog.setContent(getString(R.string.message_confirm), null, null, new MessageDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View view) {
                                if (isDismissed) {
                                    return;
                                }
                                dialog.dismiss();
                                if (roomIdx.size() > 0) {
                                    forwardToRooms(roomIdx);
                                } else {
                                    if (showErrorOnExit) {
                                        DialogHelper.showMessage(ForwardActivity.this, ErrorCode.getErrorMessage(ForwardActivity.this, ErrorCode.DEFAULT, null), true, null);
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
            // Neither users nor rooms were given, so there is nothing to forward to.
            if (showErrorOnExit) {
                DialogHelper.showMessage(this, ErrorCode.getErrorMessage(this, ErrorCode.DEFAULT, null), true, null);
            }
            finish();
        }
    }

    // Encoded data read by decodeString
    private static byte[] encodedData = {95, -44, -103, -31, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13,
            -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    // Encoded data read by decodeExtra
    private static byte[] extraData;


    /**
     * The reports PrepareItemsTask gives: onProgress carries one file's percentage out of 100,
     * onItemDone carries successes, items handled and the total, and onFinished carries the
     * remaining queue, or null when the run was stopped.
     */
    public interface TaskListener {
        void onProgress(int count, int maxCount);

        void onItemDone(int successCount, int progressCount, int totalCount);

        void onFinished(Queue<ForwardItem> items);
    }

    public interface SelectionCallback {
        void onSelected(ArrayList<String> roomIds, boolean isLeaveAfter);
    }

    TextView titleView;
    /**
     * The running upload task, kept so a cancel click can stop it and walk its queue.
     */
    PrepareItemsTask prepareTask = null;

    /**
     * Uploads the local files of the queued items that need them, as the other piece of this
     * screen, app.ForwardFragment's UploadTask, does: text and the types whose media is already
     * stored (AMAZON_COPY, NONE, INTERNAL_FORWARD) stay as they are; an item without a local file,
     * or whose upload fails, leaves the queue. The files go up through o.FileUploader (a file
     * under its storage key in the file box bucket, media under its url in the profile bucket).
     * The listener hears each file's percentage, each item's end and, at the end, the queue.
     */
    final class PrepareItemsTask extends AsyncTask<Queue<ForwardItem>, Integer, Queue<ForwardItem>> {
        private final Context context;
        final TaskListener listener;
        Queue<ForwardItem> queue;

        PrepareItemsTask(Context context, TaskListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected Queue<ForwardItem> doInBackground(Queue<ForwardItem>... queues) {
            // Only the first queue argument is used. It is kept in the field so a cancel click can
            // reach the same items.
            queue = queues.length == 0 ? null : queues[0];
            if (context == null || queue == null) {
                return null;
            }
            ArrayList<ForwardItem> failed = new ArrayList<>();
            int total = queue.size();
            int current = 0;
            int success = 0;
            for (ForwardItem item : queue) {
                // A cancel is noticed between items; the task then returns null without removing
                // any failed item.
                if (isCancelled()) {
                    return null;
                }
                current++;
                final TalkInfo message = item.message;
                String type = message.getType();
                if (!"text".equals(type) && item.type != ForwardType.AMAZON_COPY && item.type != ForwardType.NONE
                        && item.type != ForwardType.INTERNAL_FORWARD) {
                    if (message.getLocalPath() == null) {
                        failed.add(item);
                        // A failed item still reports, so the count moves on. Example: item 2 of 5
                        // failing after 1 success publishes 1, 2, 5.
                        publishProgress(success, current, total);
                        continue;
                    }
                    ArrayList<UploadFileInfo> files = new ArrayList<>();
                    if ("file".equals(type) && message.getFileInfo() != null) {
                        files.add(new UploadFileInfo(0, message.getFileInfo().getFileStorageKey(), message.getLocalPath(),
                                ManageSetting.getInstance().getAwsFileboxBucket(context), false, false));
                    } else {
                        String bucket = ManageSetting.getInstance().getAwsProfileBucket();
                        files.add(new UploadFileInfo(0, message.getUrl(), message.getLocalPath(), bucket, true, false));
                        // The thumbnail goes up second, with index 1, only when its local path and
                        // url both exist and the url is not the no-thumbnail marker.
                        if (message.getThumbLocalPath() != null && message.getThumbUrl() != null && !"no_thumbnail".equals(message.getThumbUrl())) {
                            files.add(new UploadFileInfo(1, message.getThumbUrl(), message.getThumbLocalPath(), bucket, true, true));
                        }
                    }
                    // The flag stays up for the length of the upload, so a cancel click knows
                    // whose keys to cancel.
                    message.setUploadProgressing(true);
                    // The upload runs on this background thread and returns a result code when
                    // done; the per-key result callback is left empty.
                    int code = FileUploader.upload(context, files, new FileUploader.Listener() {
                        @Override
                        public void onResult(String key, int resultCode) {
                        }

                        @Override
                        public void onProgressPercentage(String key, long percentage) {
                            message.setProgressPercentage((int) percentage);
                            // Two values mark a single file's percentage, which onProgressUpdate
                            // tells apart from the three-value item count.
                            publishProgress((int) percentage, 100);
                        }
                    });
                    message.setUploadProgressing(false);
                    if (code != FileUploader.RESULT_SUCCESS) {
                        failed.add(item);
                        publishProgress(success, current, total);
                        continue;
                    }
                }
                success++;
                publishProgress(success, current, total);
            }
            // Failed items are removed only after the loop, because the queue is being walked
            // during it.
            queue.removeAll(failed);
            return queue;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (listener == null) {
                return;
            }
            // Two values are a file's percentage; three are the items done so far.
            if (values.length == 2) {
                listener.onProgress(values[0], values[1]);
            } else {
                listener.onItemDone(values[0], values[1], values[2]);
            }
        }

        @Override
        protected void onPostExecute(Queue<ForwardItem> result) {
            // Nothing is reported once onDestroy has run, or when there is no listener.
            if (!finished && listener != null) {
                listener.onFinished(result);
            }
        }
    }
    /**
     * Shown while invites, room creation or sends are pending; their callbacks hide it again.
     */
    View progressContainer;
    /**
     * Shows upload progress and the "done / total" count; startUpload resets it and gives its
     * cancel button a listener.
     */
    DownloadProgressView progressPopup;
    /**
     * The queue that startUpload hands to PrepareItemsTask.
     */
    Queue<ForwardItem> items;
    boolean finished;
    /**
     * Raised once startUpload has started the upload task.
     */
    boolean forwarding;

    @Override
    public void onDestroy() {
        // Set before super.onDestroy(), as the other version of this screen (app/ForwardFragment) sets its flag: the
        // task, request and send answers that check it are dropped once the screen is gone.
        finished = true;
        super.onDestroy();
    }

    final class PendingItem implements Serializable {
        ForwardItem item = null;
        String key = null;

        public PendingItem(String key, ForwardItem item) {
            this.item = item;
            this.key = key;
        }
    }

    /**
     * Invites people into room targetId through MoimManager: either the given users, answered by
     * ForwardCheckCallback, or the members of the given rooms who can chat, minus me. When a room
     * invite succeeds, the room ids become pendingIds, the result intent carries a toast text, and
     * the forward starts. A failed invite finishes the screen. finishAfter reaches only
     * ForwardCheckCallback.
     */
    final void checkUsersAndForward(Context context, ArrayList<String> userIdxList, ArrayList<String> roomIdxList,
            long targetId, boolean finishAfter) {
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if (userIdxList != null && userIdxList.size() > 0) {
            // The container stays visible until a callback hides it.
            progressContainer.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance()
                    .inviteUsers(context, targetId, myUserIdx, userIdxList,
                            new ForwardCheckCallback(this, context, finishAfter));
            // The user list wins; when users are given, the room list is not looked at.
            return;
        }
        if (roomIdxList != null && roomIdxList.size() > 0) {
            progressContainer.setVisibility(View.VISIBLE);
            ArrayList<String> roomUserList = new ArrayList<>();
            for (String roomIdx : roomIdxList) {
                ChatRoomManager roomManager = ChatRoomManager.getInstance(context);
                AbstractMap roomMap;
                com.soldeno.lysn.RoomInfo info;
                if (roomIdx != null && (roomMap = roomManager.roomInfoMap) != null) {
                    info = (com.soldeno.lysn.RoomInfo) roomMap.get(roomIdx);
                } else {
                    info = null;
                }
                // A room missing from the map adds nobody.
                if (info == null) {
                    continue;
                }
                // Members of all the listed rooms are gathered into one list.
                roomUserList.addAll(info.getChatAvailableUseridxList(context));
                if (roomUserList.contains(UserInfoManager.inst().getMyUserIdx())) {
                    roomUserList.remove(UserInfoManager.inst().getMyUserIdx());
                }
            }
            ForwardActivity activity = this;
            MoimManager.HOLDER.getInstance()
                    .inviteUsers(context, targetId, myUserIdx, roomUserList, new MoimManager.UserIdxListsListener() {
                @Override
                public final void onResult(boolean success, List<String> resultList,
                        List<String> extraList, List<String> otherList, int code) {
                    ForwardActivity current = activity;
                    if (current.finished) {
                        return;
                    }
                    current.progressContainer.setVisibility(View.GONE);
                    if (success) {
                        // A success without a result list only hides the progress; nothing more
                        // happens.
                        if (resultList == null) {
                            return;
                        }
                        activity.setPendingIds(roomIdxList);
                        String string = activity.getString(2131757065);
                        Intent intent = new Intent();
                        intent.putExtra("toast_message", string);
                        // The toast text is handed back to the caller
                        // through the result intent.
                        activity.setResult(RESULT_OK, intent);
                        // The forward goes on to the pending rooms, as forwardToRooms starts it.
                        new RoomJoinTask(activity, false, new QueueCallback(activity, activity)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, activity.forwardItems);
                        return;
                    }
                    activity.finish();
                }
            });
        }
    }

    /**
     * Creates rooms for the picked users through ChatRepository. With z false, each non-null user
     * gets a room with me, and the callback fires once, after all replies, with every room id
     * made. With z true, one room holds all the users, and its single reply fires the callback
     * with true when that room is new. A null or empty list returns without calling back.
     */
    public final void selectRooms(final Context context, final ArrayList<String> arrayList, boolean z, final ForwardCallback listCallback) {
        final ChatRoomManager.ChatRoomCallback roomCallback;
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }
        final ArrayList<String> arrayList2 = new ArrayList<>();
        ChatRoomManager.getInstance(context);
        if (!z) {
            final String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            roomCallback = new ChatRoomManager.ChatRoomCallback() {
                private int received = 0;
                private int unsuccessful = 0;

                @Override
                public final void onResult(RoomInfo roomInfo, boolean z2, boolean z3) {
                    // Replies are counted, and the result goes out once the count equals the list
                    // size. The third argument tells whether the room existed before, so the flag
                    // is true when any room was newly made (sendToRoom's "created temporary room").
                    this.received++;
                    if (!z3) {
                        this.unsuccessful++;
                    }
                    if (roomInfo != null) {
                        String roomIdx = roomInfo.getRoomIdx();
                        arrayList2.add(roomIdx);
                    }
                    // Fires only when the reply count reaches the list size. Example: three users
                    // give three replies and then one callback with up to three ids; a null
                    // RoomInfo adds no id.
                    if (this.received == arrayList.size() && listCallback != null) {
                        listCallback.onResult(arrayList2, this.unsuccessful > 0);
                    }
                }
            };
            int i = 0;
            while (i < arrayList.size()) {
                String str = arrayList.get(i);
                // A null entry sends no request; when it is the last entry, the callback fires at
                // once with the ids gathered so far and false.
                if (str != null) {
                    ArrayList<String> arrayList3 = new ArrayList<>();
                    arrayList3.add(str);
                    // My id is added unless the picked user is me, so picking myself asks for a
                    // room with just me.
                    if (!arrayList3.contains(myUserIdx)) {
                        arrayList3.add(myUserIdx);
                    }
                    RequestPostChatRooms requestPostChatRooms = new RequestPostChatRooms(arrayList3);
                    ChatRepository.Companion.getInstance().postChatRooms(requestPostChatRooms, roomCallback);
                } else if (i + 1 == arrayList.size()) {
                    listCallback.onResult(arrayList2, false);
                    return;
                }
                i++;
            }
            return;
        }
        RequestPostChatRooms requestPostChatRooms2 = new RequestPostChatRooms(arrayList);
        roomCallback = new ChatRoomManager.ChatRoomCallback() {
            @Override
            public final void onResult(RoomInfo roomInfo, boolean z2, boolean z3) {
                // Answers that arrive after onDestroy are dropped.
                if (ForwardActivity.this.finished) {
                    return;
                }
                if (roomInfo != null) {
                    String roomIdx = roomInfo.getRoomIdx();
                    arrayList2.add(roomIdx);
                }
                if (listCallback != null) {
                    // Passes true when the room did not exist before the request.
                    listCallback.onResult(arrayList2, !z3);
                }
            }
        };
        ChatRepository.Companion.getInstance().postChatRooms(requestPostChatRooms2, roomCallback);
    }

    /**
     * Shows the count in the progress popup; nothing happens while the popup does not exist.
     */
    final void setProgressCount(int i, int i2) {
        if (this.progressPopup == null) {
            return;
        }
        String num = Integer.toString(i);
        // Renders as "3 / 10", with only the first number bold; the exclusive flag keeps the span from
        // growing when text is inserted at its edges.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format("%s / %s", num, Integer.toString(i2)));
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.progressPopup.setProgressStringValue(spannableStringBuilder);
    }

    // Returns the original file name, the thumbnail file name and the ckey.
    static String[] createCopyKeys(Context context, TalkInfo memberAdapter) {
        String[] strArr = new String[3];
        String ckey = ChatRoomManager.createCkey();
        String fileId = AppUtils.newUniqueId();
        String type = memberAdapter.getType();
        String str = null;
        String str4 = null;
        // Images get i_o_ and i_t_ names with one new id. A GIF, judged by its decoded mime type
        // or a .gif url, gets .gif on the original name only. Example: id abc gives i_o_abc.gif
        // and i_t_abc.
        if ("image".equals(type)) {
            String str2 = "i_o_" + fileId;
            str = "i_t_" + fileId;
            if ("image/gif".equals(BitmapUtils.decodeBounds(FileUtil.getFile(context, memberAdapter.getUrl()).getAbsolutePath()).outMimeType) || memberAdapter.getUrl().endsWith(".gif")) {
                if (!str2.endsWith(".gif")) {
                    str2 = str2 + ".gif";
                }
                if (str.endsWith(".gif")) {
                    str = str.replace(".gif", "");
                }
            }
            str4 = str2;
        } else if ("video".equals(type)) {
            String str3 = "v_o_" + fileId;
            str = "no_thumbnail".equals(memberAdapter.getThumbUrl()) ? "no_thumbnail" : "v_t_" + fileId;
            str4 = memberAdapter.getUrl().endsWith(".3gp") ? str3 + ".3gp" : str3 + ".mp4";
        } else if ("audio".equals(type)) {
            str4 = String.format("%s%s%s", "a_o_", fileId, !memberAdapter.getUrl().endsWith(".m4a") ? ".wav" : ".m4a");
        }
        // Any other type leaves both names null, and only the ckey is set.
        strArr[0] = str4;
        strArr[1] = str;
        strArr[2] = ckey;
        return strArr;
    }


    /** The target ids the forward goes to, in order (the pending ids). */
    final void setPendingIds(ArrayList<String> ids) {
        // The ids are copied into a new LinkedList, so later changes to the given list do not
        // reach the queue.
        pendingIds = new LinkedList<>(ids);
    }

    /**
     * Whether messages can be forwarded into the room: it is known, and I am neither banned nor
     * stopped there, and it is no ended star chat (RoomInfo's own checks). The flag asks for the
     * check that shows its message; the callers show the error dialog themselves.
     */
    static boolean canForward(Context context, RoomInfo roomInfo, boolean showError) {
        return roomInfo != null && !roomInfo.isAmIBanned() && !roomInfo.isAmIStopped() && !roomInfo.isStarChatEnd();
    }

    /** Whether the room is a one-on-one room. */
    static boolean isSingleRoom(Context context, String roomId) {
        ChatRoomManager manager = ChatRoomManager.getInstance(context);
        RoomInfo roomInfo = roomId == null || manager.roomInfoMap == null ? null : manager.roomInfoMap.get(roomId);
        return roomInfo != null && roomInfo.getRoomType() == RoomInfo.ROOMINFO_TYPE_ONE_ON_ONE;
    }

    /** Whether the main screen opens when the forward ends (o's send callbacks read it). */
    public boolean launchOnFinish;
    /** The room the forward was started from; the room screen of that room is refreshed after a send. */
    public String currentKey;
    /** One entry per target room and item, sent in order. */
    public Queue<ForwardTarget> sendQueue = new LinkedList<>();

    /**
     * Opens the target room's screen with the messages to send in the intent, first closing any
     * open room screen; z marks a room that was just made. SINGLE_TOP reuses a room screen already
     * on top instead of stacking another. This screen then finishes.
     */
    public final void sendToRoom(Context context, RoomInfo roomInfo, ArrayList<TalkInfo> arrayList, boolean z) {
        if (ChatRoomManager.getInstance(context).roomScreen != null) {
            ChatRoomManager.getInstance(context).roomScreen.finish();
            ChatRoomManager.getInstance(context).roomScreen.setLockScreen(false);
        }
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("roomidx", roomInfo.getRoomIdx());
        intent.putExtra("mayLockScreen", false);
        intent.putExtra("sendingContentsInfo", arrayList);
        if (z) {
            intent.putExtra("createdTempororyRoom", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        finish();
    }

    /**
     * Makes sure the rooms of the pending ids are loaded before the target/item pairs are queued:
     * rooms missing from the room map are requested, and the callback hears, once every request
     * answered, whether all of them loaded (at once, true, when none was missing).
     */
    public static void prepareTargets(final ForwardActivity activity, Context context, final AppUtils.ResultCallback callback) {
        ChatRoomManager manager = ChatRoomManager.getInstance(context);
        final ArrayList<String> missing = new ArrayList<>();
        if (activity.pendingIds != null) {
            for (String roomId : activity.pendingIds) {
                if (roomId != null && (manager.roomInfoMap == null || manager.roomInfoMap.get(roomId) == null)) {
                    missing.add(roomId);
                }
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        // answers[0] counts replies and answers[1] counts rooms loaded; an array is used because
        // the lambda can only change captured values through it. Example: three missing rooms with
        // two loaded report false after the third reply.
        final int[] answers = {0, 0};
        for (String roomId : missing) {
            ChatRoomManager.requestRoomInfo(context, roomId, (roomInfo, success, errorCode) -> {
                answers[0]++;
                if (success && roomInfo != null) {
                    answers[1]++;
                }
                // Only the last reply reports, and not after onDestroy.
                if (answers[0] == missing.size() && !activity.finished) {
                    callback.onResult(answers[1] == missing.size());
                }
            });
        }
    }

    // Sends queued requests one at a time. The next is taken only from the previous request's
    // callback. When the queue is empty, the container is hidden, the home screen opens if
    // launchOnFinish is set, and the activity finishes.
    public final void sendNext(final Context context) {
        ForwardTarget poll = this.sendQueue.poll();
        if (poll != null) {
            ForwardItem fileItem = poll.item;
            // Each entry sends one item's message to one room; the next entry is taken only from
            // this callback, so sends never overlap.
            ChatFileTransferActivity.sendToRoom(context, poll.roomId, fileItem.message, new UploadCallbacks.ResultCallback() {
                @Override
                public final void onComplete(boolean z, int i) {
                    if (ForwardActivity.this.finished) {
                        return;
                    }
                    // A result of 20000 ends the whole transfer.
                    if (i == 20000) {
                        ForwardActivity.this.progressContainer.setVisibility(View.GONE);
                        if (ForwardActivity.this.launchOnFinish) {
                            AppUtils.startMainActivity(context, null, null, AppUtils.LaunchTarget.MAIN);
                        }
                        ForwardActivity.this.finish();
                        // The rest of the queue is dropped, so nothing more is sent.
                        ForwardActivity.this.sendQueue.clear();
                        return;
                    }
                    ForwardActivity.this.sendNext(context);
                }
            });
        } else {
            this.progressContainer.setVisibility(View.GONE);
            if (this.launchOnFinish) {
                AppUtils.startMainActivity(context, null, null, AppUtils.LaunchTarget.MAIN);
            }
            finish();
        }
    }

    /**
     * Starts the upload of activity.items. It sets the popup to 0 and "1 / n", runs a
     * PrepareItemsTask that reports to a ForwardTaskListener holding the callback, raises
     * forwarding and sets the popup's cancel listener. Without a context or items it does nothing.
     */
    static void startUpload(ForwardActivity activity, Context context, AppUtils.ResultCallback callback) {
        if (context != null && activity.items != null) {
            activity.progressPopup.setProgress(0);
            activity.setProgressCount(1, activity.items.size());
            (activity.prepareTask = activity.new PrepareItemsTask(context,
                    new ForwardTaskListener(activity, context, callback)))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Queue[]{activity.items});
            activity.forwarding = true;
            activity.progressPopup.setCancelBtnClickListener(new CancelUploadClickListener(activity));
        }
    }

    /**
     * Decides how a message's media can be forwarded. Non-media types are NONE. Media in the
     * profile bucket, or at an internal url, is INTERNAL_FORWARD. A file is FILE_BOX_COPY when the
     * file box has it and its local copy exists, EXPIRE when it is available but its local copy is
     * missing, and NONE otherwise.
     */
    static ForwardType getForwardType(Context context, TalkInfo message) {
        ForwardType type = ForwardType.NONE;
        String url;
        if (!"image".equals(message.getType()) && !"video".equals(message.getType())
                && !"audio".equals(message.getType())) {
            if (!"file".equals(message.getType())) {
                return type;
            }
            // Files are checked against the bucket with a null url; their location comes from the
            // file info further down.
            url = null;
        } else {
            url = message.getUrl();
        }
        ForwardType result;
        if (S3Util.isInBucket(context, ManageSetting.getInstance().getAwsProfileBucket(), url)) {
            result = ForwardType.INTERNAL_FORWARD;
        } else {
            if ("file".equals(message.getType())) {
                FileInfo fileInfo = message.getFileInfo();
                FileInfoManager.getInstance();
                if (FileInfoManager.getInstance().isAvailable(context, fileInfo)) {
                    String localPath = FileInfoManager.getInstance()
                            .getLocalPath(context, fileInfo);
                    if (localPath != null && new File(localPath).exists()) {
                        return ForwardType.FILE_BOX_COPY;
                    }
                    return ForwardType.EXPIRE;
                }
                return type;
            }
            if (S3Util.isInternalUrl(url)) {
                return ForwardType.INTERNAL_FORWARD;
            }
            File file = FileDownloadTask.getChatFile(context, url);
            // Other media is CHAT_FILE_COPY when the downloaded chat file exists. Failing that, an
            // image found in the disk cache is DISK_CACHE_COPY, and everything else is EXPIRE; a
            // video with no chat file, for example, is always EXPIRE.
            result = file != null && file.exists() ? ForwardType.CHAT_FILE_COPY
                    : "image".equals(message.getType())
                    ? FileDownloader.getCachedFile(context,
                    ManageSetting.buildFilePath(context, url)).exists()
                    ? ForwardType.DISK_CACHE_COPY
                    : ForwardType.EXPIRE
                    : ForwardType.EXPIRE;
        }
        return result;
    }

    /**
     * Copies a media message's objects inside the profile bucket under new names from
     * createCopyKeys, then rewrites the message as mine: new ckey, sender and urls, and no local
     * path. When the copy fails it returns false and leaves the message as it was.
     */
    static boolean copyToBucket(ForwardActivity activity, Context context, TalkInfo message) {
        String[] keys = createCopyKeys(context, message);
        String type = message.getType();
        String url;
        String thumbUrl;
        String newUrl;
        String newThumbUrl;
        if ("image".equals(type)) {
            url = message.getUrl();
            thumbUrl = message.getThumbUrl();
            newUrl = keys[0];
            newThumbUrl = keys[1];
        } else if ("video".equals(type)) {
            url = message.getUrl();
            thumbUrl = message.getThumbUrl();
            newUrl = keys[0];
            newThumbUrl = keys[1];
        } else if ("audio".equals(type)) {
            url = message.getUrl();
            newUrl = keys[0];
            thumbUrl = null;
            newThumbUrl = null;
        } else {
            url = null;
            thumbUrl = null;
            newUrl = null;
            newThumbUrl = null;
        }
        String bucket = ManageSetting.getInstance().getAwsProfileBucket();
        ArrayList<S3CopyItem> list = new ArrayList<>();
        // The original always goes first; the thumbnail is copied only when it exists and is not
        // the no-thumbnail marker.
        list.add(new S3CopyItem(url, bucket, newUrl, bucket));
        if (thumbUrl != null && !"no_thumbnail".equals(thumbUrl)) {
            list.add(new S3CopyItem(thumbUrl, bucket, newThumbUrl, bucket));
        }
        if (!S3Util.copyObjects(context, list)) {
            return false;
        }
        message.setCkey(keys[2]);
        message.setSender(UserInfoManager.inst().getMyUserIdx());
        // The local path is cleared so the message now points only at the copied objects.
        message.setLocalPath(null);
        if ("image".equals(type)) {
            message.setUrl(newUrl);
            message.setThumbUrl(newThumbUrl);
        } else if ("video".equals(type)) {
            message.setUrl(newUrl);
            message.setThumbUrl(newThumbUrl);
        } else if ("audio".equals(type)) {
            message.setUrl(newUrl);
        }
        // A video without media info gets one built from the new object's fileSize metadata, with
        // 0 when that entry is absent.
        if ("video".equals(type) && message.getMediaInfo() == null) {
            Map map = S3Util.getObjectMetadata(context, bucket, newUrl);
            if (map != null) {
                long fileSize = map.get("fileSize") != null
                        ? Long.valueOf(map.get("fileSize").toString()).longValue() : 0L;
                MediaInfo info = new MediaInfo();
                info.setMediaType("video");
                info.setFileSize(fileSize);
                message.setMediaInfo(info);
            }
        }
        return true;
    }

    /**
     * Stops an upload. Each message still uploading has its keys cancelled: the storage key for a
     * file, or the url and thumbnail url for other types. It is then marked cancelled at 0
     * percent, and the task is cancelled. onFinished(null) is called here because a cancelled
     * AsyncTask skips onPostExecute.
     */
    public void onCancelUploadClick(View view) {
        // Runs only when AppUtils.debounce() returns true.
        if (AppUtils.debounce()) {
            PrepareItemsTask task = prepareTask;
            Queue<ForwardItem> queue = task.queue;
            // Without a queue, the task has not reached its work yet, and nothing is cancelled or
            // reported.
            if (queue != null) {
                for (ForwardItem item : queue) {
                    TalkInfo message = item.message;
                    if (message != null && message.isUploadProgressing()) {
                        List<String> list = new ArrayList<>();
                        if ("file".equals(message.getType())) {
                            if (message.getFileInfo() != null) {
                                list.add(message.getFileInfo().getFileStorageKey());
                            }
                        } else {
                            list.add(message.getUrl());
                            list.add(message.getThumbUrl());
                        }
                        S3Util.cancelUploads(list);
                        message.setCanceled(true);
                        message.setUploadProgressing(false);
                        message.setProgressPercentage(0);
                    }
                }
                task.cancel(true);
                TaskListener listener = task.listener;
                if (listener != null) {
                    listener.onFinished(null);
                }
            }
        }
    }

    /**
     * Builds a string from extraData as a running sum. The first byte comes from base plus 48, and
     * each later byte adds the next table value minus 6, with reading starting at 1306 minus
     * position. The length is size times 2 plus 18, and the result is written to out[0].
     */
    private static void decodeExtra(short base, short position, byte size, Object[] out) {
        int value = base + 48;
        int length = size * 2 + 18;
        byte[] table = ForwardActivity.extraData;
        int index = 1306 - position;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int count;
        if (table == null) {
            value = index + value - 6;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (count == last) {
                // The hibyte-0 String constructor turns each byte into the character with that
                // byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            count++;
            value = value + delta - 6;
            index++;
        }
    }

    /**
     * Builds a string from encodedData as a running sum. The first byte comes from base plus 105,
     * and each later byte adds the next table value plus 2, with reading starting just past 18
     * minus 15 times position. The length is 3 times length plus 16, and the result goes to
     * out[0].
     */
    private static void decodeString(short length, short base, short position, Object[] out) {
        int index = 18 - position * 15;
        int value = base + 105;
        byte[] table = ForwardActivity.encodedData;
        int size = length * 3 + 16;
        byte[] bytes = new byte[size];
        int count;
        if (table == null) {
            value = size + index + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            index++;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            count = next;
            value = value + delta + 2;
        }
    }

    /**
     * After the base context is attached, reads a time field from a class that ClassResolver
     * returns. When that time is set and less than 1852 ms old, the object stored beside it is
     * reused. Otherwise a new object is built from the application context and a seed got by
     * reflection, then stored together with the current time. Two methods of the object are then
     * compared.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int holderLength = 3 - KeyEvent.getDeadChar(0, 0);
            int holderOffset = Color.alpha(0) + 264;
            long uptimeMillis = SystemClock.uptimeMillis();
            long lastCheckTime = ((Class) ClassResolver.resolve(holderLength, holderOffset,
                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            // A stored time of -1 always takes the rebuild path.
            if (lastCheckTime != -1L && lastCheckTime + 1852L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(3
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 264,
                        (char) (KeyEvent.getMaxKeyCode() >> 16))).getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns here and skips the
                // comparison.
                if (applicationContext == null) {
                    return;
                }
                int seed;
                try {
                    Object[] args = {this};
                    byte nameLength = (byte) (encodedData[5] + 1);
                    byte nameBase = (byte) -encodedData[5];
                    Object[] className = new Object[1];
                    decodeString(nameLength, nameBase, (byte) (nameBase - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLength = (byte) (encodedData[5] + 1);
                    byte methodPosition = (byte) -encodedData[5];
                    Object[] methodName = new Object[1];
                    decodeString(methodLength, (byte) methodLength, methodPosition, methodName);
                    seed = ((Integer) helperClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, args)).intValue();
                } catch (Throwable e) {
                    // Reflection wraps failures in an InvocationTargetException; its cause, when
                    // present, is thrown instead, so the real error comes out.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object config;
                try {
                    Object[] args = {-1973245937};
                    config = ((Class) ClassResolver.resolve(13
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            251 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.getTrimmedLength("")))
                            .getDeclaredConstructor(int.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = config;
                    args[2] = 32;
                    args[1] = seed;
                    args[0] = applicationContext;
                    int length = TextUtils.getCapsMode("", 0, 0) + 3;
                    int offset = 264 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    checker = ((Class) ClassResolver.resolve(length, offset,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(TextUtils.getOffsetAfter("",
                            0) + 49, 338 - ExpandableListView.getPackedPositionType(0L),
                            (char) View.resolveSizeAndState(0, 0, 0))).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 2, 264 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getField("IconCompatParcelizer").set(null, checker);
                // The time is stored after the object, so a call inside the window finds both
                // fields set.
                Long now = SystemClock.elapsedRealtime();
                int length = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                int offset = TextUtils.indexOf("", '0') + 265;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(length, offset,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            int expected;
            try {
                int length = KeyEvent.getDeadChar(0, 0) + 59;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                expected = (Integer) ((Class) ClassResolver.resolve(length,
                        1013 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 13791)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                int length = 59 - (android.os.Process.myPid() >> 22);
                int offset = 1012 - ExpandableListView.getPackedPositionType(0L);
                float complexToFloat = TypedValue.complexToFloat(0);
                actual = (Integer) ((Class) ClassResolver.resolve(length, offset,
                        (char) (13791 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                        .getMethod("read", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Differing values are reported through EventDispatcher together with the number 2.
            if (actual != expected) {
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 2));
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves the method unchanged in type.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
