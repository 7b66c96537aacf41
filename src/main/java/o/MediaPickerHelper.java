/*
 * Shows option dialogs for choosing or capturing photos, video and files, and a voice recorder for
 * audio. It starts the matching picker, camera or fragment under request codes 0, 3, 4, 13, 24 and
 * 25. Results come back through handleActivityResult, which maps each request code to one Callback
 * method. The public text fields and containerId are read when a dialog item is tapped or a result
 * arrives, so they should be set before the user picks. When resultMessage is non-null, a confirm
 * dialog runs before camera photos, videos or recordings are delivered. The video-capture option
 * first runs a runtime check kept in static fields, then asks for camera and microphone
 * permissions.
 */
package o;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import app.BaseActivity;
import app.PermissionModel;
import runtime.EventDispatcher;
import common.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.soldeno.lysn.file.FileInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaPickerHelper {
    BaseActivity activity;
    Callback callback;

    /**
     * Set when the microphone permission is granted and the recorder fragment is added, and
     * cleared by onCancel; removeFragment pops the back stack only while this fragment is still
     * attached.
     */
    VoiceRecordFragment recorder = null;
    public boolean enabled = false;
    /**
     * Container view for the image edit and voice record fragments; by default the activity's
     * content root.
     */
    public int containerId = android.R.id.content;
    /**
     * When non-empty, it goes to ImagePickerActivity and becomes the title override of the camera
     * photo's edit fragment.
     */
    public String confirmBtnText = null;
    /**
     * A non-null value turns on the confirm dialog before delivery; only a non-empty value is
     * forwarded to the image picker.
     */
    public String resultMessage = null;
    public String resultSubMessage = null;

    /**
     * Lookup tables that decodeKeyString and decodeString step through, one entry per output
     * character after the first.
     */
    public static final byte[] keyBytes = {33, -97, -125, 64, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final byte[] dataBytes = {117, -50, -4, 15, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int KEY_OFFSET = 160;
    public static final int SEED_LENGTH = 22;

    /**
     * Static accessor the inner callbacks use to read resultSubMessage for their confirm dialogs.
     */
    static String getResultSubMessage(MediaPickerHelper helper) {
        return helper.resultSubMessage;
    }

    /**
     * Receives the prepared media; every call site in this class first checks that callback is
     * non-null, so a null callback simply drops results.
     */
    public interface Callback {
        int getImageFolderMode();
        boolean isNeedRemoveContentsMetaData();
        /**
         * definitionMode comes from the picker's result extra or, for camera photos, from a stored
         * preference.
         */
        void onImagesPrepared(ArrayList<ImageItem> photoItems, int definitionMode);
        void onVideoPrepared(Uri uri);
        void onAudioPrepared(String path, String fileName, long duration, ArrayList<String> paths);

        /**
         * In the calls made here, exactly one of uri and fileInfo is non-null: a URI for system or
         * local files, a FileInfo for a box file that has not expired.
         */
        void onFilePrepared(Uri uri, FileInfo fileInfo);
    }

    /**
     * The activity is used without a null check by every dialog except showMultiPhotoSelectDialog,
     * so it should be non-null.
     */
    public MediaPickerHelper(BaseActivity canFile, Callback callback) {
        this.activity = canFile;
        this.callback = callback;
    }

    /**
     * The gallery item opens ImagePickerActivity under request 13, and the camera item goes
     * through openCamera to request 0. The method returns without a dialog when the activity is
     * null or finishing.
     */
    public final void showMultiPhotoSelectDialog(final int maxSelectCount) {
        if(this.activity == null || this.activity.isFinishing()) {
            return;
        }


        final MessageDialog dialog = new MessageDialog(this.activity);

        DialogItem [] items = new DialogItem[2];
        items[0] = new DialogItem(this.activity.getString(2131756739), null, false, new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog can outlive its activity, so each tap rechecks isFinishing before
                // starting anything.
                if(MediaPickerHelper.this.activity.isFinishing()) {
                    return;
                }

                Intent intent = new Intent(MediaPickerHelper.this.activity, ImagePickerActivity.class);
                intent.putExtra("maxSelectCount", maxSelectCount);
                // The folder mode and metadata flag are only sent when a callback exists to supply
                // them.
                if(MediaPickerHelper.this.callback != null) {
                    intent.putExtra("mImageMode", MediaPickerHelper.this.callback.getImageFolderMode());
                    intent.putExtra("isNeedRemoveContentsMetaData", MediaPickerHelper.this.callback.isNeedRemoveContentsMetaData());
                }

                // Empty strings are treated like null, so the picker never receives a blank button
                // text or message.
                if(confirmBtnText != null && !confirmBtnText.isEmpty()) {
                    intent.putExtra("confirmBtnText", MediaPickerHelper.this.confirmBtnText);
                }
                if(resultMessage != null && !resultMessage.isEmpty()) {
                    intent.putExtra("result_message", MediaPickerHelper.this.resultMessage);
                }
                if(resultSubMessage != null && !resultSubMessage.isEmpty()) {
                    intent.putExtra("result_sub_message", MediaPickerHelper.this.resultSubMessage);
                }
                // handleActivityResult matches code 13 and reads the "multiPhotoInfoList" extra
                // the picker returns.
                MediaPickerHelper.this.activity.startActivityForResult(intent, 13);
                dialog.dismiss();
            }
        });
        items[1] = new DialogItem(this.activity.getString(2131756812), null, false, new DialogItem.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MediaPickerHelper.this.activity.isFinishing()) {
                    return;
                }
                MediaPickerHelper.this.openCamera();
                dialog.dismiss();
            }
        });
        // The adapter is created only when the dialog lacks one, then filled with the two items
        // before show.
        if (dialog.adapter == null) {
            dialog.adapter = new OptionAdapter(dialog.context);
        }
        dialog.adapter.setItems(items);
        dialog.show();

    }

    /**
     * Two items: pick an existing video (request 4), or record a new one (request 3) once camera
     * and microphone permissions are granted. Both end in the same video branch of
     * handleActivityResult.
     */
    public final void showAttachDialog() {
        final MessageDialog dialog = new MessageDialog(this.activity);

        DialogItem [] items = new DialogItem[2];
        items[0] = new DialogItem(this.activity.getString(2131756740), null, false, new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (activity.isFinishing()) {
                    return;
                }
                Intent videoPickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                try {
                    videoPickIntent.setType("video/*");
                    // startActivityForResult throws when no installed app handles the intent; the
                    // catch turns that into a short toast.
                    activity.startActivityForResult(videoPickIntent, 4);
                }
                catch (Exception ex) {
                    AppUtils.showToast(MediaPickerHelper.this.activity, MediaPickerHelper.this.activity.getString(2131756430), Toast.LENGTH_SHORT);
                }
                dialog.dismiss();
            }
        });

        items[1] = new DialogItem(this.activity.getString(2131756813), null, false, new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // onClick cannot declare checked exceptions, so every Throwable from the
                // reflective calls below is rethrown unchecked through sneakyThrow.
                try {
                    if(MediaPickerHelper.this.activity.isFinishing()) {
                        return;
                    }
                    MediaPickerHelper helper = MediaPickerHelper.this;
                    // Runtime integrity check: refreshes the cached checker when stale and reports a value mismatch
                    long lastCheckTime = ((Class) ClassResolver.resolve(13
                            - ExpandableListView.getPackedPositionGroup(0L), (android.os.Process.myTid() >> 22) + 212,
                            (char) (5868 - KeyEvent.getDeadChar(0, 0)))).getField("write").getLong(null);
                    // Leaving this labeled block with break check skips the remaining check work,
                    // and the permission request below still runs.
                    check: {
                        Object checker;
                        // A cached checker is reused while the stored time is set (-1 means never)
                        // and less than 1965 ms old. Example: stored 10000, now 11500 gives 11965
                        // >= 11500, so reuse; at now 12000 a new checker is built.
                        if (lastCheckTime != -1L && lastCheckTime + 1965L >= SystemClock.elapsedRealtime()) {
                            checker = ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 13, KeyEvent.getDeadChar(0, 0) + 212,
                                    (char) (5868 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                    .getField("read").get(null);
                        } else {
                            // dataBytes[8] seeds the class name, and one less than it seeds the
                            // name of a static method on that class.
                            byte classSeed = (byte) MediaPickerHelper.dataBytes[8];
                            byte classSeedCopy = (byte) classSeed;
                            Object[] decodedClassName = new Object[1];
                            MediaPickerHelper.decodeString(classSeed, classSeedCopy, (byte) classSeedCopy, decodedClassName);
                            Class<?> decodedClass = Class.forName((String) decodedClassName[0]);
                            byte methodSeed = (byte) (MediaPickerHelper.dataBytes[8] - 1);
                            byte methodSeedCopy = (byte) methodSeed;
                            Object[] decodedMethodName = new Object[1];
                            MediaPickerHelper.decodeString(methodSeed, methodSeedCopy, (byte) methodSeedCopy, decodedMethodName);
                            // The method is invoked statically with no arguments and its result is
                            // cast to Context; its application context is the one passed on.
                            Context appContext = (Context) decodedClass.getMethod((String) decodedMethodName[0]).invoke(null, (Object[]) null);
                            if (appContext != null) {
                                appContext = appContext.getApplicationContext();
                            }
                            // Without a context no checker can be built, so the check is skipped
                            // rather than failing the tap.
                            if (appContext == null) {
                                break check;
                            }
                            Object checkerFactory;
                            // Each reflective step catches Throwable and rethrows its cause when
                            // present, so an InvocationTargetException surfaces as the exception
                            // raised inside the invoked code.
                            try {
                                Object[] constructorArgs = {appContext};
                                int classIndex = View.resolveSizeAndState(0, 0, 0) + 13;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // The class comes from ClassResolver.resolve and is built through
                                // its one-argument Context constructor.
                                checkerFactory = ((Class) ClassResolver.resolve(classIndex,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 212,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5867)))
                                        .getDeclaredConstructor(Context.class).newInstance(constructorArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int helperValue;
                            try {
                                Object[] helperArgs = {helper};
                                // The same seed scheme on keyBytes: keyBytes[5] - 1 names a class,
                                // and keyBytes[5] names its static method taking one Object.
                                byte classKey = (byte) (MediaPickerHelper.keyBytes[5] - 1);
                                byte classKeyCopy = (byte) classKey;
                                Object[] decodedValueClassName = new Object[1];
                                MediaPickerHelper.decodeKeyString(classKey, classKeyCopy, (byte) classKeyCopy,
                                        decodedValueClassName);
                                Class<?> valueClass = Class.forName((String) decodedValueClassName[0]);
                                byte methodKey = (byte) MediaPickerHelper.keyBytes[5];
                                byte methodKeyCopy = (byte) methodKey;
                                Object[] decodedValueMethodName = new Object[1];
                                MediaPickerHelper.decodeKeyString(methodKey, methodKeyCopy,
                                        (byte) (methodKeyCopy - 1), decodedValueMethodName);
                                // This helper is passed as the single argument, and the method's
                                // Integer result is unboxed into helperValue.
                                helperValue = (Integer) valueClass.getMethod((String) decodedValueMethodName[0], Object.class).invoke(null, helperArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String[] assetPaths = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
                            try {
                                Object[] checkArgs = new Object[2];
                                // The order matches the method signature looked up below: the
                                // String[] of asset paths first, then the int.
                                checkArgs[1] = helperValue;
                                checkArgs[0] = assetPaths;
                                checker = ((Class) ClassResolver.resolve(13
                                        - TextUtils.indexOf("", "", 0),
                                        212 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (KeyEvent.getDeadChar(0, 0) + 5868)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class,
                                        int.class).invoke(checkerFactory, checkArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The new checker is stored before the timestamp. If storing it
                            // throws, the time stays old and the next tap rebuilds instead of
                            // reading a missing checker.
                            int checkerIndex = View.getDefaultSize(0, 0) + 13;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class) ClassResolver.resolve(checkerIndex,
                                    213 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5867)))
                                    .getField("read").set(null, checker);
                            // Stored boxed because Field.set takes an Object; the field is read
                            // back at the top with getLong.
                            Long now = SystemClock.elapsedRealtime();
                            int timeIndex = 13 - View.getDefaultSize(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class) ClassResolver.resolve(timeIndex,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 212,
                                    (char) (android.os.Process.getGidForName("") + 5869))).getField("write")
                                    .set(null, now);
                        }
                        // Two int values are read from the checker, and the check compares them.
                        int expected;
                        try {
                            expected = (Integer) ((Class) ClassResolver.resolve(18
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    939 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("write", null).invoke(checker, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int actual;
                        try {
                            int valueIndex = TextUtils.getOffsetBefore("", 0) + 18;
                            int valueOffset = View.getDefaultSize(0, 0) + 939;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            actual = (Integer) ((Class) ClassResolver.resolve(valueIndex,
                                    valueOffset, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(checker, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A mismatch does not stop the flow: it dispatches a ValueChangeEvent with
                        // both values, the constant 256 and the checker's "read" result, and then
                        // permissions are still requested.
                        if (actual != expected) {
                            List details = new ArrayList<>();
                            Object detail;
                            try {
                                detail = ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 18, (android.os.Process.myPid() >> 22) + 939,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))).getMethod("read", null)
                                        .invoke(checker, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            details.add(detail);
                            EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 256, details));
                        }
                    }
                    // VideoCaptureAction starts the capture only after both camera and microphone
                    // permissions are granted.
                    ArrayList<PermissionModel.Group> permissions = new ArrayList<>();
                    permissions.add(PermissionModel.Group.CAMERA);
                    permissions.add(PermissionModel.Group.MIC);
                    helper.activity.checkPermissions(permissions, new VideoCaptureAction(helper));
                    // The dialog is dismissed as soon as checkPermissions returns, whatever the
                    // user answers.
                    dialog.dismiss();
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // The cast to T is erased at runtime, so the original Throwable is thrown as-is; the
            // RuntimeException return type only lets callers write throw.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        if (dialog.adapter == null) {
            dialog.adapter = new OptionAdapter(dialog.context);
        }
        dialog.adapter.setItems(items);

        dialog.show();
    }

    /**
     * On grant, VoiceRecordCallback adds a VoiceRecordFragment built from args; the recording
     * later arrives through onAudioPrepared.
     */
    public final void requestAudioRecord(ArrayList<String> args) {
        ArrayList<PermissionModel.Group> permissions = new ArrayList<>();
        permissions.add(PermissionModel.Group.MIC);
        this.activity.checkPermissions(permissions, new VoiceRecordCallback(args));
    }

    /**
     * Pops whatever is on top of the recorder's back stack. It does nothing when there is no
     * recorder, when AppUtils.isInvalid rejects it, or when it has no fragment manager.
     */
    public final void removeFragment() {
        Fragment fragment = recorder;
        if(fragment != null && !AppUtils.isInvalid(fragment) && fragment.getFragmentManager() != null) {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    /**
     * Code 24 is the system file picker. Code 25 is FileBoxActivity in mode 3, and it returns a
     * FileInfo extra.
     */
    public final void showFilePickerDialog() {
        // Both items dismiss the dialog before launching, unlike the photo dialog, which dismisses
        // after.
        final MessageDialog dialog = new MessageDialog((Activity)this.activity);

        DialogItem [] items = new DialogItem[2];
        items[0] = new DialogItem(this.activity.getString(2131755685), null, false, new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(MediaPickerHelper.this.activity.isFinishing()) {
                    return;
                }
                dialog.dismiss();
                // The system picker's result URI is read from the intent data in the request-24
                // branch.
                MediaPathUtils.startFilePicker(MediaPickerHelper.this.activity, 24);
            }
        });
        items[1] = new DialogItem(this.activity.getString(2131755684), null, false, new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(MediaPickerHelper.this.activity.isFinishing()) {
                    return;
                }
                dialog.dismiss();
                Intent intent = new Intent(MediaPickerHelper.this.activity, FileBoxActivity.class);
                intent.putExtra("mode", 3);
                MediaPickerHelper.this.activity.startActivityForResult(intent, 25);
            }
        });
        if (dialog.adapter == null) {
            dialog.adapter = new OptionAdapter(dialog.context);
        }
        dialog.adapter.setItems(items);
        dialog.show();
    }

    /**
     * After the camera permission is granted, the capture writes to CameraHolder.imagePath. The
     * request-0 branch reads that same path back, so it must not change between launch and result.
     */
    public final void openCamera() {
        final ArrayList<PermissionModel.Group> permissions = new ArrayList<>();
        permissions.add(PermissionModel.Group.CAMERA);
        this.activity.checkPermissions(permissions, new PermissionCallback() {
            @Override
            public final void onGranted() {
                if(MediaPickerHelper.this.activity.isFinishing()) {
                    return;
                }

                final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                File file = new File(CameraHolder.imagePath);
                // "output" is the extra key the capture app writes the full-size image to; the URI
                // comes from AppUtils.getFileUri for this file.
                intent.putExtra("output", AppUtils.getFileUri(MediaPickerHelper.this.activity, intent, file));
                try {
                    MediaPickerHelper.this.activity.startActivityForResult(intent, 0);
                }
                catch (Exception ex) {
                    AppUtils.showToast(MediaPickerHelper.this.activity, MediaPickerHelper.this.activity.getString(2131756430), Toast.LENGTH_SHORT);
                }
            }

            // Denial and cancel are ignored, so no toast or retry follows a refused permission.
            @Override
            public final void onDenied() {
            }

            public final void onCancel() {
            }
        });
    }

    /**
     * Returns false for any result code other than RESULT_OK or an unknown request
     * code, and true otherwise, even when nothing was delivered.
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results return false for every request code before any branch runs.
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        // Request 13: the multi-photo picker. A missing intent, extras or list still counts as
        // handled.
        if (requestCode == 13) {
            if (intent == null) {
                return true;
            }
            Bundle extras = intent.getExtras();
            if (extras == null || !extras.containsKey("multiPhotoInfoList")) {
                return true;
            }
            ArrayList<ImageItem> photoItemArrayList = (ArrayList)extras.get("multiPhotoInfoList");
            // getInt yields 0 when the picker sent no definition mode.
            int imageDeviationMode = extras.getInt("multiPhotoInfoListDefinitionMode");
            if (photoItemArrayList == null) {
                return true;
            }
            if (this.callback != null) {
                this.callback.onImagesPrepared(photoItemArrayList, imageDeviationMode);
            }
        }
        else if (requestCode == 0) {
            /*
            *  사진/이미지 촬영 녹화 처리
            * */
            ImageItem photoItem = new ImageItem(null, null, 0);
            // Request 0: the captured file is wrapped in a single ImageItem and opened in
            // ImageEditFragment for review before delivery.
            photoItem.path = CameraHolder.imagePath;
            ImageEditFragment multiPhotoSelectFragment = new ImageEditFragment();
            ArrayList<ImageItem> selectedPhotos = new ArrayList<ImageItem>();
            selectedPhotos.add(photoItem);
            if (this.callback != null) {
                // With no callback, editMode keeps the fragment's own default.
                multiPhotoSelectFragment.editMode = this.callback.getImageFolderMode();
            }
            multiPhotoSelectFragment.imageItems = selectedPhotos;
            if (confirmBtnText != null && !confirmBtnText.isEmpty()) {
                multiPhotoSelectFragment.titleOverride = confirmBtnText;
            }
            // On confirm from the edit fragment, either a confirm dialog shows (resultMessage
            // non-null) or the fragment is popped and the photos are delivered.
            multiPhotoSelectFragment.resultCallback = new ImageEditFragment.ResultCallback() {
                @Override
                public final void onResult(ArrayList<ImageItem> photoItems) {
                    if (MediaPickerHelper.this.activity.isFinishing()) {
                        return;
                    }
                    // Stored definition mode, or 1 when it was never saved.
                    int imageDeviation = MediaPickerHelper.this.activity.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getInt("photo_definition_mode_new", 1);
                    if (MediaPickerHelper.this.resultMessage != null) {
                        final MessageDialog dialog = new MessageDialog(MediaPickerHelper.this.activity);
                        dialog.setContent(MediaPickerHelper.this.resultMessage, getResultSubMessage(MediaPickerHelper.this), MediaPickerHelper.this.activity.getString(2131755255), MediaPickerHelper.this.activity.getString(2131756460), new ImagesConfirmListener(MediaPickerHelper.this, dialog, photoItems, imageDeviation));
                        dialog.show();
                        return;
                    }
                    FragmentManager supportFragmentManager = MediaPickerHelper.this.activity.getSupportFragmentManager();
                    // The pop is requested before the callback, so the edit fragment is already on
                    // its way out when the images are delivered.
                    supportFragmentManager.popBackStack();
                    if (MediaPickerHelper.this.callback != null) {
                        MediaPickerHelper.this.callback.onImagesPrepared(photoItems, imageDeviation);
                    }
                }
            };
            // Closing the edit fragment reopens the camera through PostDismissRunner, so closing
            // leads to a retake.
            multiPhotoSelectFragment.closeListener = new PostDismissRunner(this);
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // The same tag names the fragment and its back stack entry.
            fragmentTransaction.add(this.containerId, multiPhotoSelectFragment, "MultiPhotoSelectViewPagerMainFragment");
            fragmentTransaction.addToBackStack("MultiPhotoSelectViewPagerMainFragment");
            fragmentTransaction.commit();
        }
        else if (requestCode == 4 || requestCode == 3) {
            /*
            * 동영상 선택/촬영인 경우 처리
            * */
            if (intent != null && intent.getData() != null) {
                // Requests 4 (picked) and 3 (captured) share this branch; a result with no data
                // URI is dropped but still returns true.
                Uri uri = intent.getData();
                String pathFromUri = MediaPathUtils.getPathFromUri(this.activity, uri);
                // Only paths containing "video" pass. For example, ".../Movies/video_01.mp4" is
                // accepted, while ".../DCIM/IMG_1.jpg" or a null path shows the rejection toast.
                if (pathFromUri == null || !pathFromUri.contains("video")) {
                    AppUtils.showToast(this.activity, this.activity.getString(2131756442), Toast.LENGTH_SHORT);
                }
                else {
                    if (uri == null) {
                        AppUtils.showToast(this.activity, this.activity.getString(2131755261), Toast.LENGTH_SHORT);
                        return true;
                    }

                    /*
                        동영상 확인 메시지 확인이 필요한 경우 처리
                    * */
                    if (this.resultMessage != null) {
                        // VideoConfirmListener gets the URI so delivery can wait for the user's
                        // answer.
                        final MessageDialog dialog = new MessageDialog(this.activity);
                        dialog.setContent(this.resultMessage, this.resultSubMessage, this.activity.getString(2131755255), this.activity.getString(2131756460), new VideoConfirmListener(this, dialog, uri));
                        dialog.show();
                        return true;
                    }
                    if (this.callback != null) {
                        this.callback.onVideoPrepared(uri);
                        return true;
                    }
                }
            }
        }
        else {
            // Request 24: the system picker's URI goes straight to the callback with a null
            // FileInfo.
            if (requestCode == 24) {
                if (intent == null) {
                    return true;
                }
                Uri data = intent.getData();
                if (data == null) {
                    return true;
                }
                if (this.callback != null) {
                    this.callback.onFilePrepared(data, (FileInfo)null);
                }
                return true;
            }
            // Unknown request codes are the only other path that returns false.
            if (requestCode != 25) {
                return false;
            }
            if (intent == null) {
                return true;
            }
            Serializable serializableExtra = intent.getSerializableExtra("fileInfo");
            if (serializableExtra == null) {
                return true;
            }
            // A serializable extra that is not a FileInfo counts as an error and shows a toast
            // instead of being delivered.
            FileInfo fileInfo = serializableExtra instanceof FileInfo ? (FileInfo)serializableExtra : null;
            if (fileInfo == null) {
                AppUtils.showToast(this.activity, this.activity.getString(2131755261), Toast.LENGTH_SHORT);
                return true;
            }
            // An expired box file is delivered only as a local file URI when a copy exists on
            // disk; otherwise nothing is delivered, and the result still counts as handled.
            if (FileInfoManager.isExpired(fileInfo)) {
                String localPath = FileInfoManager.getInstance().getLocalPath(this.activity, fileInfo);
                if (localPath == null) {
                    AppUtils.showToast(this.activity, this.activity.getString(2131755261), Toast.LENGTH_SHORT);
                    return true;
                }
                if (new File(localPath).exists()) {
                    String localPath2 = FileInfoManager.getInstance().getLocalPath(this.activity, fileInfo);
                    if (this.callback != null) {
                        this.callback.onFilePrepared(Uri.fromFile(new File(localPath2)), (FileInfo)null);
                        return true;
                    }
                }
            }
            else {
                // The received FileInfo is changed in place, with send type 2 and the file ID
                // cleared, before it goes to onFilePrepared with a null URI.
                fileInfo.setSendType(2);
                fileInfo.setFileID((String)null);
                if (this.callback != null) {
                    this.callback.onFilePrepared(null, fileInfo);
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Used as the edit fragment's close listener. close posts this runnable, so openCamera runs in
     * a later message, after the current close work.
     */
    final class PostDismissRunner implements ImageEditFragment.CloseListener, Runnable {
        private MediaPickerHelper helper;

        PostDismissRunner(MediaPickerHelper helper) {
            this.helper = helper;
        }

        @Override
        public final void close() {
            // new Handler() binds to the calling thread's Looper, so run executes on that same
            // thread.
            new Handler().post(this);
        }

        @Override
        public final void run() {
            // isDestroyed is checked too, because the posted run may execute after the activity is
            // destroyed.
            if (this.helper.activity != null && !this.helper.activity.isFinishing() && !this.helper.activity.isDestroyed()) {
                this.helper.openCamera();
            }
        }
    }

    /**
     * Serves both as the microphone permission callback and as the recorder fragment's listener:
     * the grant adds the fragment, and the fragment then reports cancel or send back to this
     * object.
     */
    final class VoiceRecordCallback implements PermissionCallback, VoiceRecordFragment.Listener {
        private ArrayList args;

        VoiceRecordCallback(ArrayList args) {
            this.args = args;
        }

        @Override
        public final void onGranted() {
            // The fragment is not added once the activity is finishing.
            if (MediaPickerHelper.this.activity.isFinishing()) {
                return;
            }
            // Stored on the helper so removeFragment and onCancel can reach the same instance.
            MediaPickerHelper.this.recorder = VoiceRecordFragment.newInstance(this.args);
            MediaPickerHelper.this.recorder.listener = this;
            FragmentManager supportFragmentManager = MediaPickerHelper.this.activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // Enter and exit animation resources; the 0 values leave the pop transitions without
            // animation.
            fragmentTransaction.setCustomAnimations(2130772003, 2130772004, 0, 0);
            fragmentTransaction.add(MediaPickerHelper.this.containerId, MediaPickerHelper.this.recorder, "VoiceRecordAACFragment");
            fragmentTransaction.addToBackStack("VoiceRecordAACFragment");
            fragmentTransaction.commit();
        }

        @Override
        public final void onCancel() {
            // Deletes the recorded file when it exists, stops recording and resets the state to
            // IDLE. It does not pop the fragment; it only drops the helper's reference.
            if (MediaPickerHelper.this.recorder != null) {
                VoiceRecordFragment recorder = MediaPickerHelper.this.recorder;
                File file = new File(recorder.recordedFilePath);
                if (file.exists()) {
                    file.delete();
                }
                recorder.stopRecording();
                recorder.state = VoiceRecordFragment.RecordState.IDLE;
            }
            MediaPickerHelper.this.recorder = null;
        }

        @Override
        public final void onSend(String path, String fileName, long duration, ArrayList<String> filePaths) {
            // With a confirm message, only the confirm button's listener is supplied here; without
            // one, the recorder is removed and the audio is delivered at once.
            if (MediaPickerHelper.this.resultMessage != null) {
                final MessageDialog dialog = new MessageDialog(MediaPickerHelper.this.activity);
                dialog.setContent(MediaPickerHelper.this.resultMessage, getResultSubMessage(MediaPickerHelper.this), MediaPickerHelper.this.activity.getString(2131755255), MediaPickerHelper.this.activity.getString(2131756460), v -> {
                    // Confirmed: the recording goes on as it does without a confirm message.
                    dialog.dismiss();
                    MediaPickerHelper.this.removeFragment();
                    if (MediaPickerHelper.this.callback != null) {
                        MediaPickerHelper.this.callback.onAudioPrepared(path, fileName, duration, filePaths);
                    }
                });
                dialog.show();
            } else {
                // The recorder is popped before the callback, matching the confirm path.
                MediaPickerHelper.this.removeFragment();
                if (MediaPickerHelper.this.callback != null) {
                    MediaPickerHelper.this.callback.onAudioPrepared(path, fileName, duration, filePaths);
                }
            }
        }

        /**
         * Refusing the microphone leaves no recorder; nothing else happens.
         */
        @Override
        public final void onDenied() {}
    }

    // Decodes an obfuscated string from dataBytes
    static void decodeString(short keyLength, int dataOffset, short bytesCount, Object[] results) {
        // Builds bytesCount * 8 + 18 characters: bytesCount 2 gives 34. The first character is 99
        // - 2 * keyLength, and each next one adds dataBytes[dataIndex] - 7, with dataIndex
        // starting at 29 - 25 * dataOffset.
        int current = 99 - keyLength * 2;
        int dataIndex = 29 - dataOffset * 25;
        int length = (bytesCount << 3) + 18;
        byte[] table = dataBytes;
        byte[] stringBytes = new byte[length];
        int lastIndex = length - 1;
        int i;
        if (table == null) {
            int previousIndex = dataIndex;
            dataIndex++;
            current = previousIndex + lastIndex - 7;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            stringBytes[i] = (byte) current;
            int next = i + 1;
            // The character is written before the end test, so the table is read length - 1 times,
            // and every index from the start must lie inside dataBytes.
            if (i == lastIndex) {
                // The hibyte-0 String constructor maps each byte to a char from 0 to 255, so
                // negative running values wrap into the upper half.
                results[0] = new String(stringBytes, 0);
                return;
            }
            byte delta = table[dataIndex];
            dataIndex++;
            current = current + delta - 7;
            i = next;
        }
    }

    // Decodes an obfuscated string from keyBytes
    static void decodeKeyString(byte keyLength, byte dataLength, int bytesCount, Object[] results) {
        // Builds bytesCount * 4 + 16 characters starting at 106 - keyLength. Each step subtracts
        // keyBytes[keyIndex] and adds 2, and keyIndex starts at 18 - 15 * dataLength.
        int keyIndex = 18 - dataLength * 15;
        int length = bytesCount * 4 + 16;
        int current = 106 - keyLength;
        byte[] table = keyBytes;
        byte[] stringBytes = new byte[length];
        int lastIndex = length - 1;
        int i;
        if (table == null) {
            current = lastIndex - keyIndex + 2;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            stringBytes[i] = (byte) current;
            // keyIndex advances before each read, so the first entry used is one past the start
            // index.
            keyIndex++;
            if (i == lastIndex) {
                results[0] = new String(stringBytes, 0);
                return;
            }
            i++;
            current = current - table[keyIndex] + 2;
        }
    }
}
