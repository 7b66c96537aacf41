package app;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import common.AppUtils;
import o.PermissionCallback;

/**
 * The device's images (the "mediaType" extra 0) or videos (1), grouped by folder with an "all"
 * folder first (AlbumActivity$4), with buttons that take a photo or record a video.
 */
public class AlbumActivity extends BaseActivity {
    private static final int REQUEST_PERMISSIONS = 1002;

    boolean isClosed;
    int mediaType;
    int maxCount;
    ArrayList<ArrayList<MediaFile>> folderList = new ArrayList<>();
    AlbumAdapter albumAdapter;
    private View progressView;
    private PermissionCallback permissionCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity);
        mediaType = getIntent().getIntExtra("mediaType", 0);
        maxCount = getIntent().getIntExtra("maxCount", 0);
        StoragePaths.cameraImagePath = new File(StoragePaths.getBaseDir(this), "camera.jpg").getPath();
        progressView = findViewById(R.id.progress);
        albumAdapter = new AlbumAdapter(this, folderList);
        ((ListView) findViewById(R.id.lv)).setAdapter(albumAdapter);
        findViewById(R.id.exit).setOnClickListener(new AlbumActivity$1(this));
        findViewById(R.id.capture_video).setOnClickListener(new AlbumActivity$2(this));
        findViewById(R.id.capture_photo).setOnClickListener(new AlbumActivity$5(this));
        new AlbumActivity$4(this).execute();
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

    // Asks for the permissions that are not held yet; the callback hears the answer.
    void checkPermissions(ArrayList<PermissionModel.Group> permissions, PermissionCallback callback) {
        String[] wanted = PermissionHelper.collectPermissions(permissions);
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissionCallback == null) {
            return;
        }
        if (PermissionHelper.allGranted(permissions, grantResults)) {
            permissionCallback.onGranted();
        } else {
            permissionCallback.onDenied();
        }
        permissionCallback = null;
    }

    // Folders in name order.
    static Comparator<ArrayList<MediaFile>> getFolderComparator(AlbumActivity activity) {
        return (a, b) -> String.valueOf(a.get(0).folderName).compareToIgnoreCase(String.valueOf(b.get(0).folderName));
    }

    // Newest first.
    static Comparator<MediaFile> getItemComparator(AlbumActivity activity) {
        return (a, b) -> Long.compare(b.dateAdded, a.dateAdded);
    }
}
