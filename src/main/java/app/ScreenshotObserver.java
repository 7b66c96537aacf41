/*
 * Watches one media-store collection uri and reports screenshots to a ScreenshotDetector. For each
 * change notification on an item under that uri, it queries the changed row. A row whose name,
 * relative path or file path contains "screenshot", in any case, triggers the detector's callback.
 * The detector's lastImageId is shared between notifications, so the same row is not reported
 * twice in a row. On API 29 and later it reads _display_name and relative_path; below that it
 * reads the _data file path. Every exception raised while querying is swallowed.
 */
package app;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenshotObserver extends ContentObserver {
    private Uri uri;
    private ScreenshotDetector detector;

    public ScreenshotObserver(Uri uri, ScreenshotDetector detector, Handler handler) {
        super(handler);
        this.uri = uri;
        this.detector = detector;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // A null uri carries no item to look up, so nothing is done.
        if (uri != null) {
            try {
                Uri storageUri = this.uri;
                ScreenshotDetector detector = this.detector;
                String storageUriStr = storageUri.toString();
                Intrinsics.checkNotNullExpressionValue(storageUriStr, "");
                String uriStr = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriStr, "");
                // A notification for the watched uri itself names no single row and is skipped. A
                // uri that extends it, such as the watched uri followed by /42, goes on to be
                // queried.
                if (Intrinsics.areEqual(uriStr, storageUriStr)) {
                    return;
                }
                // This is a case-sensitive substring test, so only uris under the watched
                // collection are queried.
                if (!StringsKt.contains(uriStr, storageUriStr, false)) {
                    return;
                }
                
                // The relative_path column exists from API 29 on, so older versions fall back to
                // the _data path.
                if (Build.VERSION.SDK_INT >= 29) {
                    String[] projection = new String[]{"_id", "_display_name", "relative_path"};
                    ContentResolver contentResolver = detector.context.getContentResolver();
                    Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                    if (cursor != null) {
                        try {
                            // getColumnIndex gives -1 for a missing column, and the later getters
                            // then throw, which the outer catch swallows.
                            int idColumn = cursor.getColumnIndex("_id");
                            int pathColumn = cursor.getColumnIndex("relative_path");
                            int nameColumn = cursor.getColumnIndex("_display_name");
                            while (cursor.moveToNext()) {
                                long id = cursor.getLong(idColumn);
                                Long lastId = detector.lastImageId;
                                // Only a repeat of the immediately previous id is skipped, so
                                // alternating ids would each be reported again.
                                if (lastId != null && lastId.longValue() == id) {
                                    continue;
                                } else {
                                    // The id is recorded before the name check, so rows that are
                                    // not screenshots also replace lastImageId.
                                    detector.lastImageId = Long.valueOf(id);
                                    String name = cursor.getString(nameColumn);
                                    String path = cursor.getString(pathColumn);
                                    // A null name or path makes this check throw; the cursor is
                                    // closed below and the outer catch ends this notification.
                                    Intrinsics.checkNotNullExpressionValue(name, "");
                                    boolean nameMatches = StringsKt.contains(name, "screenshot", true);
                                    Intrinsics.checkNotNullExpressionValue(path, "");
                                    // The text is matched case-insensitively against either the
                                    // name or the path, so a file in a Screenshots folder matches
                                    // even when its name does not.
                                    if (nameMatches | StringsKt.contains(path, "screenshot", true)) {
                                        detector.callback.onScreenshotTaken();
                                    }
                                }
                            }
                            Unit ignored = Unit.INSTANCE;
                        } catch (Throwable t) {
                            // Closes the cursor and attaches any close failure to the original
                            // throwable, which is then rethrown, as try-with-resources would do.
                            CloseableKt.closeFinally(cursor, t);
                            throw t;
                        }
                        // Normal exit path: the cursor is closed after every row is read.
                        CloseableKt.closeFinally(cursor, (Throwable) null);
                    }
                } else {
                    String[] legacyProjection = new String[]{"_id", "_data"};
                    ContentResolver legacyResolver = detector.context.getContentResolver();
                    Cursor legacyCursor = legacyResolver.query(uri, legacyProjection, null, null, null);
                    if (legacyCursor != null) {
                        try {
                            int idColumn = legacyCursor.getColumnIndex("_id");
                            int dataColumn = legacyCursor.getColumnIndex("_data");
                            while (legacyCursor.moveToNext()) {
                                long id = legacyCursor.getLong(idColumn);
                                Long lastId = detector.lastImageId;
                                if (lastId != null && lastId.longValue() == id) {
                                    continue;
                                } else {
                                    detector.lastImageId = Long.valueOf(id);
                                    String data = legacyCursor.getString(dataColumn);
                                    Intrinsics.checkNotNullExpressionValue(data, "");
                                    // On older versions the full file path is the only text
                                    // tested.
                                    if (StringsKt.contains(data, "screenshot", true)) {
                                        detector.callback.onScreenshotTaken();
                                    }
                                }
                            }
                            Unit ignored = Unit.INSTANCE;
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(legacyCursor, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(legacyCursor, (Throwable) null);
                    }
                }
            } catch (Exception e) {
                // Failures while reading the media store are ignored.
            }
        }
    }
}
