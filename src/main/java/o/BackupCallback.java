/*
 * Handles the end of a restore started by ChatRoomBackgroundSettingFragment.startRestore. It
 * broadcasts a restore-completed intent, clears the host's restoring state and then branches on
 * the result code. Code 1 sends a request for the room through the chat service and shows a toast
 * when it finishes; code 2 shows a message dialog. Any throwable raised on the way is rethrown
 * unchecked through rethrow.
 */
package o;

import retrofit2.Call;
import common.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

final class BackupCallback implements ChatRestoreTask.RestoreListener {
    final ChatRoomBackgroundSettingFragment fragment;

    BackupCallback(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinished(int result) {
        try {
            Context context = this.fragment.getContext();
            // Returns before the broadcast when the fragment has no context.
            if (context == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction("dontalk.intent.action.RESTORE_COMPLETED");
            // The broadcast is sent for every result code, even when the fragment checks below
            // then fail.
            context.sendBroadcast(intent);
            // The UI steps need a usable fragment and a non-empty roomIdx, so an empty string
            // skips them just like null.
            if (!AppUtils.isInvalid(this.fragment) && this.fragment.roomIdx != null && !this.fragment.roomIdx.isEmpty()) {
                if (this.fragment.listener != null) {
                    this.fragment.listener.onRestoring(false);
                }
                if (result == 1) {
                    app.ChatRepository repository = app.ChatRepository.Companion.getInstance();
                    String roomIdx = this.fragment.roomIdx;
                    // The listener ignores both success and the response. A finished request, or
                    // the offline path below, shows the same toast if the fragment is still
                    // usable.
                    final IOnRequestListener<BaseResponse> requestListener = new IOnRequestListener<BaseResponse>() {
                        @Override
                        public final void onResult(boolean success, BaseResponse baseResponse) {
                            if (AppUtils.isInvalid(BackupCallback.this.fragment)) {
                                return;
                            }
                            AppUtils.showToast(BackupCallback.this.fragment.getContext(), BackupCallback.this.fragment.getString(2131755439), Toast.LENGTH_SHORT);
                        }
                    };
                    // When offline, the listener is called with false and null through a Handler
                    // on the current thread's looper, and no request is sent.
                    if (!AppUtils.isNetworkConnected()) {
                        new Handler().post(() -> requestListener.onResult(false, null));
                        return;
                    }
                    Object api = repository.getChatService();
                    BaseRequest request = new BaseRequest();
                    Call call;
                    // the API method is looked up reflectively on an encoded class
                    try {
                        // The room index comes first and the request second, matching the String
                        // and BaseRequest parameter types given to getMethod.
                        Object[] args = new Object[2];
                        args[1] = request;
                        args[0] = roomIdx;
                        call = (Call) ((Class) ClassResolver.resolve((char) (KeyEvent.getMaxKeyCode()
                                >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 86,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                BaseRequest.class).invoke(api, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked method. The cause is
                        // rethrown so the original exception surfaces instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The reply reaches requestListener through BaseResponseCallback.
                    call.enqueue(new BaseResponseCallback(requestListener));
                    return;
                }
                // Result codes other than 1 and 2 only clear the restoring state.
                if (result == 2) {
                    String message = this.fragment.getContext().getString(2131755440);
                    MessageDialog restoreNotAllowedDialog = new MessageDialog(this.fragment.getContext());
                    restoreNotAllowedDialog.setMessage(message, null, null);
                    restoreNotAllowedDialog.show();
                }
            }
        } catch (Throwable throwable) {
            // Lets onFinished, which declares no checked exceptions, still propagate whatever was
            // thrown, including checked ones.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
     * Throwable. The return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
