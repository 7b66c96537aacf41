package app;

import android.Manifest;

/**
 * The dangerous permission groups that PermissionHelper checks, each with the platform permissions
 * it stands for and whether the app needs it to run or only asks for it when a feature is used.
 */
public final class PermissionModel {

    public enum Type {
        TYPE_REQUIRED_PERMISSION,
        TYPE_SELECTIVE_PERMISSION
    }

    /**
     * Every group is asked for only when a feature needs it (taking a photo, recording, sharing a
     * contact or a file), so none blocks the start.
     */
    public enum Group {
        STORAGE(Type.TYPE_SELECTIVE_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
        CONTACT(Type.TYPE_SELECTIVE_PERMISSION, Manifest.permission.READ_CONTACTS),
        MIC(Type.TYPE_SELECTIVE_PERMISSION, Manifest.permission.RECORD_AUDIO),
        CAMERA(Type.TYPE_SELECTIVE_PERMISSION, Manifest.permission.CAMERA);

        private final Type type;
        private final String[] permissions;

        Group(Type type, String... permissions) {
            this.type = type;
            this.permissions = permissions;
        }

        public Type getType() {
            return this.type;
        }

        public String[] getPermissions() {
            return this.permissions;
        }
    }

    private PermissionModel() {
    }
}
