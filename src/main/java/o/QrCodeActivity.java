/*
 * onCreate reads the text, wires the close and options buttons, and closes the screen at once when
 * the text is missing or empty. Otherwise it shows the progress view and starts QrCodeTask. The
 * save option works from qrBitmap and does nothing while that field is null. onDestroy marks the
 * screen as closing and cancels the task, and isClosing lets code that outlives the screen test
 * for that.
 */
package o;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.soldeno.lysn.R;

import java.io.OutputStream;

import common.AppUtils;
import common.BaseActivity;

/**
 * Shows the text given under {@link #EXTRA_CONTENT} as a QR code (drawn by QrCodeTask). Its option
 * menu saves the code's picture, shares the text or copies it.
 */
public class QrCodeActivity extends BaseActivity {
    public static final String EXTRA_CONTENT = "qrContent";

    View progressView;
    ImageView qrImageView;
    String qrContent;
    Bitmap qrBitmap;
    private boolean closing;
    private QrCodeTask task;

    /**
     * True once onDestroy has run or a finish() is pending, so callers can skip work on a screen
     * that is ending.
     */
    static boolean isClosing(QrCodeActivity activity) {
        return activity.closing || activity.isFinishing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        qrContent = getIntent().getStringExtra(EXTRA_CONTENT);
        progressView = findViewById(R.id.progress_view);
        qrImageView = findViewById(R.id.qr_image);
        findViewById(R.id.btn_close).setOnClickListener(new QrCodeCloseListener(this));
        findViewById(R.id.btn_option).setOnClickListener(new DialogOptionsClickListener(this));
        if (qrContent == null || qrContent.isEmpty()) {
            finish();
            // Returning here leaves task null, which onDestroy checks before cancelling.
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        task = new QrCodeTask(this);
        task.execute();
    }

    @Override
    protected void onDestroy() {
        // Set first, so isClosing already reports true while the task is being cancelled.
        closing = true;
        if (task != null) {
            // Passing true lets the cancel interrupt the task's background thread if it is
            // running.
            task.cancel(true);
        }
        super.onDestroy();
    }

    /** Saves the code's picture into the pictures collection. */
    void onFirstOptionSelected() {
        if (qrBitmap == null) {
            return;
        }
        Uri uri = FileDownloadTask.insertMediaFile(0, "QR_" + System.currentTimeMillis() + ".png");
        // A null uri gives a null stream, which try-with-resources accepts without closing; a real
        // stream is closed after compressing.
        try (OutputStream out = uri == null ? null : getContentResolver().openOutputStream(uri)) {
            if (out != null && qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                AppUtils.showToast(this, getString(R.string.qr_code_saved), Toast.LENGTH_SHORT);
                // Only success returns here; a null uri or stream, a failed compress or any
                // exception falls through to the error toast.
                return;
            }
        } catch (Exception e) {
            // reported below
        }
        AppUtils.showToast(this, getString(R.string.error_try_again), Toast.LENGTH_SHORT);
    }

    /** Shares the code's text. */
    static void onSecondOptionSelected(QrCodeActivity activity) {
        AppUtils.shareText(activity, activity.qrContent);
    }

    /** Copies the code's text to the clipboard. */
    static void onThirdOptionSelected(QrCodeActivity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("qr", activity.qrContent));
        AppUtils.showToast(activity, activity.getString(R.string.qr_code_copied), Toast.LENGTH_SHORT);
    }
}
