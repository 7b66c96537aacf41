/*
 * On a debounced click, passes its ApplyEvent's post index to the listener in the parcelizer's
 * write field. When no listener is set, the click is ignored.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.moim.domain.ApplyEvent;

final class PostDeleteClickListener implements View.OnClickListener {
    private NamespaceRemovingInputStream.RemoteActionCompatParcelizer parcelizer;
    private ApplyEvent event;
    PostDeleteClickListener(NamespaceRemovingInputStream.RemoteActionCompatParcelizer parcelizer, ApplyEvent event) {
        this.parcelizer = parcelizer;
        this.event = event;
    }
    @Override
    public void onClick(View v) {
        if (AppUtils.debounce())
            if (parcelizer.write != null)
                parcelizer.write.RemoteActionCompatParcelizer(event.getPostIdx());
    }
}
