/*
 * Finishes utils when a received intent's action is IntentActions.FINISH_ACTION; null intents and
 * other actions do nothing.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FinishOnActionReceiver(
    private val utils: BucketNameUtils
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == IntentActions.FINISH_ACTION) utils.finish()
    }
}
