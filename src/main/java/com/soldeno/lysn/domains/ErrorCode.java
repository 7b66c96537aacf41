package com.soldeno.lysn.domains;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.soldeno.lysn.R;

/**
 * Error codes the app sets itself, and the text shown for a server error code.
 */
public final class ErrorCode {
    public static final int DEFAULT = -1;
    public static final int NETWORK_ERROR = -2;
    public static final int IN_SERVER_ERROR = -3;

    private ErrorCode() {
    }

    public static String getErrorMessage(Context context, int errorCode, String detail) {
        return getErrorMessage(context, errorCode, detail, true);
    }

    /**
     * The server's detail text when there is one; else the network or the general error text,
     * followed by the code in brackets when showCode is set and the code is the server's (> 0).
     */
    public static String getErrorMessage(Context context, int errorCode, String detail, boolean showCode) {
        if (!TextUtils.isEmpty(detail)) {
            return detail;
        }
        if (context == null) {
            return null;
        }
        String message = context.getString(errorCode == NETWORK_ERROR ? R.string.network_error : R.string.error_un_known);
        return showCode && errorCode > 0 ? message + " (" + errorCode + ")" : message;
    }

    public static void onShowErrorToast(Context context, int errorCode, String detail) {
        String message = getErrorMessage(context, errorCode, detail);
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
