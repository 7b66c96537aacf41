package app

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the chat room's message input; keeps the text last typed.
 */
class InputWatcher : TextWatcher {
    var text: String = ""
        private set

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        text = s?.toString() ?: ""
    }
}
