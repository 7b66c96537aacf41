package o;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What the chat list hands to each chat item view (TalkViewBase.setTalkInfo): the index of the
 * message that a search found (chatRoomIdx, highlighted by the item views), and the clicks on a
 * sender's profile, name and participants.
 */
public abstract class TalkViewListener {
    /** idx of the message that the search in the room points at. */
    public long chatRoomIdx;

    /** The artists of the message's room, whose names get the artist mark. */
    public abstract List<String> getArtistList(TalkInfo talkInfo);

    public abstract void onProfileClick(String userIdx);

    public abstract void onParticipantsClick(ArrayList<String> userIdxList);

    public abstract void onSenderNameClick(ArrayList<String> userIdxList);

    public abstract void onTranslateClick(TalkInfo talkInfo);
}
