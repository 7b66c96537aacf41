package app

import android.app.Activity
import android.view.View

/**
 * Closes the chat room screen: the button of the dialog that confirms leaving a typed message.
 */
class CloseRoomAction(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
