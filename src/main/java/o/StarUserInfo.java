package o;

/**
 * Marks a response that carries the star user information of a moim
 * (ResponseGetConfirmMoimStarUser).
 */
public interface StarUserInfo {
}
