package app;

import android.content.Intent;
import android.net.Uri;

import o.ForegroundTracker;

/** Opens a pending link (app.AppState.pendingLink) the way the launcher opens one: as a view intent of the app. */
public final class DeepLinkHandler {
    public static final DeepLinkHandler instance = new DeepLinkHandler();

    private DeepLinkHandler() {
    }

    public void prepare() {
    }

    public static void handle(String link) {
        android.content.Context context = ForegroundTracker.getCurrentContext();
        if (link == null || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage(context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
