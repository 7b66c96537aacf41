package bubble;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import o.DownloadProgressView;

/**
 * SendTask's progress popup over the screen: an o.DownloadProgressView whose cancel button runs
 * listener. The cancel button shows only when the drafts have files to upload (argument
 * "isContentsRequiresUploading").
 */
public final class UploadProgressbarFragment extends Fragment {
    public View contentView;
    public View.OnClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DownloadProgressView view = new DownloadProgressView(requireContext());
        view.setCancelBtnClickListener(this.listener);
        boolean requiresUploading = getArguments() != null && getArguments().getBoolean("isContentsRequiresUploading");
        view.setCancelBtnVisible(requiresUploading ? View.VISIBLE : View.GONE);
        this.contentView = view;
        return view;
    }
}
