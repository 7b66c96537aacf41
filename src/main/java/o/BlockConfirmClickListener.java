/*
 * Sends a block on the profile's user in the fragment's room when clicked, provided the cached
 * RoomInfo for that room exists and has open chat info. The request goes through a Call fetched by
 * reflection from the chat service. The Call is enqueued with a callback that passes the result to
 * BlockConfirmResultListener, which hides the overlay shown here.
 */
package o;

import app.ProfileFragment;

import app.ChatRepository;
import network.ChatRepositoryOpenChatBlockCallback;

import retrofit2.Call;
import common.AppUtils;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.BaseRequest;

public final class BlockConfirmClickListener implements View.OnClickListener {
    final ProfileFragment owner;

    public BlockConfirmClickListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // All four checks must pass. If any one fails, the click ends silently, with no
            // overlay and no request.
            if (AppUtils.debounce() && this.owner.getActivity() != null && this.owner.roomIdx != null && this.owner.userIdx != null) {
                ChatRoomManager roomDataManager = ChatRoomManager.getInstance(this.owner.getActivity());
                RoomInfo roomInfo = null;
                if (this.owner.roomIdx != null) {
                    // A null roomInfoMap leaves roomInfo null, so nothing is sent.
                    if (roomDataManager.roomInfoMap != null) {
                        roomInfo = roomDataManager.roomInfoMap.get(this.owner.roomIdx);
                    }
                }
                if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                    this.owner.overlay.setVisibility(View.VISIBLE);
                    ChatRepository apiManager = ChatRepository.Companion.getInstance();
                    String roomId = this.owner.roomIdx;
                    String userId = this.owner.userIdx;
                    BlockConfirmResultListener resultListener = new BlockConfirmResultListener(this);
                    Object service = apiManager.getChatService();
                    // A fresh BaseRequest fills the third parameter of the method looked up below.
                    BaseRequest request = new BaseRequest();
                    Call call;
                    try {
                        // The service class is resolved at runtime and the request method is invoked by name
                        Object[] args = new Object[3];
                        // The argument order must match the (String, String, BaseRequest)
                        // signature given to getMethod: room id, then user id, then the request.
                        args[2] = request;
                        args[1] = userId;
                        args[0] = roomId;
                        call = (Call) ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                                Color.green(0) + 86, 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("write", String.class, String.class, BaseRequest.class)
                                .invoke(service, args);
                    } catch (Throwable e) {
                        // The cause of an InvocationTargetException is rethrown so that the
                        // invoked method's own exception propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    call.enqueue(new ChatRepositoryOpenChatBlockCallback(resultListener, apiManager));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so a checked exception can also escape onClick.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
