package bubble;

import android.view.View;

import com.soldeno.lysn.domains.BubbleManageTalkInfo;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cancel button of SendTask's progress popup: cancels the upload and marks every item cancelled
 * with zero progress before closing the popup and reporting 10007 to the task's callback.
 */
public final class CancelUploadClickListener implements View.OnClickListener
{
    private SendTask uploadTask;
    
    @Override
    public final void onClick(final View view) {
        final SendTask uploadTask = this.uploadTask;
        Intrinsics.checkNotNullExpressionValue(uploadTask, "");
        uploadTask.cancel(true);
        // Items are reset after cancel but before finishCancel and the listener callback run.
        final Iterator<BubbleManageTalkInfo> iterator = uploadTask.items.iterator();
        while (iterator.hasNext()) {
            final BubbleManageTalkInfo bubbleManageTalkInfo = iterator.next();
            bubbleManageTalkInfo.setCanceled(true);
            bubbleManageTalkInfo.setUploadProgressing(false);
            bubbleManageTalkInfo.setProgressPercentage(0);
        }
        uploadTask.dismissUploadDialog();
        uploadTask.callback.onError(10007);
    }
    
    public CancelUploadClickListener(final SendTask uploadTask) {
        this.uploadTask = uploadTask;
    }
}
