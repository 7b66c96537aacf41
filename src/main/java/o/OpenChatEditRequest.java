package o;

import java.util.ArrayList;

/**
 * The changes of an open chat edit, which RequestPutOpenChat turns into the request. Every field
 * is a boxed type or a reference, so any of them may be null, and a null field is not changed.
 */
public class OpenChatEditRequest {
    public String openChatProfileImg;
    public String openChatProfileThumbImg;
    public String description;
    public Boolean allowSearch;
    public Boolean activeOpen;
    public Boolean addFriend;
    public String enterPassword;
    public Boolean useEnterPassword;
    public Boolean isHidden;
    public Boolean isNotified;
    public Boolean isPublic;
    public Boolean isSecret;
    public String keyword;
    public Integer maxParticipants;
    public String notice;
    public ArrayList<String> newHashTags;
    public ArrayList<Integer> existingHashTags;
    public String roomName;
}
