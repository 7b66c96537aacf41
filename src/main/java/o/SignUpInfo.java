package o;

/**
 * What the sign-up form (o.SignUpFormView) submits; o/ChildrenLoadListener turns it into the
 * sign-up request: displayName is the user name, osName the profile message, and profileType
 * picks the profile sent (1: primaryProfiles as an image, 2: secondaryProfiles as a video, each
 * with profileImages as its thumbnail; any other type sends none). Written from
 * that caller.
 */
public final class SignUpInfo {
    public int profileType;
    public String primaryProfiles;
    public String secondaryProfiles;
    public String profileImages;
    public String displayName;
    public String osName;
}
