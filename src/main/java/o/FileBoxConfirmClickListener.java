package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ForwardActivity;
import common.AppUtils;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractMap;
import java.util.ArrayList;

/**
 * Handles the confirm tap. The action depends on activity.isChecked: 1 forwards a file, 2 deletes
 * the selection, 3 returns a file to the caller.
 */
final class FileBoxConfirmClickListener implements View.OnClickListener {
    final FileBoxActivity activity;

    FileBoxConfirmClickListener(FileBoxActivity fileBoxActivity) {
        this.activity = fileBoxActivity;
    }

    @Override
    public final void onClick(View view) {
        // A click that ClickGuard rejects does nothing.
        if (AppUtils.debounce()) {
            FileInfo selectedFileInfo;
            FileBoxActivity activity = this.activity;
            ArrayList<String> selectedIds;
            FileBoxPageFragment pageFragment = activity.pageFragment;
            if (pageFragment != null) {
                selectedFileInfo = pageFragment.mSelectedFileInfo;
                selectedIds = activity.pageFragment.mSelectedFileIds;
            } else {
                selectedFileInfo = null;
                selectedIds = null;
            }
            // The action taken depends on the screen's current mode
            switch (activity.isChecked) {
                // Mode 1 wraps the selected file in a new "file" TalkInfo, hands it to
                // ForwardTalkActivity, and closes this screen.
                case 1:
                    if (selectedFileInfo != null) {
                        if (FileInfoManager.getInstance().isAvailable(activity, selectedFileInfo)) {
                            TalkInfo talkInfo = new TalkInfo();
                            talkInfo.setRoomIdx("0");
                            talkInfo.setSender(UserInfoManager.inst().getMyUserInfo().useridx());
                            talkInfo.setType("file");
                            talkInfo.setMessage(selectedFileInfo.getFileName());
                            talkInfo.setCkey(ChatRoomManager.createCkey());
                            talkInfo.setFileBoxMetaData(selectedFileInfo);
                            Intent intent = new Intent(activity, ForwardActivity.class);
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(talkInfo);
                            // The extra is a list holding exactly one TalkInfo.
                            intent.putExtra("talkInfo", arrayList);
                            activity.startActivity(intent);
                            activity.finish();
                            return;
                        }
                        // If the file is no longer available, this shows a message and reloads the
                        // list instead of forwarding.
                        MessageDialog dialog = new MessageDialog(activity);
                        dialog.setMessage(activity.getString(2131755505), null, null);
                        dialog.show();
                        activity.refreshList();
                        return;
                    }
                    return;
                // Mode 2 asks before deleting. If any selected item is flagged, the alternative
                // message is used, and the first flagged item ends the search.
                case 2:
                    if (selectedIds != null && selectedIds.size() > 0) {
                        String string = activity.getString(2131755672);
                        for (String fileId : selectedIds) {
                            AbstractMap fileItems = FileInfoManager.getInstance().downloadStates;
                            // An id missing from fileItems, or a null map, counts as not flagged.
                            DownloadState fileItem = fileItems != null ? (DownloadState) fileItems.get(fileId) : null;
                            if (fileItem != null && fileItem.task != null && fileItem.task.running) {
                                string = activity.getString(2131755673);
                                break;
                            }
                        }
                        MessageDialog dialog = new MessageDialog(activity);
                        dialog.setContent(string, null, null, null, new FileBoxDeleteConfirmCallback(this, dialog));
                        dialog.show();
                        return;
                    }
                    return;
                // Mode 3 hands the file back under "fileInfo" with RESULT_OK and
                // finishes.
                case 3:
                    if (!FileInfoManager.getInstance().isAvailable(activity, selectedFileInfo)) {
                        MessageDialog dialog = new MessageDialog(activity);
                        dialog.setMessage(activity.getString(2131755505), null, null);
                        dialog.show();
                        activity.refreshList();
                        return;
                    } else if (selectedFileInfo != null) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("fileInfo", selectedFileInfo);
                        activity.setResult(Activity.RESULT_OK, intent2);
                        activity.finish();
                        return;
                    } else {
                        return;
                    }
                default:
                    return;
            }
        }
    }
}
