package o;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.soldeno.lysn.R;

import common.BaseActivity;

/**
 * Scans a QR code with the camera and opens the address it holds (UrlOpenCallback). A QR code in a
 * picture from the gallery is read by QrDecodeTask and opened the same way.
 */
public class QrScanActivity extends BaseActivity {
    private static final int REQUEST_PICK_IMAGE = 1000;

    /** Set once the screen is destroyed; QrDecodeTask then leaves the views alone. */
    boolean closed;
    View progressView;
    private DecoratedBarcodeView scannerView;
    private ScanCaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        progressView = findViewById(R.id.progress_view);
        scannerView = findViewById(R.id.barcode_scanner);
        captureManager = new ScanCaptureManager(this, scannerView);
        captureManager.listener = new UrlOpenCallback(this);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(new QrScanFinishListener(this));
        findViewById(R.id.btn_open).setOnClickListener(new OpenActivityListener(this));
        findViewById(R.id.btn_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
        // A code is read once per decode call, so scanning starts again each time the screen
        // comes back (after the opened address, for one).
        captureManager.decode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        closed = true;
        captureManager.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = BitmapUtils.decodeBitmap(this, data.getData().toString());
            if (bitmap != null) {
                progressView.setVisibility(View.VISIBLE);
                // QrDecodeTask reads its parameters as a Bitmap[], so the picture goes in one.
                new QrDecodeTask(this).execute(new Bitmap[]{bitmap});
            }
        }
    }
}
