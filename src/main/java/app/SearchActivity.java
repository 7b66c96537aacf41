/*
 * Hosts a search screen whose content lives in fragments inside R.id.fragment_container:
 * showSearchResult and the static open helpers find a fragment by its tag or create it, attach a
 * listener or callback that calls back into the activity, then pass it to showFragment. Chat
 * rooms, the create screen and settings are started for a result, and onActivityResult closes the
 * activity for certain request and result pairs. Both attachBaseContext and onBackPressed first
 * compare two values from a checker object, keeping the checker and a timestamp in static fields
 * so calls within a short window reuse it. onBackPressed then lets a top SearchFragment decide
 * whether the press goes through.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatHomeItemInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import common.IntentExtras;
import o.MessageDialog;
import o.ConfirmDialogFragment;
import o.SettingsActivity;
import o.ClassResolver;
import o.SearchFragment;
import util.DialogHelper;

public class SearchActivity extends BaseActivity {
    /**
     * Byte table read by decodeNameA and decodeNameB and indexed directly in onBackPressed and
     * attachBaseContext; every read assumes it is non-null and long enough for the indices used,
     * at least 118 entries for the direct reads.
     */
    private static byte[] nameBytes;
    /**
     * Only its low byte is used: onBackPressed casts it to byte as the seed for a name decode,
     * dropping the upper 24 bits.
     */
    public static int nameSeed;
    /**
     * Toggled through setNoResultVisible from the search fragment's setLoading callback; when it
     * is null the toggle is skipped.
     */
    View noResultView;
    private int screenMode;

    /**
     * Reuses the SearchFragment registered under its TAG or creates one, then replaces its
     * arguments and listener on every call. Because showFragment returns early for a fragment that
     * is already added, a repeated search on a visible fragment only swaps the bundle and listener
     * and commits no transaction. Either argument may be null; the Bundle simply stores the null.
     */
    final void showSearchResult(final HashTagInfo searchHashTag, final String searchKeyword) {
        final String str = SearchFragment.TAG;
        SearchFragment searchResultFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(str);
        if (searchResultFragment == null) {
            searchResultFragment = new SearchFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchHashTag", searchHashTag);
        bundle.putSerializable("searchKeyword", searchKeyword);
        searchResultFragment.setArguments(bundle);
        final SearchActivity searchActivity = this;
        searchResultFragment.listener = new SearchFragment.SearchListener() {
            @Override
            public final void setLoading(boolean ing) {
                // The loading flag drives the no-result view directly: true makes it visible,
                // false sets it to GONE so it takes no layout space.
                SearchActivity.setNoResultVisible(searchActivity, ing);
            }

            @Override
            public final void onOpenChatClick(OpenChatHomeItemInfo info) {
                // Status 1 blocks entry and shows the error dialog; every other status opens the
                // room, started with request code 2000.
                if (info.getStatus() == 1) {
                    SearchActivity.showError(searchActivity);
                } else {
                    SearchActivity.openChatRoom(searchActivity, info.getRoomIdx());
                }
            }

            @Override
            public final void onClose() {
                // Closing goes through the activity's own back handling, so the checker comparison
                // and the SearchFragment test in onBackPressed both run.
                searchActivity.onBackPressed();
            }
        };
        showFragment(searchResultFragment, str, true);
    }

    /**
     * Returning early for an already added fragment keeps a reused instance from being added
     * twice. Without a back stack the new fragment becomes the root, so a later back press leaves
     * the activity instead of revealing an older fragment. commit() is asynchronous; the fragment
     * attaches on a later main-thread pass.
     */
    final void showFragment(Fragment fragment, String name, boolean addBackstack) {
        if (fragment.isAdded()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (addBackstack) {
            // The fragment is added on top of the container, and the transaction is recorded
            // under the tag so back pops it.
            ft.add(R.id.fragment_container, fragment, name);
            ft.addToBackStack(name);
        } else {
            // Pops the whole back stack before replacing the current fragment
            FragmentManager fm1 = getSupportFragmentManager();
            // popBackStack is queued before ft.commit(), so the pending pop runs first and the
            // replace then acts on an emptied stack.
            fm1.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Replaces the container content after the stack has been cleared.
            ft.replace(R.id.fragment_container, fragment, name);
        }
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 0) {
            if (requestCode != 1) {
                if (requestCode == 2000) {
                    if (resultCode == 1000001) {
                        // The chat room's 1000001 is passed on with setResult before finishing, so
                        // the activity that started search receives the same code.
                        setResult(1000001);
                        finish();
                    }
                }
            } else if (resultCode == 1) {
                // Settings returning 1 or 1000001 closes search without setting a result of its
                // own.
                finish();
            } else if (resultCode == 1000001) {
                finish();
            } else if (resultCode == 1236) {
                // Result 1236 re-shows the confirm dialog only if it is still attached (its tag is its
                // class name, as the other fragments' TAGs).
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.class.getName());
                // Nothing happens when the fragment is gone or its dialog has not been created
                // yet.
                if (confirmDialogFragment != null && confirmDialogFragment.getDialog() != null) {
                    confirmDialogFragment.getDialog().show();
                }
            }
        } else if (resultCode == 1) {
            // The create screen returning 1 closes search.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Integrity check through reflectively resolved classes; a mismatch is reported
            int resolveArg = TextUtils.indexOf("", "", 0, 0) + 13;
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Reads the time of the last stored check, in elapsedRealtime milliseconds, from a
            // static long field named IconCompatParcelizer on the resolved class; -1 there forces
            // a rebuild.
            long lastCheck = ((Class) ClassResolver.resolve(resolveArg,
                    187 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                    (char) (27672 - View.getDefaultSize(0, 0)))).getField("IconCompatParcelizer").getLong(null);
            check: {
                Object checker;
                // A checker younger than 1851 ms is reused: with a stored time of 10000 and
                // elapsedRealtime 11500, 11851 >= 11500 reuses it; at 12000 the else branch builds
                // a new one and stores a fresh time.
                if (lastCheck != -1L && lastCheck + 1851L >= SystemClock.elapsedRealtime()) {
                    checker = ((Class) ClassResolver.resolve(13 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 186, (char) (Color.alpha(0) + 27672)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                } else {
                    // Building a checker needs a Context; when the base context is null, one is
                    // fetched from a static no-argument method whose class and method names are
                    // decoded from the byte table.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = nameBytes;
                        byte first = data[91];
                        byte second = data[117];
                        Object[] className = new Object[1];
                        decodeNameA(first, (short) (first | 0x79), second, className);
                        Class<?> holder = Class.forName((String) className[0]);
                        byte seed = (byte) nameSeed;
                        byte third = nameBytes[79];
                        Object[] methodName = new Object[1];
                        decodeNameA(seed, (short) (seed | 0xd5), third, methodName);
                        baseContext = (Context) holder.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no application context the labeled block is left, skipping the
                        // comparison while the back press below is still handled.
                        break check;
                    }
                    int version;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (nameBytes[5] + 1);
                        byte second = first;
                        Object[] className = new Object[1];
                        decodeNameB(first, second, second, className);
                        Class<?> holder = Class.forName((String) className[0]);
                        byte third = (byte) -nameBytes[5];
                        byte fourth = (byte) -nameBytes[5];
                        Object[] methodName = new Object[1];
                        decodeNameB(third, (byte) (third - 1), fourth, methodName);
                        // version comes from a static method taking one Object argument, called
                        // with this activity; the Integer result is unboxed.
                        version = (Integer) holder.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps reflection wrappers such as InvocationTargetException so the
                        // invoked method's own exception reaches the outer catch; a throwable
                        // without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = version;
                        args[0] = baseContext;
                        checker = ((Class) ClassResolver.resolve(12 - ExpandableListView.getPackedPositionChild(0L),
                                186 - View.resolveSize(0, 0), (char) (TextUtils.getOffsetBefore("", 0) + 27672)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassResolver.resolve(Color.alpha(0) + 13, Drawable.resolveOpacity(0, 0) + 186,
                            (char) (27672 - View.resolveSizeAndState(0, 0, 0))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, checker);
                    // The new checker is stored before the current time, so the stored time marks
                    // when this checker was built; later calls within the window read both back.
                    Long now = SystemClock.elapsedRealtime();
                    int first = 13 - Gravity.getAbsoluteGravity(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(first,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 187,
                            (char) (27671 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getField("IconCompatParcelizer").set(null, now);
                }
                int expected;
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The checker is queried through methods named IconCompatParcelizer and write
                    // on the resolved class; both Integer results are unboxed, so a null return
                    // throws NullPointerException.
                    expected = (Integer) ((Class) ClassResolver.resolve((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24,
                            View.combineMeasuredStates(0, 0) + 894, (char) Color.alpha(0)))
                            .getMethod("IconCompatParcelizer", null).invoke(checker, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int actual;
                try {
                    actual = (Integer) ((Class) ClassResolver.resolve(24 - (ViewConfiguration.getScrollBarSize() >> 8),
                            ImageFormat.getBitsPerPixel(0) + 895, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("write", null).invoke(checker, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (actual != expected) {
                    // Unequal values are published through EventDispatcher with 4 as the third
                    // argument, attachBaseContext using 2; in both cases back handling continues
                    // afterwards.
                    EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 4));
                }
            }
            int size = getSupportFragmentManager().getFragments().size();
            // The last entry of getFragments() is taken as the top fragment; with no fragment
            // attached, get(-1) throws IndexOutOfBoundsException, which reaches the outer catch
            // and is rethrown.
            Fragment fragment = getSupportFragmentManager().getFragments().get(size - 1);
            // A SearchFragment that cannot go back consumes the press; any other top
            // fragment gets the default back handling.
            if (!(fragment instanceof SearchFragment) || ((SearchFragment) fragment).onBackPressed()) {
                // Default handling pops the fragment back stack, or finishes the activity when
                // that stack is empty.
                super.onBackPressed();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a string of length*2+18 bytes: the first byte is 100 - base, and each following one
     * adds data[index] - 6, with index starting at offset+5 and rising by one per byte. For length
     * 3 that is 24 bytes drawn from data[offset+5] through data[offset+27]. The result goes into
     * dest[0] because the method returns nothing.
     */
    private static void decodeNameA(int length, short offset, short base, Object[] dest) {
        int size = length * 2 + 18;
        byte[] data = nameBytes;
        int value = 100 - base;
        int index = offset + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = last + index - 6;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor turns each byte b into the char b & 0xff, so negative
                // bytes become chars 128 to 255.
                dest[0] = new String(out, 0);
                return;
            }
            index++;
            pos++;
            value = value + data[index] - 6;
        }
    }

    /**
     * Builds a string of 16 - length*3 bytes: the first byte is 106 - base, and each following one
     * adds data[index] + 2, with index starting at 19 - offset*15 and advancing after each read.
     * For length 2 that is 10 bytes from 9 reads; a length of 6 or more gives a negative size and
     * NegativeArraySizeException.
     */
    private static void decodeNameB(short base, short length, byte offset, Object[] dest) {
        int value = 106 - base;
        int index = 19 - offset * 15;
        byte[] data = nameBytes;
        int size = 16 - length * 3;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (data == null) {
            int sum = value + index;
            index++;
            value = sum + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                dest[0] = new String(out, 0);
                return;
            }
            pos++;
            byte next = data[index];
            index++;
            value = value + next + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            // Integrity check through reflectively resolved classes; a mismatch is reported
            long cpuTime = android.os.Process.getElapsedCpuTime();
            long lastCheck = ((Class) ClassResolver.resolve((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2,
                    ImageFormat.getBitsPerPixel(0) + 265, (char) Color.red(0)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            if (lastCheck != -1L && lastCheck + 1917L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(3 - (ViewConfiguration.getTapTimeout() >> 16),
                        ExpandableListView.getPackedPositionType(0L) + 264,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getField("IconCompatParcelizer")
                        .get(null);
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // A null context, or one without an application context, returns right after
                    // super: no check runs and no time is stored, so the next call rebuilds.
                    return;
                }
                int version;
                try {
                    Object[] args = {this};
                    byte first = (byte) (nameBytes[5] + 1);
                    byte second = first;
                    Object[] className = new Object[1];
                    decodeNameB(first, second, second, className);
                    Class<?> holder = Class.forName((String) className[0]);
                    byte third = (byte) -nameBytes[5];
                    byte fourth = (byte) -nameBytes[5];
                    Object[] methodName = new Object[1];
                    decodeNameB(third, (byte) (third - 1), fourth, methodName);
                    version = (Integer) holder.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object key;
                try {
                    // The key object is created through its one-int constructor and then passed,
                    // together with the context, the version and 32, to the checker factory.
                    Object[] args = {-867985219};
                    key = ((Class) ClassResolver.resolve(13 - KeyEvent.normalizeMetaState(0),
                            250 - ImageFormat.getBitsPerPixel(0), (char) (TextUtils.indexOf("", '0', 0) + 1)))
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
                    args[3] = key;
                    args[2] = 32;
                    args[1] = version;
                    args[0] = applicationContext;
                    // getMethod matches the exact parameter list (Context, int, int, resolved key
                    // class); any mismatch raises NoSuchMethodException, which the catch rethrows.
                    checker = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 3,
                            TextUtils.indexOf("", '0', 0) + 265,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                    (Class) ClassResolver.resolve(49 - ExpandableListView.getPackedPositionGroup(0L),
                                            338 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (AndroidCharacter.getMirror('0') - 48))).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 3,
                        264 - (ViewConfiguration.getTapTimeout() >> 16), (char) Gravity.getAbsoluteGravity(0, 0)))
                        .getField("IconCompatParcelizer").set(null, checker);
                Long now = SystemClock.elapsedRealtime();
                int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                long cpuTime1 = android.os.Process.getElapsedCpuTime();
                ((Class) ClassResolver.resolve(first,
                        (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 263,
                        (char) ((cpuTime1 < 0L ? -1 : cpuTime1 == 0L ? 0 : 1) - 1)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            int expected;
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int first = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 58;
                int second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1012;
                float length = PointF.length(0.0F, 0.0F);
                expected = (Integer) ((Class) ClassResolver.resolve(first, second,
                        (char) (13791 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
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
                actual = (Integer) ((Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 60,
                        TextUtils.indexOf("", '0', 0, 0) + 1013,
                        (char) (13791 - (ViewConfiguration.getPressedStateDuration() >> 16)))).getMethod("read", null)
                        .invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (actual != expected) {
                // A mismatch is published but does not stop attachment; the activity continues to
                // start.
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 2));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Delegates unchanged; this is the call onBackPressed tests for null before using a
        // fallback context.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    static void showError(SearchActivity _this) {
        // Looks up the message for error code 50012 and shows it in a one-button dialog whose
        // ErrorDialogListener receives both the activity and the dialog.
        String message = ErrorCode.getErrorMessage(_this, 50012, null);
        MessageDialog dialog = new MessageDialog(_this);
        dialog.setContent(message, null, _this.getString(R.string.ok), new ErrorDialogListener(_this, dialog));
        dialog.show();
    }

    static void openChatRoom(SearchActivity _this, String roomIdx) {
        Intent intent = new Intent(_this, ChatRoomActivity.class);
        intent.putExtra(IntentExtras.EXTRA_ROOM_IDX, roomIdx);
        _this.overridePendingTransition(0, 0);
        // Request code 2000 sends the room's result to the branch that forwards 1000001 and
        // finishes search.
        _this.startActivityForResult(intent, 2000);
    }

    static void openChatCreate(final SearchActivity _this) {
        // Same find-or-create pattern as showSearchResult: the callback is replaced every time,
        // even when the fragment is already added and showFragment does nothing. The found
        // fragment is cast to ChatListFragment, so a fragment of another type under that tag
        // throws ClassCastException.
        String tag = ChatListFragment.TAG;
        CallbackFragment fragment = (ChatListFragment) _this.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ChatListFragment();
        }
        fragment.callback = new ChatListCallback(_this);
        _this.showFragment(fragment, tag, true);
    }

    /**
     * Stand-in: the profile fragment openProfile adds is not app.ProfileFragment (no TAG, no callback)
     * and stands nowhere; like ChatListFragment it shows nothing and only holds the callback.
     */
    public static class ProfileFragment extends CallbackFragment {
        /**
         * Serves as both the lookup tag in openProfile and the back-stack entry name, which lets a
         * later openProfile find the existing instance instead of adding another.
         */
        public static final String TAG = "ProfileFragment";
    }

    static void openProfile(final SearchActivity _this) {
        String tag = ProfileFragment.TAG;
        CallbackFragment fragment = (ProfileFragment) _this.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ProfileFragment();
        }
        fragment.callback = new ProfileCallback(_this);
        _this.showFragment(fragment, tag, true);
    }

    static void openCreateDialog(SearchActivity _this) {
        // A user whose status is 4 gets the banned message and no new screen; any other status
        // starts OpenChatActivity with request code 0, whose result 1 closes search.
        if (UserInfoManager.inst().getMyUserInfo().getStatus() == 4) {
            DialogHelper.showMessage((Context) _this, _this.getString(R.string.banned_error_message), true, null);
            return;
        }
        Intent intent = new Intent(_this, o.OpenChatActivity.class);
        _this.startActivityForResult(intent, 0);
    }

    static void openSettings(SearchActivity _this) {
        // Request code 1 routes the settings result to the branch that finishes on 1 or 1000001
        // and shows the confirm dialog again on 1236.
        _this.startActivityForResult(new Intent(_this, SettingsActivity.class), 1);
    }

    static void setNoResultVisible(SearchActivity _this, boolean ing) {
        if (_this.noResultView != null) {
            // The view shows only while the flag is true;
            // a missing view is ignored.
            _this.noResultView.setVisibility(ing ? View.VISIBLE : View.GONE);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(t) so the compiler
        // sees the branch end, and no value is ever returned.
        throw (T) thrown;
    }
}
