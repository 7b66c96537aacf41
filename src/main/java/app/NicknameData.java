package app;

/**
 * The id/nickname pair that UserPreferences stores as JSON under a nickname key.
 */
public final class NicknameData {
    public String id;
    public String nickname;
}
