/*
 * Runs when the user confirms deletion. It dismisses the dialog, shows the progress view and sends
 * the request. With exactly one selected room it calls the repository's single-room delete with a
 * DeleteRoomByIdxResponseListener. With more rooms it copies the selection, builds a
 * RequestDeleteChatRooms and enqueues the API call. The callback is a DeleteChatRoomsCallback
 * wrapping a DeleteRoomsResponseListener that holds the same copy. Any throwable is rethrown
 * unchanged without being declared.
 */
package o;

import app.ChatRepository;
import retrofit2.Call;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestDeleteChatRooms;

import java.util.ArrayList;

final class DeleteRoomsConfirmListener implements MessageDialog.OnButtonClickListener {
    final DeleteRoomsClickListener clickListener;
    private MessageDialog confirmDialog;

    DeleteRoomsConfirmListener(DeleteRoomsClickListener listener, MessageDialog dialog) {
        clickListener = listener;
        confirmDialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        try
        {
            String as;
            if (confirmDialog != null)
            {
                confirmDialog.dismiss();
            }
            // The response listeners hide it again.
            clickListener.fragment.progressView.setVisibility(View.VISIBLE);
            if (clickListener.fragment.selectedRoomIdxs.size() == 1)
            {
                as = clickListener.fragment.selectedRoomIdxs.get(0);
                // A null or empty id sends no request.
                if (as != null && !as.isEmpty())
                {
                    ChatRepository.Companion.getInstance().deleteChatRoom(as, new DeleteRoomByIdxResponseListener(this));
                }
                return;
            }
            // The copy fixes the ids that are sent, and the response listener later removes
            // settings for exactly these ids even if the selection changes meanwhile.
            ArrayList arraylist = new ArrayList(clickListener.fragment.selectedRoomIdxs);
            RequestDeleteChatRooms request = new RequestDeleteChatRooms(arraylist);
            ChatRepository iroomservice = ChatRepository.Companion.getInstance();
            IOnRequestListener listener = new DeleteRoomsResponseListener(this, arraylist);
            CharSequence roomidxs = request.getRoomidxs();
            // An empty id string skips the network and reports failure straight to the listener.
            if (roomidxs == null || roomidxs.length() == 0)
            {
                listener.onResult(false, null);
                return;
            }
            Object api = iroomservice.getChatService();
            Call apicall;
            try
            {
                Object aobj[] = { request };
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The request method is looked up reflectively on the resolved API class
                apicall = (Call)((Class)ClassResolver.resolve((char)(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), Color.alpha(0) + 86, (byte)KeyEvent.getModifierMetaStateMask() + 16)).getMethod("RemoteActionCompatParcelizer", RequestDeleteChatRooms.class).invoke(api, aobj);
            }
            catch (Throwable throwable)
            {
                // Exceptions from a reflectively invoked method arrive wrapped, so the cause is
                // rethrown when there is one.
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable;
            }
            apicall.enqueue(new DeleteChatRoomsCallback(listener, iroomservice));
        }
        catch (Throwable throwable1)
        {
            throw sneakyThrow(throwable1);
        }
    }

    /**
     * Throws any throwable, checked or not, through an unchecked cast to T. The RuntimeException
     * return type is never produced; it only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
