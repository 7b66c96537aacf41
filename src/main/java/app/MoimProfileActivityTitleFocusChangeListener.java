package app;

import android.view.View;

/**
 * While focused, the clear button shows only when the title has text. GONE frees its space;
 * INVISIBLE on blur keeps the layout in place.
 */
final class MoimProfileActivityTitleFocusChangeListener implements View.OnFocusChangeListener {
    private MoimProfileActivity owner;

    MoimProfileActivityTitleFocusChangeListener(MoimProfileActivity moimProfileActivity) {
        this.owner = moimProfileActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (this.owner.titleInput.getText() == null || this.owner.titleInput.getText().toString().isEmpty()) {
                this.owner.titleClear.setVisibility(View.GONE);
            } else {
                this.owner.titleClear.setVisibility(View.VISIBLE);
            }
        } else {
            this.owner.titleClear.setVisibility(View.INVISIBLE);
        }
        // The underline's selected state always follows focus.
        this.owner.titleUnderline.setSelected(hasFocus);
    }
}
