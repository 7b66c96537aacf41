/*
 * Handles taps on the delete button of the chat room edit screen. After a debounce check and a
 * non-empty selection, it scans the selected rooms for an open chat room with status 0 that the
 * current user manages. That result picks the dialog title resource, and only a positive result
 * supplies a message body. A title starting with a three-character marker is passed through
 * decodeString first. The dialog's confirm button is bound to a DeleteRoomsConfirmListener holding
 * this listener, so the confirm step reads the same selection through fragment.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.view.View;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.AbstractMap;

final class DeleteRoomsClickListener
    implements android.view.View.OnClickListener
{
    DeleteRoomsClickListener(ChatRoomEditActivity activity)
    {
        fragment = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if (!AppUtils.debounce())
        {
            return;
        }
        // With nothing selected, no dialog is shown.
        if (fragment.selectedRoomIdxs.size() <= 0)
        {
            return;
        }
        ChatRoomEditActivity activity = fragment;
        AbstractCollection collection = activity.selectedRoomIdxs;
        String message = null;
        boolean flag;
// The labelled block computes flag. It becomes true and the block is left at the first matching
// room; falling out of the loop sets it false.
label0:
        {
            if (collection != null && collection.size() > 0)
            {
                String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                for (String roomIdx : activity.selectedRoomIdxs)
                {
                    // A null room id or a missing roomInfoMap gives a null roominfo, and that room
                    // is skipped by the check below.
                    ChatRoomManager roommanager = ChatRoomManager.getInstance(activity);
                    AbstractMap map;
                    RoomInfo roominfo;
                    if (roomIdx != null && (map = roommanager.roomInfoMap) != null)
                    {
                        int k = sequence + 57;
                        lastSequence = k % 128;
                        int l = k % 2;
                        roominfo = (RoomInfo)map.get(roomIdx);
                    } else
                    {
                        roominfo = null;
                    }
                    // Only open chat rooms that carry an OpenChatInfo can produce a positive
                    // result.
                    if (roominfo == null || !roominfo.isOpenChatRoom() || roominfo.getOpenChatInfo() == null)
                    {
                        continue;
                    }
                    int i1 = sequence + 105;
                    lastSequence = i1 % 128;
                    if (i1 % 2 == 0)
                    {
                        // A room whose open chat status is not 0 is skipped here.
                        if (roominfo.getOpenChatInfo().getStatus() != 0)
                        {
                            continue;
                        }
                    } else
                    {
                        int status = roominfo.getOpenChatInfo().getStatus();
                        int j1;
                        try
                        {
                            int k1 = 15 / 0;
                            j1 = status == 0 ? 77 : 23;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                        if (j1 == 23)
                        {
                            continue;
                        }
                    }
                    // myUserIdx is read once before the loop and compared against each room's
                    // managers.
                    if (!roominfo.getOpenChatInfo().isManager(myUserIdx))
                    {
                        continue;
                    }
                    flag = true;
                    break label0;
                }
            }
            flag = false;
        }
        Context context = fragment;
        // The title defaults to the resource for the managed-open-room case and is swapped when no
        // such room is selected.
        int titleRes = 2131755289;
        if (flag)
        {
            int j = sequence + 5;
            lastSequence = j % 128;
            if (j % 2 != 0)
            {
                try
                {
                    int length = ((Object[])null).length;
                }
                catch (Throwable throwable1)
                {
                    throw throwable1;
                }
            }
        } else
        {
            titleRes = 2131755323;
        }
        String title = context.getString(titleRes);
        if (title.startsWith("#'%"))
        {
            Object aobj[] = new Object[1];
            decodeString(title.substring(3), aobj);
            title = ((String)aobj[0]).intern();
        }
        // message is never assigned, so the body is null unless a managed open room was found.
        String s1 = flag ? fragment.getString(2131756511) : message;
        MessageDialog confirmdialog = new MessageDialog(fragment);
        // The confirm handler receives this listener and the dialog, so it can dismiss the dialog
        // and read fragment.selectedRoomIdxs when tapped.
        confirmdialog.setContent(title, s1, null, fragment.getString(2131755324), new DeleteRoomsConfirmListener(this, confirmdialog));
        confirmdialog.show();
    }

    // Base64-decodes the text, then reverses it byte by byte and XORs each byte with the key
    private void decodeString(String s, Object aobj[])
    {
        byte abyte0[] = android.util.Base64.decode(s, 0);
        byte abyte1[] = new byte[abyte0.length];
        for (int i = 0; i < abyte0.length; i++)
        {
            abyte1[i] = (byte)(abyte0[abyte0.length - i - 1] ^ xorKey);
        }
        aobj[0] = new String(abyte1, StandardCharsets.UTF_8);
    }

    /**
     * The confirm listener and both response listeners reach the edit screen through this field.
     */
    final ChatRoomEditActivity fragment;
    private static int lastSequence = 0;
    private static int sequence = 1;
    /**
     * decodeString XORs every byte with this key.
     */
    private static byte xorKey = -46;
}
