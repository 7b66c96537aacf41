/*
 * Handles a popup menu choice for a long-pressed file by closing the dialog first. It then sends
 * the file to a talk and tells the fragment's callback the data changed. When FileInfoManager
 * reports the file unavailable, it shows a permission-denied message instead.
 */
package o;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.R;

final class PopupMenuActionListener implements DialogItem.OnClickListener
{
private FileBoxItemLongClickListener owner;

private MessageDialog actionDialog;

private Context context;

PopupMenuActionListener(FileBoxItemLongClickListener owner, MessageDialog actionDialog, Context context)
{
this.owner = owner;

this.actionDialog = actionDialog;

this.context = context;
}

@Override
public final void onClick(View v)
{
if (actionDialog != null) {
    actionDialog.dismiss();
}
if (FileInfoManager.getInstance().isAvailable(context, owner.info))
{
    FileInfoManager.sendToTalk(context, owner.info);
    FileBoxListFragment.Callback callback = owner.adapter.getFragment().listener;
    if (callback != null)
        callback.onDataChanged();
}
else
{
	MessageDialog warningDlg = new MessageDialog(context);
    warningDlg.setMessage(owner.adapter.getFragment().getString(R.string.shared_file_lock_toogle_msg_permission_denied), null, null);
    warningDlg.show();
}
}
}
