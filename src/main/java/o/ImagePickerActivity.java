package o;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

import common.BaseActivity;

/**
 * The image picker that the profile, background, post, chat and membership screens start for a
 * result. Its gallery is the first commit's o.PhotoQualityFragment over the device's photos (newest
 * first; "isGifEnable" false leaves gifs out), picking up to "maxSelectCount" (default 1) in the
 * gallery mode "mImageMode" (3 when not given: a plain pick); its send button is labelled
 * "confirmBtnText" when given. The sent photos come back, with their sizes, as an ArrayList of ImageItem
 * in "image_folder_result" and in "multiPhotoInfoList", and the first one's file path in "path".
 */
public class ImagePickerActivity extends BaseActivity implements PhotoQualityFragment.SelectionListener {
    static final int REQUEST_READ_IMAGES = 3001;

    final ArrayList<GalleryItem> images = new ArrayList<>();
    int maxSelectCount;
    boolean gifEnabled;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker_activity);
        Intent intent = getIntent();
        maxSelectCount = Math.max(1, intent.getIntExtra("maxSelectCount", 1));
        gifEnabled = intent.getBooleanExtra("isGifEnable", true);
        emptyView = findViewById(R.id.image_picker_empty);
        String subTitle = intent.getStringExtra("sub_title_description");
        if (subTitle != null) {
            TextView subTitleView = findViewById(R.id.image_picker_sub_title);
            subTitleView.setText(subTitle);
            subTitleView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.image_picker_close).setOnClickListener(v -> finish());

        String permission = readPermission();
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            requestPermissions(new String[]{permission}, REQUEST_READ_IMAGES);
        }
    }

    static String readPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_READ_IMAGES) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            finish();
        }
    }

    /** Reads the media store off the main thread, then shows the gallery. */
    void loadImages() {
        new Thread(() -> {
            ArrayList<GalleryItem> found = queryImages();
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                images.clear();
                images.addAll(found);
                emptyView.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
                showGallery();
            });
        }).start();
    }

    ArrayList<GalleryItem> queryImages() {
        ArrayList<GalleryItem> found = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(collection, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return found;
            }
            while (cursor.moveToNext()) {
                boolean gif = "image/gif".equals(cursor.getString(2));
                if (gif && !gifEnabled) {
                    continue;
                }
                GalleryItem item = new GalleryItem();
                item.mediaId = cursor.getLong(0);
                item.path = cursor.getString(1);
                item.mimeType = cursor.getString(2);
                item.albumName = cursor.getString(3);
                found.add(item);
            }
        }
        return found;
    }

    void showGallery() {
        PhotoQualityFragment gallery = new PhotoQualityFragment();
        gallery.items = images;
        gallery.maxCount = maxSelectCount;
        gallery.mode = getIntent().getIntExtra("mImageMode", 3);
        gallery.sendButtonText = getIntent().getStringExtra("confirmBtnText");
        gallery.selectionListener = this;
        getSupportFragmentManager().beginTransaction().replace(R.id.image_picker_gallery, gallery).commitNow();
    }

    /** The gallery's send: the picks go back in the order they were made. */
    @Override
    public void onSelected(ArrayList<GalleryItem> list, int definitionMode) {
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (GalleryItem item : list) {
            ImageItem image = new ImageItem(item.toUri(), item.path, "image/gif".equals(item.mimeType) ? 1 : 0);
            image.readSize();
            picked.add(image);
        }
        Intent data = new Intent();
        data.putExtra("image_folder_result", picked);
        // The post writer and the chat's media helper read the same list under the image editor's
        // key (o.ImageEditFragment's result).
        data.putExtra("multiPhotoInfoList", new ArrayList<>(picked));
        data.putExtra("path", picked.get(0).path);
        setResult(RESULT_OK, data);
        finish();
    }
}
