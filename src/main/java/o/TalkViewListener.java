package o;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What the chat list hands to each chat item view (TalkViewBase.setTalkInfo): the search in the
 * room (a HighlightInfo: the searched text, and as activeId the idx of the message it points at,
 * highlighted by the item views through ChatMessageUtils.highlightKeyword), and the clicks on a
 * sender's profile, name and participants.
 */
public abstract class TalkViewListener extends HighlightInfo {

    /** The artists of the message's room, whose names get the artist mark. */
    public abstract List<String> getArtistList(TalkInfo talkInfo);

    public abstract void onProfileClick(String userIdx);

    public abstract void onParticipantsClick(ArrayList<String> userIdxList);

    public abstract void onSenderNameClick(ArrayList<String> userIdxList);

    public abstract void onTranslateClick(TalkInfo talkInfo);
}
