package o;

/**
 * The sign-up mode that the member type screen reads from its "mode" argument
 * (com.soldeno.lysn.authentication.signup.membertype.SignUpMemberTypeViewModelImpl; written).
 * Only MODE_JOIN is named in the tree; the other modes (the "alternative title") are not recovered.
 */
public enum SignUpMode {
    MODE_JOIN
}
