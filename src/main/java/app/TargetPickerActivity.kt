package app

import android.app.Activity
import android.os.Bundle

/**
 * The chat room controller's target picker (request 200). Stand-in: nothing in the tree shows
 * what it lists, so it returns at once with no target (RESULT_CANCELED).
 */
class TargetPickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
