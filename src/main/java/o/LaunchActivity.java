/*
 * Base activity that locks the screen to portrait, sends the user to IntroActivity when required
 * permissions are denied, and passes lifecycle, focus, result and configuration events to
 * ForegroundTracker. When detectScreenshots is set before onStart, it watches the external images
 * store through a ScreenshotDetector. On each screenshot it posts a "screenshot" chat message to
 * roomId, but only while the activity is neither stopped nor paused. checkPermissions runs a
 * permission dialog and reports the outcome through the stored LaunchCallback, which
 * onRequestPermissionsResult also uses for runtime requests. A delayed runnable posted from
 * onDestroy unregisters the observer.
 */
package o;

import app.IntroActivity;
import app.PermissionHelper;
import app.PermissionModel;
import common.AppUtils;
import app.ScreenshotDetector;
import app.ScreenshotObserver;
import common.BaseActivity;
import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.data.UserRepository;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public class LaunchActivity extends BaseActivity {

	/**
	 * Replaced on every checkPermissions call, even with null. Dialog buttons and
	 * onRequestPermissionsResult report to whatever callback is stored when they fire, so a newer
	 * call takes over results still pending from an older one.
	 */
	private LaunchCallback callback = null;

	/**
	 * Read only in onStart, so a change takes effect at the next onStart.
	 */
	public boolean detectScreenshots = false;

	/**
	 * A screenshot message is built only when this is non-null and non-empty.
	 */
	public String roomId = null;

	/**
	 * Optional: it is copied onto the message only when non-null.
	 */
	public  String receiverId = null;

	ScreenshotDetector screenshotDetector = null;

	/**
	 * Package-visible so LaunchActivityScreenshotCallback can read it. It is true from onStop
	 * until the next onStart or onCreate.
	 */
	boolean stopped = false;
	private boolean paused = false;

	/**
	 * Static accessor that lets the screenshot callback read the private paused flag.
	 */
	static boolean isPaused(LaunchActivity activity) {
		return activity.paused;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stopped = false;
		paused = false;

		boolean pendingRestart = ForegroundTracker.pendingRestart;
		//일단 모든 플랫폼에서 portrait fix
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The shared helper is created lazily here and again before each later use, so no caller
		// relies on another having built it.
		if (PermissionHelper.instance == null)
			PermissionHelper.instance = new PermissionHelper();
		AbstractCollection pendingPermissions = PermissionHelper.instance.getRequiredDenied(this);

		// If any required permission is denied, the intro screen starts as the root of a fresh
		// task. onCreate still runs to its end afterwards.
		if (pendingPermissions != null && pendingPermissions.size() > 0) {
			Intent i = new Intent(this, IntroActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
		}

		boolean transition = ForegroundTracker.transitioning;
	}

	@Override
	public void onResume() {
		super.onResume();
		paused = false;

		ForegroundTracker.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		paused = true;

		ForegroundTracker.onPaused(this);
	}

	@Override
	public void onStart() {
		super.onStart();

		stopped = false;

		if (detectScreenshots) {

			if (screenshotDetector == null)
			{
				// Created once and reused across restarts. Its callback keeps a reference to this
				// activity.
				screenshotDetector = new ScreenshotDetector(this, new LaunchActivityScreenshotCallback(this));
			}

			ScreenshotDetector detector = screenshotDetector;
			// The observer is registered at most once per detector and stays registered through
			// onStop until LaunchActivityUnregisterScreenshotRunnable clears it. This keeps repeated onStart calls from
			// stacking observers.
			if (detector.observer == null) {
				ContentResolver contentResolver = detector.context.getContentResolver();
				Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				// Watches the external images URI and all its descendants. The main-looper handler
				// makes the observer's change callbacks run on the UI thread.
				ScreenshotObserver observer = new ScreenshotObserver(uri,
						detector, new Handler(Looper.getMainLooper()));
				contentResolver.registerContentObserver(uri, true, observer);
				detector.observer = observer;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (screenshotDetector != null) {
			// Unregistering waits one second. LaunchActivityUnregisterScreenshotRunnable reads screenshotDetector without a
			// null check, so this post must stay behind the null test.
			new Handler().postDelayed(new LaunchActivityUnregisterScreenshotRunnable(this), 1000L);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		stopped = true;

		ForegroundTracker.onStop(this);
	}

	/**
	 * Android 8.0 can throw when a translucent activity asks for a fixed orientation. On that
	 * release only, the request is dropped when the theme's window background is the transparent
	 * color.
	 */
	@Override
	public void setRequestedOrientation(int requestedOrientation) {

		// On API 26, skip the request when the window background is transparent
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
		{
			TypedValue value = new TypedValue();

			this.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);

			int type = value.type;
			// The type range check makes sure value.data holds a color and not a reference, such
			// as a drawable, before comparing it.
			if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT
					&& value.data == getResources().getColor(android.R.color.transparent))
			{
				return;
			}
		}

		super.setRequestedOrientation(requestedOrientation);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Only gaining focus is reported; losing focus is ignored.
		if (hasFocus)
			ForegroundTracker.onWindowFocus(this);
	}

	@Override
	public void onBackPressed() {
		View view = findViewById(R.id.drawerBox);
		// Back does nothing while a visible drawerBox view exists. Layouts without that view get
		// normal back handling.
		if (view != null && view.getVisibility() == View.VISIBLE)
			return;

		super.onBackPressed();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// No request code is checked here, so the settings screen's result (30002) only notifies
		// the tracker.
		ForegroundTracker.onActivityResult();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		ForegroundTracker.onConfigChanged(this);
	}

	/**
	 * Null items report onFinished at once. If no group is denied, onAccepted is reported.
	 * Otherwise a dialog offers three choices: request the permissions, open the app's settings,
	 * or cancel.
	 */
	public final void checkPermissions(List<PermissionModel.Group> items, LaunchCallback callback) {

		this.callback = callback;
		if (items == null) {
			if (callback != null)
				callback.onFinished();

			return;
		}

		if (PermissionHelper.instance == null)
			PermissionHelper.instance = new PermissionHelper();

		final LaunchActivity activity = this;

		// Declared final so the dialog listener can read the denied groups when a button is
		// pressed.
		final ArrayList missing = PermissionHelper.filterDeniedSelective(this, items);
		if (missing != null && missing.size() > 0) {
			if (PermissionHelper.instance == null)
				PermissionHelper.instance = new PermissionHelper();

			PermissionHelper.showPermissionDialog(this, missing, new PermissionDialog.Listener() {
				@Override
				public void onRequest(PermissionDialog dialog) {
					if (dialog != null) {
						dialog.dismiss();
					}
					// API 23 이상에서는 바로 권한 요청, 그 이하에서는 동의 상태 저장
					boolean legacyToo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? true : false;

					if (legacyToo) {
						if (PermissionHelper.instance == null)
							PermissionHelper.instance = new PermissionHelper();

						if (missing != null && missing.size() != 0) {
							// Request code 30001 links this request to onRequestPermissionsResult.
							// If no permission names come back, nothing is requested and no
							// callback fires on this path.
							String[] permissions = PermissionHelper.collectPermissions(missing);
							if (permissions != null && permissions.length != 0)
								activity.requestPermissions(permissions, 30001);
						}
					} else {
						if (PermissionHelper.instance == null)
							PermissionHelper.instance = new PermissionHelper();

						// commit writes the flag synchronously, before onAccepted is reported.
						LaunchActivity.this.getSharedPreferences("brinicle_permission", MODE_PRIVATE).edit().putBoolean("m_under_agree", true).commit();
						if (activity.callback != null)
							activity.callback.onAccepted();
					}
				}

				@Override
				public void onOpenSettings(PermissionDialog dialog) {
					if (dialog != null)
						dialog.dismiss();

					// onFinished is reported before the settings screen opens, not when it
					// returns.
					if (activity.callback != null)
						activity.callback.onFinished();

					//권한 취소 때릴시 설정으로 이동
					Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.setData(Uri.parse("package:" + activity.getPackageName()));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					// If the settings screen cannot be started, a generic error toast is shown
					// instead.
					try {
						activity.startActivityForResult(intent, 30002);
					} catch (Exception e) {
						AppUtils.showToast(activity, activity.getString(R.string.error_common_unexpected), Toast.LENGTH_SHORT);
					}
				}

				@Override
				public void onCancel(PermissionDialog dialog) {
					if (dialog != null)
						dialog.dismiss();
					// Cancelling the dialog counts as a rejection.
					if (activity.callback != null)
						activity.callback.onRejected();
				}
			});
		} else {
			if (activity.callback != null)
				activity.callback.onAccepted();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only this activity's own request code is handled. allGranted decides between onAccepted
		// and onRejected on the most recently stored callback.
		if (requestCode == 30001) {
			if (PermissionHelper.instance == null)
				PermissionHelper.instance = new PermissionHelper();
			if (PermissionHelper.allGranted(permissions, grantResults)) {
				if (callback != null)
					callback.onAccepted();
			} else {
				if (callback != null)
					callback.onRejected();
			}
		}
	}

	/**
	 * Returns without sending when there is no current context from ForegroundTracker, the user is
	 * not logged in, or roomId is empty. The message carries the own user id as sender and a fresh
	 * ckey.
	 */
	protected void sendScreenshotMessage() {
		Context context = ForegroundTracker.getCurrentContext();
		if (context == null)
			return;

		if (UserRepository.getInstance().getLoginStatus() != UserRepository.LoginStatus.LoginStatusLogin)
			return;

		if(roomId == null || roomId.isEmpty()) return;

		TalkInfo message = new TalkInfo();
		message.setRoomIdx(roomId);
		message.setSender(UserInfoManager.inst().getMyUserIdx());
		message.setType("screenshot");
		message.setCkey(ChatRoomManager.createCkey());
		if(receiverId != null) message.setReceiver(receiverId);

		ChatRoomManager util = ChatRoomManager.getInstance(context);
		ChatRoomManager.TalkList room = util.getTalkList(roomId);
		// The message is sent and added to the room's local list only when that list is loaded.
		// The list is looked up again for the add.
		if (room != null) {
			util.sendItem(context, roomId, message);
			ChatRoomManager.getInstance(context).getTalkList(roomId).addItem(context, message);
		}

		util = ChatRoomManager.getInstance(context);
		if (util != null) {
			// The room screen that is open on this room shows its loaded messages again (with the
			// screenshot notice), even when the room was not found and nothing was sent.
			if (util.roomScreen != null && util.roomScreen.getRoomIdx() != null && util.roomScreen.getRoomIdx().equals(roomId)) {
				util.roomScreen.refresh();
			}
		}
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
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
}
