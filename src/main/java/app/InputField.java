package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input field of the protector verification form (layout fragment_protector_verify_email; the
 * code and the e-mail fields of app/ProtectorVerifyBinding, which reads, watches and enables them as
 * EditTexts): a plain text field.
 */
public class InputField extends AppCompatEditText {
    public InputField(Context context) {
        super(context);
    }

    public InputField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
