package o;

/**
 * The answer to PermissionFragment.checkPermissions: granted when every permission is held or was
 * granted, denied otherwise.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
