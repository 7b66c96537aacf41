package o;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.R;

import java.util.ArrayList;

import app.PermissionModel;

/**
 * The dialog that asks for the permissions a job needs. It lists the permission groups, each by
 * the labels of its permissions, with a button that asks for them (onRequest), one that opens the
 * app's system settings (onOpenSettings) and, for a dialog built cancellable, one that declines
 * (onCancel). The listener dismisses the dialog itself.
 */
public class PermissionDialog extends Dialog {

    public interface Listener {
        void onOpenSettings(PermissionDialog dialog);

        void onCancel(PermissionDialog dialog);

        void onRequest(PermissionDialog dialog);
    }

    /**
     * 0 for the notice shown before the app first asks, whose button agrees; 1 for a request of
     * permissions that were denied, whose button confirms.
     */
    public int style;
    private final boolean cancellable;
    private final ArrayList<PermissionModel.Group> permissions = new ArrayList<>();
    private Listener listener;

    public PermissionDialog(Context context) {
        this(context, false);
    }

    public PermissionDialog(Context context, boolean cancellable) {
        super(context);
        this.cancellable = cancellable;
    }

    public PermissionDialog setPermissions(ArrayList<PermissionModel.Group> permissions) {
        this.permissions.clear();
        if (permissions != null) {
            this.permissions.addAll(permissions);
        }
        return this;
    }

    public PermissionDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Lays out the dialog for the permissions and listener set so far.
     */
    public PermissionDialog build() {
        Context context = getContext();
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        PackageManager packageManager = context.getPackageManager();
        for (PermissionModel.Group group : permissions) {
            if (group == null || group.getPermissions() == null) {
                continue;
            }
            for (String permission : group.getPermissions()) {
                TextView label = new TextView(context);
                label.setTextSize(15);
                label.setText(labelOf(packageManager, permission));
                root.addView(label);
            }
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding / 2, 0, 0);
        if (cancellable) {
            buttons.addView(button(context, R.string.cancel, v -> {
                if (listener != null) {
                    listener.onCancel(this);
                }
            }), weighted());
        }
        buttons.addView(button(context, R.string.action_go_setting, v -> {
            if (listener != null) {
                listener.onOpenSettings(this);
            }
        }), weighted());
        buttons.addView(button(context, style == 0 ? R.string.agreement : R.string.confirm, v -> {
            if (listener != null) {
                listener.onRequest(this);
            }
        }), weighted());
        root.addView(buttons);
        setContentView(root);
        return this;
    }

    private static CharSequence labelOf(PackageManager packageManager, String permission) {
        try {
            return packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return permission;
        }
    }

    private static Button button(Context context, int text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }

    private static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
    }
}
