/*
 * Works out which permission groups the user has not yet granted, and shows a dialog for them.
 * getRequiredDenied takes the required groups from the fixed dangerousPermissions list and caches
 * them on first use. filterDenied then keeps each group that has at least one ungranted
 * permission, and filterDeniedSelective does the same for selective groups in a list the caller
 * passes. collectPermissions flattens groups into plain permission strings, and allGranted reads
 * the grant results back.
 */
package app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import o.PermissionDialog;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    public static PermissionHelper instance;
    private PermissionModel.Group[] dangerousPermissions = {PermissionModel.Group.STORAGE, PermissionModel.Group.CONTACT, PermissionModel.Group.MIC, PermissionModel.Group.CAMERA};
    private ArrayList<PermissionModel.Group> requiredPermissions = null;
    private ArrayList<PermissionModel.Group> selectivePermissions = null;

    public final ArrayList<PermissionModel.Group> getRequiredDenied(Context context) {
        // Computed on the first call and reused afterwards.
        if (this.requiredPermissions == null) {
            this.requiredPermissions = getPermissionsOfType(PermissionModel.Type.TYPE_REQUIRED_PERMISSION);
        }
        ArrayList<PermissionModel.Group> arrayList = this.requiredPermissions;
        if (arrayList == null) {
            return null;
        }
        return filterDenied(context, arrayList);
    }

    @SuppressLint({"NewApi"})
    private static ArrayList<PermissionModel.Group> filterDenied(Context context, ArrayList<PermissionModel.Group> permissions) {
        if (context == null || permissions == null) {
            return null;
        }
        // Without runtime permissions only the stored agreement flag decides.
        if (Build.VERSION.SDK_INT < 23) {
            // Returns every group when the m_under_agree flag is false or absent, and null when it
            // is true.
            return !context.getSharedPreferences("brinicle_permission", Context.MODE_PRIVATE).getBoolean("m_under_agree", false) ? permissions : null;
        }
        ArrayList<PermissionModel.Group> error = new ArrayList<>();
        for (PermissionModel.Group permission : permissions) {
            String[] perms = permission.getPermissions();
            if (perms != null) {
                for (String perm : perms) {
                    // One missing permission marks the
                    // whole group as denied. The break adds each group at most once.
                    if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                        error.add(permission);
                        break;
                    }
                }
            }
        }
        return error;
    }

    /**
     * Skips any group whose type is not selective. Below API 23 the inner check never adds a
     * group, so the result is an empty list rather than null as in filterDenied.
     */
    @SuppressLint({"NewApi"})
    public static ArrayList<PermissionModel.Group> filterDeniedSelective(Context context, List<PermissionModel.Group> permissions) {
        if (context == null || permissions == null) {
            return null;
        }
        ArrayList<PermissionModel.Group> error = new ArrayList<>();
        for (PermissionModel.Group permission : permissions) {
            if (permission.getType() != null && permission.getType().equals(PermissionModel.Type.TYPE_SELECTIVE_PERMISSION)) {
                String[] perms = permission.getPermissions();
                if (perms != null) {
                    for (String perm : perms) {
                        if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                            error.add(permission);
                            break;
                        }
                    }
                }
            }
        }
        return error;
    }

    /**
     * Keeps the order of dangerousPermissions. The result is an empty list, not null, when no
     * group has the type.
     */
    public final ArrayList<PermissionModel.Group> getPermissionsOfType(PermissionModel.Type type) {
        ArrayList<PermissionModel.Group> type2 = new ArrayList<>();
        for (PermissionModel.Group perm : this.dangerousPermissions) {
            if (perm.getType() != null && perm.getType().equals(type)) {
                type2.add(perm);
            }
        }
        return type2;
    }

    /**
     * Uses style 1 and the non-cancellable constructor.
     */
    public static PermissionDialog showPermissionDialog(Context context, ArrayList<PermissionModel.Group> permissions, PermissionDialog.Listener listener) {
        return createPermissionDialog(context, 1, permissions, false, listener);
    }

    /**
     * Even with cancellable true, the dialog is set non-cancelable and ignores touches outside it;
     * the flag only picks the constructor. The dialog is already shown when it is returned.
     */
    public static PermissionDialog createPermissionDialog(Context context, int style, ArrayList<PermissionModel.Group> permissions, boolean cancellable, PermissionDialog.Listener listener) {
        PermissionDialog popup = cancellable ? new PermissionDialog(context, true) : new PermissionDialog(context);
        popup.setCancelable(false);
        popup.setCanceledOnTouchOutside(false);
        popup.style = style;
        popup.setPermissions(permissions).setListener(listener).build().show();
        return popup;
    }

    /**
     * Returns null for a null or empty list, or when no strings result. Null groups and empty
     * arrays are skipped, and duplicates are kept: groups [a, b] and [c] give [a, b, c].
     */
    public static String[] collectPermissions(ArrayList<PermissionModel.Group> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        AbstractCollection<String> arrayList = new ArrayList<>();
        for (PermissionModel.Group permission : list) {
            if (permission != null) {
                String[] pers = permission.getPermissions();
                if (!(pers == null || pers.length == 0)) {
                    for (String add : pers) {
                        arrayList.add(add);
                    }
                }
            }
        }
        if (arrayList.size() == 0) {
            return null;
        }
        return arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Returns false when no permissions are given. Only indices that grantResults covers are
     * checked, so 3 permissions with results [0] return true, and a null grantResults returns
     * true.
     */
    public static boolean allGranted(String[] permissions, int[] grantResults) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults != null && grantResults.length > i && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface OnGrantedListener {
        void onGranted();
    }

    /**
     * Saving goes into the app's own download folder (FileDownloader.getDownloadDir), which needs
     * no storage permission, so the listener runs at once.
     */
    public static void requestStoragePermission(boolean viewOnly, FragmentManager fragmentManager, OnGrantedListener listener) {
        listener.onGranted();
    }
}
