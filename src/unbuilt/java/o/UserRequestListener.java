/*
 * Forwards each request result to the handler, passing only the boolean flag and dropping the
 * response.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

public final class UserRequestListener implements IOnRequestListener {
    private MyUserResultHandler callback = null;

    public UserRequestListener(final MyUserResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(final boolean b, final BaseResponse baseResponse) {
        // The callback is set only in the constructor; a null one makes this throw.
        this.callback.handleResult(b);
    }
}
