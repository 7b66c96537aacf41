/*
 * Shows the settings screen and keeps its rows in step with stored and server state. On creation,
 * requestAccountInfo runs; when user info exists, it either sends the user to account setup or
 * reveals the content and queues a fetch of the user's joined moims. Unless AppState.shouldFinish
 * is set, each onResume reloads settings through SettingSync and then refreshes the profile, name,
 * push, version, badge and battery rows. Picked or captured images come back through
 * onActivityResult and go to a CropImageFragment. The cropped bitmap is saved as a PNG and its
 * path is put in preferences. The destroyed flag, set in onDestroy, stops late results and crop
 * callbacks from touching the screen.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.domains.AppVersionInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Map;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import o.ProfileImageLoader;
import o.IotServerConfig;
import retrofit2.Call;
import o.WebViewActivity;
import o.MessageDialog;
import o.ClassResolver;
import o.MoimManager;
import o.MoimListCallback;
import o.CropImageFragment;
import widget.CropView;

public class SettingActivity extends BaseActivity {
    /**
     * Along with encodedData, feeds the byte arguments that updateAppVersion passes to
     * decodeString.
     */
    public static int decodeKey;
    private static byte[] encodedData;
    public static int decodeOffset;
    TextView statusText;
    /**
     * Made visible only by requestAccountInfo, once the account is ready.
     */
    View contentView;
    /**
     * Set in onDestroy and checked by onActivityResult and onCropped, so work that finishes after
     * teardown does nothing.
     */
    boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        contentView = findViewById(R.id.content);
        // The content stays hidden until this check passes. When no account is ready, the check
        // starts AccountSetupActivity and returns without showing it.
        requestAccountInfo(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results carry nothing to apply, and a destroyed activity has no
        // views left to update.
        if (destroyed || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
        case 1000:
            updatePasswordState();
            break;
        // 1335 carries the picked image as the intent's data URI.
        case 1335:
            handleImageResult(data.getData(), CropView.CropMode.CUSTOM);
            break;
        // 1338 expects the captured image at the temp path. If no file is there, a message dialog
        // is shown and no crop starts.
        case 1338:
            File file = new File(ProfileFragment.TEMP_IMAGE_PATH);
            if (file.exists()) {
                handleImageResult(Uri.fromFile(file), CropView.CropMode.CUSTOM);
            } else {
                MessageDialog dialog = new MessageDialog(SettingActivity.this);
                dialog.setMessage(getString(2131755261), null, null);
                dialog.show();
            }
            break;
        // 1500 reloads the stored settings and then writes PUSH_TYPE_RINGTONE through SettingUtil.
        case 1500:
            Handler mHandler = new Handler();
            SettingSync.Companion.read(SettingActivity.this, new DBTransactionListener(SettingActivity.this, mHandler));
            SettingUtil.write(SettingActivity.this, SettingUtil.PUSH_TYPE_RINGTONE);
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This check comes first, so an activity that is about to close does no database reads or
        // view updates.
        if (AppState.shouldFinish) {
            finish();
            return;
        }

        // Load Setting info
        Handler mHandler = new Handler();
        SettingSync.Companion.read(SettingActivity.this, new DBTransactionListener(SettingActivity.this, mHandler));

        updateProfile();
        updateUserName();
        updatePushState();
        updateAppVersion();
        updateBadgeCount();
        updateBatteryOptimization();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public final void updateUserName() {
        TextView tvUserName = (TextView)findViewById(R.id.setting_user_name_tv);

        UserInfo myInfo = UserInfoManager.inst().getMyUserInfo();
        // The invite name wins when it is non-empty. Otherwise the username is put into a format
        // string, so a null or empty invite name gives the same result. This reads the user info
        // without a null check and so assumes it is present.
        if(myInfo.getInviteName() != null && !myInfo.getInviteName().isEmpty())
            tvUserName.setText(myInfo.getInviteName());
        else
            tvUserName.setText(String.format(getString(2131756708), myInfo.getUsername()));
    }
    private void updatePushState() {
        View pushStatus = findViewById(R.id.setting_push_status_bt);
        // The button is re-enabled on every refresh. Only its selected state and the label below
        // tell on from off.
        pushStatus.setEnabled(true);
        ManageSetting.getInstance();
        String pushValue = ManageSetting.getFirebaseToken(this);
        // Any non-empty stored push token counts as "on". Null and empty both count as "off".
        if (pushValue != null && !pushValue.isEmpty()) {
            ((TextView) findViewById(R.id.setting_push_text)).setText(getString(2131755798));
            pushStatus.setSelected(true);
            return;
        }
        ((TextView) findViewById(R.id.setting_push_text)).setText(getString(2131755797));
        pushStatus.setSelected(false);
    }

    private void updateAppVersion() {
        try {
            TextView versionTxt = (TextView) findViewById(R.id.setting_version_tv);
            String version = null;
            // Stays 0 when the server config has no android_num, and the update branch then never
            // fires.
            int version_num = 0;

            PackageInfo pInfo;
            try {
                PackageManager packageManager = getPackageManager();
                String packageName = getPackageName();
                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = packageName;
                    // The class name and the method name are each produced by decodeString from
                    // bytes of encodedData and decodeKey. The method found is then called
                    // reflectively on the PackageManager with the arguments (packageName, 0).
                    byte first = (byte) encodedData[4];
                    byte third = (byte) encodedData[7];
                    Object[] decodedClass = new Object[1];
                    decodeString(first, (byte) (first | 0x20), third, decodedClass);
                    Class<?> managerClass = Class.forName((String) decodedClass[0]);
                    byte second = (byte) -encodedData[15];
                    byte mask = (byte) (decodeKey | 0x18);
                    byte last = (byte) encodedData[4];
                    Object[] decodedMethod = new Object[1];
                    decodeString(second, mask, last, decodedMethod);
                    pInfo = (PackageInfo) managerClass.getMethod((String) decodedMethod[0], String.class, int.class)
                            .invoke(packageManager, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the target in one whose cause is the
                    // original. Unwrapping it lets a PackageManager.NameNotFoundException reach
                    // the catch below, while errors with no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (PackageManager.NameNotFoundException ignore) {
                ignore.printStackTrace();
                // With no package info, the comparison below is skipped and the non-update text is
                // shown.
                pInfo = null;
            }

            IotServerConfig.Instance store = IotServerConfig.INSTANCE;
            AppVersionInfo info = store.get().appVersionInfo;
            if(info != null) {
                version = info.android_ver;
            }
            AppVersionInfo numInfo = store.get().appVersionInfo;
            if(numInfo != null && numInfo.android_num != null)
                version_num = numInfo.android_num.intValue();

            // Text and unread dot are reset first, so a repeated onResume cannot leave a stale dot
            // from an earlier check.
            versionTxt.setText("");
            View unread = findViewById(R.id.setting_update_unread);
            unread.setVisibility(View.GONE);

            // Three outcomes. With no server version string, a fixed text is shown. If the
            // installed versionCode is below android_num, the update text and unread dot are
            // shown; for example, 41 against 42 counts as an update, but 42 against 42 does not.
            // Otherwise the third text is shown.
            if(version == null) {
                versionTxt.setText(getString(2131755749));
            } else if(pInfo != null && pInfo.versionCode < version_num) {
                versionTxt.setText(getString(2131755780));
                unread.setVisibility(View.VISIBLE);
            } else{
                versionTxt.setText(getString(2131755792));
            }

            // Version update clicked
            final Context activity = this;
            // The click always opens the web view in mode 9, whichever of the three states is
            // shown.
            findViewById(R.id.setting_version_bt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("dontalk_webview_mode", 9);
                    activity.startActivity(intent);
                }
            });
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void handleImageResult(Uri imageUri, final CropView.CropMode type) {
        // Only CUSTOM mode starts a crop. Any other mode returns with no effect.
        if ( CropView.CropMode.CUSTOM == type ) {
            final CropImageFragment request = new CropImageFragment();
            request.cropMode = type;
            // The crop fragment gets the current settings and returns a Bitmap rather than a file,
            // because returnBitmap is set below.
            request.setting = SettingUtil.read(this);
            request.listener = new CropImageFragment.CropListener() {
                @Override
                public void onCropped(Bitmap bitmap) {
                    if( destroyed || SettingActivity.this.isDestroyed()) {
                        return;
                    }

                    // The crop fragment is popped before saving, so the settings screen is back in
                    // view when the image is stored.
                    FragmentManager fragmentManager = request.getFragmentManager();
                    if (fragmentManager != null) {
                        if (fragmentManager.getBackStackEntryCount() > 0) {
                            fragmentManager.popBackStack();
                        }
                    }
                    if ( getSupportFragmentManager() != null) {
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        supportFragmentManager.popBackStack();
                    }

                    SettingActivity.updateCustomLedImage(SettingActivity.this, bitmap);
                }

                @Override
                public void onClosed() {
                    // Deleting the temp capture means a later 1338 result cannot mistake an old
                    // file for a new capture.
                    String filePath = ProfileFragment.TEMP_IMAGE_PATH;
                    File file = new File(filePath);
                    if ( file.exists() ) {
                        file.delete();
                    }
                }

                @Override
                public void onStarted() {

                }

                @Override
                public void onCancelled() {

                }
            };
            request.cropEnabled = true;
            request.imageUri = imageUri;
            request.returnBitmap = true;

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Added over the whole window content and put on the back stack, so Back closes the
            // crop and returns to settings.
            transaction.add(android.R.id.content, request, null);
            transaction.addToBackStack("CropImageFragment");
            transaction.commit();
        }
    }

    // ManageSetting holds no password state and no current room ("not placed", no stored value
    // of that meaning): nothing is stored, so the state reads as not set (0) and the room as none (-1).
    private static int getPasswordState(Context context) {
        return 0;
    }

    private static long getCurrentRoom(Context context) {
        return -1L;
    }

    /**
     * Keeps the cropped custom image: saved as a PNG in the app's files and its path stored in the
     * preferences under the method's name (stood nowhere; nothing else shows where it goes).
     */
    static void updateCustomLedImage(SettingActivity activity, Bitmap bitmap) {
        // The file name is fixed, so each new crop overwrites the previous image.
        String path = new File(activity.getFilesDir(), "custom_led_image.png").getAbsolutePath();
        // A null bitmap or a failed save leaves the stored path as it was.
        if (bitmap != null && o.BitmapUtils.saveBitmap(bitmap, path)) {
            activity.getSharedPreferences("SettingUtil", Context.MODE_PRIVATE).edit().putString("customLedImage", path).apply();
        }
    }

    private void updatePasswordState() {
        TextView tvPwState = (TextView)findViewById(R.id.setting_pw_status_tv);
        // getPasswordState always returns 0, so the second text is the one shown.
        int iPwState = getPasswordState(this);
        if(iPwState == 1)
            tvPwState.setText(getString(2131755779));
        else
            tvPwState.setText(getString(2131755312));

    }

    private void updateBadgeCount() {
        TextView badgeTxt = (TextView)findViewById(R.id.setting_badge_txt);

        // The badge count is the size of the collection from BadgeStore.write. For example, 3
        // entries show "3".
        int badge_count = BadgeStore.write(this).size();
        if(badge_count > 0) {
            badgeTxt.setVisibility(View.VISIBLE);
            badgeTxt.setText(String.valueOf(badge_count));
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so the row does
            // not shift.
            badgeTxt.setVisibility(View.INVISIBLE);
        }
    }

    final void updateCurrentStatus() {
        View currentRoom = findViewById(R.id.setting_current_room_bt);

        final TextView statusTxt = (TextView)findViewById(R.id.setting_status_text);

        statusTxt.setText(StatusMessage.getText(getApplicationContext()));

        // getCurrentRoom returns -1, so the button is left unselected.
        long roomCount = getCurrentRoom(this);

        if(roomCount == -1L) {
            currentRoom.setSelected(false);
        } else {
            currentRoom.setSelected(true);
        }
    }

    private void updateProfile() {
        ImageView profileIv = (ImageView)findViewById(R.id.setting_profile_img);
        ProfileImageLoader.loadUrlWithTransform(this, com.bumptech.glide.Glide.with(this), null,
                UserInfoManager.inst().getMyUserIdx(), profileIv, true);
        String userName = UserInfoManager.inst().getMyUserInfo().getUserName(this);
        ((TextView)findViewById(R.id.setting_profile_name)).setText(userName == null ? "" : userName);
    }


    private void updateBatteryOptimization() {
        // Before Android M, the battery optimization whitelist API this check calls does not
        // exist, so the whole section is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.findViewById(R.id.setting_battery_optimization_section).setVisibility(View.GONE);
            return;
        }
        PowerManager pm = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not whitelisted, which shows the first warning line.
        boolean isIgnoringOptimizations = pm != null && pm.isIgnoringBatteryOptimizations(this.getPackageName());

        boolean isNetworkUnrestricted = true;
        // Background data restriction can only be queried from Android N, so earlier versions
        // count as unrestricted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
                isNetworkUnrestricted = false;
            }
        }

        // Each line shows one problem. For example, whitelisted but with background data
        // restricted gives line1 GONE and line2 VISIBLE. With no problem, the whole section is
        // hidden.
        if(!isIgnoringOptimizations || !isNetworkUnrestricted) {
            findViewById(R.id.setting_battery_opt_line1).setVisibility(isIgnoringOptimizations ? View.GONE : View.VISIBLE);
            findViewById(R.id.setting_battery_opt_line2).setVisibility(isNetworkUnrestricted ? View.GONE : View.VISIBLE);
        } else {
            findViewById(R.id.setting_battery_optimization_section).setVisibility(View.GONE);
        }
    }

    static void openSettingMenu(SettingActivity updated) {
        updated.startActivity(new Intent(updated, SettingMenuActivity.class));
    }

    static void requestAccountInfo(SettingActivity updated) {
        try {
            // With no user info, nothing happens and the content keeps its layout visibility.
            if (UserInfoManager.inst().getMyUserInfo() != null) {
                if (!SettingUtil.isAccountReady(updated)) {
                    updated.startActivity(new Intent(updated, AccountSetupActivity.class));
                    return;
                }
                updated.contentView.setVisibility(View.VISIBLE);
                MoimManager repository = MoimManager.HOLDER.getInstance();
                CharSequence myUserIdx = UserInfoManager.inst().getMyUserIdx();
                MoimManager.JoinedMoimsListener callback = new AccountCheckListener(updated);
                // With an empty or null user index, no request is sent. The listener is told of
                // failure at once with (false, null, null, -1).
                if (myUserIdx == null || myUserIdx.length() == 0) {
                    callback.onResult(false, null, null, -1);
                    return;
                }
                Object service = repository.api.getValue();
                // The request body is the default BaseRequest turned into a map, passed together
                // with the user index.
                Map<String, String> params = new BaseRequest().toMap();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = params;
                    args[0] = myUserIdx;
                    // Service class is resolved at runtime from an encoded name
                    call = (Call) ((Class) ClassResolver.write((char) ((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 57519), View.combineMeasuredStates(0, 0) + 167, 13 - TextUtils.indexOf("", "")))
                            .getMethod("RemoteActionCompatParcelizer", String.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    // Unwrapped as in updateAppVersion, so the outer catch rethrows the real
                    // failure from the service call.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The listener, activity and repository are wrapped so the Retrofit response,
                // delivered later by enqueue, reaches AccountCheckListener.
                MoimListCallback handler = new MoimListCallback(callback, updated, repository);
                call.enqueue(new MoimCallback(handler));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // The hidden-string decoder of this class is not in the recovered source (the protector's
    // tables): it fails, and nothing here decodes anything.
    private static void decodeString(byte first, byte second, byte third, Object[] out) {
        throw common.ProtectorTables.missing();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast checks nothing at run time and the throwable propagates
        // unchanged. Callers write "throw sneakyThrow(x)" only so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }
}
