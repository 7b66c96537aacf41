package app;

/** The owner app.MainActivity.checkOwner looks at: index -1 means there is none. */
final class OwnerInfo {
    int index = -1;
}
