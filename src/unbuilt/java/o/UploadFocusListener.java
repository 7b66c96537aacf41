/*
 * Focus listener that passes each gain or loss of focus to FocusTarget.onFocusChanged along with
 * the target captured at construction.
 */
package o;

import android.view.View;

public final class UploadFocusListener implements View.OnFocusChangeListener {
    private FocusTarget upload;

    public UploadFocusListener(FocusTarget upload) {
        this.upload = upload;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusTarget.onFocusChanged(this.upload, hasFocus);
    }
}
