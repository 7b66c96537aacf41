/*
 * Hosts a moim list fragment and, when picking, hands the chosen id back to the caller.
 * setupFragment picks a title and fragment constructor from state, removes moimId from the
 * fragment's list, and puts the fragment into one container under a fixed tag; updateButtons
 * mirrors mode onto two selectable views. attachBaseContext first runs the base setup. It then
 * gets a checker object through classes found by ClassResolver, reusing one held in a static field
 * while its timestamp is recent and otherwise building and storing a new one, and dispatches a
 * ValueChangeEvent when two integers read from it differ.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.AbstractCollection;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import o.MoimListFragment;
import o.MoimListHost;
import o.ClassResolver;

public class MoimListActivity extends BaseActivity {
    /**
     * Chooses the fragment variant in setupFragment: 0, 1 and 2 each set their own title, while
     * any other value leaves the title unchanged and uses the two-argument constructor.
     */
    private int state = 0;
    /**
     * An id above zero is excluded from the fragment's list; zero or less leaves the list as it
     * is.
     */
    private long moimId = 0;
    /**
     * Read by the picker listener so that a callback arriving after onDestroy neither sets a
     * result nor calls finish.
     */
    boolean destroyed = false;

    /**
     * Compared with "official" in updateButtons and passed to the fragment for state 2; it must be
     * non-null before updateButtons runs, or equals throws.
     */
    String mode;
    private TextView titleView;
    private View officialButton;
    private View normalButton;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }

    /**
     * Exactly one button ends up selected: officialButton only when mode equals "official",
     * normalButton for every other value.
     */
    final void updateButtons() {
        if (this.mode.equals("official")) {
            this.officialButton.setSelected(true);
            this.normalButton.setSelected(false);
        } else {
            this.officialButton.setSelected(false);
            this.normalButton.setSelected(true);
        }
    }

    final void setupFragment() {
        MoimListFragment fragment;
        final MoimListActivity activity = this;
        if (this.state == 0) {
            this.titleView.setText(this.getString(2131755487));
            fragment = new MoimListFragment(this.state, null);
        } else if (this.state == 1) {
            this.titleView.setText(this.getString(2131757057));
            // Returns the picked moim to the caller, or cancels when none was picked.
            MoimListHost.MoimItemListener listener = new MoimListHost.MoimItemListener() {
                @Override
                public final void onRemove(long moimId) {
                    if (!activity.destroyed) {
                        // An id of 0 or below counts as no pick and gives result code 0 with no
                        // data; otherwise result code -1 carries the id under moim_select_idx.
                        if (moimId > 0L) {
                            Intent intent = new Intent();
                            intent.putExtra("moim_select_idx", moimId);
                            activity.setResult(-1, intent);
                        } else {
                            activity.setResult(0);
                        }

                        // Runs in both branches, so the activity closes whether or not something
                        // was picked.
                        activity.finish();
                    }
                }
            };
            fragment = new MoimListFragment(this.state, listener);
        } else if (this.state == 2) {
            this.titleView.setText(this.getString(2131756980));
            // Only state 2 hands mode to the fragment, through the three-argument constructor.
            fragment = new MoimListFragment(this.state, this.mode, null);
        } else {
            fragment = new MoimListFragment(this.state, null);
        }

        // Example: with moimId 42, excludedMoimIdx becomes 42, and if the fragment's mode is 1 and
        // moimIds is non-null, 42 is also removed from that collection; the long is boxed to a
        // Long, so only an equal Long element goes.
        if (this.moimId > 0L) {
            fragment.excludedMoimIdx = this.moimId;
            if (fragment.mode == 1) {
                AbstractCollection ids = fragment.moimIds;
                if (ids != null) {
                    ids.remove(this.moimId);
                }
            }
        }

        // replace removes whatever fragment the container already holds, so calling setupFragment
        // again swaps in a new fragment rather than stacking one; commit schedules the change
        // instead of running it at once.
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(2131297205, fragment, "MoimListFragment");
        transaction.commit();
    }

    /**
     * Read by decodeString from an offset derived from indexKey; attachBaseContext also reads
     * element 5 to derive the keys it passes in.
     */
    private static byte[] encodedStrings = {112, -93, 38, 23, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    private static byte[] encodedNames;
    public static int REQUEST_CODE;

    // Decodes a string from the encodedNames table into out[0].
    private static void decodeName(int lengthKey, int valueKey, int indexKey, Object[] out) {
        // Output starts at 100 - valueKey and has 64 - 2 * lengthKey bytes, so lengthKey 30 gives
        // 4 bytes; each later byte is the previous one plus table[index] minus 6.
        byte[] table = encodedNames;
        int value = 100 - valueKey;
        int length = 64 - lengthKey * 2;
        int index = indexKey + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = last + index - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor with high byte 0 maps each byte to one char,
                // with negative bytes becoming chars 128 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            index++;
            value = value + table[index] - 6;
        }
    }

    // Decodes a string from the encodedStrings table into out[0].
    private static void decodeString(short valueKey, int lengthKey, int indexKey, Object[] out) {
        // indexKey 0 starts reading at element 4, and each step of indexKey moves the start by 15
        // elements.
        int index = indexKey * 15 + 4;
        byte[] table = encodedStrings;
        int value = 106 - valueKey;
        // Length is 16 - 4 * lengthKey, so lengthKey 2 gives 8 bytes; lengthKey 4 gives an empty
        // array whose first write throws.
        int length = 16 - lengthKey * 4;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value = value - length + 2;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            // The table holds differences: each next byte is the previous byte minus the table
            // entry plus 2.
            value = value - table[index] + 2;
            position = next;
            index++;
        }
    }

    /**
     * super.attachBaseContext runs first so the base context is in place before this activity is
     * passed to the reflective calls below.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            // A cached checker object is reused while its timestamp is recent; otherwise it is built again.
            long cachedAt = ((Class) ClassResolver.resolve(3
                    - KeyEvent.normalizeMetaState(0), ExpandableListView.getPackedPositionGroup(0L) + 264,
                    (char) TextUtils.indexOf("", "", 0, 0))).getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            // The stored object is reused only when its timestamp is not -1 and is at most 1869 ms
            // behind elapsedRealtime; a timestamp of 10000 stays valid up to 11869.
            if (cachedAt != -1L && cachedAt + 1869L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(2
                        - (byte) KeyEvent.getModifierMetaStateMask(), 264 - View.MeasureSpec.getSize(0),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16))).getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                // With a null context, applicationContext stays null and the method returns
                // without building a checker or comparing values.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int seed;
                // The seed comes from a static method whose class and method names decodeString
                // builds from element 5 of encodedStrings; reflective invoke wraps failures, so
                // each catch of this shape rethrows the wrapped cause when one exists.
                try {
                    Object[] args = {this};
                    byte shifted = (byte) (encodedStrings[5] - 1);
                    byte key = (byte) encodedStrings[5];
                    Object[] className = new Object[1];
                    decodeString(shifted, (byte) shifted, key, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte otherKey = (byte) encodedStrings[5];
                    byte otherShifted = (byte) (otherKey - 1);
                    Object[] methodName = new Object[1];
                    decodeString(otherKey, otherShifted, (byte) otherShifted, methodName);
                    seed = (Integer) type.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameter;
                try {
                    // The object constructed here becomes the fourth argument of the factory call
                    // below.
                    Object[] args = {534008336};
                    parameter = ((Class) ClassResolver.resolve(13
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 251,
                            (char) KeyEvent.keyCodeFromString(""))).getDeclaredConstructor(int.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are filled in the order of the parameter types looked up: context,
                    // seed, 32, then the constructed parameter.
                    Object[] args = new Object[4];
                    args[3] = parameter;
                    args[2] = 32;
                    args[1] = seed;
                    args[0] = applicationContext;
                    checker = ((Class) ClassResolver.resolve(2
                            - TextUtils.indexOf("", '0'), (KeyEvent.getMaxKeyCode() >> 16) + 264,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(TextUtils.indexOf("", '0')
                            + 50, 338 - (ViewConfiguration.getScrollBarSize() >> 8), (char) View.MeasureSpec.getSize(0)))
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // PointF.length(0, 0) and complexToFloat(0) are both 0, so the resolve keys work
                // out to 3 and 264.
                float length = PointF.length(0.0F, 0.0F);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve((length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1) + 3,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 264, (char) Color.blue(0)))
                        .getField("IconCompatParcelizer").set(null, checker);
                // The timestamp is stored after the checker, so a later call within the window
                // finds both fields set.
                Long now = SystemClock.elapsedRealtime();
                int classKey = View.resolveSize(0, 0) + 3;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(classKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 263,
                        (char) (ViewConfiguration.getTapTimeout() >> 16))).getField("RemoteActionCompatParcelizer")
                        .set(null, now);
            }
            // Both integers are read from checker whichever path produced it, the cached one or
            // the newly built one.
            int firstValue;
            try {
                firstValue = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                        >> 16) + 59, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1012,
                        (char) (KeyEvent.getDeadChar(0, 0) + 13791)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int secondValue;
            try {
                secondValue = (Integer) ((Class) ClassResolver.resolve(107
                        - AndroidCharacter.getMirror('0'), TextUtils.lastIndexOf("", '0', 0, 0) + 1013,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 13792))).getMethod("read", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reports when the two values read from the checker differ.
            if (secondValue != firstValue) {
                EventDispatcher.dispatch(new ValueChangeEvent(secondValue, firstValue, 2));
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws the throwable itself and never returns; the throw here only lets
            // checked throwables leave attachBaseContext without being declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This override and the next four only delegate to the base class.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
