package app;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import com.soldeno.lysn.data.model.api.RequestPostChatRooms;
import com.soldeno.lysn.data.model.api.ResponsePostCertikey;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    public static int MODE_A = 2;
    public static int MODE_B = 4;
    public static String SHARE_FILE = "fileForExternalShare";
    public static String SHARE_IMAGE = "imageForExternalShare";
    public static String SHARE_TEXT = "textForExternalShare";
    public static String SHARE_VIDEO = "videoForExternalShare";
    static int tickB;
    private static int tickC;
    static int tickA;
    private FriendListPage friendListPage = null;
    private View footerView;
    MainViewModel streamHolder = null;
    private TextView header;
    boolean pendingHandled;
    private boolean resultPending = false;
    private AsyncTask<Void, Integer, Integer> loadTask;
    private FlowParams flowParams = null;
    private View loadingView;
    private View anchorView;
    private TextView countText;

    public interface OnBackPressListener {
        void onBackPress(int backPressedBy);
    }

    enum StartScreen {
        NONE, UNSIGNED, PROFILE_EDIT, NOTICE_PAGE, NOTICE_PAGE_SECOND
    }

    private void handleSharedImages() {
        int i = tickA + 55;
        tickB = i % 128;
        Intent intent;
        if (i % 2 != 0) {
            intent = getIntent();
            int length = ((Object[]) null).length;
            if (intent == null) {
                return;
            }
        } else {
            intent = getIntent();
            if (intent == null) {
                return;
            }
        }
        if (intent.hasExtra(SHARE_IMAGE)) {
            ArrayList<String> sharedPaths = (ArrayList<String>) intent.getSerializableExtra(SHARE_IMAGE);
            ArrayList<String> validPaths = new ArrayList<>();
            for (String next : sharedPaths) {
                if (next != null) {
                    File file = new File(next);
                    if (file.exists()) {
                        int i2 = tickB + 109;
                        tickA = i2 % 128;
                        int parity = i2 % 2;
                        // images larger than 15 MB are left out
                        if (file.length() <= 15728640L) {
                            validPaths.add(next);
                        }
                    }
                }
            }
            if (validPaths.size() == 0) {
                CommonUtil.showToast(this, getString(2131755507), 1);
            } else if (validPaths.size() <= sharedPaths.size()) {
                if (validPaths.size() < sharedPaths.size()) {
                    CommonUtil.showToast(this, getString(2131755506), 1);
                }
                if (validPaths.size() > 0) {
                    ArrayList<TalkItem> talkList = new ArrayList<>();
                    for (String path : validPaths) {
                        TalkItem talkItem = new TalkItem();
                        talkItem.setContentPath(path);
                        talkItem.setType("image");
                        talkList.add(talkItem);
                    }
                    Intent shareIntent = new Intent(this, ShareTargetActivity.class);
                    shareIntent.putExtra("talkInfo", talkList);
                    startActivity(shareIntent);
                }
                intent.removeExtra(SHARE_IMAGE);
                int i3 = tickB + 23;
                tickA = i3 % 128;
                int parity = i3 % 2;
            }
        }
    }

    private void handleSharedText() {
        int i = tickB + 75;
        tickA = i % 128;
        int parity = i % 2;
        Intent intent = getIntent();
        if (!intent.hasExtra(SHARE_TEXT)) {
            return;
        }
        String text = intent.getStringExtra(SHARE_TEXT);
        TalkItem talkItem = new TalkItem();
        talkItem.setContentText(text);
        talkItem.setType("text");
        Intent shareIntent = new Intent(this, ShareTargetActivity.class);
        ArrayList<TalkItem> talkList = new ArrayList<>();
        talkList.add(talkItem);
        shareIntent.putExtra("talkInfo", talkList);
        startActivity(shareIntent);
        intent.removeExtra(SHARE_TEXT);
        int i2 = tickB + 55;
        tickA = i2 % 128;
        int parity2 = i2 % 2;
    }

    private void handleSharedVideo() {
        int i = tickB + 119;
        tickA = i % 128;
        int parity = i % 2;
        Intent intent = getIntent();
        if (!intent.hasExtra(SHARE_VIDEO)) {
            return;
        }
        String path = intent.getStringExtra(SHARE_VIDEO);
        intent.removeExtra(SHARE_VIDEO);
        if (path == null) {
            return;
        }
        ChatHelper.prepare(this);
        ChatHelper.checkShareFile(this, "video", Uri.fromFile(new File(path)), new CommonUtil.ResultCallback() {
            @Override
            public final void onResult(boolean success) {
                if (MainActivity.this.isDestroyed()) {
                    return;
                }
                if (success) {
                    TalkItem talkItem = new TalkItem();
                    talkItem.setContentPath(path);
                    talkItem.setType("video");
                    Intent shareIntent = new Intent(MainActivity.this, ShareTargetActivity.class);
                    ArrayList<TalkItem> talkList = new ArrayList<>();
                    talkList.add(talkItem);
                    shareIntent.putExtra("talkInfo", talkList);
                    MainActivity.this.startActivity(shareIntent);
                }
            }
        });
        int i2 = tickB + 17;
        tickA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private void handleSharedFile() {
        int i = tickB + 7;
        tickA = i % 128;
        Intent intent;
        if (i % 2 != 0) {
            intent = getIntent();
            if (!intent.hasExtra(SHARE_FILE)) {
                int i2 = tickB + 115;
                tickA = i2 % 128;
                int parity = i2 % 2;
                return;
            }
        } else {
            intent = getIntent();
            boolean hasExtra = intent.hasExtra(SHARE_FILE);
            int failure = 35 / 0;
            if (!hasExtra) {
                int i2 = tickB + 115;
                tickA = i2 % 128;
                int parity = i2 % 2;
                return;
            }
        }
        String path = intent.getStringExtra(SHARE_FILE);
        intent.removeExtra(SHARE_FILE);
        if (path != null) {
            if (!new File(path).exists()) {
                MessageDialog dialog = new MessageDialog(this);
                dialog.setContent(getString(2131755261), null, null);
                dialog.show();
                return;
            }
            ChatHelper.prepare(this);
            ChatHelper.checkShareFile(this, "file", Uri.fromFile(new File(path)), new CommonUtil.ResultCallback() {
                @Override
                public final void onResult(boolean success) {
                    if (MainActivity.this.isDestroyed()) {
                        return;
                    }
                    if (success) {
                        TalkItem talkItem = new TalkItem();
                        talkItem.setType("file");
                        talkItem.setContentPath(path);
                        Intent shareIntent = new Intent(MainActivity.this, ShareTargetActivity.class);
                        ArrayList<TalkItem> talkList = new ArrayList<>();
                        talkList.add(talkItem);
                        shareIntent.putExtra("talkInfo", talkList);
                        MainActivity.this.startActivity(shareIntent);
                    }
                }
            });
            return;
        }
        CommonUtil.showToast(this, getString(2131755690), 0);
    }

    private void checkProtectorVerify(ResponsePostCertikey responsePostCertikey) {
        if (responsePostCertikey == null) {
            return;
        }
        if (responsePostCertikey.isProtectorInfoRequired() == null) {
            return;
        }
        Boolean protectorInfoRequired = responsePostCertikey.isProtectorInfoRequired();
        if (protectorInfoRequired != null) {
            if (!protectorInfoRequired.booleanValue()) {
                return;
            }
            int i = tickA + 31;
            tickB = i % 128;
            if (i % 2 != 0) {
                MainViewModel holder = this.streamHolder;
                holder.actionEvent.post("require_protector_verify");
                int failure = 35 / 0;
            } else {
                MainViewModel holder = this.streamHolder;
                holder.actionEvent.post("require_protector_verify");
            }
            int i2 = tickB + 29;
            tickA = i2 % 128;
            int parity = i2 % 2;
        }
    }

    private void registerActivity() {
        int i = tickA + 111;
        tickB = i % 128;
        int parity = i % 2;
        ActivityTracker.Companion.getInstance().attach(this);
        int i2 = tickA + 11;
        tickB = i2 % 128;
        int parity2 = i2 % 2;
    }

    public final void syncAndReload() {
        ApiRepository.Companion.getInstance().sync(new CommonUtil.ResultCallback() {
            @Override
            public final void onResult(boolean success) {
                if (ActivityUtil.isFinishing(MainActivity.this)) {
                    return;
                }
                MainActivity.this.reloadContentPage();
            }
        });
        int i = tickB + 39;
        tickA = i % 128;
        if (i % 2 == 0) {
            ((MainActivity) null).superHashCode();
        }
    }

    public final void reloadContentPage() {
        int i = tickA + 43;
        tickB = i % 128;
        int parity = i % 2;
        if (parity == 0) {
            if (getContentPage() == null) {
                return;
            }
        } else {
            ContentPage page = getContentPage();
            int length = ((Object[]) null).length;
            if (page == null) {
                return;
            }
        }
        int i2 = tickA + 83;
        tickB = i2 % 128;
        if (i2 % 2 != 0) {
            getContentPage().reload();
            ((MainActivity) null).superHashCode();
        } else {
            getContentPage().reload();
        }
    }

    public final void createChatRoom(Context context, ArrayList<String> arrayList) {
        ChatHelper.prepare(context);
        this.loadingView.setVisibility(0);
        ChatHelper.RoomCallback callback = new ChatHelper.RoomCallback() {
            @Override
            public final void onRoomCreated(com.soldeno.lysn.RoomInfo roomInfo, boolean success, boolean existing) {
                if (MainActivity.isClosed(MainActivity.this)) {
                    return;
                }
                MainActivity.getLoadingView(MainActivity.this).setVisibility(8);
                if (success) {
                    if (!RoomLauncher.open(context, roomInfo, null, !existing)) {
                        ChatHelper.openRoom(context, roomInfo, null);
                    }
                } else {
                    CommonUtil.showToast(context, context.getString(2131755310), 1);
                }
            }
        };
        RequestPostChatRooms rooms = new RequestPostChatRooms(arrayList);
        ApiRepository.Companion.getInstance().postChatRooms(rooms, callback);
        int i = tickB + 1;
        tickA = i % 128;
        int parity = i % 2;
    }

    public final void openFriendSelect() {
        Intent intent = new Intent(this, FriendSelectActivity.class);
        intent.putExtra("maxCount", 299);
        intent.putExtra("maxOverMessage", String.format(getString(2131755617), Integer.valueOf(300)));
        intent.putExtra("show_my_profile", true);
        intent.setFlags(603979776);
        startActivityForResult(intent, 1313);
        int i = tickB + 95;
        tickA = i % 128;
        int parity = i % 2;
    }

    public final void loadFriendCount() {
        int i = tickB + 109;
        tickA = i % 128;
        if (i % 2 == 0) {
            AsyncTask<Void, Integer, Integer> previousTask = this.loadTask;
            int length = ((Object[]) null).length;
            if (previousTask != null) {
                previousTask.cancel(true);
            }
        } else {
            if (this.loadTask != null) {
                this.loadTask.cancel(true);
            }
        }
        AsyncTask<Void, Integer, Integer> task = new AsyncTask<Void, Integer, Integer>() {
            @Override
            protected final Integer doInBackground(Void... voids) {
                if (ManageSetting.getInstance().isFriendBadgeForced(MainActivity.this)) {
                    return 1;
                }
                // counts friends that are neither dropped out nor blocked
                ArrayList<String> arrayList = new ArrayList<>();
                FriendRepository.Companion companion = FriendRepository.Companion;
                List<String> blockFriends = ((UserInfo) ((ValueHolder) companion.getInstance().userSource
                        .getMyUserInfo()).getValue()).getBlockFriends();
                for (String next : companion.getInstance().getFriendIdxList()) {
                    if (isCancelled()) {
                        return null;
                    }
                    UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(next);
                    if (isCancelled()) {
                        return null;
                    }
                    if (!userInfoWithIdx.isDropOut() && !blockFriends.contains(next)) {
                        arrayList.add(next);
                    }
                }
                return arrayList.size();
            }

            @Override
            protected final void onPostExecute(Integer num) {
                super.onPostExecute(num);
                if (!MainActivity.isClosed(MainActivity.this) && num != null) {
                    if (num.intValue() > 0) {
                        MainActivity.getFriendCountView(MainActivity.this).setVisibility(0);
                        if (MainActivity.this.getFriendListPage() != null) {
                            MainActivity.this.getFriendListPage().refresh();
                        }
                    } else if (MainActivity.getFriendCountView(MainActivity.this) != null) {
                        MainActivity.getFriendCountView(MainActivity.this).setVisibility(4);
                    }
                }
            }
        };
        this.loadTask = task;
        task.execute(new Void[0]);
        updateCountBadge();
        int i2 = tickB + 99;
        tickA = i2 % 128;
        int parity = i2 % 2;
    }

    final void updateCountBadge() {
        int i = tickA + 63;
        tickB = i % 128;
        int parity = i % 2;
        if (this.countText != null) {
            int i2 = tickB + 49;
            tickA = i2 % 128;
            int parity2 = i2 % 2;
            ManageSetting.getInstance();
            if (!ManageSetting.getBadgeCount(this).isEmpty()) {
                ManageSetting.getInstance();
                String count = ManageSetting.getBadgeCount(this);
                float parseFloat = Float.parseFloat(count);
                if (parseFloat > 0.0f) {
                    int i3 = tickB + 37;
                    tickA = i3 % 128;
                    badgeVisibility:
                    {
                        if (i3 % 2 == 0) {
                            int tab = getCurrentTab();
                            int length = ((Object[]) null).length;
                            if (tab != 0) {
                                break badgeVisibility;
                            }
                        } else if (getCurrentTab() != 0) {
                            break badgeVisibility;
                        }
                        if (this.countText.getVisibility() != 0) {
                            int i4 = tickB + 69;
                            tickA = i4 % 128;
                            if (i4 % 2 == 0) {
                                this.countText.setVisibility(1);
                            } else {
                                this.countText.setVisibility(0);
                            }
                        }
                    }
                    if (parseFloat > 9999.0f) {
                        int i5 = tickA + 91;
                        tickB = i5 % 128;
                        if (i5 % 2 != 0) {
                            ((MainActivity) null).superHashCode();
                        }
                        count = "9999+";
                    }
                } else {
                    this.countText.setVisibility(8);
                }
                this.countText.setText(count);
            }
        }
    }
}
