/*
 * Handles taps on the receivers text. It takes the listener ids captured when the row was bound,
 * drops those no longer among the room's members, and passes the rest to the row's actionListener.
 * Room members are looked up again at tap time, so changes in membership since binding are taken
 * into account.
 */
package app;

import o.TalkViewBase;
import android.view.View;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import com.soldeno.lysn.TalkInfo;

final class ReceiversClickListener implements View.OnClickListener {
    private ArrayList receivers;
    private TalkInfo message;
    private ChatMessageView view;

    ReceiversClickListener(ChatMessageView chatMessageView, ArrayList arrayList, TalkInfo chatMessage) {
        this.view = chatMessageView;
        this.receivers = arrayList;
        this.message = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        // Working on a copy leaves the list held since binding unchanged.
        ArrayList listenerList = new ArrayList();
        listenerList.addAll(this.receivers);
        AbstractCollection receiverList = TalkViewBase.getRoomMembers(this.view.getContext(), this.message);
        ArrayList arrayList = new ArrayList();
        Iterator it = listenerList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (!receiverList.contains(str)) {
                arrayList.add(str);
            }
        }
        // Non-members are gathered first and removed afterwards, because removing inside the first
        // loop would break its iterator; an id listed twice is gathered twice, so both copies go.
        it = arrayList.iterator();
        while (it.hasNext()) {
            listenerList.remove((String) it.next());
        }
        // The call is made only if some listener remains and the room has more than two members,
        // so a two-member room never reaches onReceiversClick.
        if (listenerList.size() > 0 && receiverList.size() > 2) {
            TalkViewBase.OnMessageActionListener listener = this.view.actionListener;
            if (listener != null) {
                listener.onReceiversClick(listenerList);
            }
        }
    }
}
