/*
 * Shows an action menu when a file row is long-pressed in a type-0 box. The row's button state,
 * worked out from whether the file has expired, decides which DialogItems go into a MessageDialog.
 * Each item's listener first dismisses that dialog and then acts on the row view or the file
 * manager. The press is consumed only when the dialog is shown.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.soldeno.lysn.R;
import com.soldeno.lysn.file.FileInfo;

import java.util.ArrayList;

final class FileBoxItemLongClickListener implements View.OnLongClickListener
{

/**
 * The adapter leads to the fragment, which supplies the box type, the activity and the label
 * strings.
 */
final FileBoxListFragment.FileListAdapter adapter;
    private View itemView;
    final FileInfo info;
    FileBoxItemLongClickListener(FileBoxListFragment.FileListAdapter adapter, View itemView, FileInfo info)
    {
        this.adapter = adapter;
        this.itemView = itemView;
        this.info = info;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        FileBoxListFragment fragment = adapter.getFragment();

        // Returning false leaves the long press unconsumed. The menu exists only for box type 0.
        if (fragment.boxType != 0)
        {
            return false;
        }

        FragmentActivity activity = fragment.getActivity();
        // The row must be a FileBoxListItemView, because the menu actions call its methods.
        if (activity == null || itemView == null || !(itemView instanceof FileBoxListItemView))
            return false;

        // The local cast shadows the field, so the anonymous listeners below capture the typed
        // row.
        FileBoxListItemView itemView = (FileBoxListItemView) this.itemView;

        // The dialog is made before its items so that every item listener can dismiss it.
        final MessageDialog actionDialog = new MessageDialog(activity);
        ArrayList<DialogItem> actions = new ArrayList<>();

        // The menu depends on this code. 0 gives open, move and options. 1 gives rename, move and
        // options. 2 gives only options. Any other value still shows an empty dialog and consumes
        // the press.
        int access = itemView.getButtonState(FileInfoManager.isExpired(info));

        // Each block tests the code on its own, so one code can add several items.
        if (access == 0)
        {
            actions.add(new DialogItem(adapter.getFragment().getString(R.string.open_mytoshka), null, false,
                    new DialogItem.OnClickListener()
                    {
                        @Override
                        public final void onClick(View v)
                        {
                            if (actionDialog != null) {
                                actionDialog.dismiss();
                            }
                            // Opens the file with the row's own context and fileInfo, not with the
                            // info field.
                            FileInfoManager.getInstance().openFile(itemView.context, itemView.fileInfo);
                        }
                    }));

        }

        if (access == 1)
        {
            actions.add(new DialogItem(adapter.getFragment().getString(R.string.shared_file_menu_rename), null, false,
                    new DialogItem.OnClickListener()
                    {
                        @Override
                        public final void onClick(View v)
                        {
                            if (actionDialog != null) {
                                actionDialog.dismiss();
                            }
                            itemView.startDownload();
                        }
                    }));
        }

        if (access == 0 || access == 1)
        {
            // The move action is handled by PopupMenuActionListener, which receives this listener,
            // the dialog and the activity.
            actions.add(new DialogItem(adapter.getFragment().getString(R.string.shared_file_menu_move_to_server), null, false,
                            new PopupMenuActionListener(this, actionDialog, activity)));
        }

        if (access == 0 || access == 1 || access == 2)
        {
            // The options item, present for codes 0 to 2, dismisses the menu and then opens the
            // row's delete dialog.
            actions.add(new DialogItem(adapter.getFragment().getString(R.string.shared_file_menu_options), null, false,
                    new DialogItem.OnClickListener()
                    {
                        @Override
                        public final void onClick(View view)
                        {
                            if (actionDialog != null) {
                                actionDialog.dismiss();
                            }
                            itemView.showDeleteDialog();
                        }
                    }));
        }

        // The dialog's adapter is created on first use, so setItems always has a target.
        if (actionDialog.adapter == null) {
            actionDialog.adapter = new OptionAdapter(actionDialog.context);
        }
        // Items keep the order they were added: open or rename first, then move, then options.
        actionDialog.adapter.setItems(actions);
        actionDialog.show();
        // Returning true consumes the long press.
        return true;
    }
}
