/*
 * Hands the ApplyEvent's post index to parcelizer.write on a click that passes AppUtils.debounce.
 * It does nothing when write is null. Its click handling matches PostDeleteClickListener's step
 * for step.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.moim.domain.ApplyEvent;

final class PostReportClickListener implements View.OnClickListener {
    private NamespaceRemovingInputStream.RemoteActionCompatParcelizer parcelizer;
    private ApplyEvent event;
    PostReportClickListener(NamespaceRemovingInputStream.RemoteActionCompatParcelizer parcelizer, ApplyEvent event) {
        this.parcelizer = parcelizer;
        this.event = event;
    }
    @Override
    public void onClick(View v) {
        if (AppUtils.debounce())
            if(parcelizer.write != null)
                this.parcelizer.write.RemoteActionCompatParcelizer(event.getPostIdx());
    }
}
