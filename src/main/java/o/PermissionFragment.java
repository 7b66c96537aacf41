/*
 * Checks a list of permission groups for the attached activity and reports the result through a
 * PermissionCallback. checkPermissions asks PermissionHelper which groups are still denied and
 * reports success at once if none are. Otherwise it shows a dialog whose actions open the app's
 * system settings page, just dismiss, or start the runtime permission request. The callback is
 * kept in a field so that onRequestPermissionsResult, which Android calls later with the user's
 * answer, can report granted or denied. Only request code 30001 leads to a callback.
 */
package o;

import app.PermissionHelper;
import app.PermissionModel;
import common.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import java.util.ArrayList;

public class PermissionFragment extends BaseFragment {
    /**
     * Shared between checkPermissions and onRequestPermissionsResult. Each new check overwrites
     * it, so a late result goes to the most recent caller's callback.
     */
    private PermissionCallback callback = null;

    public final void checkPermissions(ArrayList<PermissionModel.Group> permissions, PermissionCallback callback) {
        final ArrayList<PermissionModel.Group> permissionsList = permissions;
        this.callback = callback;
        PermissionFragment permissionFragment = this;
        Activity activity = permissionFragment.getActivity();
        // With no attached activity the method returns without notifying the callback, so the
        // caller gets neither onGranted nor onDenied.
        if (activity == null) {
            return;
        }
        if (permissionsList == null) {
            if (this.callback != null) {
                this.callback.onDenied();
            }
            return;
        }
        if (PermissionHelper.instance == null) {
            PermissionHelper.instance = new PermissionHelper();
        }
        // Only the groups still denied are carried into the dialog and the later request. A null
        // or empty result means everything is already granted.
        final ArrayList<PermissionModel.Group> deniedPermissions = PermissionHelper.filterDeniedSelective(activity, permissionsList);
        if (deniedPermissions == null || deniedPermissions.size() <= 0) {
            if (this.callback != null) {
                this.callback.onGranted();
            }
            return;
        }
        if (PermissionHelper.instance == null) {
            PermissionHelper.instance = new PermissionHelper();
        }
        final PermissionFragment contextFragment = permissionFragment;
        final Activity finalActivity = activity;
        PermissionHelper.showPermissionDialog(activity, deniedPermissions, new PermissionDialog.Listener() {
            @Override
            public final void onOpenSettings(PermissionDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Targets this app's own details page, because the data URI is "package:" followed
                // by the activity's package name.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory("android.intent.category.DEFAULT");
                StringBuilder sb = new StringBuilder("package:");
                sb.append(finalActivity.getPackageName());
                intent.setData(Uri.parse(sb.toString()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // Request code 30002 is not matched here, and onActivityResult only forwards to
                // super, so coming back from settings triggers no callback.
                try {
                    contextFragment.startActivityForResult(intent, 30002);
                } catch (Exception e) {
                    // If starting the settings screen throws, a short toast is shown, but only
                    // while the fragment is still attached.
                    if (contextFragment.getActivity() != null) {
                        AppUtils.showToast(contextFragment.getActivity(), contextFragment.getString(2131756430), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public final void onCancel(PermissionDialog dialog) {
                // Cancelling only closes the dialog, and the callback is not notified.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public final void onRequest(PermissionDialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (PermissionHelper.instance == null) {
                    PermissionHelper.instance = new PermissionHelper();
                }
                ArrayList<PermissionModel.Group> requestList = deniedPermissions;
                // Permission names come from the denied groups only. If there are no names,
                // nothing is requested and no result will arrive.
                if (requestList != null && requestList.size() != 0) {
                    String[] permissionNames = PermissionHelper.collectPermissions(requestList);
                    if (permissionNames != null && permissionNames.length != 0) {
                        contextFragment.requestPermissions(permissionNames, 30001);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        if (requestCode == 30001) {
            if (PermissionHelper.instance == null) {
                PermissionHelper.instance = new PermissionHelper();
            }
            // Any result that allGranted rejects is reported as onDenied.
            if (PermissionHelper.allGranted(permission, grantResult)) {
                if (this.callback != null) {
                    this.callback.onGranted();
                }
            } else if (this.callback != null) {
                this.callback.onDenied();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
