package o;

/**
 * The state of the app's start that IntentRouterActivity.start reports before it sends the main
 * screen the exit request; one question for each state that start tells apart.
 */
public enum LaunchState {
    READY,
    BLOCKED,
    PENDING,
    EXPIRED,
    OFFLINE,
    UPDATE_REQUIRED,
    MAINTENANCE,
    LOGGED_OUT,
    GUEST,
    SUSPENDED;

    public boolean isReady() {
        return this == READY;
    }

    public boolean isBlocked() {
        return this == BLOCKED;
    }

    public boolean isPending() {
        return this == PENDING;
    }

    public boolean isExpired() {
        return this == EXPIRED;
    }

    public boolean isOffline() {
        return this == OFFLINE;
    }

    public boolean isUpdateRequired() {
        return this == UPDATE_REQUIRED;
    }

    public boolean isMaintenance() {
        return this == MAINTENANCE;
    }

    public boolean isLoggedOut() {
        return this == LOGGED_OUT;
    }

    public boolean isGuest() {
        return this == GUEST;
    }

    public boolean isSuspended() {
        return this == SUSPENDED;
    }
}
