package o;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

import common.BaseActivity;

/**
 * The image picker that the profile, background, post and membership screens start for a
 * result: the device's photos in a grid, of which up to "maxSelectCount" (default 1) are picked
 * ("isGifEnable" false leaves gifs out). The confirm button (labelled "confirmBtnText" when
 * given) returns them, with their sizes, as an ArrayList of ImageItem in "image_folder_result" and
 * in "multiPhotoInfoList", and the first one's file path in "path".
 */
public class ImagePickerActivity extends BaseActivity {
    static final int REQUEST_READ_IMAGES = 3001;

    final ArrayList<ImageItem> images = new ArrayList<>();
    final ArrayList<ImageItem> picked = new ArrayList<>();
    int maxSelectCount;
    boolean gifEnabled;
    private Button confirmButton;
    private TextView emptyView;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker_activity);
        Intent intent = getIntent();
        maxSelectCount = Math.max(1, intent.getIntExtra("maxSelectCount", 1));
        gifEnabled = intent.getBooleanExtra("isGifEnable", true);
        confirmButton = findViewById(R.id.image_picker_confirm);
        emptyView = findViewById(R.id.image_picker_empty);
        String confirmText = intent.getStringExtra("confirmBtnText");
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
        String subTitle = intent.getStringExtra("sub_title_description");
        if (subTitle != null) {
            TextView subTitleView = findViewById(R.id.image_picker_sub_title);
            subTitleView.setText(subTitle);
            subTitleView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.image_picker_close).setOnClickListener(v -> finish());
        confirmButton.setOnClickListener(v -> returnPicked());
        adapter = new ImageAdapter();
        GridView grid = findViewById(R.id.image_picker_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position)));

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

    /** Reads the media store off the main thread, newest first. */
    void loadImages() {
        new Thread(() -> {
            ArrayList<ImageItem> found = queryImages();
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                images.clear();
                images.addAll(found);
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    ArrayList<ImageItem> queryImages() {
        ArrayList<ImageItem> found = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE};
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
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                found.add(new ImageItem(uri, cursor.getString(1), gif ? 1 : 0));
            }
        }
        return found;
    }

    /** A tap picks or unpicks; with one to pick, a new tap moves the pick. */
    void toggle(ImageItem item) {
        if (picked.remove(item)) {
            // unpicked
        } else if (picked.size() < maxSelectCount) {
            picked.add(item);
        } else if (maxSelectCount == 1) {
            picked.clear();
            picked.add(item);
        }
        confirmButton.setEnabled(!picked.isEmpty());
        adapter.notifyDataSetChanged();
    }

    void returnPicked() {
        if (picked.isEmpty()) {
            return;
        }
        for (ImageItem item : picked) {
            item.readSize();
        }
        Intent data = new Intent();
        data.putExtra("image_folder_result", new ArrayList<>(picked));
        // The post writer and the chat's media helper read the same list under the image editor's
        // key (o.ImageEditFragment's result).
        data.putExtra("multiPhotoInfoList", new ArrayList<>(picked));
        data.putExtra("path", picked.get(0).path);
        setResult(RESULT_OK, data);
        finish();
    }

    private final class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.image_picker_item, parent, false);
            ImageItem item = images.get(position);
            Glide.with(ImagePickerActivity.this).load(item.getUri())
                    .into((ImageView) view.findViewById(R.id.image_picker_thumb));
            view.findViewById(R.id.image_picker_check).setSelected(picked.contains(item));
            return view;
        }
    }
}
