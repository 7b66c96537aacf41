package app;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.soldeno.lysn.domains.ErrorCode;
import com.tordanex.bubble.sports.R;

import common.BaseActivity;
import common.IntentExtras;
import o.MessageDialog;

/**
 * The apply screen of a post's join item (shell written from its first-commit
 * listeners; started by o.PostDetailActivityPermissionCallback for app/o PostDetailActivity, after the camera
 * permission, with "joinIdx" and "moimIdx"): a close button (MoimApplyCloseClickListener), the
 * text input (MoimApplyTextHandler), the reply to the apply (MoimApplyResultHandler) and its error
 * dialog (MoimApplyClickHandler: an ended event or a missing permission is broadcast to the post
 * detail screens). Built in code: no layout of the first commit fits.
 * Open: the apply request itself stands nowhere (nothing sends RequestPostJoinBarCodeCheck, and its
 * service method is hidden), so onTextInput sends nothing yet.
 */
public class MoimApplyActivity extends BaseActivity {
    boolean destroyed;
    View progressView;
    long moimIdx;
    long joinIdx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moimIdx = getIntent().getLongExtra(IntentExtras.MOIM_IDX, 0L);
        joinIdx = getIntent().getLongExtra("joinIdx", 0L);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button closeButton = new Button(this);
        closeButton.setText(R.string.cancel);
        closeButton.setOnClickListener(new MoimApplyCloseClickListener(this));
        root.addView(closeButton);
        progressView = new ProgressBar(this);
        progressView.setVisibility(View.GONE);
        root.addView(progressView);
        setContentView(root);
        InputPopup popup = new InputPopup(this, InputType.TYPE_CLASS_TEXT);
        popup.setTextListener(new MoimApplyTextHandler(this));
        popup.show();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /** The apply failed: the server's detail, else the code's text; its button decides what follows. */
    static void showApplyError(MoimApplyActivity activity, String detail, int errorCode) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(ErrorCode.getErrorMessage(activity, errorCode, detail), null,
                activity.getString(android.R.string.ok), new MoimApplyClickHandler(activity, errorCode));
        dialog.show();
    }

    static void finishApply(MoimApplyActivity activity, boolean success) {
        activity.setResult(success ? RESULT_OK : RESULT_CANCELED);
        activity.finish();
    }

    /** The typed text of the apply; the request it goes with stands nowhere (see above). */
    static void onTextInput(MoimApplyActivity activity, String text) {
    }
}
