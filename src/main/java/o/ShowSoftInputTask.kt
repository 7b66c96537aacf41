/*
 * After 100 ms, focuses mEditText, then asks the input method manager to show the keyboard for it.
 */
package o

import app.PlayActivity as BucketNameUtils
import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.delay

internal class ShowSoftInputTask(
    private val utils: BucketNameUtils
) {

    suspend fun run() {
        delay(100)
        utils.binding.mEditText.requestFocus()

        // Keyboard errors are swallowed; focus was already requested.
        runCatching {
            (utils.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(utils.binding.mEditText, InputMethodManager.SHOW_FORCED)
        }
    }
}
