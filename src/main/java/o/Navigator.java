package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import app.MainActivity;
import common.PrefsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * How the launcher (IntentRouterActivity) hands an incoming intent on to the main screen: the main
 * screen is started explicitly (the launch intent would come back to the router), on the tab
 * {@code page} (a MainActivity.PAGE_ value, -1 for the tab the main screen keeps), which is
 * stored as the main screen's "main_position" as its tab bar does. Also the two helpers of the
 * router's share path: the type of a shared uri and a copy of its content in the app's cache.
 */
public final class Navigator {
    private Navigator() {
    }

    /**
     * Starts the main screen with {@code action} (when not null) and each of {@code extras} as a
     * string extra.
     */
    public static void navigate(Activity activity, String action, HashMap<String, String> extras, int page) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (action != null) {
            intent.setAction(action);
        }
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        navigateWithIntent(activity, intent, page);
    }

    /** Starts {@code intent}, already aimed at the main screen, on the tab {@code page}. */
    public static void navigateWithIntent(Activity activity, Intent intent, int page) {
        if (page >= 0) {
            PrefsUtil.get(activity).edit().putInt("main_position", page).apply();
        }
        activity.startActivity(intent);
    }

    /** The MIME type of {@code uri}, from its provider or else its file extension; null when unknown. */
    public static String getMimeType(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        if (type != null) {
            return type;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    /**
     * Copies the content of {@code uri} into the folder {@code dirPath}, under its display name,
     * and returns the copy's path; null when it cannot be read or written. Runs off the main
     * thread.
     */
    public static String copyToCache(Context context, Uri uri, String dirPath) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            // a uri without a provider (file://) has no display name
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(dirPath);
        dir.mkdirs();
        File file = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
