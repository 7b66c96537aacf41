package o;

import android.view.View;

/**
 * Passes the same text, fixed at construction, to validator.onTextClick on every click.
 */
public final class ValidationTextClickListener implements View.OnClickListener {
    private ValidationUtils validator;
    private String text;

    @Override
    public final void onClick(View view) {
        this.validator.onTextClick(this.text);
    }

    public ValidationTextClickListener(ValidationUtils validator, String text) {
        this.validator = validator;
        this.text = text;
    }
}
