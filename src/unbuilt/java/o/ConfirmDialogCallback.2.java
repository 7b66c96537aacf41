package o;

import android.view.View;

import java.util.ArrayList;

final class ConfirmDialogCallback implements MessageDialog.OnButtonClickListener {

    private ConfirmClickListener outer;
    private AppDialog listener;

    ConfirmDialogCallback(ConfirmClickListener outer, AppDialog listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public final void onConfirmClick(View view) {
        if (listener != null) {
            listener.dismiss();
        }
        FileBoxActivity activity = outer.activity;
        FileBoxAdapter codec = activity.fileBoxAdapter;
        ArrayList<String> selectedIds = codec != null ? codec.selectedIds : null;
        activity.deleteFiles(selectedIds);
        if (activity.fileBoxAdapter != null) {
            activity.fileBoxAdapter.selectedIds.clear();
        }
    }
}
