/*
 * Settings screen for one chat room, covering its name, background image, chat backup and restore,
 * export and artist badge. onCreateView reads the room index from the arguments, finds the room in
 * ChatRoomManager and wires the rows to listener classes; onViewCreated subscribes observers to
 * the view model's events. Picked images return through onActivityResult, pass a crop screen and a
 * confirm screen, and are saved by helper callbacks that share this fragment's roomIdx, destroyed
 * flag and ResultListener. The static methods take the fragment as an argument and are what those
 * package classes call.
 */
package o;

import common.AppUtils;
import common.PermissionListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.data.model.api.RequestPutChatRoomsName;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import app.ChatRepository;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import widget.CropView;

public class ChatRoomBackgroundSettingFragment extends BaseFragment {
    public static final String TAG = ChatRoomBackgroundSettingFragment.class.getName();
    /**
     * Host callback for loading, restore and background-change events. onDestroy clears it, so
     * every caller checks it for null first.
     */
    public ResultListener listener;
    /**
     * Holds the most recent task started by startRestore.
     */
    public ChatRestoreTask backupTask;
    private SettingItemView artistBadgeItem;
    /**
     * Room key read from the "roomidx" argument. It is used in preference keys, background file
     * paths and server requests.
     */
    String roomIdx;
    com.soldeno.lysn.RoomInfo roomInfo;
    /**
     * Stays null when onCreateView finds no room, which is why onViewCreated checks it before
     * observing.
     */
    ChatRoomSettingViewModel presenter = null;
    ChatRoomSettingBinding ui;
    SettingItemView titleItem;
    /**
     * Set in onDestroy. Async callbacks and click handlers test it before touching the fragment.
     */
    boolean destroyed = false;
    /** While set, the background menu does not open (read by BackgroundMenuClickListener; nothing in the tree sets it). */
    boolean isBusy = false;

    /**
     * Implemented by the host. onLoading brackets the rename request, onRestoring brackets a
     * restore, and onBackgroundChanged follows a saved or removed background.
     */
    public interface ResultListener {
        void onLoading(boolean z);

        void onBackgroundChanged();

        void onRestoring(boolean z);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        if (this.presenter != null) {
            this.presenter.backgroundMenuEvent.observe(getViewLifecycleOwner(), new BackgroundMenuObserver(this));
            this.presenter.backupEvent.observe(getViewLifecycleOwner(), new BackupObserver(this));
            this.presenter.restoreEvent.observe(getViewLifecycleOwner(), new RestoreObserver(this));
            this.presenter.artistBadgeEvent.observe(getViewLifecycleOwner(), new ArtistBadgeObserver(this));
            this.presenter.resetEvent.observe(getViewLifecycleOwner(), new ResetObserver(this));
            this.presenter.roomNameEvent.observe(getViewLifecycleOwner(), new RoomNameObserver(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound root view is returned on every path, whether or not the rest of the setup
        // runs.
        this.ui = (ChatRoomSettingBinding) DataBindingUtil.inflate(inflater, 2131493136, container, false);
        Bundle args = getArguments();
        // Without arguments, roomInfo keeps its previous value, which is null on first creation.
        if (args != null) {
            this.roomIdx = args.getString("roomidx");
            ChatRoomManager manager = ChatRoomManager.getInstance(getContext());
            AbstractMap roomMap;
            // The map lookup is skipped when either the room index or the manager's map is null,
            // and roomInfo is then null.
            if (this.roomIdx != null && (roomMap = manager.roomInfoMap) != null) {
                this.roomInfo = (com.soldeno.lysn.RoomInfo) roomMap.get(this.roomIdx);
            } else {
                this.roomInfo = null;
            }
        }
        // With no room info, the bare layout is returned with no view model and no listeners, and
        // onViewCreated then adds no observers.
        if (this.roomInfo == null) {
            return this.ui.rootView;
        }
        this.ui.bindLifecycle(this);
        // The view model is scoped to this fragment, so it lasts across configuration changes
        // along with it.
        this.presenter = new ViewModelProvider(this).get(ChatRoomSettingViewModel.class);
        this.presenter.roomInfo = this.roomInfo;
        this.presenter.update((Boolean) null);
        // Only true is ever written here; other rooms keep the view model's default.
        if (this.roomInfo.isTordaNexRoom()) {
            this.presenter.tordaNexRoom.setValue(Boolean.TRUE);
        }
        this.ui.setViewModel(this.presenter);
        this.ui.rootView.setOnClickListener(null);
        View rootView = this.ui.rootView;
        this.titleItem = (SettingItemView) rootView.findViewById(2131297030);
        this.titleItem.setOnClickListener(new RoomNameClickListener(this));
        this.titleItem.setUpperTitle(getString(2131755626));
        ChatRoomManager.getInstance(getContext());
        String roomName = ChatRoomManager.getRoomName(getContext(), this.roomInfo);
        // TordaNex rooms whose name resolves to null or empty fall back to the bubble title.
        if ((roomName == null || roomName.isEmpty()) && this.roomInfo.isTordaNexRoom()) {
            roomName = this.roomInfo.getTordaNexBubbleTitle(getContext());
        }
        this.titleItem.setTitle(roomName);
        this.titleItem.setArrowBtnVisible(true);
        final SettingItemView pickOtherRoom = (SettingItemView) rootView.findViewById(2131297026);
        pickOtherRoom.setOnClickListener(new PickOtherRoomClickListener(this));
        pickOtherRoom.setArrowBtnVisible(true);
        this.ui.useBackgroundItem.setArrowBtnVisible(false);
        this.ui.useBackgroundItem.setCheckboxBtnVisible(true);
        // The use-background row either toggles the background or, when none is described yet,
        // asks for one first.
        this.ui.useBackgroundItem.setOnClickListener(this.backgroundClickListener);
        this.ui.selectBackgroundItem.setArrowBtnVisible(true);
        // The select row always opens the background options.
        this.ui.selectBackgroundItem.setOnClickListener(this.removeClickListener);
        this.ui.selectBackgroundItem.descriptionView.setEllipsize(null);
        this.ui.roomInfoView.setOnClickListener(new RoomInfoClickListener(this));
        final SettingItemView backupBackground = (SettingItemView) rootView.findViewById(2131297028);
        // The backup row is shown unless the room options report a chat delivery flag of 0.
        // Missing options also show it.
        if (this.roomInfo == null || this.roomInfo.getRoomOptions() == null || this.roomInfo.getRoomOptions().getChatDeliveryFlag() != 0) {
            backupBackground.setTopMarginVisible(true);
            backupBackground.setOnClickListener(new BackupClickListener(this));
            backupBackground.setArrowBtnVisible(false);
        } else {
            backupBackground.setVisibility(View.GONE);
        }
        final SettingItemView restoreBackground = (SettingItemView) rootView.findViewById(2131297027);
        // TordaNex rooms hide restore and show both artist badge rows. Other rooms get the reverse.
        if (this.roomInfo.isTordaNexRoom()) {
            restoreBackground.setVisibility(View.GONE);
        } else {
            restoreBackground.setOnClickListener(new RestoreClickListener(this));
            restoreBackground.setArrowBtnVisible(false);
        }
        this.artistBadgeItem = (SettingItemView) rootView.findViewById(2131297025);
        if (this.roomInfo.isTordaNexRoom()) {
            this.artistBadgeItem.setOnClickListener(new ArtistBadgeClickListener(this));
            this.artistBadgeItem.setArrowBtnVisible(true);
        } else {
            this.artistBadgeItem.setVisibility(View.GONE);
        }
        final SettingItemView artistBadgeSettingBtn = (SettingItemView) rootView.findViewById(2131297029);
        if (this.roomInfo.isTordaNexRoom()) {
            artistBadgeSettingBtn.setVisibility(View.VISIBLE);
            artistBadgeSettingBtn.setTopMarginVisible(true);
            artistBadgeSettingBtn.setOnClickListener(new ArtistBadgeSettingClickListener(this));
            artistBadgeSettingBtn.setArrowBtnVisible(true);
        } else {
            artistBadgeSettingBtn.setVisibility(View.GONE);
        }
        // Fills the badge row from the stored preference. This runs for every room, including
        // those where that row is hidden.
        updateBadgeSetting();
        return this.ui.rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri selectedImage;
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            String roomName;
            // 5000 is the gallery pick, and the returned URI goes to the crop screen. Without a
            // listener the result is dropped.
            if (requestCode == 5000) {
                selectedImage = data.getData();
                if (this.listener != null) {
                    startCrop(selectedImage);
                }
            } else if (requestCode == 5001) {
                selectedImage = Uri.fromFile(new File(AppPaths.cameraTempPath));
                if (this.listener != null) {
                    startCrop(selectedImage);
                }
            } else if (requestCode == 1325) {
                if (data != null) {
                    Bundle extra = data.getExtras();
                    if (!(extra == null || extra.get("image_folder_result") == null)) {
                        ArrayList ret = (ArrayList) extra.get("image_folder_result");
                        if (!(ret == null || ret.size() == 0)) {
                            ImageItem photo = (ImageItem) ret.get(0);
                            if (photo != null && this.listener != null) {
                                new BackgroundPrepareTask(this, BitmapUtils.decodeBitmap(getContext(), photo.path)).execute(new Void[0]);
                            }
                        }
                    }
                }
            } else if (requestCode == 1502) {
                if (this.listener == null) {
                    return;
                }
                this.listener.onBackgroundChanged();
            } else if (requestCode == 1720) {
                roomName = data.getStringExtra("result");
                if (!AppUtils.isInvalid(this) && this.roomIdx != null && !this.roomIdx.isEmpty() && this.listener != null) {
                    this.listener.onLoading(true);
                    ChatRepository.Companion.getInstance().putChatRoomsName(this.roomIdx, new RequestPutChatRoomsName(this.roomIdx, roomName), new RenameCallback(this));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The listener is cleared and destroyed is set before super, so late task and dialog
        // callbacks already see the fragment as gone.
        this.listener = null;
        this.destroyed = true;
        super.onDestroy();
    }

    /**
     * Opens the confirm screen for a background given as a bitmap, a file path or a drawable. Any
     * combination may be set, and with all three null nothing happens. The given item and its text
     * colour, when present, are passed to that screen.
     */
    void applyBackground(Bitmap image, String imagePath, BitmapDrawable bM, ChatRoomBackgroundItem backgroundItem) {
        if (image != null || imagePath != null || bM != null) {
            ChatRoomBackgroundFragment backgroundFragment = new ChatRoomBackgroundFragment();
            if (image != null) {
                backgroundFragment.backgroundBitmap = image;
            }
            if (imagePath != null) {
                backgroundFragment.background = imagePath;
            }
            if (bM != null) {
                backgroundFragment.backgroundDrawable = bM;
            }
            if (backgroundItem != null) {
                backgroundFragment.backgroundItem = backgroundItem;
                if (backgroundItem.getTextColor() != null) {
                    backgroundFragment.textColor = backgroundItem.getTextColor();
                }
            }
            backgroundFragment.listener = new ChatRoomBackgroundFragment.Listener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    ChatRoomBackgroundSettingFragment fragment = ChatRoomBackgroundSettingFragment.this;
                    // Confirming clears the room's background file, preference key and
                    // ManageSetting entry, then refreshes the open room screen. Unlike
                    // removeBackground, it does not call the listener.
                    if (!fragment.destroyed && fragment.getActivity() != null) {
                        ChatRoomManager.getInstance(fragment.getActivity());
                        String filePath = ChatRoomManager.getBackgroundPath(fragment.getActivity(), fragment.roomIdx);
                        new File(filePath).delete();
                        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
                        editor.remove(String.format("%s_room_backgroundImage", new Object[]{fragment.roomIdx}));
                        editor.apply();
                        ManageSetting.getInstance().removeChatRoomBackground(fragment.getActivity(), fragment.roomIdx);
                        AppUtils.showToast(fragment.getActivity(), fragment.getString(2131755610), Toast.LENGTH_SHORT);
                        // With no room screen open there is nothing to refresh.
                        if (ChatRoomManager.getInstance(fragment.getActivity()).roomScreen == null) {
                            return;
                        }
                        ChatRoomManager.getInstance(fragment.getActivity()).roomScreen.refreshBackground();
                    }
                }
            };
            showFragment(backgroundFragment, "ChatroomBackgroundConfirmFragment");
        }
    }

    private void startCrop(Uri imageUri) {
        final CropImageFragment cropImageFragment = new CropImageFragment();
        cropImageFragment.fixedRatio = true;
        cropImageFragment.cropMode = CropView.CropMode.CUSTOM;
        // The crop is locked to the screen's height over width, computed in float. A 2340×1080
        // screen gives 2340/1080 ≈ 2.17, so the cropped image has the screen's shape.
        cropImageFragment.aspectRatio = (float) AppUtils.getScreenHeight(getContext()) / AppUtils.getScreenWidth(getContext());
        CropImageFragment.CropListener cropInterface = new CropImageFragment.CropListener() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onCropped(Bitmap croppedImage) {
                // A crop that finishes after onDestroy is dropped.
                if (ChatRoomBackgroundSettingFragment.this.destroyed) {
                    return;
                }
                // Pops the cropper's own stack if it has entries, then this fragment's stack when it
                // is a different one. This clears the crop screen before the confirm screen is pushed.
                FragmentManager fm = cropImageFragment.getFragmentManager();
                if (fm != null) {
                    if (fm.getBackStackEntryCount() > 0) {
                        fm.popBackStack();
                    }
                }
                if (ChatRoomBackgroundSettingFragment.this.getFragmentManager() != null
                        && ChatRoomBackgroundSettingFragment.this.getFragmentManager() != fm) {
                    FragmentManager parentFm = ChatRoomBackgroundSettingFragment.this.getFragmentManager();
                    parentFm.popBackStack();
                }
                // Continues to the confirm screen, where the colours are worked out.
                ChatRoomBackgroundSettingFragment.onImageCropped(ChatRoomBackgroundSettingFragment.this, croppedImage);
            }

            @Override
            public void onClosed() {
                // Closing the cropper deletes the camera temp file whatever the outcome.
                File file = new File(AppPaths.cameraTempPath);
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onStarted() {
            }
        };
        // With returnBitmap set, onCropped receives the crop as a Bitmap.
        cropImageFragment.returnBitmap = true;
        cropImageFragment.listener = cropInterface;
        cropImageFragment.imageUri = imageUri;
        showFragment(cropImageFragment, "CropImageFragment");
    }

    /**
     * Adds the fragment over the activity's content view and onto the back stack under the same
     * tag, so back removes it. Nothing happens when there is no fragment manager or the fragment
     * is already added.
     */
    private void showFragment(Fragment fragment, String tag) {
        if (getFragmentManager() != null && !fragment.isAdded()) {
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).addToBackStack(tag).commit();
        }
    }

    private View.OnClickListener backgroundClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // When debounce returns false, the tap is dropped as a rapid repeat.
            if (!AppUtils.debounce()) {
                return;
            }
            if (!ChatRoomBackgroundSettingFragment.this.destroyed && !(ChatRoomBackgroundSettingFragment.this.roomIdx == null || ChatRoomBackgroundSettingFragment.this.roomInfo == null)) {
                ChatRoomSettingViewModel presenter = ChatRoomBackgroundSettingFragment.this.presenter;
                CharSequence imagePath = ChatRoomBackgroundSettingFragment.this.ui.selectBackgroundItem.getDescription();
                // no background chosen yet: let the user pick one first
                if (imagePath == null || imagePath.length() == 0) {
                    presenter.showBackgroundOptions(new BackgroundSelectListener(presenter));
                    return;
                }
                presenter.toggleBackground();
            }
        }
    };
    private View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (!AppUtils.debounce()) {
                return;
            }
            if (!ChatRoomBackgroundSettingFragment.this.destroyed && !(ChatRoomBackgroundSettingFragment.this.roomIdx == null || ChatRoomBackgroundSettingFragment.this.roomInfo == null)) {
                // Opens the background options with no listener, unlike the checkbox row, which
                // passes one when no background is set.
                ChatRoomBackgroundSettingFragment.this.presenter.showBackgroundOptions((BackgroundOptionDialog.Listener) null);
            }
        }
    };

    /**
     * Exports the room's chat through ChatExportTask behind a progress dialog that back cannot
     * dismiss. The dialog's cancel button stops the exporter. type is passed through: in
     * onExportFinished, 0 shares the file and 1 copies it to downloads.
     */
    final void showProgress(final Context context, ArrayList<Integer> excludeIndexList, final int type) {
        final ExportProgressDialog dialog = new ExportProgressDialog(context);
        // Back and outside taps cannot close the dialog, so before the export ends only its cancel
        // button can.
        dialog.setCancelable(false);
        String message = dialog.message = context.getString(2131755325);
        TextView messageView = dialog.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        dialog.show();
        dialog.cancelListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Cancel finds the exporter through the manager's exportManager field, which is
                // set at the end of this method. It then dismisses the dialog whatever the
                // exporter does.
                ChatExportTask exportTask = ChatRoomManager.getInstance(context).exportManager;
                if (exportTask != null) {
                    exportTask.cancel();
                }
                dialog.dismiss();
            }
        };
        ChatRoomManager manager = ChatRoomManager.getInstance(getActivity());
        String exportRoomIdx = this.roomIdx;
        ChatExportTask.ExportListener exportListener = new ChatExportTask.ExportListener() {
            // Highest percentage shown so far, so the displayed progress only moves forward.
            private int progress = 0;

            @Override
            public final void onDone() {
                if (ChatRoomBackgroundSettingFragment.this.destroyed) {
                    return;
                }
                // onDone writes the progress text with 0 percent and leaves the progress bar as it
                // is.
                this.progress = 0;
                String text = String.format(context.getString(2131755332), Integer.valueOf(this.progress));
                dialog.message = text;
                TextView view = dialog.messageView;
                if (view != null) {
                    view.setText(text);
                }
            }

            @Override
            public final void onProgress(int showValue, int total) {
                if (ChatRoomBackgroundSettingFragment.this.destroyed) {
                    return;
                }
                // Integer percentage, for example 37 of 120 gives 3700 / 120 = 30.
                int curProgress = (showValue * 100) / total;
                // Equal or smaller values are skipped, so neither the text nor the bar ever steps
                // back.
                if (this.progress < curProgress) {
                    this.progress = curProgress;
                    String text = String.format(context.getString(2131755332), Integer.valueOf(this.progress));
                    dialog.message = text;
                    TextView view = dialog.messageView;
                    if (view != null) {
                        view.setText(text);
                    }
                    dialog.progressBar.setProgress(curProgress);
                }
            }

            @Override
            public final void onResult(String filePath, int errorType) {
                if (ChatRoomBackgroundSettingFragment.this.destroyed) {
                    return;
                }
                // The dialog is dismissed before the result is handled, so a share chooser or
                // error dialog appears without it.
                dialog.dismiss();
                ChatRoomBackgroundSettingFragment.onExportFinished(ChatRoomBackgroundSettingFragment.this, filePath, errorType, type);
            }
        };
        (manager.exportManager = new ChatExportTask(context, exportRoomIdx, 1, excludeIndexList, exportListener)).start();
    }

    /**
     * Reads "<roomIdx>_artist_badge_setting" from the "bubblesports" preferences, with true as the
     * default when absent. It sets the badge row's text and selected states to match, and is
     * skipped once the fragment is destroyed, detached or has no activity.
     */
    final void updateBadgeSetting() {
        if (!this.destroyed && !isDetached() && getActivity() != null) {
            boolean isShowArtistBadge = getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean(String.format("%s_artist_badge_setting", new Object[]{this.roomIdx}), true);
            if (isShowArtistBadge) {
                this.artistBadgeItem.setSelectedText(getString(2131756461));
            } else {
                this.artistBadgeItem.setSelectedText(getString(2131756459));
            }
            this.artistBadgeItem.setSelectedTextSelected(isShowArtistBadge);
            this.artistBadgeItem.setArrowBtnSelected(isShowArtistBadge);
        }
    }

    static ChatRoomSettingViewModel getPresenter(ChatRoomBackgroundSettingFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Lets package classes such as CameraOptionListener reach checkPermissions.
     */
    static void askPermissions(ChatRoomBackgroundSettingFragment fragment, ArrayList list, PermissionListener permissionListener) {
        fragment.checkPermissions(list, permissionListener);
    }

    static com.soldeno.lysn.RoomInfo getRoomInfo(ChatRoomBackgroundSettingFragment fragment) {
        return fragment.roomInfo;
    }

    /**
     * Prepares the manager for the room's restore, puts the host into the restoring state and
     * starts ChatRestoreTask, keeping it in backupTask. BackupCallback ends the restoring state
     * when the task finishes.
     */
    static void startRestore(ChatRoomBackgroundSettingFragment fragment) {
        if (!fragment.destroyed) {
            ChatRoomManager.getInstance(fragment.getContext()).prepareRestore(fragment.roomIdx);
            if (fragment.listener != null) {
                fragment.listener.onRestoring(true);
            }
            (fragment.backupTask = new ChatRestoreTask(fragment.getContext(), fragment.roomIdx, new BackupCallback(fragment))).startRestore();
        }
    }

    /**
     * With errorType 1 the file at filePath is used according to type: 0 opens a share chooser and
     * 1 copies it into media storage. errorType 3 shows nothing, and any other value shows a
     * failure dialog.
     */
    static void onExportFinished(ChatRoomBackgroundSettingFragment fragment, String filePath, int errorType, int type) {
        if (!fragment.destroyed && fragment.getContext() != null) {
            if (errorType == 1) {
                if (type == 0) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/txt");
                    File file = new File(filePath);
                    intent.putExtra("android.intent.extra.STREAM", AppUtils.getFileUri(fragment.getContext(), intent, file));
                    try {
                        // If no activity can take the chooser, startActivity throws and the toast
                        // below is shown instead.
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(2131755082)));
                        return;
                    } catch (Exception e) {
                        if (fragment.getActivity() != null) {
                            AppUtils.showToast(fragment.getActivity(), fragment.getString(2131756430), Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                }
                if (type == 1) {
                    String fileName = ChatExportTask.exportFileName(fragment.getActivity(), fragment.roomIdx);
                    Uri uri = FileDownloadTask.insertMediaFile(3, fileName);
                    // A copy result of -1 shows an error toast. When the target's path can be
                    // found, it is appended after a blank line.
                    if (ImageUtil.copyFile(filePath, uri) == -1) {
                        String errorMessage = fragment.getString(2131755928);
                        try {
                            String path;
                            // From API 29 the path is read from the new media entry's _data
                            // column; below that, FileDownloadTask supplies it. Any failure here
                            // leaves the message without a path.
                            if (Build.VERSION.SDK_INT >= 29) {
                                Cursor cursor = fragment.getActivity().getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                                cursor.moveToNext();
                                path = cursor.getString(cursor.getColumnIndex("_data"));
                                cursor.close();
                            } else {
                                path = FileDownloadTask.getExistingFilePath(fileName);
                            }
                            if (path != null) {
                                errorMessage = errorMessage + "\n\n" + path;
                            }
                        } catch (Exception e2) {
                        }
                        AppUtils.showToast(fragment.getActivity(), errorMessage);
                    }
                    return;
                }
            } else if (errorType != 3) {
                MessageDialog dialog = new MessageDialog(fragment.getContext());
                dialog.setMessage(String.format(fragment.getString(2131755331)), null, null);
                dialog.show();
            }
        }
    }

    /**
     * A null crop shows an error dialog. Otherwise the confirm screen appears at once, and
     * ColorPrepareTask fills in its colours later. If the user confirms first, backgroundItem is
     * still null, and SaveBackgroundCallback then works the item out on its own thread.
     */
    static void onImageCropped(ChatRoomBackgroundSettingFragment fragment, Bitmap croppedImage) {
        if (croppedImage == null) {
            MessageDialog posMessageDialog = new MessageDialog(fragment.getContext());
            posMessageDialog.setMessage(fragment.getString(2131755261), null, null);
            posMessageDialog.show();
            return;
        }
        ChatRoomBackgroundFragment backgroundFragment = new ChatRoomBackgroundFragment();
        backgroundFragment.backgroundBitmap = croppedImage;
        backgroundFragment.listener = new SaveBackgroundCallback(fragment, backgroundFragment, croppedImage);
        fragment.showFragment(backgroundFragment, "ChatroomBackgroundConfirmFragment");
        new ColorPrepareTask(fragment, croppedImage, backgroundFragment).execute(new Void[0]);
    }

    /**
     * Applies badge visibility to the open room screen and refreshes the row. When no room screen
     * is open nothing happens, not even the row refresh.
     */
    static void setArtistBadgeSetting(ChatRoomBackgroundSettingFragment fragment, boolean show) {
        if (!fragment.destroyed && !fragment.isDetached() && fragment.getActivity() != null
                && ChatRoomManager.getInstance(fragment.getActivity()).roomScreen != null) {
            ChatRoomManager.getInstance(fragment.getActivity()).roomScreen.setArtistBadgeVisible(show);
            fragment.updateBadgeSetting();
        }
    }

    /**
     * The result returns to onActivityResult as 5000. If no gallery app can handle the intent, a
     * toast is shown.
     */
    static void pickFromGallery(ChatRoomBackgroundSettingFragment fragment) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        try {
            fragment.startActivityForResult(intent, 5000);
        } catch (Exception e) {
            if (fragment.getActivity() != null) {
                AppUtils.showToast(fragment.getActivity(), fragment.getString(2131756430), Toast.LENGTH_SHORT);
            }
        }
    }

    static void takePicture(ChatRoomBackgroundSettingFragment fragment) {
        // Any old temp file is deleted first, so the camera writes a fresh one at the path
        // onActivityResult reads for 5001.
        File file = new File(AppPaths.cameraTempPath);
        if (file.exists()) {
            file.delete();
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", AppUtils.getFileUri(fragment.getContext(), intent, file));
        try {
            fragment.startActivityForResult(intent, 5001);
        } catch (Exception e) {
            if (fragment.getActivity() != null) {
                AppUtils.showToast(fragment.getActivity(), fragment.getString(2131756430), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Clears the room's background image file, its preference key and its ManageSetting entry,
     * then shows a toast and notifies the host.
     */
    static void removeBackground(ChatRoomBackgroundSettingFragment fragment) {
        if (!fragment.destroyed && fragment.getActivity() != null) {
            ChatRoomManager.getInstance(fragment.getActivity());
            String filePath = ChatRoomManager.getBackgroundPath(fragment.getActivity(), fragment.roomIdx);
            new File(filePath).delete();
            SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            editor.remove(String.format("%s_room_backgroundImage", new Object[]{fragment.roomIdx}));
            editor.apply();
            ManageSetting.getInstance().removeChatRoomBackground(fragment.getActivity(), fragment.roomIdx);
            AppUtils.showToast(fragment.getActivity(), fragment.getString(2131755610), Toast.LENGTH_SHORT);
            if (fragment.listener != null) {
                fragment.listener.onBackgroundChanged();
            }
        }
    }

    /**
     * Opens the preset reset dialog only while a host listener and an activity exist.
     * ResetBackgroundListener handles the choice.
     */
    static void resetBackground(ChatRoomBackgroundSettingFragment fragment) {
        if (!fragment.destroyed && fragment.listener != null && fragment.getActivity() != null) {
            BackgroundPresets.showResetDialog(fragment.getActivity(), new ResetBackgroundListener(fragment));
        }
    }

    /**
     * The room info row (o.RoomInfoClickListener; written: the first commit's body of this method
     * stands nowhere): an open chat room opens its info screen (o.OpenChatInfoActivity, with the
     * room idx); other rooms have no info screen in the tree.
     */
    final void onRoomInfoClick() {
        if (this.destroyed || getActivity() == null || this.roomInfo == null || !this.roomInfo.isOpenChatRoom()) {
            return;
        }
        Intent intent = new Intent(getActivity(), OpenChatInfoActivity.class);
        intent.putExtra(common.IntentExtras.EXTRA_ROOM_IDX, this.roomIdx);
        startActivity(intent);
    }
}
