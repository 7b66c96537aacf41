package o;

import java.util.ArrayList;

/**
 * Every field is a boxed type or a reference, so any of them may be null.
 */
public class OpenChatEditRequest {
    public String coverImageUrl;
    public String description;
    public Boolean isHidden;
    public Boolean isNotified;
    public Boolean isPublic;
    public Boolean isSecret;
    public String keyword;
    public Integer maxMember;
    public String notice;
    public ArrayList<String> tags;
    public ArrayList<Integer> tagIdxs;
    public String title;
}
