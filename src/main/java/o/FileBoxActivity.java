package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestDeleteFileBox;
import com.soldeno.lysn.data.model.api.RequestGetFileBox;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

import common.AppUtils;

/**
 * The file box: the signed-in user's files of every room (one FileBoxPageFragment, root folder),
 * in the mode of the "mode" extra, held in isChecked: 0 browses, 1 picks a file to forward, 2
 * picks files to delete, 3 picks a file that goes back to the caller under "fileInfo" (request 25
 * of o.MediaPickerHelper, 7 of o.PostWriteFileChoice). Shell that wires the first commit's inner
 * classes: the confirm button (FileBoxConfirmClickListener), the options menu
 * (OptionsClickListener), the reload/retry/delete responses.
 */
public class FileBoxActivity extends AppCompatActivity {
    /**
     * The screen's mode ("mode" extra); the page's box type follows it.
     */
    int isChecked = 0;
    View progressView;
    View editButton;
    FileBoxPageFragment pageFragment;

    /**
     * A row's delete (FileBoxListItemView.showDeleteDialog) asks for its file to leave the box.
     */
    private final BroadcastReceiver fileDeletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String fileId = intent.getStringExtra("fileId");
            if (fileId != null) {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(fileId);
                deleteFiles(ids);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_box);
        this.isChecked = getIntent().getIntExtra("mode", 0);
        this.progressView = findViewById(R.id.file_box_progress);
        this.editButton = findViewById(R.id.file_box_edit_button);
        this.editButton.setOnClickListener(new FileBoxConfirmClickListener(this));
        findViewById(R.id.file_box_options_button).setOnClickListener(new OptionsClickListener(this));

        this.pageFragment = new FileBoxPageFragment();
        this.pageFragment.mBoxType = this.isChecked;
        this.pageFragment.mListener = new FileBoxPageFragment.OnSelectionChangedListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onSelectionChanged() {
                updateModeViews();
            }
        };
        getSupportFragmentManager().beginTransaction()
                .add(R.id.file_box_container, this.pageFragment, "FileBoxPageFragment").commit();
        updateModeViews();
        common.ReceiverCompat.register(this, this.fileDeletedReceiver, new IntentFilter(FileBoxActions.ACTION_FILE_DELETED));

        this.progressView.setVisibility(View.VISIBLE);
        requestFileBox(new IOnRequestListener() {
            @Override
            public void onResult(boolean success, BaseResponse response) {
                if (AppUtils.isInvalid(FileBoxActivity.this)) {
                    return;
                }
                progressView.setVisibility(View.GONE);
                if (success) {
                    onFileBoxLoaded(FileBoxActivity.this);
                } else {
                    MessageDialog dialog = new MessageDialog(FileBoxActivity.this);
                    dialog.setContent(getString(R.string.network_error), null, null,
                            getString(R.string.string_common_retry),
                            new FileBoxRetryClickListener(FileBoxActivity.this, dialog));
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.fileDeletedReceiver);
        super.onDestroy();
    }

    /**
     * The box as the server last sent it: the page shows the stored files again.
     */
    static void onFileBoxLoaded(FileBoxActivity activity) {
        activity.refreshList();
    }

    final void refreshList() {
        if (this.pageFragment != null) {
            this.pageFragment.refresh();
        }
        updateModeViews();
    }

    /**
     * Runs before the options menu opens; nothing of what the first commit did here is recoverable
     * (no caller or inner class shows it).
     */
    final void prepareOptions() {
    }

    /**
     * The confirm button shows in the picking modes (1 to 3) and is enabled while a file is picked.
     */
    final void updateModeViews() {
        ArrayList<String> selectedIds = this.pageFragment != null ? this.pageFragment.mSelectedFileIds : null;
        this.editButton.setVisibility(this.isChecked == 0 ? View.GONE : View.VISIBLE);
        this.editButton.setEnabled(selectedIds != null && selectedIds.size() > 0);
    }

    /**
     * Loads the user's file box of all rooms (no room index) into FileInfoManager.
     */
    final void requestFileBox(IOnRequestListener listener) {
        String userIdx = UserInfoManager.inst().getMyUserInfo().useridx();
        FileBoxRepository.FACTORY.get().getFileBox(new RequestGetFileBox(userIdx, null, 2, null), listener);
    }

    /**
     * Deletes the files from the box on the server (ids joined with commas, as the app's other id
     * lists are sent); DeleteResponseListener reloads the page.
     */
    final void deleteFiles(ArrayList<String> fileIds) {
        if (fileIds == null || fileIds.isEmpty()) {
            return;
        }
        this.progressView.setVisibility(View.VISIBLE);
        String userIdx = UserInfoManager.inst().getMyUserInfo().useridx();
        FileBoxRepository.FACTORY.get().deleteFileBox(
                new RequestDeleteFileBox(userIdx, null, TextUtils.join(",", fileIds), 2, null),
                new DeleteResponseListener(this));
    }
}
