package o;

import common.AppUtils;
import android.view.View;
import android.widget.AdapterView;

import com.soldeno.lysn.moim.domain.PostItem;

/**
 * Row tap handler. It offers three options for the tapped post: download, save to the set folder,
 * or open.
 */
final class PostFileItemClickListener implements AdapterView.OnItemClickListener {
    final PostListFragment fragment;

    PostFileItemClickListener(PostListFragment postListFragment) {
        this.fragment = postListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Taps are ignored while offline.
		if (!AppUtils.isNetworkConnected()) return;

        if (!this.fragment.isDetached && this.fragment.adapter != null) {
            // Position getCount() is the footer row, so taps on it, or past it, are ignored.
            if (this.fragment.adapter.getCount() <= position) {
                return;
            }
            PostItem postItem = this.fragment.adapter.fragment.postItems.get(position);
            if (postItem == null) {
                return;
            }
            final MessageDialog optionDialog = new MessageDialog(this.fragment.getActivity());
            DialogItem[] dialogOptionArr = new DialogItem[3];
            dialogOptionArr[0] = new DialogItem(this.fragment.getString(R.string.download), null, false, new FileDownloadListener(this, optionDialog, postItem));
            dialogOptionArr[1] = new DialogItem(this.fragment.getString(R.string.save_to_set_folder), null, false, new FileSaveListener(this, optionDialog, postItem));
            dialogOptionArr[2] = new DialogItem(this.fragment.getString(R.string.open_post), null, false, new PostOpenListener(this, optionDialog, postItem));
            // The dialog's option adapter is created on first use
            if (optionDialog.adapter == null) {
                optionDialog.adapter = new OptionAdapter(optionDialog.context);
            }
            optionDialog.adapter.setOptions(dialogOptionArr);
            optionDialog.show();
        }
    }
}
