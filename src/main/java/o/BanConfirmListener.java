/*
 * Handles the button of the ban dialog. It closes the dialog, shows the owner fragment's overlay
 * and builds a RequestPostOpenChatBan for the room. It sends that request through a Call obtained
 * by reflection on the chat service. The Call is enqueued with a callback that passes the result,
 * with the repository, on to BanResultListener, which hides the overlay again.
 */
package o;

import app.ChatRepository;
import network.ChatRepositoryOpenChatBanCallback;

import retrofit2.Call;
import android.view.View;
import android.view.ViewConfiguration;

import com.soldeno.lysn.data.model.api.RequestPostOpenChatBan;

import java.util.ArrayList;
import java.util.List;

final class BanConfirmListener implements MessageDialog.OnButtonClickListener {
    final BanClickListener parent;
    /**
     * Holds the dialog opened by BanClickListener, not a listener; onButtonClick dismisses it
     * first.
     */
    private MessageDialog listener;

    BanConfirmListener(BanClickListener banClickListener, MessageDialog dialog) {
        this.parent = banClickListener;
        this.listener = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        try {
            this.listener.dismiss();
            // The overlay made visible here is hidden again by BanResultListener when the response
            // is handled.
            this.parent.owner.overlay.setVisibility(View.VISIBLE);
            // The ban request carries a list that holds only this profile's user.
            List arrayList = new ArrayList();
            arrayList.add(this.parent.owner.userIdx);
            RequestPostOpenChatBan requestPostOpenChatBan = new RequestPostOpenChatBan(arrayList);
            ChatRepository apiManager = ChatRepository.Companion.getInstance();
            String roomId = this.parent.owner.roomIdx;
            BanResultListener banResultListener = new BanResultListener(this);
            Object service = apiManager.getChatService();
            Call call;
            try {
                // The service class is resolved at runtime and the request method is invoked by name
                Object[] args = new Object[2];
                // The argument order must match the (String, RequestPostOpenChatBan) signature
                // given to getMethod: the room id first, then the request. Otherwise invoke throws
                // IllegalArgumentException.
                args[1] = requestPostOpenChatBan;
                args[0] = roomId;
                call = (Call) ((Class) ClassResolver.resolve((char) View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 86, 15 - View.getDefaultSize(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                        RequestPostOpenChatBan.class).invoke(service, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException. Its cause is rethrown so that the method's own
                // exception propagates, and a throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            call.enqueue(new ChatRepositoryOpenChatBanCallback(banResultListener, apiManager));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onButtonClick unwrapped, even though the
            // interface method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
