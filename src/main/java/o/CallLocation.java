package o;

/**
 * Where a profile screen was opened from (the intent extra "call_location"); the profile shows the
 * moim's, the open chat's or the artist bubble's view of the user accordingly.
 */
public enum CallLocation {
    NORMAL,
    MOIM,
    MOIM_ACTIVITY_INFO,
    OPENCHAT,
    OPENCHAT_ACTIVITY_INFO,
    DEAR_U,
    DEAR_U_BUBBLE_MANAGE
}
