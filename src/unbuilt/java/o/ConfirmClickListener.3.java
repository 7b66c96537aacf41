package o;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

public final class ConfirmClickListener implements MessageDialog.OnButtonClickListener {
    private ImagePicker$3 holder;
    private ActionDialog dialog;
    private ArrayList itemIds;
    private int clickedPosition;

    public ConfirmClickListener(ImagePicker$3 holder, ActionDialog dialog, ArrayList itemIds, int clickedPosition) {
        this.holder = holder;
        this.dialog = dialog;
        this.itemIds = itemIds;
        this.clickedPosition = clickedPosition;
    }

    @Override
    public final void onButtonClick(View view) {
        ImagePicker$3 holder = this.holder;
        Dialog dialogInterface = this.dialog;
        ArrayList list = this.itemIds;
        int i = this.clickedPosition;
        // The dialog is dismissed first, so it closes even when the activity turns out to be
        // unavailable.
        dialogInterface.dismiss();
        // With the activity unavailable, only the notice is shown and the images are never handed
        // over.
        if (!CommonUtils.isAvailable(holder.this$0.activity)) {
            CommonUtils.showUnavailable(holder.this$0.activity);
            return;
        }
        // Pop the back stack before handing the images over.
        measureVertical supportFragmentManager = holder.this$0.activity.getSupportFragmentManager();
        supportFragmentManager.MediaBrowserCompat$CustomActionResultReceiver(supportFragmentManager.new SearchResultReceiver(null,
                -1, 0), false);
        ImagePicker.Callback callback = holder.this$0.callback;
        // Without a callback, the back stack is still popped but the selection is dropped.
        if (callback != null) {
            callback.onImagesPrepared(list, i);
        }
    }
}
