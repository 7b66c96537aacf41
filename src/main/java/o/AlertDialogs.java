package o;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import common.DialogData;

/**
 * Shows a view model's dialog request (common.DialogData), as the sign-in lobby page (o.ChatFragment) asks: the title
 * (resource or text), the message, a confirm button (its text, or OK) that runs the request's confirm, cancelling that
 * runs its cancel, and whether it may be cancelled. Written from that call.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static final class Helper {
        private Helper() {
        }

        public static AlertDialog show(Context context, DialogData data) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (data.getTitleRes() != 0) {
                builder.setTitle(data.getTitleRes());
            } else if (data.getTitle() != null) {
                builder.setTitle(data.getTitle());
            }
            if (data.getMessageRes() != 0) {
                builder.setMessage(data.getMessageRes());
            }
            int confirmText = data.getConfirmTextRes() != 0 ? data.getConfirmTextRes() : android.R.string.ok;
            builder.setPositiveButton(confirmText, (dialog, which) -> {
                if (data.getOnConfirm() != null) {
                    data.getOnConfirm().invoke();
                }
            });
            builder.setOnCancelListener(dialog -> {
                if (data.getOnCancel() != null) {
                    data.getOnCancel().invoke();
                }
            });
            builder.setCancelable(data.getCancelable());
            return builder.show();
        }
    }
}
