package o;

import android.view.View;

import java.util.ArrayList;

final class FileBoxDeleteConfirmCallback implements MessageDialog.OnButtonClickListener {

    private FileBoxConfirmClickListener outer;
    private MessageDialog listener;

    FileBoxDeleteConfirmCallback(FileBoxConfirmClickListener outer, MessageDialog listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public final void onButtonClick(View view) {
        if (listener != null) {
            listener.dismiss();
        }
        FileBoxActivity activity = outer.activity;
        FileBoxPageFragment pageFragment = activity.pageFragment;
        ArrayList<String> selectedIds = pageFragment != null ? pageFragment.mSelectedFileIds : null;
        activity.deleteFiles(selectedIds);
        if (activity.pageFragment != null) {
            activity.pageFragment.mSelectedFileIds.clear();
        }
    }
}
