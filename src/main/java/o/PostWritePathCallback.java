package o;

import common.AppUtils;
import app.MediaPicker;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

/**
 * Receives the picked paths; only the first one is used.
 */
final class PostWritePathCallback implements PostWorkFiles.PathCallback {

    final AccountIdentifiers owner;
    final Context context;

    PostWritePathCallback(AccountIdentifiers owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onPaths(ArrayList<String> paths) {
        if (this.owner.destroyed) return;
        this.owner.progressView.setVisibility(View.GONE);
        // An empty list, a null first path and an empty path all show the same toast as a missing
        // file.
        String path = paths.isEmpty() ? null : paths.get(0);
        if (paths.size() != 0 && path != null && !path.isEmpty()) {
            File file = new File(path);
            if (!file.exists()) {
                AccountIdentifiers owner = this.owner;
                AppUtils.showToast(owner, owner.getString(2131755261), Toast.LENGTH_SHORT);
            } else {
                // The progress view stays visible until the file check calls back.
                this.owner.progressView.setVisibility(View.VISIBLE);
                MediaPicker.checkFile(this.owner, path, new PostWriteFileCheckListener(this, file));
            }

        } else {
            AccountIdentifiers owner = this.owner;
            AppUtils.showToast(owner, owner.getString(2131755261), Toast.LENGTH_SHORT);
        }
    }
}
