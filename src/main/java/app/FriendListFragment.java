/*
 * Shows a list in two sections, candidate ids and friend ids, and lets the user add a candidate as
 * a friend through a repository call. addFriend posts the request; on success its callback moves
 * the id from candidateIds to friendIds and rebuilds the adapter through refreshList.
 * onActivityResult either rebuilds the list or appends a returned id, depending on the result code
 * for request 9999. Callbacks reach the shared lists, adapter, list view and loading view through
 * a captured reference to this screen. attachBaseContext reuses or builds a checker object through
 * reflection and dispatches an event when two values read from it differ.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.RequestPostFriends;
import com.soldeno.lysn.data.model.api.ResponsePostFriends;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import com.soldeno.lysn.data.UserRepository;
import common.AppUtils;
import common.IntentExtras;
import o.ClassResolver;
import o.UserListUtil;
import o.AdminsResponseListener;

public class FriendListFragment extends BaseActivity
{
    /**
     * refreshList may replace these lists with the ones UserListUtil.sortByName returns, so keep no
     * outside references to them across a refresh.
     */
    public ArrayList<String> candidateIds = new ArrayList<>();
    public ArrayList<String> friendIds = new ArrayList<>();
    boolean destroyed = false;
    /**
     * Marks the screen destroyed before the superclass teardown runs.
     */
    @Override
    public void onDestroy()
    {
        destroyed = true;
        super.onDestroy();
    }

    public final void refreshList()
    {
        // Empties the adapter before the sections are added again, so each call builds both
        // sections from the current lists.
        adapter.clear();
        // A null list becomes empty here, so sortByName and addSection are never handed null.
        if(candidateIds == null)
            candidateIds = new ArrayList<>();
        if(friendIds == null)
            friendIds = new ArrayList<>();
        // Sorting reassigns both fields. The sections are then added in a fixed order: 100 for
        // candidates first, 101 for friends second.
        candidateIds = UserListUtil.sortByName(this, candidateIds);
        friendIds = UserListUtil.sortByName(this, friendIds);
        adapter.addSection(this, 100, candidateIds);
        adapter.addSection(this, 101, friendIds);
    }

    /**
     * Delegates to the superclass with no extra work.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Returns without sending anything when data is null, when its id is null or empty, or when
     * the id is the signed-in user's own. Otherwise it shows the loading view and posts a
     * one-element id list.
     */
    final void addFriend(UserInfo data)
    {
        if (data == null)
            return;

        String userIdx = data.useridx();
        if (userIdx == null || userIdx.isEmpty())
            return;
        
        if (userIdx.equals(UserInfoManager.inst().getMyUserInfo().useridx()))
            return;

        loadingView.setVisibility(View.VISIBLE);
        // Final copies let the anonymous listener reach the user and this screen after addFriend
        // has returned.
        final UserInfo user = data;
        final FriendListFragment self = this;
        ArrayList<String> ids = new ArrayList<>();
        ids.add(userIdx);
        RequestPostFriends req = new RequestPostFriends(ids);
        UserRepository.getInstance().postFriends(req, new com.soldeno.lysn.data.model.api.IOnRequestListener() {
            @Override
            public final void onResult(boolean success, com.soldeno.lysn.data.model.api.BaseResponse response) {
                ResponsePostFriends responsePostFriends = (ResponsePostFriends) response;
                // The callback can arrive after the screen is gone, so it stops here when
                // AppUtils.isInvalid reports so. In that case the loading view is left as it was.
                if(AppUtils.isInvalid(self))
                    return;

                self.loadingView.setVisibility(View.GONE);

                if (success == true)
                {
                    // Moves the id between lists, and the contains check prevents duplicates. For
                    // example, an id already in friendIds is only removed from candidateIds.
                    self.candidateIds.remove(user.useridx());
                    if (self.friendIds.contains(user.useridx()) == false)
                        self.friendIds.add(user.useridx());
                    // refreshList re-sorts both lists and rebuilds the sections. The notify and
                    // invalidate calls after it redraw the rows, and any exception they throw is
                    // swallowed, so the completion message still shows.
                    self.refreshList();
                    try
                    {
                        self.adapter.notifyDataSetChanged();
                        self.listView.invalidateViews();
                    }
                    catch (Exception e)
                    {
                    }
                    AppUtil.showMessage(self, AppUtil.COMPLETE_MESSAGE);
                }
                else
                {
                    // On failure a toast appears only when the server message is non-null and
                    // non-empty. Otherwise the only visible effect is the hidden loading view.
                    if (responsePostFriends != null && responsePostFriends.getMsg() != null && responsePostFriends.getMsg().isEmpty() == false)
                        AppUtils.showToast(self, responsePostFriends.getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });

    }

    /**
     * Byte table read by decodeA; entry 5 also supplies the seeds used in attachBaseContext.
     */
    private static byte[] decodeKeyA = {112, -93, 38, 23, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6, };

    // Decodes a string from decodeKeyA into result[0].
    private static void decodeA(byte lengthSeed, short valueSeed, int offset, Object[] result) {
        // Output length is lengthSeed*3+16, so a seed of 0 gives 16 bytes. The first byte is
        // valueSeed+105, and each later byte is the previous one plus key[keyIndex]+2, with the
        // second byte reading index offset+5.
        int keyIndex = offset + 4;
        int length = lengthSeed * 3 + 16;
        int value = valueSeed + 105;
        byte[] key = decodeKeyA;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            value = value + keyIndex + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            keyIndex++;
            if (pos == last) {
                // String(byte[], int) with hibyte 0 maps each byte to a char from 0 to 255, so no
                // charset is involved.
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value = value + key[keyIndex] + 2;
        }
    }

    private static byte[] decodeKeyB;

    // Decodes a string from decodeKeyB into result[0].
    private static void decodeB(int valueSeed, short offset, byte lengthSeed, Object[] result) {
        byte[] key = decodeKeyB;
        // Length is 64 minus twice lengthSeed; for example, lengthSeed 10 gives 44 bytes. The
        // first byte is 100-valueSeed, and each later byte is the previous one minus key[keyIndex]
        // minus 6, reading from offset+4 onward.
        int length = 64 - lengthSeed * 2;
        int keyIndex = offset + 4;
        int value = 100 - valueSeed;
        byte[] out = new byte[length];
        int pos;
        if (key == null) {
            int nextIndex = keyIndex;
            nextIndex++;
            value = value + -keyIndex - 6;
            keyIndex = nextIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            if (nextPos == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            value = value + -delta - 6;
            pos = nextPos;
        }
    }

    /**
     * Shown while a friend request or admin reload is pending; the addFriend callback hides it
     * again.
     */
    public View loadingView;

    /**
     * Holds the two sections, keyed 100 and 101, that refreshList builds.
     */
    public SectionedAdapter adapter;


    public ListView listView;



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 9999 is handled. Result 1001 rebuilds and redraws the list, and 1002
        // appends the returned user id and reloads admins.
        if(requestCode == 9999)
            if (resultCode == 1001)
            {
                refreshList();
                try
                {
                    adapter.notifyDataSetChanged();
                    listView.invalidateViews();
                }
                catch (Exception e)
                {
                }
            }
            else if(resultCode == 1002)
            {
                if(data == null)
                    return;

                final String useridx = data.getStringExtra(IntentExtras.USER_IDX);
                if(useridx == null)
                    return;

                // The contains check keeps the id from being added twice if the same result
                // arrives again.
                if (friendIds != null && friendIds.contains(useridx) == false)
                {
                    friendIds.add(useridx);
                }

                // The completion message is shown right after getAdmins is called, without waiting
                // for the admins response.
                loadingView.setVisibility(View.VISIBLE);
                final FriendListFragment self = this;
                UserRepository.getInstance().getAdmins(new AdminsResponseListener(self));
                AppUtil.showMessage(self, AppUtil.COMPLETE_MESSAGE);
            }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is erased, so a
     * caller can write throw rethrow(th) and the code compiles even though nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Refreshes the cached checker when its timestamp is stale, then reports when its two values differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            // Reads a static long timestamp from a resolved class; -1 means no checker has been
            // stored yet.
            long lastCheck = ((Class) ClassResolver.resolve(2 - TextUtils.indexOf("", '0', 0, 0),
                    TextUtils.indexOf("", '0', 0) + 265,
                    (char) (ViewConfiguration.getTapTimeout() >> 16))).getField("RemoteActionCompatParcelizer")
                    .getLong(null);
            Object checker;
            // A timestamp within 2022 ms of elapsedRealtime reuses the cached checker. For
            // example, with 10000 stored, a current time of 11500 reuses it, while 12100 builds a
            // new one.
            if (lastCheck != -1L && lastCheck + 2022L >= SystemClock.elapsedRealtime()) {
                int first = 3 - ExpandableListView.getPackedPositionGroup(0L);
                int second = 264 - (KeyEvent.getMaxKeyCode() >> 16);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                checker = ((Class) ClassResolver.resolve(first, second,
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1)))
                        .getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                // Without an application context the checker cannot be built, so the method
                // returns quietly after the superclass attach.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int callerValue;
                try {
                    // Passes this screen to a static method whose class and method names come from
                    // decodeA, seeded from decodeKeyA[5]. Its int result becomes an argument to
                    // the checker factory.
                    Object[] args = {this};
                    byte classLengthSeed = (byte) (decodeKeyA[5] + 1);
                    byte classValueSeed = (byte) -decodeKeyA[5];
                    Object[] className = new Object[1];
                    decodeA(classLengthSeed, classValueSeed, 14, className);
                    Class<?> decodedClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (decodeKeyA[5] + 1);
                    byte methodOffset = decodeKeyA[5];
                    Object[] methodName = new Object[1];
                    decodeA(methodSeed, methodSeed, methodOffset, methodName);
                    callerValue = (Integer) decodedClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps thrown errors in InvocationTargetException, so the cause is
                    // rethrown when present to surface the original error. Each reflective step
                    // below repeats this pattern.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object seed;
                try {
                    // A resolved class is constructed with this fixed int, and the resulting
                    // object becomes the last argument to the checker factory.
                    Object[] args = {-1239178472};
                    int first = 13 - (ViewConfiguration.getTapTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    seed = ((Class) ClassResolver.resolve(first,
                            252 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) View.resolveSizeAndState(0, 0, 0))).getDeclaredConstructor(int.class).newInstance(args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // The factory receives, in order, the application context, the value from the
                    // first call, 32, and the constructed object.
                    Object[] args = new Object[4];
                    args[3] = seed;
                    args[2] = 32;
                    args[1] = callerValue;
                    args[0] = applicationContext;
                    checker = ((Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777219,
                            263 - android.os.Process.getGidForName(""), (char) KeyEvent.getDeadChar(0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(49 - View.MeasureSpec.getSize(0),
                            338 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) Drawable.resolveOpacity(0, 0))).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((Class) ClassResolver.resolve(2 - MotionEvent.axisFromString(""),
                        264 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6))).getField("IconCompatParcelizer")
                        .set(null, checker);
                // The new checker is stored before the current time, so a later attach within 2022
                // ms finds both and takes the cached branch.
                Long now = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 264,
                        (char) View.MeasureSpec.getMode(0))).getField("RemoteActionCompatParcelizer").set(null, now);
            }
            // Both branches leave checker set. Its two int-returning methods are compared, and a
            // ValueChangeEvent carrying actual, expected and 2 is dispatched only when they
            // differ.
            int expected;
            try {
                expected = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 59,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1012,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 13791)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int actual;
            try {
                actual = (Integer) ((Class) ClassResolver.resolve(58 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 1012,
                        (char) (13791 - TextUtils.indexOf("", "")))).getMethod("read", null).invoke(checker, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (actual != expected) {
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 2));
            }
        } catch (Throwable th) {
            // Any failure, including the causes rethrown above, leaves through rethrow unwrapped.
            throw rethrow(th);
        }
    }
    /**
     * This override and those below it delegate to the superclass and add nothing.
     */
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
}
