package o;

import android.view.View;

import com.soldeno.lysn.domains.BubbleManageTalkInfo;

import java.util.Iterator;

/**
 * Cancels the upload and marks every item cancelled with zero progress before finishing the cancel
 * and reporting 10007 to the listener.
 */
public final class CancelUploadClickListener implements View.OnClickListener
{
    private UploadTask uploadTask;
    
    @Override
    public final void onClick(final View view) {
        final UploadTask uploadTask = this.uploadTask;
        TaskHelper.write(uploadTask, "");
        uploadTask.cancel(true);
        // Items are reset after cancel but before finishCancel and the listener callback run.
        final Iterator<BubbleManageTalkInfo> iterator = uploadTask.items.iterator();
        while (iterator.hasNext()) {
            final BubbleManageTalkInfo bubbleManageTalkInfo = iterator.next();
            bubbleManageTalkInfo.setCanceled(true);
            bubbleManageTalkInfo.setUploadProgressing(false);
            bubbleManageTalkInfo.setProgressPercentage(0);
        }
        uploadTask.finishCancel();
        uploadTask.listener.onResult(10007);
    }
    
    public CancelUploadClickListener(final UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }
}
