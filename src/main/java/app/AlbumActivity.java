/*
 * Shows the device's images or videos by folder. onCreate reads the extras and points the shared
 * camera path at camera.jpg in the base directory. It then wires the list and buttons and starts
 * AlbumActivityMediaLoadTask, which fills folderList and the adapter.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;


import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import common.AppUtils;

/**
 * The device's images (the "mediaType" extra 0) or videos (1), grouped by folder with an "all"
 * folder first (AlbumActivityMediaLoadTask), with buttons that take a photo or record a video.
 */
public class AlbumActivity extends BaseActivity {
    /**
     * Set in onDestroy; the load task reads it to skip its query and its UI updates once the
     * screen is gone.
     */
    boolean isClosed;
    int mediaType;
    int maxCount;
    ArrayList<ArrayList<MediaFile>> folderList = new ArrayList<>();
    AlbumAdapter albumAdapter;
    private View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity);
        // A missing extra gives 0, so images are the default; the load task queries nothing for
        // values other than 0 and 1.
        mediaType = getIntent().getIntExtra("mediaType", 0);
        maxCount = getIntent().getIntExtra("maxCount", 0);
        // Set before any capture button can be tapped; the photo capture listener hands this file
        // to the camera app.
        StoragePaths.cameraImagePath = new File(StoragePaths.getBaseDir(this), "camera.jpg").getPath();
        progressView = findViewById(R.id.progress);
        // The adapter starts on the empty list; the load task later replaces both the adapter's
        // folders and folderList with the same new list.
        albumAdapter = new AlbumAdapter(this, folderList);
        ((ListView) findViewById(R.id.lv)).setAdapter(albumAdapter);
        findViewById(R.id.exit).setOnClickListener(new AlbumActivityExitClickListener(this));
        findViewById(R.id.capture_video).setOnClickListener(new AlbumActivityVideoCaptureClickListener(this));
        findViewById(R.id.capture_photo).setOnClickListener(new AlbumActivityPhotoCaptureClickListener(this));
        // Started last, once the list and buttons exist, since its results update those views.
        new AlbumActivityMediaLoadTask(this).execute(new Void[0]);
    }

    @Override
    public void onDestroy() {
        isClosed = true;
        super.onDestroy();
    }

    // Kotlin callers read this as `finished`.
    public boolean getFinished() {
        return isClosed;
    }

    void showLoading(boolean visible) {
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    void showToast(String message, int duration) {
        AppUtils.showToast(this, message, duration);
    }

    // Folders in name order.
    static Comparator<ArrayList<MediaFile>> getFolderComparator(AlbumActivity activity) {
        // Each folder is compared by its first item's name, so every folder must hold at least one
        // item; a null name compares as the text "null".
        return (a, b) -> String.valueOf(a.get(0).folderName).compareToIgnoreCase(String.valueOf(b.get(0).folderName));
    }

    // Newest first.
    static Comparator<MediaFile> getItemComparator(AlbumActivity activity) {
        // Arguments are swapped so larger dateAdded sorts first: for a at 100 and b at 200,
        // Long.compare(200, 100) is 1, so a goes after b.
        return (a, b) -> Long.compare(b.dateAdded, a.dateAdded);
    }
}
