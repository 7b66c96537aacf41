/*
 * Hosts the profile-setting screen and controls how it is left, how a notice panel is shown, and
 * how contact permission is requested. A back press first checks the ProfileSettingFragment notice
 * view, then either pops the back stack or asks for confirmation before finishing. The static
 * helpers are called with an activity instance and act on its fields and result. When the base
 * context is attached, an object is resolved and built by reflection, cached with a timestamp in
 * static fields, and two integers read from it are compared. A ValueChangeEvent is dispatched when
 * they differ.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.data.model.api.ResponsePostSignIn;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import common.AppUtils;
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import o.ClassResolver;
import o.ProfileSettingFragment;
import o.MessageDialog;

public class ProfileSettingActivity extends BaseActivity{
    private UserInfo userInfo = null;
    /**
     * A value of 1 selects the formatted notice text in showNotice; any other value selects the
     * plain text.
     */
    int themeType = 0;
    int itemReceiverFlag = 0;
    String searchQuery = null;
    String pendingTitle = null;
    boolean destroyed= false;
    private static byte[] encodedBytes = {7, -35, -117, 74, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53,
            -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    private static byte[] secondaryEncodedBytes;
    /**
     * Only touched in onDestroy, where pending hideRunnable posts are removed.
     */
    private Handler handler;
    private Runnable hideRunnable;

    @Override
    public void onDestroy() {
        // The window's decor view is released first, while the window still exists, before the
        // superclass tears the activity down.
        AppUtils.release(getWindow().getDecorView());
        // A null handler means nothing was posted, so there is nothing to cancel.
        if(handler != null){
            handler.removeCallbacks(hideRunnable);
        }
        super.onDestroy();

        // The flag is set only after super.onDestroy returns, so it reads false for the whole
        // destruction sequence.
        destroyed = true;
    }

    @Override
    public void onBackPressed() {
        // Never calls super.onBackPressed, so the default finish on back never happens. Every exit
        // goes through the back stack or the confirmation dialog.
        checkProfileSettingFragment();
    }
    private void checkProfileSettingFragment(){
        // The keyboard is hidden before any branch, so it closes even when the back press is then
        // ignored.
        AppUtils.hideKeyboard(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        ProfileSettingFragment profileSettingFragment = (ProfileSettingFragment) fragmentManager.
                findFragmentByTag("ProfileSettingFragment");
        // While the notice view is VISIBLE, back presses are ignored.
        if(profileSettingFragment == null || profileSettingFragment.noticeView.getVisibility() != View.VISIBLE){
            // When the back stack holds more than one entry, the back press goes to the fragment manager.
            // Otherwise the user is asked before the activity finishes.
            if(getSupportFragmentManager().getBackStackEntryCount() > 1){
                FragmentManager fm = getSupportFragmentManager();
                fm.popBackStack();
            }
            else{
                showExitDialog();
            }
        }
    }
    private void showExitDialog(){
        MessageDialog dialog = new MessageDialog(this);
        // Only the content string and the listener are supplied; the three nulls leave the other
        // dialog fields unset. Cancel just closes the dialog and keeps the screen open.
        dialog.setContent(getString(2131756791),null,null,null, new MessageDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The confirm path finishes with RESULT_CANCELED.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        dialog.show();
    }
    static void showNotice(ProfileSettingActivity profileSettingActivity, ResponsePostSignIn data, ProfileSettingFragment backInterface){
        // With themeType 1, the same literal is passed twice as format arguments to the first
        // resource. Otherwise a plain resource string with no arguments is used.
        String text = profileSettingActivity.themeType == 1
                ? profileSettingActivity.getString(2131756981, "bubble for SPORTS", "bubble for SPORTS")
                : profileSettingActivity.getString(2131756751);
        // The listener receives the activity, the sign-in response and the fragment, so the action
        // button can act on all three.
        ProfileListeners.ActionClickListener callback = new ProfileListeners.ActionClickListener(profileSettingActivity,data,backInterface);
        // Only a fragment that AppUtils does not report as invalid is touched. Otherwise the
        // notice is silently not shown.
        if(!AppUtils.isInvalid(backInterface)){
            // Making the notice visible also makes back presses ignored, because
            // checkProfileSettingFragment tests this visibility.
            backInterface.noticeView.setVisibility(View.VISIBLE);
            // Clearing the view's own click listener leaves the action button as the only tap
            // target wired here.
            backInterface.noticeView.setOnClickListener(null);
            backInterface.noticeView.refresh();
            backInterface.noticeView.messageText.setText(text);
            backInterface.noticeView.actionButton.setOnClickListener(callback);

        }
    }

    static void requestContactPermissionOrFinish(ProfileSettingActivity activity) {
        // Only the READ_CONTACTS permission is tested, but the whole CONTACT group is requested.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ArrayList<PermissionModel.Group> permissions = new ArrayList<>();
            permissions.add(PermissionModel.Group.CONTACT);
            activity.checkPermissions(permissions, new ContactPermissionCallback(activity));
            // Returning here leaves the finishing decision to ContactPermissionCallback once the
            // request completes.
            return;
        }
        // With permission already granted, the activity finishes at once with RESULT_OK.
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    // Decodes an obfuscated string from encodedBytes into out[0]
    private static void decodeString(short base, int offsetKey, int lengthKey, Object[] out) {
        // The output length grows by 3 per lengthKey step from 16, so a lengthKey of 2 gives a
        // 22-byte result. The start index in the table moves 15 entries per offsetKey step.
        int length = lengthKey * 3 + 16;
        int index = offsetKey * 15 + 4;
        int value = 106 - base;
        byte[] table = ProfileSettingActivity.encodedBytes;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int remaining = length - index;
            index++;
            value = remaining + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // Each output byte is the running value. The next value subtracts the table byte at
            // the current index and adds 2, so every byte depends on all earlier table entries.
            result[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255 after
                // masking, so negative bytes become chars 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value - delta + 2;
            position = next;
        }
    }

    // Decodes an obfuscated string from secondaryEncodedBytes into out[0]
    private static void decodeSecondaryString(byte lengthKey, byte base, short offsetKey, Object[] out) {
        byte[] table = ProfileSettingActivity.secondaryEncodedBytes;
        int value = base + 48;
        int index = offsetKey + 4;
        // The output length shrinks by 2 per lengthKey step from 64, so a lengthKey of 10 gives 44
        // bytes.
        int length = 64 - lengthKey * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index + last - 6;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            // The loop stops after writing the byte at position last, so exactly length bytes are
            // filled.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            index++;
            // Unlike decodeString, the table byte is added and 6 subtracted at each step.
            value = value + delta - 6;
        }
    }

    // Runs the integrity check through dynamically loaded classes and reports a mismatch
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The superclass attach runs first so the activity has a base context before any of
            // the reflective work.
            super.attachBaseContext(newBase);
            int classId = TextUtils.getOffsetBefore("", 0) + 3;
            int classKey = 263 - TextUtils.lastIndexOf("", '0', 0);
            float zeroLength = PointF.length(0.0F, 0.0F);
            // The static long field holds the elapsed-realtime stamp of the last computation, and
            // -1 means it was never set.
            long lastCheckTime = ((Class) ClassResolver.resolve(classId, classKey,
                    (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1))).getField("RemoteActionCompatParcelizer")
                    .getLong(null);
            Object checker;
            // A cached object is reused only if the stamp is set and at most 2032 ms old. For
            // example, a stamp of 10000 is still reused at 12032 but rebuilt at 12033.
            if (lastCheckTime != -1L && lastCheckTime + 2032L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                        264 - View.resolveSizeAndState(0, 0, 0), (char) (48 - AndroidCharacter.getMirror('0'))))
                        .getField("IconCompatParcelizer").get(null);
            } else {
                Context context;
                // A null newBase leaves context null, which the next check turns into an early
                // return that skips the comparison entirely.
                if (newBase != null) {
                    context = newBase.getApplicationContext();
                } else {
                    context = newBase;
                }
                if (context == null) {
                    return;
                }
                int res;
                try {
                    Object[] helperArgs = {this};
                    byte classNameBase = (byte) (encodedBytes[5] - 1);
                    byte classNameOffset = encodedBytes[5];
                    Object[] className = new Object[1];
                    decodeString(classNameBase, classNameOffset, (byte) (classNameOffset - 1), className);
                    Class<?> cls = Class.forName((String) className[0]);
                    byte methodNameBase = encodedBytes[5];
                    byte methodNameOffset = (byte) (methodNameBase - 1);
                    Object[] methodName = new Object[1];
                    decodeString(methodNameBase, methodNameOffset, methodNameOffset, methodName);
                    // The decoded class and method names pick a static method that takes the
                    // activity and returns an int. That int is passed on as the second argument
                    // below.
                    res = (Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, helperArgs);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked code, so the underlying cause is
                    // rethrown when present to keep the original exception type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object version;
                try {
                    Object[] versionArgs = {-2077772848};
                    version = ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 13,
                            250 - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.getCapsMode("", 0, 0)))
                            .getDeclaredConstructor(int.class).newInstance(versionArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Array positions match the looked-up signature: Context, int, int, then the
                // resolved class that the constructed version object belongs to. The third
                // argument is fixed at 32.
                try {
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = version;
                    objArr2[2] = 32;
                    objArr2[1] = res;
                    objArr2[0] = context;
                    checker = ((Class) ClassResolver.resolve(Color.alpha(0) + 3,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 264, (char) Color.green(0)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                    (Class) ClassResolver.resolve(49 - TextUtils.getOffsetBefore("", 0),
                                            TextUtils.getCapsMode("", 0, 0) + 338, (char) TextUtils.getCapsMode("", 0, 0)))
                            .invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 3,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 265, (char) View.resolveSizeAndState(0, 0, 0)))
                        .getField("IconCompatParcelizer").set(null, checker);
                // The stamp is written after the object, so the cached branch never sees a fresh
                // stamp paired with a stale object.
                Long now = SystemClock.elapsedRealtime();
                int timeClassId = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                int timeClassKey = (ViewConfiguration.getScrollBarSize() >> 8) + 264;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(timeClassId, timeClassKey,
                        (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            int intValue;
            try {
                // Both integers are read from the same checker object, whether it was cached or
                // just built.
                intValue = (Integer) ((Class) ClassResolver.resolve(59 - KeyEvent.normalizeMetaState(0),
                        1012 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 13791)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int intValue2;
            try {
                intValue2 = (Integer) ((Class) ClassResolver.resolve(Color.green(0) + 59,
                        Color.rgb(0, 0, 0) + 16778228, (char) (Color.red(0) + 13791))).getMethod("read", null)
                        .invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Equal values produce no event. On a mismatch the event carries the second value, the
            // first value and the constant 2.
            if (intValue2 != intValue) {
                EventDispatcher.dispatch(new ValueChangeEvent(intValue2, intValue, 2));
            }
        } catch (Throwable t) {
            // Every throwable, including checked ones from reflection or super.attachBaseContext,
            // leaves this method unchanged in type, without being declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behavior.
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked at run time, so any throwable is thrown as
        // is. The RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
