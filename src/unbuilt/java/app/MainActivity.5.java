package app;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldeno.lysn.data.model.api.RequestGetMoreMenus;
import com.soldeno.lysn.data.model.api.ResponseGetMoreMenus;
import com.soldeno.lysn.domains.MoreInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MainActivity extends BaseActivity {

    enum StartAction {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    public interface IntListener {
        void onStatusChanged(int loginStatus);
    }

    /**
     * TYPE_DEFAULT is never assigned here, so it is 0, the value checkReady compares the tab type
     * against directly. These fields are not final, so reassigning one changes every tab
     * comparison that reads it.
     */
    public static int TYPE_DEFAULT;
    public static int TYPE_MEDIA = 3;
    public static int TYPE_OTHER = 2;
    public static int TYPE_EXTRA = 4;
    private static short[] scrambleKeys;
    // branch counters of the obfuscated control flow
    static int count;
    private static int flowSeed;
    public static Boolean cachedFlag;
    /**
     * Both counters only ever have positive constants added and are reduced modulo 128, so they
     * stay within 0..127; for example stateIndex 100 plus 51 is 151, leaving count at 23. Their
     * parity selects between the paired branches below.
     */
    static int stateIndex;
    private TextView badgeText;
    private ImageView iconView;
    private View rowView;
    private ImageView arrowView;
    private View dateRow;
    private View badgeRow;
    private View headerView;
    private TextView dateText;
    private BroadcastReceiver refreshReceiver = null;
    private boolean isPaused = false;
    StateStream tokenStream = null;
    private RatingHolder ratingHolder = null;
    private FlowParams flowParams = null;
    boolean isReady = false;
    private ResultLauncher<Intent> intentLauncher;
    private AsyncTask<Void, Integer, ArrayList<String>> loadTask;
    boolean loading;
    private boolean busy;
    private ResultLauncher<Intent> permissionLauncher;

    /**
     * Shows the notice count in badgeText. Does nothing while paused or before badgeText exists; a
     * count of zero or less hides the text with INVISIBLE (4), which keeps its layout space.
     */
    public final void updateNoticeBadge() {
        try {
            Exception e;
            Exception e1;
            if (!isPaused) {
                int i = MainActivity.stateIndex + 51;
                MainActivity.count = i % 128;
                int i1 = i % 2;
                if ((badgeText != null ? 44 : 87) != 87) {
                    int currentCount;
                    try {
                        currentCount = MainActivity.count;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                    int i2 = currentCount + 109;
                    int i3 = i2 % 128;
                    try {
                        MainActivity.stateIndex = i3;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int noticeCount;
                    l1: {
                        NoticeCounter counter;
                        l2: {
                            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                                try {
                                    counter = NoticeCounter.from(this);
                                    if (28 == 28) {
                                        break l2;
                                    }
                                } catch (Exception e2) {
                                    e = e2;
                                    throw e;
                                }
                                int i5 = MainActivity.count + 77;
                                MainActivity.stateIndex = i5 % 128;
                                int i6 = i5 % 2;
                                noticeCount = 0;
                                break l1;
                            }
                            counter = NoticeCounter.from(this);
                            try {
                                ((MainActivity) null).superHashCode();
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        }
                        noticeCount = counter.getCount(this);
                        // The badge receives the full count; only the text below is capped, so
                        // 1500 notices set the badge to 1500 and show "999".
                        AppBadge.setCount(noticeCount);
                    }
                    if (noticeCount > 0) {
                        badgeText.setVisibility(0);
                        if (noticeCount > 999) {
                            int i5 = MainActivity.count + 61;
                            MainActivity.stateIndex = i5 % 128;
                            int i6 = i5 % 2;
                            noticeCount = 999;
                        }
                        badgeText.setText(String.valueOf(noticeCount));
                        return;
                    }
                    badgeText.setVisibility(4);
                }
            }
            int currentIndex;
            try {
                currentIndex = MainActivity.stateIndex;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int i = currentIndex + 67;
            int i1 = i % 128;
            try {
                MainActivity.count = i1;
                int i2 = i % 2;
                return;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Shows badgeRow when the badges of the stored MoreInfo entries add up to more than zero; a
     * null or empty list, or a total of zero or less, hides it with INVISIBLE.
     */
    private void updateBadge() {
        try {
            int currentCount;
            try {
                currentCount = MainActivity.count;
            } catch (Exception e) {
                throw e;
            }
            int i = currentCount + 113;
            int i1 = i % 128;
            Exception e;
            l1: {
                List<MoreInfo> list;
                l2: {
                    l3: {
                        try {
                            stateIndex = i1;
                            if (i % 2 != 0) {
                                break l3;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        list = ManageSetting.get().getMoreInfoList(this);
                        int i2;
                        try {
                            int length = ((Object[]) null).length;
                            i2 = list != null ? 0 : 1;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (i2 != 0) {
                            break l1;
                        }
                        break l2;
                    }
                    list = ManageSetting.get().getMoreInfoList(this);
                    if (list == null) {
                        break l1;
                    }
                }
                if (list.size() > 0) {
                    int i2 = stateIndex + 27;
                    MainActivity.count = i2 % 128;
                    int i3 = i2 % 2;
                    Iterator<MoreInfo> iterator;
                    int badgeSum;
                    try {
                        iterator = list.iterator();
                        badgeSum = 0;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    while ((iterator.hasNext() ? 17 : 26) == 17) {
                        badgeSum += iterator.next().getBadge().intValue();
                        int i5 = MainActivity.count + 27;
                        stateIndex = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    if (badgeSum > 0) {
                        badgeRow.setVisibility(0);
                        return;
                    }
                    badgeRow.setVisibility(4);
                    return;
                }
            }
            try {
                badgeRow.setVisibility(4);
                return;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * loading is set before the task starts and this method never clears it, so later calls return
     * without starting another FriendRequestTask until it is reset elsewhere.
     */
    private void startLoadTask() {
        int i = count + 117;
        stateIndex = i % 128;
        int i1 = i % 2;
        boolean running;
        try {
            running = loading;
        } catch (Exception e) {
            throw e;
        }
        if (running) {
            return;
        }
        loading = true;
        (loadTask = new FriendRequestTask(this)).execute(new Void[0]);
        int i2 = stateIndex + 9;
        count = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Requests the moim list only when no request is in flight, the user is logged in and
     * AppUtil.canRequest passes. force skips the interval check; without force, the check applies
     * only when checkInterval is true.
     */
    private void refreshMoims(boolean checkInterval, boolean force) {
        int i = stateIndex + 23;
        count = i % 128;
        int i1 = i % 2;
        int loggedIn = 0;
        l1: {
            if ((i1 != 0 ? 0 : 81) != 0) {
                if (!busy) {
                    break l1;
                }
            } else {
                boolean requesting;
                try {
                    requesting = busy;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((MainActivity) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!requesting) {
                    break l1;
                }
            }
            int i3 = stateIndex + 57;
            count = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int i4 = 44 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        if (AppRepository.Companion.getInstance().loginStatus
                == AppRepository.LoginStatus.LoginStatusLogin) {
            int i3 = stateIndex + 97;
            count = i3 % 128;
            if ((i3 % 2 != 0 ? 60 : 53) == 53) {
                loggedIn = 1;
            }
        }
        if (loggedIn == 0) {
            return;
        }
        if (!AppUtil.canRequest(this)) {
            return;
        }
        l2: {
            if (!force) {
                int i3;
                try {
                    int i4 = count + 37;
                    stateIndex = i4 % 128;
                    i3 = i4 % 2;
                } catch (Exception e) {
                    throw e;
                }
                if (i3 == 0) {
                    try {
                        ((MainActivity) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!checkInterval) {
                        break l2;
                    }
                } else if ((checkInterval ? 10 : 13) != 10) {
                    break l2;
                }
                ManageSetting.get();
                // 3600000 ms is 60 × 60 × 1000, one hour. A last refresh time later than the
                // current clock gives a negative difference, which also skips the request.
                long lastRefreshTime = ManageSetting.getLastRefreshTime(this);
                // at most once an hour
                if (System.currentTimeMillis() - lastRefreshTime < 3600000L) {
                    return;
                }
            }
        }
        // busy is set before the request so overlapping calls return early; resetPopup clears it
        // again.
        busy = true;
        MoimRepository.Companion.getInstance()
                .requestMoims(this, UserInfoManager.inst().getMyUserIdx(),
                new MoimsCallback(this));
    }

    /**
     * Clears busy so the next refreshMoims call can send a request; always returns null.
     */
    private PendingPopup resetPopup() {
        int i = stateIndex + 59;
        count = i % 128;
        int i1 = i % 2;
        busy = false;
        int i2 = count + 107;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Runs VisibilityUpdater on a new named thread whenever AppUtil.canRequest passes; nothing
     * here stops two such threads from running together.
     */
    final void startAlarmCheck() {
        try {
            int i = count + 107;
            stateIndex = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        if (!AppUtil.canRequest(this)) {
            int i = count + 105;
            stateIndex = i % 128;
            int i1 = i % 2;
            return;
        }
        new Thread(new VisibilityUpdater(this), "checkNewMoimAlarm Thread").start();
    }

    /**
     * Asks for the more-menu data only while logged in, passing the stored MoreInfo list along
     * with the user index.
     */
    final void refreshMenus() {
        try {
            AppUtil.prepare();
            AppRepository.Companion companion = AppRepository.Companion;
            AppRepository.LoginStatus status = companion.getInstance().loginStatus;
            AppRepository.LoginStatus loggedInStatus = AppRepository.LoginStatus.LoginStatusLogin;
            int i = 0;
            if ((status == loggedInStatus ? 0 : 1) == 0) {
                int currentIndex;
                Exception e;
                try {
                    currentIndex = MainActivity.stateIndex;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i1 = currentIndex + 3;
                int i2 = i1 % 128;
                try {
                    count = i2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if (i1 % 2 != 0) {}
                i = 1;
            }
            if (i == 0) {
                return;
            }
            RequestGetMoreMenus menus = new RequestGetMoreMenus(UserInfoManager.inst().getMyUserIdx());
            MainActivity self = this;
            companion.getInstance()
                    .requestMoreMenus(menus, ManageSetting.get().getMoreInfoList(this),
                    new com.soldeno.lysn.data.model.api.IOnRequestListener() {
                @Override
                public final void onResult(boolean success, com.soldeno.lysn.data.model.api.BaseResponse response) {
                    ResponseGetMoreMenus moreMenus = (ResponseGetMoreMenus) response;
                    // The reply may arrive after the activity has closed; nothing is touched then.
                    if (!MainActivity.isClosed(self)) {
                        if (success) {
                            if (self.getMenuList() != null) {
                                self.getMenuList().reload();
                            }
                            if (self.getRatingHolder() != null) {
                                self.getRatingHolder().refresh();
                            }
                        }
                        // This part runs whether or not the request succeeded, and tokenStream
                        // must be assigned by then, since it starts as null and is dereferenced
                        // here.
                        StateStream stream = self.tokenStream;
                        LogUtil.log("update", "");
                        stream.publisher.post("update");
                        self.onMenusUpdated();
                    }
                }
            });
            int i1 = count + 111;
            MainActivity.stateIndex = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Turns the query of the "urlScheme" extra into a name-to-value map. Returns null when the
     * intent has no such extra or parsing fails in an unexpected way.
     */
    private HashMap<String, String> parseUrlScheme() {
        int i = count + 19;
        stateIndex = i % 128;
        int i1 = i % 2;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("urlScheme")) {
            String urlScheme = intent.getStringExtra("urlScheme");
            // The extra is removed as soon as it is read, so a later call on the same intent
            // returns null and the link is handled only once.
            intent.removeExtra("urlScheme");
            HashMap<String, String> map = new HashMap<>();
            l1: {
                Throwable e;
                Throwable e1;
                l2: {
                    Iterator<NameValuePair> iterator;
                    try {
                        Uri uri = Uri.parse(urlScheme);
                        try {
                            URI javaUri = new URI(uri.toString());
                            int i2 = getResources().getString(2131756859).substring(0, 2).length() - 217987963;
                            byte b = (byte) (-20 - ExpandableListView.getPackedPositionChild(0L));
                            int i3 = getResources().getString(2131757101).substring(0, 2).length() - 580682961;
                            int i4 = getResources().getString(2131757108).substring(0, 2).length() - 46;
                            short s = (short) (getApplicationInfo().targetSdkVersion - 116);
                            Object[] decoded;
                            Object[] charsetHolder = decoded = new Object[1];
                            // decodes the charset name for the query parser
                            decodeString(i2, b, i3, i4, s, decoded);
                            iterator = URLEncodedUtils.parse(javaUri, ((String) charsetHolder[0]).intern()).iterator();
                        } catch (URISyntaxException e2) {
                            e = e2;
                            break l2;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        e1.printStackTrace();
                        return null;
                    }
                    while (true) {
                        try {
                            try {
                                if (false) {
                                    throw (URISyntaxException) null;
                                }
                                if ((iterator.hasNext() ? 24 : 0) != 24) {
                                    break l1;
                                }
                                NameValuePair pair = iterator.next();
                                // HashMap keeps the last pair for a repeated name, so "a=1&a=2"
                                // yields a=2.
                                map.put(pair.getName(), pair.getValue());
                            } catch (URISyntaxException e2) {
                                e = e2;
                                break;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            e1.printStackTrace();
                            return null;
                        }
                        int i2 = stateIndex + 87;
                        count = i2 % 128;
                        int i3 = i2 % 2;
                    }
                }
                try {
                    e.printStackTrace();
                    break l1;
                } catch (Exception e2) {
                    e1 = e2;
                }
                e1.printStackTrace();
                return null;
            }
            int i2 = stateIndex + 115;
            count = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int i3 = 40 / 0;
                    return map;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return map;
        }
        return null;
    }

    /**
     * Requests the login status only while not paused and only on the tab whose type is 0.
     */
    private void checkReady() {
        try {
            int i = MainActivity.count + 53;
            stateIndex = i % 128;
            int i1 = i % 2;
            if (isPaused) {
                return;
            }
            Exception e;
            if (getTabType() != 0) {
                try {
                    int i2 = stateIndex + 91;
                    MainActivity.count = i2 % 128;
                    if ((i2 % 2 != 0 ? 64 : 0) == 0) {
                        return;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int i2 = 92 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            AppRepository.Companion.getInstance()
                    .requestStatus(new StatusCallback(this));
            int currentCount;
            try {
                currentCount = MainActivity.count;
            } catch (Exception e1) {
                throw e1;
            }
            int i2 = currentCount + 85;
            int i3 = i2 % 128;
            try {
                stateIndex = i3;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i4 = i2 % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Refreshes the rating holder only for calls made on resume and only while the activity is
     * still valid.
     */
    private void refreshRating(boolean fromResume) {
        if (ActivityChecker.isInvalid(this)) {
            return;
        }
        if (!fromResume) {
            int i = count + 5;
            stateIndex = i % 128;
            int i1 = i % 2;
            return;
        }
        if ((getRatingHolder() != null ? 73 : 66) == 73) {
            int i = count + 31;
            stateIndex = i % 128;
            if ((i % 2 == 0 ? 64 : 63) != 64) {
                getRatingHolder().refresh();
            } else {
                getRatingHolder().refresh();
                try {
                    int i1 = 56 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i1 = count + 91;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    /**
     * On the media tab, shows the filter's year and month, or empty text when there is no filter
     * or its time is zero or less.
     */
    private void updateDateText() {
        int i = stateIndex + 27;
        count = i % 128;
        if ((i % 2 != 0 ? 63 : 18) != 63) {
            if (getTabType() != TYPE_MEDIA) {
                return;
            }
        } else {
            int tabType = getTabType();
            int mediaType = TYPE_MEDIA;
            try {
                ((MainActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (tabType != mediaType) {
                return;
            }
        }
        if (getDateFilter() == null) {
            int i1 = count + 3;
            stateIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 36 : 29) != 29) {
                dateText.setText("");
                try {
                    ((MainActivity) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            dateText.setText("");
            return;
        }
        long time;
        try {
            time = getDateFilter().getTime();
        } catch (Exception e) {
            throw e;
        }
        if (time > 0L) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // Calendar.get(1) is YEAR and get(2) is the zero-based MONTH, hence the +1; month
            // index 2 prints as "03" after the year and a dot.
            dateText.setText(String.format("%d.%s", Integer.valueOf(calendar.get(1)),
                    String.format("%02d", Integer.valueOf(calendar.get(2) + 1))));
            return;
        }
        try {
            dateText.setText("");
        } catch (Exception e) {
            throw e;
        }
        int i1 = stateIndex + 1;
        count = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Opens the year-month picker on the media tab, starting from the filter's time, or from the
     * current time when that is zero or less.
     */
    private void showDatePicker() {
        int i = stateIndex + 29;
        count = i % 128;
        int i1 = i % 2;
        if (getTabType() != TYPE_MEDIA) {
            return;
        }
        if (getDateFilter() == null) {
            return;
        }
        long time = getDateFilter().getTime();
        Calendar calendar = Calendar.getInstance();
        int i2 = 1;
        if (time > 0L) {
            int i3 = count + 69;
            stateIndex = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                calendar.setTimeInMillis(time);
            } else {
                calendar.setTimeInMillis(time);
                try {
                    int i4 = 26 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int year = calendar.get(1);
        // The month is passed on zero-based, as Calendar returns it.
        int month = calendar.get(2);
        MainActivity self = this;
        new YearMonthPickerDialog(new ContextThemeWrapper(this, 2131820781), new YearMonthPickerDialog.OnPickListener() {
            @Override
            public final void onPick(int pickedYear, int pickedMonth) {
                // The filter is looked up again when the user picks, and the pick is dropped if it
                // has become null.
                if (self.getDateFilter() == null) {
                    return;
                }
                self.getDateFilter().setYearMonth(pickedYear, pickedMonth);
            }
        }, year, month).show();
        int i3 = stateIndex + 75;
        count = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            try {
                int i4 = 86 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
