package app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import com.soldeno.lysn.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatHomeItemInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

public class MoimActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    long moimIdx;

    private Button tokenButton;

    OverlayView contentView;

    boolean destroyed;

    ChatRoomManager.Callback resultReceiver;

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * The fragment found by tag is reused, but its arguments and listener are replaced on every
     * call; if it is already added, showFragment leaves it where it is.
     */
    private void showMoimFragment(boolean addToBackStack) {
        setButtonVisibility(false);
        final String tag = MoimHomeFragment.FRAGMENT_TAG;
        final MoimActivity activity = this;
        MoimHomeFragment moimFragment = (MoimHomeFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (moimFragment == null) {
            moimFragment = new MoimHomeFragment();
        }
        Bundle args = new Bundle();
        args.putLong("moimIdx", moimIdx);
        moimFragment.setArguments(args);
        moimFragment.listener = new MoimHomeFragment.Listener() {
            @Override
            public void onPageRequested() {
                showPageFragment(activity);
            }

            @Override
            public void onRoomClicked(OpenChatHomeItemInfo openChatRoomItem) {
                openChatRoom(activity, openChatRoomItem.getRoomIdx());
            }

            @Override
            public void onOverlayVisibilityChanged(boolean visible) {
                setContentViewVisible(activity, visible);
            }

            @Override
            public void onBackRequested() {
                activity.onBackPressed();
            }
        };

        showFragment(moimFragment, tag, addToBackStack);
    }

    private void showFragment(SupportFragment fragment, String tag, boolean addToBackStack) {
        // Adding an already added fragment again is skipped, so repeated requests don't stack
        // duplicates.
        if (fragment.isAdded()) {
            return;
        }
        SupportFragmentManager fm;
        SupportFragmentTransaction t;

        fm = getSupportFragmentManager();
        t = new SupportBackStackRecord(fm);
        t.addOp(R.id.flTalkListLayer, fragment, tag, 1);

        // With the back stack the transaction is named by the tag; without it, a pop operation is
        // queued on the manager before this commit.
        if (addToBackStack) {
            if (!t.allowsBackStack) {
                throw new IllegalStateException(
                        "This FragmentTransaction is not allowed to be added to the back stack.");
            }
            t.backStackEnabled = true;
            t.tag = tag;
        } else {
            SupportFragmentManager fmm;
            fmm = getSupportFragmentManager();
            fmm.enqueue(fmm.new PopOperation(null, -1, 1), false);
        }
        t.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving after onDestroy are ignored so no fragment or room work starts on a
        // dead activity.
        if (destroyed) return;
        switch (requestCode) {
            case 0:
                break;
            // This does the same refresh as refreshSubFragment, but only while the sub fragment is
            // still attached to the manager.
            case 1720: {
                String tag = MoimSubFragment.FRAGMENT_TAG;
                MoimSubFragment fragment = (MoimSubFragment) getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment != null) {
                    AppExecutors.Holder.getInstance().execute(new MoimSubFragmentTask(fragment));
                }
                break;
            }
            // 2000 is the request code used by openChatRoom; only result code 1000001 from that
            // room pops the fragments here.
            case 2000:
                if (resultCode == 1000001) {
                    SupportFragmentManager fm = getSupportFragmentManager();
                    fm.enqueue(fm.new PopOperation(null, -1, 1), false);
                }
                break;
            case 12345:
                if (resultCode == RESULT_OK) {
                    String roomIdx = data.getStringExtra("roomidx");
                    ChatRoomManager rec = ChatRoomManager.getInstance(MoimActivity.this);
                    RoomInfo roomInfo = null;
                    // roomInfo stays null when the result has no room index or the room map is not
                    // loaded, and enterRoom is still called with it.
                    if (roomIdx != null && rec.roomInfoMap != null) {
                        roomInfo = (RoomInfo) rec.roomInfoMap.get(roomIdx);
                    }
                    ChatRoomManager.enterRoom(MoimActivity.this, roomInfo, resultReceiver);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The last fragment in the store is taken as the one on top.
        int size = getSupportFragmentManager().fragmentStore.getFragments().size();
        SupportFragment fragment = (SupportFragment) getSupportFragmentManager().fragmentStore.getFragments()
                .get(size - 1);

        // The page fragment may consume the back press itself
        if (fragment instanceof MoimPageFragment) {
            // When the page fragment reports it cannot go back, the press ends here, and the
            // button is neither shown nor the stack popped.
            if (!((MoimPageFragment) fragment).canGoBack())
                return;
        }

        setButtonVisibility(true);

        super.onBackPressed();
    }

    private void setButtonVisibility(boolean visibility) {
        if (tokenButton == null)
            return;
        // Members without permission, and non-members, always have the button hidden whatever flag
        // is passed.
        if (!MoimUtil.isMember(moimIdx)) {
            tokenButton.setVisibility(View.GONE);
            return;
        }
        if (!MoimUtil.hasPermission(this, moimIdx)) {
            tokenButton.setVisibility(View.GONE);
            return;
        }
        tokenButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    static void openMoimInfo(MoimActivity activity) {
        // A user in status 4 gets the status dialog and no info screen is opened.
        if (UserInfoManager.inst().getMyUserInfo().getStatus() == 4) {
            UiUtil.showStatusDialog((Context) activity, (PopupDialog.Listener) null);
            return;
        }
        Intent intent = new Intent(activity, MoimInfoActivity.class);
        intent.putExtra("moimIdx", activity.moimIdx);
        // Request code 0 falls into a case that ignores the result.
        activity.startActivityForResult(intent, 0);
    }

    static void openChatRoom(MoimActivity activity, String roomIdx) {
        // Nothing is opened once the activity is destroyed; a user who is no longer a member gets
        // a toast instead of the room.
        if (!activity.destroyed) {
            if (MoimUtil.isMember(activity.moimIdx)) {
                Intent intent = new Intent(activity, MoimRoomChatActivity.class);
                intent.putExtra(AppGlobals.ROOM_IDX_KEY, roomIdx);
                activity.overridePendingTransition(0, 0);
                // Request code 2000 routes this room's result to the pop handling in
                // onActivityResult.
                activity.startActivityForResult(intent, 2000);
                return;
            }
            UiUtil.showToast(activity, activity.getString(R.string.not_allow_because_kick), 0);
        }
    }

    static void setContentViewVisible(MoimActivity activity, boolean visible) {
        View view = activity.contentView;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    static void showPageFragment(MoimActivity activity) {
        activity.setButtonVisibility(false);
        String tag = MoimPageFragment.FRAGMENT_TAG;
        MoimPageFragment pageFragment = (MoimPageFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (pageFragment == null) {
            pageFragment = new MoimPageFragment();
        }
        Bundle args = new Bundle();
        args.putLong("moimIdx", activity.moimIdx);
        pageFragment.setArguments(args);
        pageFragment.listener = new MoimPageListener(activity);
        // Unlike the home fragment, the page fragment is always put on the back stack so back
        // returns to the previous screen.
        activity.showFragment(pageFragment, tag, true);
    }

    static void refreshSubFragment(MoimActivity activity) {
        String tag = MoimSubFragment.FRAGMENT_TAG;
        MoimSubFragment fragment = (MoimSubFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            AppExecutors.Holder.getInstance().execute(new MoimSubFragmentTask(fragment));
        }
    }

    private static byte[] secondaryTable;

    // Decodes an obfuscated string from decodeTable into outObj[0]
    private static void decodeString1(int iArg, int outLength, byte keyvalue, Object[] outObj) {
        // The output length is 16 - outLength * 3, so outLength 2 gives 10 bytes; outLength must
        // keep this at least 1, since the loop writes index 0 before it checks the end.
        int length = 16 - outLength * 3;
        int iWidth = iArg * 15 + 4;
        int iPos = keyvalue + 105;
        byte[] dTable = decodeTable;
        byte[] result = new byte[length];
        int index;
        if (dTable == null) {
            int next = iPos + iWidth;
            iWidth++;
            index = 0;
            iPos = next + 2;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // Each byte is written before the end check, so the last byte takes the running value
            // and no table entry is read after it.
            result[index] = (byte) iPos;
            if (next == length) {
                // The hibyte constructor maps each byte to the char (b & 0xff), so the text only
                // holds code points 0 to 255.
                outObj[0] = new String(result, 0);
                return;
            }
            byte delta = dTable[iWidth];
            iWidth++;
            index = next;
            iPos = iPos + delta + 2;
        }
    }

    // Decodes an obfuscated string from secondaryTable into outObj[0]
    private static void decodeString2(int outLength, byte keyvalue, int iArg, Object[] outObj) {
        // The output length is 64 - outLength * 2, so outLength 10 gives 44 bytes.
        int length = 64 - outLength * 2;
        byte[] dTable = secondaryTable;
        int iPos = 100 - keyvalue;
        int iWidth = iArg + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (dTable == null) {
            iPos = last + iWidth - 6;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            iWidth++;
            result[index] = (byte) iPos;
            if (index == last) {
                outObj[0] = new String(result, 0);
                return;
            }
            index++;
            // The table index advances before each read, so entry iArg + 5 is the first one used.
            iPos = iPos + dTable[iWidth] - 6;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            super.attachBaseContext(base);
            long timestamp = ((Class) ClassResolver.resolve(3 - View.resolveSize(0, 0),
                    Color.rgb(0, 0, 0) + 16777480, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object instance;
            // Reuses the cached instance while it is recent, otherwise creates and caches a new one
            if (timestamp != -1L && timestamp + 1926L >= SystemClock.elapsedRealtime()) {
                int count = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                int id = 264 - (android.os.Process.myPid() >> 22);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                instance = ((Class) ClassResolver.resolve(count, id,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // With no application context nothing is created or cached, and the comparison
                // below is skipped as well.
                if (applicationContext == null) {
                    return;
                }
                int hash;
                try {
                    Object[] args = {this};
                    byte first = (byte) -decodeTable[5];
                    byte second = (byte) -decodeTable[5];
                    Object[] className = new Object[1];
                    decodeString1(first, (byte) (first - 1), second, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    byte third = (byte) (decodeTable[5] + 1);
                    byte fourth = third;
                    Object[] methodName = new Object[1];
                    decodeString1(third, fourth, fourth, methodName);
                    hash = (Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective calls wrap the callee's exception in an
                    // InvocationTargetException, so the cause is rethrown to surface the callee's
                    // own failure.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object seed;
                try {
                    Object[] args = {2069272370};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    seed = ((Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 12, 251 - TextUtils.getTrimmedLength(""),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)))).getDeclaredConstructor(int.class)
                            .newInstance(args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = seed;
                    args[2] = 32;
                    args[1] = hash;
                    args[0] = applicationContext;
                    instance = ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                            >> 16) + 3, Gravity.getAbsoluteGravity(0, 0) + 264, (char) View.MeasureSpec.getSize(0)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(49
                            - TextUtils.getTrimmedLength(""), 337 - ImageFormat.getBitsPerPixel(0),
                            (char) (AndroidCharacter.getMirror('0') - 48))).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 3, TextUtils.indexOf("", '0', 0) + 265,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getField("IconCompatParcelizer")
                        .set(null, instance);
                Long now = SystemClock.elapsedRealtime();
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                        : uptimeMillis == 0L ? 0 : 1) + 2, android.os.Process.getGidForName("") + 265,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            int expected;
            try {
                float minVolume = AudioTrack.getMinVolume();
                expected = (Integer) ((Class) ClassResolver.resolve((minVolume
                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59, 1012 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (13791 - View.resolveSize(0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(instance, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int actual;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int count = 60 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int id = Color.argb(0, 0, 0, 0) + 1012;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                actual = (Integer) ((Class) ClassResolver.resolve(count, id,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13790)))
                        .getMethod("read", null).invoke(instance, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // Reports when the two values read from the instance differ
            if (actual != expected) {
                // A mismatch is only posted as an event; attaching the context still goes ahead.
                AppGlobals.postEvent(new ValueChangeEvent(actual, expected, 2));
            }
        } catch (Throwable e) {
            // Every failure, checked or not, leaves this method unwrapped, because
            // attachBaseContext cannot declare checked exceptions.
            throw sneakyThrow(e);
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
