package app

import android.content.Context
import android.view.View
import o.MessageDialog

/**
 * Keeps the typed message as the room's draft and closes the room: the draft dialog's
 * positive button. The draft is kept per room under "<room key>/draft".
 */
class SaveDraftClickListener(
    private val dialog: MessageDialog,
    private val activity: BaseChatRoomActivity,
    private val text: CharSequence
) : MessageDialog.OnButtonClickListener {
    override fun onButtonClick(view: View?) {
        activity.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit()
            .putString(String.format("%s/draft", activity.roomKey()), text.toString()).apply()
        dialog.dismiss()
        activity.finish()
    }
}
