package app

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/**
 * Shows a contact to share: the vCard text of the "vcard_data" extra ("mode" 0: from the
 * chat room's contact pick). Back returns RESULT_OK with the vCard to the room.
 */
class ContactActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vcard = intent.getStringExtra("vcard_data")
        val view = TextView(this)
        view.text = vcard
        setContentView(view)
        if (vcard != null) setResult(RESULT_OK, intent)
    }
}
