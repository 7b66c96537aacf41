/*
 * Observer that ignores the emitted Boolean and calls BooleanChangeHandler.handleChange with the
 * stored handler on every change, null included.
 */
package o;

import androidx.lifecycle.Observer;

public final class AbortUploadCallback implements Observer {
    private BooleanChangeHandler upload;

    public AbortUploadCallback(BooleanChangeHandler upload) {
        this.upload = upload;
    }

    @Override
    public final void onChanged(Object value) {
        BooleanChangeHandler upload = this.upload;
        Boolean flag = (Boolean) value;
        BooleanChangeHandler.handleChange(upload);
    }
}
